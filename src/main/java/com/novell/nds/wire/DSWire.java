/*
 * Holds the integer codes and flag words of a request/reply wire protocol for an entry tree with
 * schema, partitions and replicas, plus static helpers that encode and decode packet fields low
 * byte first. The constants come in two kinds: enumerated codes, where one value names one choice,
 * and flag groups whose members are mostly single bits meant to be combined with OR and tested
 * with AND. The helpers read and write 8-, 16- and 32-bit integers, length-prefixed UTF-16 strings
 * and byte blocks, and the zero padding that keeps fields on 4-byte boundaries. The string and
 * data helpers are built on the integer helpers, and their readers check lengths against
 * MAX_MESSAGE. No state is kept, so a reader must take fields in the same order and at the same
 * alignment the writer used.
 */
package com.novell.nds.wire;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Declared abstract and given only static members, so the constants and helpers are reached
 * through the class name and no instance of it can be created directly; a subclass can also
 * inherit the names unqualified.
 */
public abstract class DSWire
{
    
    // misc.
    
    public static final int DS_NCP_VERB = 104;
    
    /**
     * Subcodes for DS_NCP_VERB: 1 through 8 are consecutive, while DS_NCP_AUDITING jumps to 200,
     * so a range check over 1..8 does not cover it.
     */
    public static final int DS_NCP_PING = 1;
    
    public static final int DS_NCP_FRAGMENT = 2;
    
    public static final int DS_NCP_FRAGMENT_CLOSE = 3;
    
    public static final int DS_NCP_BINDERY_CONTEXT = 4;
    
    public static final int DS_NCP_MONITOR_CONNECTION = 5;
    
    public static final int DS_NCP_GET_DS_STATISTICS = 6;
    
    public static final int DS_NCP_RESET_DS_COUNTERS = 7;
    
    public static final int DS_NCP_RELOAD = 8;
    
    public static final int DS_NCP_AUDITING = 200;
    
    // Ping reply
    // One should always check the version number and then check
    // if fields are supported for a particular build.
    
    public static final int DS_PING_VERSION = 9;		// DSPING_DEFAULT:	Always version 9 of ping
    
    // Ping field flags
    public static final int DSPING_DEFAULT = 9;
    public static final int DSPING_FIELDS = 10;
    /**
     * From here to DSPING_DS_TIME each value is a single bit, so a field mask is the OR of the
     * wanted fields; for example DSPING_BUILD_NUMBER | DSPING_FLAGS = 4 | 8 = 12, and a field is
     * present when (mask & flag) != 0.
     */
    public static final int DSPING_SUPPORTED_FIELDS = 1;
    public static final int DSPING_DEPTH = 2;
    public static final int DSPING_BUILD_NUMBER = 4;
    public static final int DSPING_FLAGS = 8;
    public static final int DSPING_VERIFICATION_FLAGS = 16;
    public static final int DSPING_LETTER_VERSION = 32;
    public static final int DSPING_LICENSE_FLAGS = 256;
    public static final int DSPING_DS_TIME = 512;
    
    // This version (9) of Ping should always support the OS_VERSION field
    public static final int DSPING_OS_VERSION = 64;
    
    // These are reported in the same flag word
    public static final int DSPING_SAP_NAME = 65536; // Bit 16 of 32 set
    /**
     * Bits 16 to 20 of the same 32-bit field mask as the low flags, which stop at bit 9 (512), so
     * the two sets do not collide; asking for the tree and OS names gives 131072 | 262144 =
     * 393216.
     */
    public static final int DSPING_TREE_NAME = 131072; // Bit 17 of 32 set
    public static final int DSPING_OS_NAME = 262144;
    public static final int DSPING_HARDWARE_NAME = 524288;
    public static final int DSPING_VENDOR_NAME = 1048576;
    
    // Flags in the flags field
    public static final int DSPONG_ROOT_MOST_MASTER = 1;
    /**
     * Bits of the reply's flags field, which is separate from the field mask above; a reply with
     * both set carries 1 | 2 = 3.
     */
    public static final int DSPONG_TIME_SYNCHRONIZED = 2;
    
    // Verification flags
    public static final int DSPING_VERIFICATION_CHECKSUM = 1;
    /**
     * Verification flags sit in their own word and combine by OR, e.g. DSPING_VERIFICATION_CRC32 |
     * DSPING_VERIFICATION_ENSURE = 2 | 4 = 6.
     */
    public static final int DSPING_VERIFICATION_CRC32 = 2;
    public static final int DSPING_VERIFICATION_ENSURE = 4;
    
    // License flags
    public static final int DSPING_LICENSE_SCALE = 1;
    
    // Top bit of the client context
    
    public static final int DS_IS_CLIENT = 0x80000000;
    
    // Protocol negotiation: CRC32 protection on streams
    
    public static final int DS_CRC32_CHECKING = 0x40000000;
    
    /**
     * Pairs with DS_CRC32_CHECKING (bit 30, 0x40000000): with that negotiated, the packet length
     * grows by these four bytes. DS_IS_CLIENT is bit 31, which as a Java int is Integer.MIN_VALUE,
     * so v < 0 and (v & DS_IS_CLIENT) != 0 give the same answer and printing it shows -2147483648.
     */
    public static final int DS_CRC32_SIZE = 4;	    // The extra size to add to the packet length for crc32
    
    /**
     * 64 * 1024 = 65536 bytes; WGetString and WGetData throw IOException for a length field above
     * this before sizing any buffer, which caps what a corrupt length can make the reader
     * allocate.
     */
    public static final int MAX_MESSAGE = 64 * 1024;
    /**
     * 65536 - 256 = 65280, leaving 256 bytes of headroom below MAX_MESSAGE.
     */
    public static final int MAX_STREAM = MAX_MESSAGE - 256;
    
    // When an iteration is done we return all 1s in a new position
    public static final int NO_MORE_ITERATIONS  = -1;
    
    // DS verb codes	and session states
    
    public static final int DSV_SERVER_INTERNAL = 0;
    /**
     * Verb codes run without gaps from DSV_SERVER_INTERNAL (0) to DSV_SCHEMA_IN_USE (123), so each
     * can index a table of DSV_MAX_VERBS entries; the _OBSOLETE_ and _AVAILABLE_ names hold their
     * slots in the sequence.
     */
    public static final int DSV_RESOLVE_NAME = 1;
    public static final int DSV_READ_ENTRY_INFO = 2;
    public static final int DSV_READ = 3;
    public static final int DSV_COMPARE = 4;
    public static final int DSV_LIST = 5;
    public static final int DSV_SEARCH = 6;
    public static final int DSV_ADD_ENTRY = 7;
    public static final int DSV_REMOVE_ENTRY = 8;
    public static final int DSV_MODIFY_ENTRY = 9;
    public static final int DSV_MODIFY_RDN = 10;
    public static final int DSV_DEFINE_ATTR = 11;
    public static final int DSV_READ_ATTR_DEF = 12;
    public static final int DSV_REMOVE_ATTR_DEF = 13;
    public static final int DSV_DEFINE_CLASS = 14;
    public static final int DSV_READ_CLASS_DEF = 15;
    public static final int DSV_MODIFY_CLASS_DEF = 16;
    public static final int DSV_REMOVE_CLASS_DEF = 17;
    public static final int DSV_LIST_CONTAINABLE_CLASSES = 18;
    public static final int DSV_GET_EFFECTIVE_RIGHTS = 19;
    public static final int DSV_OBSOLETE_ADD_PARTITION = 20;
    public static final int DSV_OBSOLETE_REMOVE_PARTITION = 21;
    public static final int DSV_LIST_PARTITIONS = 22;
    public static final int DSV_SPLIT_PARTITION = 23;
    public static final int DSV_JOIN_PARTITIONS = 24;
    public static final int DSV_ADD_REPLICA = 25;
    public static final int DSV_REMOVE_REPLICA = 26;
    public static final int DSV_OPEN_STREAM = 27;
    public static final int DSV_SEARCH_FILTER = 28;
    public static final int DSV_CREATE_SUBORDINATE_REF = 29;
    public static final int DSV_LINK_REPLICA = 30;
    public static final int DSV_CHANGE_REPLICA_TYPE = 31;
    public static final int DSV_START_UPDATE_SCHEMA = 32;
    public static final int DSV_END_UPDATE_SCHEMA = 33;
    public static final int DSV_UPDATE_SCHEMA = 34;
    public static final int DSV_START_UPDATE_REPLICA = 35;
    public static final int DSV_END_UPDATE_REPLICA = 36;
    public static final int DSV_UPDATE_REPLICA = 37;
    public static final int DSV_SYNC_PARTITION = 38;
    public static final int DSV_SYNC_SCHEMA = 39;
    public static final int DSV_READ_SYNTAXES = 40;
    public static final int DSV_GET_REPLICA_ROOT_ID = 41;
    public static final int DSV_BEGIN_MOVE_ENTRY = 42;
    public static final int DSV_FINISH_MOVE_ENTRY = 43;
    public static final int DSV_RELEASE_MOVED_ENTRY = 44;
    public static final int DSV_BACKUP_ENTRY = 45;
    public static final int DSV_RESTORE_ENTRY = 46;
    public static final int DSV_SAVE_DIB = 47;
    public static final int DSV_CONTROL = 48;
    public static final int DSV_REMOVE_BACKLINK = 49;
    public static final int DSV_CLOSE_ITERATION = 50;
    public static final int DSV_MUTATE_ENTRY = 51;
    public static final int DSV_AUDIT_SKULKING = 52;
    public static final int DSV_GET_SERVER_ADDRESS = 53;
    public static final int DSV_SET_KEYS = 54;
    public static final int DSV_CHANGE_PASSWORD = 55;
    public static final int DSV_VERIFY_PASSWORD = 56;
    public static final int DSV_BEGIN_LOGIN = 57;
    public static final int DSV_FINISH_LOGIN = 58;
    public static final int DSV_BEGIN_AUTHENTICATION = 59;
    public static final int DSV_FINISH_AUTHENTICATION = 60;
    public static final int DSV_LOGOUT = 61;
    public static final int DSV_OBSOLETE_REPAIR_RING = 62;
    public static final int DSV_REPAIR_TIMESTAMPS = 63;
    public static final int DSV_CREATE_BACKLINK = 64;
    public static final int DSV_DELETE_EXTERNAL_REFERENCE = 65;
    public static final int DSV_RENAME_EXTERNAL_REFERENCE = 66;
    public static final int DSV_CREATE_ENTRY_DIR = 67;
    public static final int DSV_REMOVE_ENTRY_DIR = 68;
    public static final int DSV_MERGE_ENTRIES = 69;
    public static final int DSV_CHANGE_TREE_NAME = 70;
    public static final int DSV_PARTITION_ENTRY_COUNT = 71;
    public static final int DSV_CHECK_LOGIN_RESTRICTIONS = 72;
    public static final int DSV_START_JOIN = 73;
    public static final int DSV_LOW_LEVEL_SPLIT = 74;
    public static final int DSV_LOW_LEVEL_JOIN = 75;
    public static final int DSV_ABORT_PARTITION_OPERATION = 76;
    public static final int DSV_GET_ALL_SERVERS = 77;
    public static final int DSV_PARTITION_FUNCTION = 78;
    public static final int DSV_READ_REFERENCES = 79;
    public static final int DSV_INSPECT_ENTRY = 80;
    public static final int DSV_GET_REMOTE_ENTRY_ID = 81;
    public static final int DSV_CHANGE_SECURITY = 82;
    public static final int DSV_CHECK_CONSOLE_OPERATOR = 83;
    public static final int DSV_START_MOVE_TREE = 84;
    public static final int DSV_MOVE_TREE = 85;
    public static final int DSV_END_MOVE_TREE = 86;
    public static final int DSV_LOW_LEVEL_ABORT_JOIN = 87;
    public static final int DSV_CHECK_SEV = 88;
    public static final int DSV_MERGE_TREE = 89;
    public static final int DSV_SYNC_EXTERNAL_REFERENCE = 90;
    public static final int DSV_RESEND_ENTRY = 91;
    public static final int DSV_NEW_SCHEMA_EPOCH = 92;
    public static final int DSV_STATISTICS = 93;
    public static final int DSV_PING = 94;
    public static final int DSV_GET_BINDERY_CONTEXTS = 95;
    public static final int DSV_MONITOR_CONNECTION = 96;
    public static final int DSV_GET_DS_STATISTICS = 97;
    public static final int DSV_RESET_DS_COUNTERS = 98;
    public static final int DSV_CONSOLE = 99;
    public static final int DSV_READ_STREAM = 100;
    public static final int DSV_WRITE_STREAM = 101;
    
    public static final int DSV_CREATE_ORPHAN_PARTITION = 102;
    public static final int DSV_REMOVE_ORPHAN_PARTITION = 103;
    public static final int DSV_LINK_ORPHAN_PARTITION = 104;
    public static final int DSV_SET_DRL = 105;
    public static final int DSV_AVAILABLE_106 = 106;
    public static final int DSV_AVAILABLE_107 = 107;
    public static final int DSV_VERIFY_DRL = 108;
    public static final int DSV_VERIFY_PARTITION = 109;
    public static final int DSV_ITERATOR = 110;
    public static final int DSV_AVAILABLE_111 = 111;
    public static final int DSV_CLOSE_STREAM = 112;
    public static final int DSV_AVAILABLE_113 = 113;
    public static final int DSV_READ_STATUS = 114;
    public static final int DSV_PARTITION_SYNC_STATUS = 115;
    public static final int DSV_READ_REF_DATA = 116;
    public static final int DSV_WRITE_REF_DATA = 117;
    public static final int DSV_RESOURCE_EVENT = 118;
    
    public static final int DSV_OBSOLETE_DIB_REQUEST = 119;
    public static final int DSV_SET_REPLICATION_FILTER = 120;
    public static final int DSV_GET_REPLICATION_FILTER = 121;
    public static final int DSV_CHANGE_ATTR_DEF = 122;
    public static final int DSV_SCHEMA_IN_USE = 123;
    /**
     * One past the highest verb, 123 + 1 = 124; a verb v is in range when 0 <= v && v <
     * DSV_MAX_VERBS.
     */
    public static final int DSV_MAX_VERBS = 124;
    
    /**
     * These subcodes, 1 through 10, reuse numbers already taken by DSV_RESOLVE_NAME through
     * DSV_MODIFY_RDN, so which group a number belongs to has to come from where it was read, not
     * from its value.
     */
    public static final int DSV_NDS_MOD_HANDLE = 1;
    
    public static final int DSV_BK_PROC_INFO = 2;
    
    public static final int DSV_SERVER_TIME_RUNNING = 3;
    
    public static final int DSV_DB_STATS_START = 4;
    
    public static final int DSV_DB_STATS_END = 5;
    
    public static final int DSV_DB_STATS = 6;
    
    public static final int DSV_SMI_REG_LOCK_EVENT_CB = 7;
    
    public static final int DSV_SMI_DEREG_LOCK_EVENT_CB = 8;
    
    public static final int DSV_SMI_REG_UPDATE_EVENT_CB = 9;
    
    public static final int DSV_SMI_DEREG_UPDATE_EVENT_CB = 10;
    
    /**
     * 254 lies far above DSV_MAX_VERBS, so it fails the verb range check described there.
     */
    public static final int DSV_NEW_PROTOCOL_VERSION_START = 254;
    
    // Bindery verbs,
    // MAP_NAME_TO_ID and MAP_NAME_TO_OBJECT share the same value
    public static final int DSV_BIND_ADD_OBJECT = 1507378;
    /**
     * Bindery verbs form one consecutive block from BINDERY_VERB_START to BINDERY_VERB_END, far
     * above the ordinary verb range; 1507404 - 1507378 + 1 gives 27 values.
     */
    public static final int DSV_BIND_DELETE_OBJECT = 1507379;
    public static final int DSV_BIND_RENAME_OBJECT = 1507380;
    public static final int DSV_BIND_MAP_NAME_TO_ID = 1507381;
    /**
     * Same value as DSV_BIND_MAP_NAME_TO_ID, so the two cannot both be case labels in one switch
     * (Java rejects duplicate labels), and a receiver of 1507381 cannot tell which name the sender
     * meant.
     */
    public static final int DSV_BIND_MAP_NAME_TO_OBJECT = 1507381;
    public static final int DSV_BIND_MAP_ID_TO_OBJECT = 1507382;
    public static final int DSV_BIND_FIND_NEXT_OBJECT = 1507383;
    public static final int DSV_BIND_CHANGE_SECURITY = 1507384;
    public static final int DSV_BIND_ADD_PROPERTY = 1507385;
    public static final int DSV_BIND_INW_DELETE_PROPERTY = 1507386;
    public static final int DSV_BIND_INW_CHANGE_PROPERTY_SECURITY = 1507387;
    public static final int DSV_BIND_SCAN_PROPERTIES = 1507388;
    public static final int DSV_BIND_READ_PROPERTY = 1507389;
    public static final int DSV_BIND_WRITE_PROPERTY = 1507390;
    public static final int DSV_BIND_AVAILABLE_63 = 1507391;
    public static final int DSV_BIND_AVAILABLE_64 = 1507392;
    public static final int DSV_BIND_ADD_MEMBER = 1507393;
    public static final int DSV_BIND_DELETE_MEMBER = 1507394;
    public static final int DSV_BIND_IS_MEMBER = 1507395;
    public static final int DSV_BIND_INW_CLOSE_BINDERY = 1507396;
    public static final int DSV_BIND_INW_OPEN_BINDERY = 1507397;
    public static final int DSV_BIND_AVAILABLE_70 = 1507398;
    public static final int DSV_BIND_AVAILABLE_71 = 1507399;
    public static final int DSV_BIND_MGT_LEVEL = 1507400;
    public static final int DSV_BIND_IS_WORK_GROUP_MANAGER = 1507401;
    public static final int DSV_BIND_VERIFY_PASSWORD = 1507402;
    public static final int DSV_BIND_CHANGE_PASSWORD = 1507403;
    public static final int DSV_BIND_LIST_RELATIONS = 1507404;
    
    /**
     * Both bounds are inclusive: test v >= BINDERY_VERB_START && v <= BINDERY_VERB_END; using < on
     * the end would drop DSV_BIND_LIST_RELATIONS, which equals BINDERY_VERB_END.
     */
    public static final int BINDERY_VERB_START = 1507378;
    public static final int BINDERY_VERB_END = 1507404;
    
    // Entry flags
    public static final int DS_ALIAS_ENTRY = 1;
    /**
     * Entry flags are one bit each from 1 up to 0x10000 (bit 16), so an entry's flag word is their
     * OR; a partition root that is also a container is 2 | 4 = 6, and (flags & DS_PARTITION_ROOT)
     * != 0 tests one of them.
     */
    public static final int DS_PARTITION_ROOT = 2;
    public static final int DS_CONTAINER_ENTRY = 4;
    public static final int DS_CONTAINER_ALIAS = 8;
    public static final int DS_MATCHES_LIST_FILTER = 16;
    public static final int DS_REFERENCE_ENTRY = 32;
    public static final int DS_40X_REFERENCE_ENTRY = 64;
    public static final int DS_BACKLINKED = 128;
    public static final int DS_NEW_ENTRY = 256;
    public static final int DS_TEMPORARY_REFERENCE = 512;
    public static final int DS_AUDITED = 1024;
    public static final int DS_ENTRY_NOT_PRESENT = 2048;
    public static final int DS_ENTRY_VERIFY_CTS = 4096;
    public static final int DS_ENTRY_DAMAGED = 8192;
    /**
     * The list switches to hex here: 0x4000 is 16384, 0x8000 is 32768 and 0x10000 is 65536,
     * continuing the doubling from DS_ENTRY_DAMAGED (8192).
     */
    public static final int DS_ENTRY_PRESENT = 0x4000;
    public static final int DS_XREF_PARTITION_ROOT = 0x8000;
    public static final int DS_ENTRY_NAME_COLLIDED = 0x10000;
    
    // DsList flags
    public static final int DS_LIST_TYPELESS_OUTPUT = 1;
    /**
     * List flags combine by OR; containers with full-dot output is 2 | 8 = 10.
     */
    public static final int DS_LIST_CONTAINERS = 2;
    public static final int DS_LIST_SLASH_OUTPUT = 4;
    public static final int DS_LIST_FULL_DOT_OUTPUT = 8;
    public static final int DS_LIST_USE_DEREF_ALIAS_CLASS = 16;
    public static final int DS_LIST_ALL_CONTAINERS = 32;
    public static final int DS_LIST_OBSOLETE_DEREF_ALIASES = 64;
    
    public static final int DS_LIST_TUNE_OUTPUT = 128;
    public static final int DS_LIST_EXTERNAL_REFERENCES = 256;
    public static final int DS_LIST_NOT_PRESENT = 512;
    
    // DsModifyAttribute operation
    public static final int DS_ADD_ATTRIBUTE = 0;
    /**
     * Modify-attribute operations are enumerated 0 to 7, not bits: ORing two of them, e.g.
     * DS_ADD_VALUE | DS_REMOVE_ATTRIBUTE = 2 | 1 = 3, yields DS_REMOVE_VALUE instead of both.
     */
    public static final int DS_REMOVE_ATTRIBUTE = 1;
    public static final int DS_ADD_VALUE = 2;
    public static final int DS_REMOVE_VALUE = 3;
    public static final int DS_ADDITIONAL_VALUE = 4;
    public static final int DS_OVERWRITE_VALUE = 5;
    public static final int DS_CLEAR_ATTRIBUTE = 6;
    public static final int DS_CLEAR_VALUE = 7;
    
    // ReadAttribute control flags
    public static final int DS_ATTRIBUTE_NAMES = 0;
    public static final int DS_ATTRIBUTE_VALUES = 1;
    public static final int DS_EFFECTIVE_PRIVILEGES = 2;
    public static final int DS_VALUE_INFO = 3;
    public static final int DS_ABBREVIATED_VALUE = 4;
    /**
     * Values 0 to 4 above are alternatives that fit in the low three bits; DS_EXPANDED_CLASS (8)
     * is bit 3, so it can be ORed onto any of them without collision, e.g. DS_ATTRIBUTE_VALUES |
     * DS_EXPANDED_CLASS = 9.
     */
    public static final int DS_EXPANDED_CLASS = 8;
    
    // flags for returning class definitions
    public static final int DS_NAMING = 1;
    /**
     * Each of these is one bit, 1 through 128, so together they fit in the low byte of a flag
     * word.
     */
    public static final int DS_BASECLASS = 2;
    public static final int DS_PRESENT = 4;
    public static final int DS_VALUE_DAMAGED = 8;
    public static final int DS_SUPERCLASS = 16;
    public static final int DS_AUXILIARYCLASS = 32;
    public static final int DS_VALUE_PURGED = 64;
    public static final int DS_VALUE_PER_REPLICA = 128;
    
    // flags for returning attribute definitions
    public static final int DS_SINGLE_VALUED_ATTR = 1;
    /**
     * Attribute-definition flags are bits 0 through 14 (1 to 16384); a single-valued, public-read
     * attribute carries 1 | 128 = 129, tested with (flags & DS_SINGLE_VALUED_ATTR) != 0.
     */
    public static final int DS_SIZED_ATTR = 2;
    public static final int DS_NONREMOVABLE_ATTR = 4;
    public static final int DS_READ_ONLY_ATTR = 8;
    public static final int DS_HIDDEN_ATTR = 16;
    public static final int DS_STRING_ATTR = 32;
    public static final int DS_SYNC_IMMEDIATE = 64;
    public static final int DS_PUBLIC_READ = 128;
    public static final int DS_SERVER_READ = 256;
    public static final int DS_WRITE_MANAGED = 512;
    public static final int DS_PER_REPLICA = 1024;
    public static final int DS_SCHEDULE_SYNC_NEVER = 2048;
    public static final int DS_OPERATIONAL = 4096;
    public static final int DS_SPARSE_REQUIRED_ATTR = 8192;
    public static final int DS_SPARSE_OPERATIONAL_ATTR = 16384;
    
    // flags for list of returned attribute definitions from class def
    public static final int DS_ATTR_DEF_NAMES = 0;
    /**
     * Three alternatives, 0 to 2, selecting a form of the returned attribute-definition list; they
     * are values, not bits.
     */
    public static final int DS_ATTR_DEFS = 1;
    public static final int DS_BASE_ATTR_DEFS = 2;
    
    // flags for returning CLASS definitions
    public static final int DS_CONTAINER_CLASS = 1;
    /**
     * Class flags are bits 0 to 8. DS_AUXILIARY_CLASS here and DS_AUXILIARYCLASS in the earlier
     * group are both 32 but belong to different groups.
     */
    public static final int DS_EFFECTIVE_CLASS = 2;
    public static final int DS_NONREMOVABLE_CLASS = 4;
    public static final int DS_AMBIGUOUS_NAMING = 8;
    public static final int DS_AMBIGUOUS_CONTAINMENT = 16;
    public static final int DS_AUXILIARY_CLASS = 32;
    public static final int DS_OPERATIONAL_CLASS = 64;
    public static final int DS_SPARSE_REQUIRED_CLASS = 128;
    public static final int DS_SPARSE_OPERATIONAL_CLASS = 256;
    
    // flags for list of returned class definitions
    public static final int DS_CLASS_DEF_NAMES = 0;
    /**
     * Enumerated 0 to 5; DS_EXPANDED_CLASS_DEFS (2) is one of these list forms and has nothing to
     * do with the bit DS_EXPANDED_CLASS (8).
     */
    public static final int DS_CLASS_DEFS = 1;
    public static final int DS_EXPANDED_CLASS_DEFS = 2;
    public static final int DS_INFO_CLASS_DEFS = 3;
    public static final int DS_FULL_CLASS_DEFS = 4;
    public static final int DS_BASE_CLASS_DEFS = 5;
    
    // DsCompare flags
    public static final int DS_COMPARE_ATTR_LDAP = 1;
    
    // Search scope
    public static final int DS_SEARCH_ENTRY = 0;
    /**
     * Scope is one of these four values, not a bit mask.
     */
    public static final int DS_SEARCH_SUBORDINATES = 1;
    public static final int DS_SEARCH_SUBTREE = 2;
    public static final int DS_SEARCH_PARTITION = 3;
    
    // Search aliases
    public static final int DS_ALIAS_REFERRAL = 0;
    public static final int DS_PARTITION_REFERRAL = 1;
    
    // Search Filter tags
    public static final int DS_SEARCH_ITEM = 0;
    /**
     * Filter tags are enumerated, not bits: the logical operators are 1 to 3, then the numbers
     * jump to 7, so 4 to 6 and 11 to 14 have no name here.
     */
    public static final int DS_SEARCH_OR = 1;
    public static final int DS_SEARCH_AND = 2;
    public static final int DS_SEARCH_NOT = 3;
    public static final int DS_SEARCH_EQUAL = 7;
    public static final int DS_SEARCH_GREATER_OR_EQUAL = 8;
    public static final int DS_SEARCH_LESS_OR_EQUAL = 9;
    public static final int DS_SEARCH_APPROX = 10;
    public static final int DS_SEARCH_PRESENT = 15;
    public static final int DS_SEARCH_RDN = 16;
    public static final int DS_SEARCH_BASE_CLASS = 17;
    public static final int DS_SEARCH_MODIFICATION_GE = 18;
    public static final int DS_SEARCH_VALUE_TIME_GE = 19;
    public static final int DS_SEARCH_REFERENCES = 20;
    public static final int DS_SEARCH_DN_IN_VALUE = 21;
    public static final int DS_SEARCH_SCHEMA_IN_VALUE = 22;
    public static final int DS_SEARCH_ENTRY_FLAGS = 23;
    public static final int DS_SEARCH_ENTRY_HAS_FLAG = 24;
    public static final int DS_SEARCH_VALUE_FLAGS = 25;
    public static final int DS_SEARCH_VALUE_HAS_FLAG = 26;
    public static final int DS_SEARCH_ATTR_FLAGS = 27;
    public static final int DS_SEARCH_ATTR_HAS_FLAG = 28;
    public static final int DS_SEARCH_EID = 29;
    
    /**
     * DS_SEARCH_ENTRY_MTS_GE reuses 18 (DS_SEARCH_MODIFICATION_GE) and DS_SEARCH_VALUE_MTS_GE
     * reuses 19 (DS_SEARCH_VALUE_TIME_GE), so each pair is one tag under two names; the remaining
     * timestamp tags run from 30 to 51 without gaps.
     */
    public static final int DS_SEARCH_ENTRY_MTS_GE = 18;
    public static final int DS_SEARCH_ENTRY_MTS_G = 30;
    public static final int DS_SEARCH_ENTRY_MTS_LE = 31;
    public static final int DS_SEARCH_ENTRY_MTS_L = 32;
    public static final int DS_SEARCH_ENTRY_MTS_EQ = 33;
    public static final int DS_SEARCH_ENTRY_MTS_EQ_APPROX = 34;
    public static final int DS_SEARCH_VALUE_MTS_GE = 19;
    public static final int DS_SEARCH_VALUE_MTS_G = 35;
    public static final int DS_SEARCH_VALUE_MTS_LE = 36;
    public static final int DS_SEARCH_VALUE_MTS_L = 37;
    public static final int DS_SEARCH_VALUE_MTS_EQ = 38;
    public static final int DS_SEARCH_VALUE_MTS_EQ_APPROX = 39;
    public static final int DS_SEARCH_ENTRY_CTS_GE = 40;
    public static final int DS_SEARCH_ENTRY_CTS_G = 41;
    public static final int DS_SEARCH_ENTRY_CTS_LE = 42;
    public static final int DS_SEARCH_ENTRY_CTS_L = 43;
    public static final int DS_SEARCH_ENTRY_CTS_EQ = 44;
    public static final int DS_SEARCH_ENTRY_CTS_EQ_APPROX = 45;
    public static final int DS_SEARCH_VALUE_CTS_GE = 46;
    public static final int DS_SEARCH_VALUE_CTS_G = 47;
    public static final int DS_SEARCH_VALUE_CTS_LE = 48;
    public static final int DS_SEARCH_VALUE_CTS_L = 49;
    public static final int DS_SEARCH_VALUE_CTS_EQ = 50;
    public static final int DS_SEARCH_VALUE_CTS_EQ_APPROX = 51;
    
    // Iterator commands
    public static final int IT_CLEAR = 1;
    /**
     * Iterator commands are enumerated 1 to 24 without gaps; they are values to pick from, not
     * bits, and none uses 0.
     */
    public static final int IT_COPY = 2;
    public static final int IT_COUNT = 3;
    public static final int IT_CREATE = 4;
    public static final int IT_CURRENT = 5;
    public static final int IT_DESTROY = 6;
    public static final int IT_DONE = 7;
    public static final int IT_FIRST = 8;
    public static final int IT_GETPOSITION = 9;
    public static final int IT_LAST = 10;
    public static final int IT_NEXT = 11;
    public static final int IT_PREV = 12;
    public static final int IT_POSITION = 13;
    public static final int IT_POSITION_IT = 14;
    public static final int IT_SETINDEX = 15;
    public static final int IT_SETFILTER = 16;
    public static final int IT_SKIP = 17;
    public static final int IT_TYPEDOWN = 18;
    public static final int IT_ATFIRST = 19;
    public static final int IT_ATEOF = 20;
    public static final int IT_GETINDEX = 21;
    public static final int IT_ISPOSITIONABLE = 22;
    public static final int IT_ATBOF = 23;
    public static final int IT_ATLAST = 24;
    
    // Flags for open TOKEN STREAM
    public static final int DS_READ_STREAM = 1;
    /**
     * The two open-stream flags are distinct bits, 1 and 2.
     */
    public static final int DS_WRITE_STREAM = 2;
    
    // Skulker (ReplicateTree and RequestTreeUpdates) flags
    public static final int DS_SKULK_NEW_ENTRY = 1;
    /**
     * Skulker flags are bits 0 to 21 (1 to 2097152) in one word; a new entry that is also a
     * partition root sends 1 | 2 = 3.
     */
    public static final int DS_SKULK_PARTITION_ROOT = 2;
    public static final int DS_SKULK_ALIAS_ENTRY = 4;
    public static final int DS_SKULK_AUDITED_ENTRY = 8;
    public static final int DS_SKULK_CLIENT_IS_MASTER = 16;
    public static final int DS_SKULK_ENTRY_ID_ONLY = 32;
    public static final int DS_SKULK_OBITUARIES = 64;
    public static final int DS_SKULK_MORE = 128;
    public static final int DS_SKULK_NEW_EPOCH = 256;
    public static final int DS_SKULK_REFERENCE = 512;
    public static final int DS_SKULK_40X_REFERENCE = 1024;
    public static final int DS_SKULK_MERGE_TIME_VECTOR = 2048;
    public static final int DS_SKULK_OBJECT_ACTION = 4096;
    public static final int DS_SKULK_SCHEMA_OBJECT = 8192;
    public static final int DS_SKULK_RX_NOT_ROOT = 16384;
    public static final int DS_SKULK_SUBREF_NOT_NEEDED = 32768;
    public static final int DS_SKULK_UPDATED_ROOT_ONLY = 65536;
    public static final int DS_SKULK_SYNC_POINT = 131072;
    public static final int DS_SKULK_SYNC_POINT_VECTOR = 262144;
    public static final int DS_SKULK_SYNC_POINT_CLEAR = 524288;
    public static final int DS_SKULK_TRANSITION_ON = 1048576;
    public static final int DS_SKULK_SEND_ALL = 2097152;
    
    // Sync point types for DS_SKULK_SYNC_POINT_VECTOR
    public static final int SP_TYPE_NONE = 0;
    /**
     * Sync point types are enumerated 0 to 4; SP_TYPE_COUNT (5) is one past the last, usable as
     * the size of an array indexed by type.
     */
    public static final int SP_TYPE_SUBREF = 1;
    public static final int SP_TYPE_CHANGE_CACHE_CTS = 2;
    public static final int SP_TYPE_PARTITION_CTS = 3;
    public static final int SP_TYPE_SEND_ALL_CTS = 4;
    public static final int SP_TYPE_COUNT = 5;
    
    // Request end point flag for requests
    public static final int DS_SKULK_RPLY_REQ_END = 1;
    
    // Merge Tree results
    public static final int MT_CREATED_EXTREF = 1;
    /**
     * Merge results are bits; a result that created both kinds of reference is 1 | 2 = 3.
     */
    public static final int MT_CREATED_SUBREF = 2;
    public static final int MT_PARTITION_OVERLAP = 4;
    
    // Merge partition flags
    public static final int MF_CREATION_TIME = 1;
    
    // DS resolver flags
    public static final int DS_ENTRY_ID = 1;	    // The only defined entry ID format
    /**
     * Resolver flags combine by OR; 128, 256, 2048 and 4096 have no name in this group. A readable
     * entry by ID with a tree walk is 1 | 2 | 32 = 35.
     */
    public static final int DS_READABLE = 2;	    // Need to read ok
    public static final int DS_WRITABLE = 4;	    // Need to write ok
    public static final int DS_MASTER = 8;
    public static final int DS_CREATE_ID = 16;	    // Generate an ID for the object
    public static final int DS_WALK_TREE = 32;	    // walk the DS tree
    public static final int DS_DEREFERENCE_ALIASES = 64; // should a final alias be deref'd
    public static final int DS_OLD402_CREATE_ID = 512;
    public static final int DS_EXHAUST_REPLICAS = 1024; // explore all replicas
    public static final int DS_PREFER_REFERRALS = 8192; // stop at first local entry
    public static final int DS_PREFER_ONLY_REFERRALS = 16384; // stop at first entry
    public static final int DS_CREATE_REFERENCE = 32768; // create a reference for object (implies walk tree)
    public static final int DS_SPARSE_WRITE = 65536; // writing sparse data
    public static final int DS_SPARSE_READ = 131072; // reading sparse data
    public static final int DS_REFER_TO_REPLICA = 262144; // client can use external replica references
    public static final int DS_STAY_IN_BOUNDS = 524288;	// Stay within boundaries of a replica
    public static final int DS_ACCEPT_NOT_PRESENT = 1048576; // Accept not present names
    
    // Resolving types
    // The Resolved operation can return one of these values
    // defined as integers. Each is also tagged with an additional
    // integer field specifying an offset
    public static final int DS_RESOLVED_OFFSET = 0;
    /**
     * Resolve result types are enumerated, not bits: 5 has no name, and DS_ENTRY_AND_REFERRALS is
     * 6, not the OR of DS_LOCAL_ENTRY_FOUND and DS_REFERRAL (1 | 4 = 5).
     */
    public static final int DS_LOCAL_ENTRY_FOUND = 1;
    public static final int DS_REMOTE_ENTRY_FOUND = 2;
    public static final int DS_ALIAS_DEREFERENCED = 3;
    public static final int DS_REFERRAL = 4;
    public static final int DS_ENTRY_AND_REFERRALS = 6;
    public static final int DS_REPLICA_REFERRAL = 7;
    
    // Resolving directions
    public static final int DS_RESOLVING_DOWN = 0xFFFFFFFF;
    /**
     * Written in hex but stored as Java ints, so 0xFFFFFFFF is -1 and 0xFFFFFFFE is -2;
     * DS_RESOLVING_DOWN equals NO_MORE_ITERATIONS, and bytes FF FF FF FF read with WGetInt32 come
     * back as -1 and match it.
     */
    public static final int DS_RESOLVING_ACROSS = 0xFFFFFFFE;
    
    // Flags for ds_ref flags field
    public static final int DS_REF_TRUNCATED = 0x00000001;  /* there are more references */
    /**
     * Reference-list flags are bits 0 to 6 (0x01 to 0x40); a truncated list that also dropped
     * entries by type carries 0x01 | 0x02 = 0x03.
     */
    public static final int DS_REF_FILTERED_BY_TYPE = 0x00000002; /* removed those of the wrong type */
    public static final int DS_REF_FILTERED_BY_AVAILABILITY = 0x00000004; /* removed those which are unavailable */
    public static final int DS_REF_FILTERED_BY_TRANSPORT = 0x00000008; /* removed those for incompatible transport */
    public static final int DS_REF_FILTERED_BY_VERSION = 0x00000010; /* removed those whose version is too old */
    public static final int DS_REF_ALIAS_DEREFERENCED = 0x00000020; /* alias was dereferenced */
    public static final int DS_REF_ENTRY_IS_LOCAL = 0x00000040; /* entry reply is a local entry */
    
    // Partition control function
    public static final int PCF_RECEIVE_ALL_UPDATES = 1;
    /**
     * Partition control functions are alternatives 1 to 3, not bits.
     */
    public static final int PCF_SEND_ALL_UPDATES = 2;
    public static final int PCF_REQUEST_UPDATE = 3;
    
    // Search flags
    public static final int DS_SEARCH_TYPELESS_OUTPUT = 1;
    /**
     * Low search flags use bits 0 to 4, and the rest start at bit 16 (0x10000) and go up to bit 24
     * (0x1000000), leaving bits 5 to 15 unnamed here.
     */
    public static final int DS_SEARCH_SLASH_OUTPUT = 2;
    public static final int DS_SEARCH_FULL_DOT_OUTPUT = 4;
    public static final int DS_SEARCH_TUNE_OUTPUT = 8;
    public static final int DS_SEARCH_REPLICA_SYNC_FORMAT = 16;
    public static final int DS_SEARCH_ALIASES = 0x10000;
    public static final int DS_SEARCH_INHERITED_VALUES = 0x20000;
    public static final int DS_SEARCH_EXTERNAL_REFERENCES = 0x40000;
    public static final int DS_SEARCH_USE_SPARSE = 0x80000;
    public static final int DS_SEARCH_NOT_PRESENT_ENTRIES = 0x100000;
    public static final int DS_SEARCH_NOT_PRESENT_VALUES = 0x200000;
    public static final int DS_SEARCH_RETURN_ALL_VALUES = 0x400000;
    public static final int DS_SEARCH_IGNORE_SYNTAX_ERR = 0x800000;
    public static final int DS_SEARCH_STATIC_VALUES = 0x1000000;
    
    // Add/Remove/Replace password flags
    public static final int DS_CHANGING_PASSWORD = 1;
    
    // RESTORE ENTRY Flags
    public static final int DS_RESTORE_MORE = 1;
    /**
     * Restore flags are bits; more data during a moving restore is 1 | 2 = 3.
     */
    public static final int DS_RESTORE_MOVING = 2;
    public static final int DS_IGNORE_UNDEFINED_ATTRS = 4;
    
    // Read flags
    public static final int DS_READ_TYPELESS_OUTPUT = 1;
    /**
     * Read flags are bits 0 to 12 (1 to 4096). Their positions differ from the search flags of the
     * same name: DS_READ_SLASH_OUTPUT is 8 while DS_SEARCH_SLASH_OUTPUT is 2, so one group's value
     * does not carry over to the other.
     */
    public static final int DS_READ_REPLICA_SYNC_FORMAT = 2;
    public static final int DS_READ_FULL_DOT_OUTPUT = 4;
    public static final int DS_READ_SLASH_OUTPUT = 8;
    public static final int DS_READ_TUNE_OUTPUT = 16;
    public static final int DS_READ_INHERITED_VALUES = 32;
    public static final int DS_READ_NO_OPERATIONAL_ATTRS = 64;
    public static final int DS_READ_PRESENT_ONLY = 128;
    public static final int DS_READ_NOT_PRESENT_ENTRY = 256;
    public static final int DS_READ_RETURN_ALL_VALUES = 512;
    public static final int DS_READ_STATIC_VALUES = 1024;
    public static final int DS_READ_ALLOW_DUPLICATE_VALUES = 2048;
    public static final int DS_READ_SYSTEM_ENTRIES = 4096;
    
    // Read entry ID info flags
    public static final int DS_INFO_TYPELESS_OUTPUT = 1;
    /**
     * Info flags are bits 0 to 6; the output-format bits differ again from the read group, slash
     * being 2 here and 8 there.
     */
    public static final int DS_INFO_SLASH_OUTPUT = 2;
    public static final int DS_INFO_FULL_DOT_OUTPUT = 4;
    public static final int DS_INFO_TUNE_OUTPUT = 8;
    public static final int DS_INFO_FULL_TUNE_OUTPUT = 16;
    public static final int DS_INFO_NOT_PRESENT_ENTRY = 32;
    public static final int DS_INFO_SYSTEM_ENTRIES = 64;
    
    // Server name flags
    public static final int DS_SERVER_NAME_TYPELESS = 1;
    /**
     * Server name flags, bits 0 to 3.
     */
    public static final int DS_SERVER_NAME_SLASH_OUTPUT = 2;
    public static final int DS_SERVER_NAME_FULL_DOT_OUTPUT = 4;
    public static final int DS_SERVER_NAME_TUNE_OUTPUT = 8;
    
    // Partition name flags
    public static final int DS_PARTITION_NAMES_TYPELESS = 1;
    /**
     * Partition name flags are bits 0 to 6; DS_LIST_ALL_PARTITIONS (2) shares its value with
     * DS_LIST_CONTAINERS and DS_PARTITION_FULL_DOT_OUTPUT (8) with DS_LIST_FULL_DOT_OUTPUT, so the
     * value alone does not say which group it came from.
     */
    public static final int DS_LIST_ALL_PARTITIONS = 2;
    public static final int DS_PARTITION_SLASH_OUTPUT = 4;
    public static final int DS_PARTITION_FULL_DOT_OUTPUT = 8;
    public static final int DS_PARTITION_TUNE_OUTPUT = 16;
    public static final int DS_PARTITION_ONLY_BOUNDARIES = 32;
    public static final int DS_PARTITION_SUPERVISOR_LIST = 64;
    
    // Delete flags
    public static final int DS_REMOVE_OLD_NAME_VALUES = 0x00000001;
    
    // Ensure server up status to add flag
    public static final int DS_ENSURE_SERVERS_UP = 1;
    
    // Modify flags
    public static final int DS_MODIFY_ENTRY_MORE_DATA = 1;
    public static final int DS_MODIFY_CREATE_FORWARD_REFS = 2;
    
    // Add entry flags
    public static final int DS_ADD_ENTRY_MORE_DATA = 1;
    /**
     * Add-entry flags use bits 0 to 2 while the modify flags above use bits 0 and 1; creating
     * forward references is 4 here but 2 in the modify group.
     */
    public static final int DS_ADD_NO_DEFAULT_ACLS = 2;
    public static final int DS_ADD_CREATE_FORWARD_REFS = 4;
    
    // Partition mask flags
    public static final int DS_PARTITION_FIXED_SCHEMA = 0x00000001;
    
    // Resolve timestamps flags
    public static final int DS_RTS_ENSURE_SERVERS_UP = 1;
    /**
     * Bits 0 and 1; DS_RTS_ENSURE_SERVERS_UP has the same value, 1, as DS_ENSURE_SERVERS_UP above.
     */
    public static final int DS_RTS_TIMESTAMP_ALL = 2;
    
    // DSN event types
    public static final int DSN_MOVE_ENTRY = 1;
    /**
     * Event types are enumerated 1 to 5.
     */
    public static final int DSN_RENAME_ENTRY = 2;
    public static final int DSN_DELETE_ENTRY = 3;
    public static final int DSN_UPDATE_ENTRY_SEV = 4;
    public static final int DSN_RESTORE_ENTRY = 5;
    
    /**
     * Six is one more than DSN_RESTORE_ENTRY (5), so a table indexed directly by event type needs
     * this many slots, with slot 0 unnamed.
     */
    public static final int DSN_RESAGENT_EVENT_COUNT = 6;
    /**
     * value & DSN_GLOBAL_FLAGS_MASK keeps bits 0 to 15 and clears the rest, e.g. 0x12345 & 0xFFFF
     * = 0x2345.
     */
    public static final int DSN_GLOBAL_FLAGS_MASK = 0xFFFF;
    
    /**
     * Same 16-bit mask value as DSN_GLOBAL_FLAGS_MASK; the DSR_SET_ bits 1, 2 and 4 all sit inside
     * it.
     */
    public static final int DSR_GLOBAL_FLAGS_MASK = 0xFFFF;
    public static final int DSR_SET_MORE_DATA = 0x00000001;
    
    public static final int DSR_SET_ABORT_MISSING = 0x00000002;
    public static final int DSR_SET_BAG_MISSING = 0x00000004;
    
    // Read info field flags
    public static final int DSI_OUTPUT_FIELDS = 0x00000001;
    /**
     * Read-info field flags, one bit each from 0x1 to 0x800000 (bits 0 to 23); entry ID plus DN is
     * 0x2 | 0x2000 = 0x2002.
     */
    public static final int DSI_ENTRY_ID = 0x00000002;
    public static final int DSI_ENTRY_FLAGS = 0x00000004;
    public static final int DSI_SUBORDINATE_COUNT = 0x00000008;
    public static final int DSI_MODIFICATION_TIME = 0x00000010;
    public static final int DSI_MODIFICATION_TIMESTAMP = 0x00000020;
    public static final int DSI_CREATION_TIMESTAMP = 0x00000040;
    public static final int DSI_PARTITION_ROOT_ID = 0x00000080;
    public static final int DSI_PARENT_ID = 0x00000100;
    public static final int DSI_REVISION_COUNT = 0x00000200;
    public static final int DSI_REPLICA_TYPE = 0x00000400;
    public static final int DSI_BASE_CLASS = 0x00000800;
    public static final int DSI_ENTRY_RDN = 0x00001000;
    public static final int DSI_ENTRY_DN = 0x00002000;
    public static final int DSI_PARTITION_ROOT_DN = 0x00004000;
    public static final int DSI_PARENT_DN = 0x00008000;
    public static final int DSI_PURGE_TIME = 0x00010000;
    public static final int DSI_DEREFERENCED_BASE_CLASS = 0x00020000;
    
    /**
     * These continue the same word without gaps up to bit 23.
     */
    public static final int DSI_REPLICA_NUMBER = 0x00040000;
    public static final int DSI_REPLICA_STATE = 0x00080000;
    public static final int DSI_FEDERATION_BOUNDARY = 0x00100000;
    public static final int DSI_SCHEMA_BOUNDARY = 0x00200000;
    
    public static final int DSI_FEDERATION_BOUNDARY_ID = 0x00400000;
    public static final int DSI_SCHEMA_BOUNDARY_ID = 0x00800000;
    
    // List partitions flags
    public static final int DSP_OUTPUT_FIELDS = 0x00000001;
    /**
     * List-partition field flags are bits 0 to 9. DSP_PARTITION_BUSY (0x100) is a selector in this
     * word, while DSPF_PARTITION_BUSY below is bit 0 of the separate partition flags word.
     */
    public static final int DSP_PARTITION_ID = 0x00000002;
    public static final int DSP_REPLICA_STATE = 0x00000004;
    public static final int DSP_MODIFICATION_TIMESTAMP = 0x00000008;
    public static final int DSP_PURGE_TIME = 0x00000010;
    public static final int DSP_LOCAL_PARTITION_ID = 0x00000020;
    public static final int DSP_PARTITION_DN = 0x00000040;
    public static final int DSP_REPLICA_TYPE = 0x00000080;
    public static final int DSP_PARTITION_BUSY = 0x00000100;
    public static final int DSP_PARTITION_FLAGS = 0x00000200;
    
    // Partition flags
    public static final int DSPF_PARTITION_BUSY = 0x00000001;
    /**
     * Partition flags are bits 0 to 7 of their own word.
     */
    public static final int DSPF_FEDERATION_BOUNDARY = 0x00000002;
    
    public static final int DSPF_SCHEMA_BOUNDARY = 0x00000004;
    public static final int DSPF_NEW_SUBREF = 0x00000008;
    public static final int DSPF_INVALID_CHANGE_CACHE = 0x00000010;
    public static final int DSPF_RESET_SPARSE_REPLICA = 0x00000020;
    public static final int DSPF_TRANSITION_ON = 0x00000040;
    public static final int DSPF_REBUILD_CHANGE_CACHE = 0x00000080;
    
    // Replication filter request flags
    public static final int DSVR_REPLICATION_FILTER = 0x00000000;
    /**
     * DSVR_REPLICATION_FILTER is 0, so it adds no bit and a mask test cannot detect it; it is
     * simply the case where bit 3 (DSVR_FLUSH_FILTER_CACHE, 8) is clear.
     */
    public static final int DSVR_FLUSH_FILTER_CACHE = 0x00000008;
    
    // Control operation codes
    public static final int DSC_EXPLICIT_RELOAD = 0;
    /**
     * Control operation codes are enumerated 0 to 13 without gaps; the flag groups that follow
     * each belong to the operation named in their heading.
     */
    public static final int DSC_SCHEDULE_PROCESS = 1;
    public static final int DSC_SKULK_CONTROL = 2;
    public static final int DSC_SERVER_STATUS = 3;
    public static final int DSC_VERSION_RESTRICTIONS = 4;
    public static final int DSC_SCHEMA_SYNC_CONTROL = 5;
    public static final int DSC_TRANSPORT_PARAMETERS = 6;
    public static final int DSC_ADDRESS_CACHE = 7;
    public static final int DSC_CHANGE_CACHE = 8;
    public static final int DSC_BACKGROUND_CONTROL = 9;
    public static final int DSC_TRACE_TRIGGER = 10;
    public static final int DSC_SYNC_CONTROL = 11;
    public static final int DSC_DB_CACHE_CONTROL = 12;
    public static final int DSC_PARMS_STORAGE_CONTROL = 13;
    
    // Control flags
    public static final int DSCF_RL_DOWNLOAD = 1;
    
    // Specify an image name for DSCF_RL_DOWNLOAD control
    public static final int DSCI_IMAGE_WILDCARD = 0;
    /**
     * Image selectors are values 0 to 5, with the wildcard as 0.
     */
    public static final int DSCI_IMAGE_DS = 1;
    public static final int DSCI_IMAGE_DSREPAIR = 2;
    public static final int DSCI_IMAGE_DSDUMP = 3;
    public static final int DSCI_IMAGE_DSTRACE = 4;
    public static final int DSCI_IMAGE_DSVOLAGENT = 5;
    
    // Sub operation indicator for DSC_SCHEDULE_PROCESS management and for
    // DSC_BACKGROUND_CONTROL
    public static final int DSCS_BACKLINKER = 0;
    /**
     * Background process selectors are enumerated 0 to 6.
     */
    public static final int DSCS_DRL_PROCESS = 1;
    public static final int DSCS_JANITOR = 2;
    public static final int DSCS_LIMBER = 3;
    public static final int DSCS_SKULKER = 4;
    public static final int DSCS_SCHEMA_SYNC = 5;
    public static final int DSCS_PARTITION_PURGE = 6;
    
    // Flags for DSC_SCHEDULE_PROCESS management
    public static final int DSCF_SK_SYNC_ALL = 1;
    
    /**
     * DSCF_SK_SYNC_ALL and DSCF_SS_SYNC_ALL share the value 1, so the flag word alone does not say
     * which process it was meant for.
     */
    public static final int DSCF_SS_SYNC_ALL = 1;
    
    // Skulk control flags
    public static final int DSCF_SK_SAL_CONTROL = 1;
    /**
     * Skulk control flags are bits 0 to 7 (1 to 128).
     */
    public static final int DSCF_SK_SAL_QUERY = 2;
    public static final int DSCF_SK_SAL_REMOVE = 4;
    public static final int DSCF_SK_CLEAR_LS = 8;		// Clear last sync flag
    public static final int DSCF_SK_HEARTBEAT = 16;
    public static final int DSCF_SK_INBOUND = 32;
    public static final int DSCF_SK_OUTBOUND = 64;
    public static final int DSCF_SK_STATE_OFF =  128;
    /**
     * DSCF_SK_PARTITION and DSCF_SK_SINGLE_ENTRY reuse 1 and 2, the same bits as
     * DSCF_SK_SAL_CONTROL and DSCF_SK_SAL_QUERY, so they cannot share one word with those flags
     * without ambiguity.
     */
    public static final int DSCF_SK_PARTITION = 1;
    public static final int DSCF_SK_SINGLE_ENTRY = 2;
    
    // Skulk method and thread count flags
    public static final int DCSF_SK_METHOD_QUERY = 256;
    /**
     * These start at 256 (bit 8), just above the skulk control bits, so the two sets do not
     * collide: method query plus thread-count query is 256 | 2048 = 2304. The prefix here is
     * DCSF_, not DSCF_.
     */
    public static final int DCSF_SK_METHOD_PARTITION = 512;
    public static final int DCSF_SK_METHOD_SERVER = 1024;
    public static final int DCSF_SK_NUM_THREADS_QUERY = 2048;
    public static final int DCSF_SK_NUM_THREADS = 4096;
    
    /**
     * Server status flags, bits 0 and 1.
     */
    public static final int DSCF_ST_THRESHOLD = 1;
    public static final int DSCF_ST_SET_STATE = 2;
    
    // Get the replication version restrictions
    public static final int DSCF_VR_QUERY = 1;
    
    // Flags for schema sync control
    public static final int DSCF_SS_DISABLE = 1;
    /**
     * Schema sync flags are bits 0 to 3, e.g. DSCF_SS_DISABLE | DSCF_SS_INBOUND = 3.
     */
    public static final int DSCF_SS_INBOUND = 2;
    public static final int DSCF_SS_OUTBOUND = 4;
    public static final int DSCF_SS_QUERY = 8;
    
    // Flags for transport parameter updates
    public static final int DSCF_TP_QUERY = 1;
    /**
     * Transport parameter flags are bits 0 to 10 (1 to 1024), combined by OR in one update word.
     */
    public static final int DSCF_TP_RIPDELAY = 2;
    public static final int DSCF_TP_RETRIES = 4;
    public static final int DSCF_TP_MAXCONN = 8;
    public static final int DSCF_TP_TOSCALE = 16;
    public static final int DSCF_TP_TOSHIFT = 32;
    public static final int DSCF_TP_CHECKSUM = 64;
    public static final int DSCF_TP_MAXDSREQ = 128;
    public static final int DSCF_TP_DISABLE = 256;
    public static final int DSCF_TP_ENABLE = 512;
    public static final int DSCF_TP_PREFER = 1024;
    
    // Flags for the address cache control
    public static final int DSCF_AC_ENABLE = 1;
    /**
     * Enable and disable are separate bits, 1 and 2, rather than one on/off bit.
     */
    public static final int DSCF_AC_DISABLE = 2;
    
    // Flags for the change management cache
    public static final int DSCF_CC_QUERY = 1;
    /**
     * Change-cache flags are bits 0 to 2.
     */
    public static final int DSCF_CC_ADD = 2;
    public static final int DSCF_CC_QUERY_TOTAL = 4;
    
    // Qualifier flags for the  change management query
    public static final int DSCF_CC_QUERY_BIN_KEY = 1;
    /**
     * Both query qualifiers are bits, so 1 | 2 = 3 sets both; the second keeps the DCSF_ prefix.
     */
    public static final int DCSF_CC_QUERY_GETS = 2;
    
    // Flags for setting the backgound processes parameters
    public static final int DSCF_BC_QUERY = 1;
    /**
     * Background control flags are bits 0 to 12 (1 to 4096), each naming one interval or setting
     * in the update.
     */
    public static final int DSCF_BC_TIMESLICE_INT = 2;
    public static final int DSCF_BC_BACKLINK_INT = 4;
    public static final int DSCF_BC_FLATCLEAN_INT = 8;
    public static final int DSCF_BC_HB_SKULK_INT = 16;
    public static final int DSCF_BC_HB_SCHEMA_INT = 32;
    public static final int DSCF_BC_JANITOR_INT = 64;
    public static final int DSCF_BC_LOGIN_UPDATE_INT = 128;
    public static final int DSCF_BC_LOGIN_UPDATE_ENABLE = 256;
    public static final int DSCF_BC_LIMBER_FAIL_INT = 512;
    public static final int DSCF_BC_LIMBER_INT = 1024;
    
    public static final int DSCF_BC_PARTITION_PURGE_INT = 2048;
    public static final int DSCF_BC_PARTITION_PURGE_ERROR_INT = 4096;
    
    // Trigger command modifiers
    public static final int DSCT_TRIG_QUERY = 0;
    /**
     * Trigger modifiers are enumerated 0 to 7, with the query as 0.
     */
    public static final int DSCT_TRIG_CLIENT_CONNS = 1;
    public static final int DSCT_TRIG_TRANSITIVE_VECTOR = 2;
    public static final int DSCT_TRIG_TUNEABLES = 3;
    public static final int DSCT_TRIG_PROCESSES = 4;
    public static final int DSCT_TRIG_SMI_CONNECTIONS = 5;
    public static final int DSCT_TRIG_SMI_LOCK_HOLDERS = 6;
    public static final int DSCT_TRIG_SMI_WAITERS = 7;
    
    // Sync control commands
    public static final int DSCT_SYNC_QUERY = 0;
    /**
     * Sync control commands are 0, 1, 2 and 4; 3 has no name here.
     */
    public static final int DSCT_SYNC_INBOUND = 1;
    public static final int DSCT_SYNC_OUTBOUND = 2;
    public static final int DSCT_SYNC_QUERY_V1 = 4;
    
    // Command qualifier for query v2
    public static final int DSCT_QUERY_SELF_INFO = 1;
    
    // Field values for query v1 returns as property
    public static final int DSCT_SYNC_SCHEDULED = 1;
    /**
     * Sync status properties are bits 0 to 6, e.g. DSCT_SYNC_SCHEDULED | DSCT_SYNC_INPROGRESS = 3.
     */
    public static final int DSCT_SYNC_INPROGRESS = 2;
    public static final int DSCT_SYNC_OUTBOUND_DISABLED = 4;
    public static final int DSCT_SYNC_INBOUND_DISABLED = 8;
    public static final int DSCT_SYNC_PARTITON_BUSY = 16;
    public static final int DSCT_SYNC_PARTITION_NOT_ON = 32;
    public static final int DSCT_SYNC_SEND_ALL = 64;
    
    // DB cache controls
    public static final int DSCT_DB_CACHE_QUERY = 0;
    /**
     * DB cache controls are enumerated 0 to 2.
     */
    public static final int DSCT_SET_DB_CACHE_CONFIG = 1;
    public static final int DSCT_DB_CACHE_STATS_CLEAR = 2;
    
    // DB cache flags
    public static final int DSCF_DB_CACHE_DIB_INFO = 1;
    /**
     * DB cache flags are bits 0 to 2; cache info plus config is 2 | 4 = 6.
     */
    public static final int DSCF_DB_CACHE_INFO = 2;
    public static final int DSCF_DB_CACHE_CONFIG = 4;
    
    // DB cache info items
    public static final int DSCID_DB_DIB_SIZE = 1;
    /**
     * Info item numbers fall in three blocks, 1 to 2, 101 to 109 and 201 to 209; they are
     * identifiers, not bits.
     */
    public static final int DSCID_DB_BLOCK_SIZE = 2;
    public static final int DSCID_DB_CACHE_MAX_BYTES = 101;
    public static final int DSCID_DB_CACHE_ITEM_COUNT = 102;
    public static final int DSCID_DB_CACHE_OLDVER_COUNT = 103;
    public static final int DSCID_DB_CACHE_CURRENT_SIZE = 104;
    public static final int DSCID_DB_CACHE_OLDVER_BYTES = 105;
    public static final int DSCID_DB_CACHE_HITS = 106;
    public static final int DSCID_DB_CACHE_HIT_LOOKS = 107;
    public static final int DSCID_DB_CACHE_FAULTS = 108;
    public static final int DSCID_DB_CACHE_FAULT_LOOKS = 109;
    public static final int DSCID_DB_CACHE_ADJUST_INTERVAL = 201;
    public static final int DSCID_DB_CACHE_CLEANUP_INTERVAL = 202;
    public static final int DSCID_DB_CACHE_ADJUST_PERCENT = 203;
    public static final int DSCID_DB_CACHE_ADJUST_MIN = 204;
    public static final int DSCID_DB_CACHE_ADJUST_MAX = 205;
    public static final int DSCID_DB_CACHE_ADJUST_MIN_TO_LEAVE = 206;
    public static final int DSCID_DB_CACHE_DYNAMIC_ADJUST = 207;
    public static final int DSCID_DB_CACHE_PERMANENT = 208;
    public static final int DSCID_DB_CACHE_ALLOC_BLOCK = 209;
    
    // Parameter storage control mode
    public static final int DSCPM_WRITE = 0; // write the parameters to storage
    /**
     * Storage modes are enumerated 0 to 3.
     */
    public static final int DSCPM_READ = 1; // read the parameters from storage
    public static final int DSCPM_QUERY = 2; // query what the parameter mode is
    public static final int DSCPM_COUNT = 3; // query the number of parameters stored
    
    // Parameter tags
    public static final int DSCPT_PMC_IPX_CHECKSUMMING = 0;
    /**
     * Parameter tags run from 0 to 22 without gaps, each naming one stored parameter.
     */
    public static final int DSCPT_PMC_NDS_CRC32 = 1;
    
    public static final int DSCPT_PMC_ENSURE_ALL_SERVERS_UP = 2;
    
    public static final int DSCPT_PMC_IS_VR_HOST = 3;
    
    public static final int DSCPT_LOGIN_DELAY_ENABLE = 4;
    
    public static final int DSCPT_LOGIN_DELAY_SECONDS = 5;
    
    public static final int DSCPT_SYNC_PANE_ENTRIES_SENT = 6;
    
    public static final int DSCPT_SYNC_PANE_ENTRIES_EVAL = 7;
    
    public static final int DSCPT_SYNC_PANE_VALUES_SENT = 8;
    
    public static final int DSCPT_SYNC_PANE_EXPIRE_TIME = 9;
    
    public static final int DSCPT_SKULK_METHOD = 10;
    
    public static final int DSCPT_SKULK_NUM_OUTBOUND = 11;
    
    public static final int DSCPT_SYNC_VERSION = 12;
    
    public static final int DSCPT_SYNC_MULTIPLE_ENTRIES = 13;
    
    public static final int DSCPT_SYNC_USE_GVTS = 14;
    
    // This controls the number of outbound conversations from a server
    public static final int DSCPT_SKULK_MAX_CONV_COUNT = 15;
    
    public static final int DSCPT_BLINK_MAX_RUN_BLOCKS = 16;
    
    public static final int DSCPT_BLINK_CURRENT_RUN = 17;
    
    public static final int DSCPT_BLINK_VALIDATE_ONCE = 18;
    
    public static final int DSCPT_BLINK_EXT_REF_REMOVAL = 19;
    
    public static final int DSCPT_TP_MAX_REQUEST_TIME = 20;
    
    public static final int DSCPT_TP_MAX_RIPS = 21;
    
    /**
     * A tag t is in range when 0 <= t && t < DSCPT_COUNT (23); DSCPT_DISABLE_VERBS, at 22, is the
     * largest that passes.
     */
    public static final int DSCPT_DISABLE_VERBS = 22;
    
    // Max property tag value used for range checking
    public static final int DSCPT_COUNT = 23;
    
    // Flags for parameter write call.
    public static final int DSCPF_RESTORE_DEFAULT = 1;
    /**
     * Write-call flags are bits 0 to 3.
     */
    public static final int DSCPF_PRESERVE_TTL = 2;
    public static final int DSCPF_LOCAL_ONLY = 4;
    public static final int DSCPF_RESTORE_MV_DEF = 8;
    
    // Defines that are related to the PropertyTable
    public static final int DSCPDF_SET_BY_WIRE = 1;
    /**
     * Property-table flags are bits 0 to 9; a value that is local and temporary carries
     * DSCPDF_LOCAL_ONLY | DSCPDF_TEMP_ONLY = 24. DSCPDF_LOCAL_ONLY is 8, unlike DSCPF_LOCAL_ONLY,
     * which is 4.
     */
    public static final int DSCPDF_UNOFFICIAL_MTS = 2;		    /* If set, then not a supported MTS */
    public static final int DSCPDF_ABS_EXP_TIME = 4;
    public static final int DSCPDF_LOCAL_ONLY = 8;		    /* If set, then will never be transmitted */
    public static final int DSCPDF_TEMP_ONLY = 16; 		/* If set, then the value will not be persisted */
    public static final int DSCPDF_NO_WIRE_WRITE = 32;		/* If set, then the value is not transmitted */
    public static final int DSCPDF_NO_WIRE_READ = 64;		/* If set, then the value is not transmitted in a direct wire request */
    public static final int DSCPDF_MULTI_VALUED = 128; 	    /* If set, then the value is multi-valued */
    public static final int DSCPDF_AUTH_SERVER = 256; 	    /* If set, then the authorized user is the server */
    public static final int DSCPDF_AUTH_HIDDEN = 512; 	    /* If set, then the authorized user is hidden */
    
    // flags for server statistics query
    public static final int DSS_OUTPUT_FIELDS = 1;
    /**
     * Statistics field flags are bits 0 to 12 (1 to 4096).
     */
    public static final int DSS_NO_SUCH_ENTRY = 2;
    public static final int DSS_LOCAL_ENTRY = 4;
    public static final int DSS_TYPE_REFERRAL = 8;
    public static final int DSS_ALIAS_REFERRAL = 16;
    public static final int DSS_REQUEST_COUNT = 32;
    public static final int DSS_REQUEST_DATA_SIZE = 64;
    public static final int DSS_REPLY_DATA_SIZE = 128;
    public static final int DSS_RESET_TIME = 256;
    public static final int DSS_TRANSPORT_REFERRAL = 512;
    public static final int DSS_UP_REFERRAL = 1024;
    public static final int DSS_DOWN_REFERRAL = 2048;
    public static final int DSS_DISK_USAGE = 4096;
    
    // server statistics requests
    public static final int DSS_REQ_DSVERBS = 1;
    /**
     * Statistics request codes are enumerated 1 to 15, not bits.
     */
    public static final int DSS_REQ_AGENTMAIN = 2;
    public static final int DSS_REQ_JANITORINFO = 3;
    public static final int DSS_REQ_RECMANINFO = 4;
    public static final int DSS_REQ_MISCINFO = 5;
    public static final int DSS_GET_INTERVALS = 6;
    public static final int DSS_SET_INTERVALS = 7;
    public static final int DSS_REQ_DSEVENTS = 8;
    public static final int DSS_REQ_LOCKINFO = 9;
    public static final int DSS_CLEAR_DSVERB_STATS = 10;
    public static final int DSS_OUTBOUND_CONTEXT = 11;
    public static final int DSS_OUTBOUND_IDENTITY = 12;
    public static final int DSS_OUTBOUND_CONNECTION = 13;
    public static final int DSS_OUTBOUND_ADDR_CACHE = 14;
    public static final int DSS_INBOUND_CONNECTION = 15;
    
    // put count flags
    public static final int DSS_PUT_VERB_NUM = 0x0001;
    /**
     * Put-count flags are bits 0 to 14.
     */
    public static final int DSS_PUT_VERB_TOTAL = 0x0002;
    public static final int DSS_PUT_VERB_CUR = 0x0004;
    public static final int DSS_PUT_ALWAYS = 0x0008;
    public static final int DSS_PUT_IF_CUR = 0x0010;
    public static final int DSS_PUT_IF_TOTAL = 0x0020;
    public static final int DSS_PUT_VTIME_MIN = 0x0040;
    public static final int DSS_PUT_VTIME_MAX = 0x0080;
    public static final int DSS_PUT_VTIME_TEN = 0x0100;
    public static final int DSS_PUT_VTIME_HUNDRED = 0x0200;
    public static final int DSS_PUT_VTIME_THOU = 0x0400;
    public static final int DSS_PUT_VTIME_TENTHOU = 0x0800;
    public static final int DSS_PUT_MAX_CONCUR = 0x1000;
    public static final int DSS_PUT_RESET_TIME = 0x2000;
    public static final int DSS_PUT_FLAGS = 0x4000;
    /**
     * 0x7fff is the OR of all fifteen DSS_PUT_ flags, 0x0001 through 0x4000, so flags &
     * DSS_PUT_VERB_MASK keeps every put flag and clears bit 15 and above.
     */
    public static final int DSS_PUT_VERB_MASK = 0x7fff;
    
    // flags for verb statistics
    public static final int DSS_VERB_DISABLED = 1;
    
    // flags for internal interval statistics query
    public static final int DSS_INTERVAL_OUTPUT_FIELDS = 1;
    /**
     * Interval flags are bits 0 to 10 (1 to 1024).
     */
    public static final int DSS_INTERVAL_JANITOR = 2;
    public static final int DSS_INTERVAL_FLAT_CLEANER = 4;
    public static final int DSS_INTERVAL_BACKLINK = 8;
    public static final int DSS_INTERVAL_SKULK_ERROR = 16;
    public static final int DSS_INTERVAL_FAST_SYNC = 32;
    public static final int DSS_INTERVAL_SLOW_SYNC = 64;
    public static final int DSS_INTERVAL_HEARTBEAT_SKULK = 128;
    public static final int DSS_INTERVAL_HEARTBEAT_SCHEMA = 256;
    public static final int DSS_INTERVAL_SERVER_STATE_UP = 512;
    public static final int DSS_INTERVAL_DRL = 1024;
    
    // values for outbound connection info requests
    public static final int DSS_OUTBOUND_CONN_TYPELESS_OUTPUT = 1;
    /**
     * Outbound connection request flags, bits 0 to 3.
     */
    public static final int DSS_OUTBOUND_CONN_SLASH_OUTPUT = 2;
    public static final int DSS_OUTBOUND_CONN_INUSE = 4;
    public static final int DSS_OUTBOUND_CONN_TASK_LIST = 8;
    
    // outbound connection info types
    public static final int DSS_OUTBOUND_CONN_TABLE_INFO = 1;
    public static final int DSS_OUTBOUND_CONNNECTION_INFO = 2;
    
    // outbound transport info values
    public static final int DSS_OUT_TRANS_ENABLED = 0;
    /**
     * Transport info selectors are enumerated 0 to 12.
     */
    public static final int DSS_OUT_TRANS_SUPPORTED = 1;
    public static final int DSS_OUT_TRANS_MAX_OPEN = 2;
    public static final int DSS_OUT_TRANS_OPEN_CONN = 3;
    public static final int DSS_OUT_TRANS_OPEN_SOCKETS = 4;
    public static final int DSS_OUT_TRANS_CHECKSUM = 5;
    public static final int DSS_OUT_TRANS_RIPDELAY = 6;
    public static final int DSS_OUT_TRANS_RETRIES = 7;
    public static final int DSS_OUT_TRANS_TOSCALE = 8;
    public static final int DSS_OUT_TRANS_TOSHIFT = 9;
    public static final int DSS_OUT_TRANS_MAX_REQ_TIME = 10;
    public static final int DSS_OUT_TRANS_CONN_TIMEOUT = 11;
    public static final int DSS_OUT_TRANS_PRIORITY = 12;
    
    // outbound connection flags
    public static final int DSS_OUT_CONN_NOT_CONNECTED = 1;
    /**
     * Outbound connection flags use bits 0 to 9, then jump to bit 15 (32768) and bits 16 to 19.
     */
    public static final int DSS_OUT_CONN_IN_USE = 2;
    public static final int DSS_OUT_CONN_LOCAL = 4;
    public static final int DSS_OUT_CONN_PRIVATE = 8;
    public static final int DSS_OUT_CONN_BROKEN = 16;
    public static final int DSS_OUT_CONN_SIGNING_ACTIVE = 32;
    public static final int DSS_OUT_CONN_SIGNING_REQUESTED = 64;
    public static final int DSS_OUT_CONN_SIGNING_REQUIRED = 128;
    public static final int DSS_OUT_CONN_MONITORED = 256;
    public static final int DSS_OUT_CONN_AUTHENTIC = 512;
    public static final int DSS_OUT_CONN_FORCE_NEW = 32768;
    public static final int DSS_OUT_CONN_CHECKSUMMING_ACTIVE = 65536;
    public static final int DSS_OUT_CONN_LICENSED = 131072;
    public static final int DSS_OUT_CONN_BAD_TCPHEADER = 262144;
    public static final int DSS_OUT_CONN_IGNORE_ADDR_CACHE = 524288;
    
    // values for outbound context info requests
    public static final int DSS_OUTBOUND_CONTEXT_TYPELESS_OUTPUT = 1;
    /**
     * Outbound context request flags, bits 0 to 2.
     */
    public static final int DSS_OUTBOUND_CONTEXT_SLASH_OUTPUT = 2;
    public static final int DSS_OUTBOUND_CONTEXT_INUSE = 4;
    
    // values for outbound identity info requests
    public static final int DSS_OUTBOUND_IDENTITY_TYPELESS_OUTPUT = 1;
    /**
     * Outbound identity request flags, bits 0 to 3.
     */
    public static final int DSS_OUTBOUND_IDENTITY_SLASH_OUTPUT = 2;
    public static final int DSS_OUTBOUND_IDENTITY_INUSE = 4;
    public static final int DSS_OUTBOUND_IDENTITY_TASK_LIST = 8;
    
    // outbound identity info type
    public static final int DSS_OUTBOUND_IDENTITY_INFO = 1;
    
    // values for inbound connection info requests
    public static final int DSS_INBOUND_CONN_TYPELESS_OUTPUT = 1;
    /**
     * Inbound connection output flags are bits 0 to 4; here full-dot is 2 and slash is 4, the
     * reverse of the info group, where slash is 2 and full-dot is 4.
     */
    public static final int DSS_INBOUND_CONN_FULL_DOT_OUTPUT = 2;
    public static final int DSS_INBOUND_CONN_SLASH_OUTPUT = 4;
    public static final int DSS_INBOUND_CONN_TUNE_OUTPUT = 8;
    public static final int DSS_INBOUND_CONN_INUSE = 16;
    
    // inbound connection info types
    public static final int DSS_INBOUND_CONN_TYPE_INFO = 0;
    /**
     * Inbound info types are enumerated 0 to 2.
     */
    public static final int DSS_INBOUND_CONN_TYPE_CONNECTION = 1;
    public static final int DSS_INBOUND_CONN_TYPE_SEV = 2;
    
    // inbound connection flags
    public static final int DSS_INBOUND_CONN_SUPERVISOR = 1;		// Indicates a supervisor ID
    /**
     * Inbound connection flags, bits 0 to 2.
     */
    public static final int DSS_INBOUND_CONN_CONSOLE_OPERATOR = 2;
    public static final int DSS_INBOUND_CONN_NCP_CONNECTION = 4;
    
    // DIB copy flags
    public static final int DSB_PURGE_OBITUARY = 1;
    /**
     * DIB copy flags are bits 0 to 2.
     */
    public static final int DSB_TRUSTED_CREATE = 2;
    public static final int DSB_LOCAL_TUNE = 4;
    
    public static final int DSM_APPLY_ACL_TEMPLATES = 1;
    
    // Have a schema reset occurred
    public static final int DS_SCHEMA_RESET_FLAG = 0x00000001;
    
    // Remove flags
    public static final int DSRE_REMOVE_REFERENCE = 1;    // force remove reference
    /**
     * Remove flags are bits 0 and 1, so both together are 1 | 2 = 3.
     */
    public static final int DSRE_NOT_PRESENT_ENTRY = 2;   // removed entry is not present
    
    // Flags for Inspect entry
    public static final int DS_INSPECT_NOT_PRESENT_ENTRY = 1;
    
    // Partition Sync Flags
    public static final int PSF_REMOTE_ERROR = 0x00000001;   // Remote server reported errors
    /**
     * Partition sync flags, bits 0 and 1.
     */
    public static final int PSF_COMPLETE_SYNC = 0x00000002;  // Sync performed is complete
    
    public static final int DS_REPAIR_SCHEMA_TIMESTAMPS = 1;
    
    // Server Status Info
    public static final int DS_STATUS_ALL = 0;	       // Get status of all items
    /**
     * Status items are enumerated 0 to 5; DS_STATUS_ALL is 0, so it is chosen by value and cannot
     * be tested as a bit.
     */
    public static final int DS_STATUS_SCHEMA = 1;	       // Is synchronized
    public static final int DS_STATUS_OBITUARY = 2;     // Is there an obituary problem
    public static final int DS_STATUS_EXT_REF_SYNC = 3; // Is external reference synced
    public static final int DS_STATUS_LIMBER = 4;
    public static final int DS_STATUS_REPAIR = 5;
    /**
     * One past the last item, so an item s is in range when 0 <= s && s < DS_STATUS_MAX.
     */
    public static final int DS_STATUS_MAX = 6;	       // Last item + 1
    
    // Repair Flags
    public static final int DSF_CLEAR_STATUS = 1;	       // Clear server status after
    
    // DN formats
    public static final int NF_STANDARD_DN = 0;
    /**
     * DN formats are the enumerated values 0 to 3, one per name.
     */
    public static final int NF_PARTIAL_TUNE = 1; // Value is just the RDN and type
    public static final int NF_UNUSED = 2; // reserved
    public static final int NF_TUNED_NAME = 3; // full name
    
    public static final int TCT_RDN_HINT = 0;
    
    // Transitive vector flags
    public static final int TVF_PARENT_PARTITION_PRESENT = 1;
    /**
     * Transitive vector flags are bits 0 to 6 (1 to 64).
     */
    public static final int TVF_OBSOLETE_SUBREF_NOT_NECESSARY = 2;
    public static final int TVF_GREATER_THAN_4X_VERSION = 4;
    public static final int TVF_SEEN_DEAD_STATE = 8;
    public static final int TVF_NEW_REPLICA_SENT = 16;
    public static final int TVF_NEW_REPLICA = 32;
    
    public static final int TVF_LOCAL_RECEIVED_UPTO_COMPAT = 64;
    
    // Build number thresholds
    public static final int FIRST_TRANSITIVE_DS = 657;
    /**
     * 657 + 143 = 800; FIRST_DRL_SUPPORT (656) is one below FIRST_TRANSITIVE_DS, and
     * FIRST_WINDOWING_BUILD (8600) is far above both.
     */
    public static final int FIRST_AUXILIARY_CLASS_DS = FIRST_TRANSITIVE_DS + 143;
    public static final int FIRST_DRL_SUPPORT = 656;
    public static final int FIRST_WINDOWING_BUILD = 8600;
    
    //
    // Unicode string encoding
    //
    public static final int WSTRING_ENCODING_DEFAULT = 0;
    /**
     * DEFAULT and LOHI are both 0, so the default is low byte first, the order WPutInt16 and
     * WGetInt16 use for each string character; the string helpers below take no encoding argument
     * and never use LOCAL or UTF8.
     */
    public static final int WSTRING_ENCODING_LOHI = 0;
    public static final int WSTRING_ENCODING_LOCAL = 1;
    public static final int WSTRING_ENCODING_UTF8 = 2;
    
    //
    // Little-endian readers and writers for standard packet fields
    //
    public static int WGetInt32(InputStream is) throws IOException
    {
        // Assembles four bytes low byte first: byte i is shifted left by 8 * i and ORed in. Bytes
        // 01 02 00 00 give 0x0201 = 513, and a last byte of 0x80 or more sets bit 31, so FF FF FF
        // FF comes back as -1.
        int result = 0;
        int temp;
        for (int i = 0; i < 4; i++)
        {
            // read() returns 0 to 255 for a byte and -1 only at end of stream, so a 0xFF byte is
            // never taken for EOF; a stream that ends partway throws EOFException after the
            // earlier bytes have already been consumed.
            if ((temp = is.read()) == -1)
                throw new EOFException();
            result |= (temp << (i * 8));
        }
        return result;
    }
    
    /**
     * Inverse of WGetInt32: low byte first, then each higher byte, so 513 becomes 01 02 00 00 and
     * -1 becomes FF FF FF FF. >> is an arithmetic shift that fills with ones for negative values,
     * and the & 0xFF keeps just the byte wanted.
     */
    public static void WPutInt32(OutputStream os, int value) throws IOException
    {
        os.write(value & 0xFF);
        os.write((value >> 8) & 0xFF);
        os.write((value >> 16) & 0xFF);
        os.write((value >> 24) & 0xFF);
    }
    
    /**
     * Moves past one 32-bit field without decoding it, through InputStream.skip(4); unlike the
     * readers, it does not throw EOFException itself.
     */
    public static void WSkipInt32(InputStream is) throws IOException
    {
        is.skip(4);
    }
    
    /**
     * Same low-byte-first assembly as WGetInt32 over two bytes, but into a char, so the result is
     * unsigned: 34 12 gives 0x1234 and FF FF gives 65535, not -1.
     */
    public static char WGetInt16(InputStream is) throws IOException
    {
        char result = 0;
        int temp;
        for (int i = 0; i < 2; i++)
        {
            if ((temp = is.read()) == -1)
                throw new EOFException();
            // The compound |= casts the int result back to char on each pass, so no explicit cast
            // is needed and the value stays within 0 to 65535.
            result |= (temp << (i * 8));
        }
        return result;
    }
    
    /**
     * Writes the char's low byte then its high byte, the inverse of WGetInt16; 0x1234 becomes 34
     * 12.
     */
    public static void WPutInt16(OutputStream os, char value) throws IOException
    {
        os.write(value & 0xFF);
        os.write((value >> 8) & 0xFF);
    }
    
    /**
     * Returns the byte signed: a stream byte 0xFF yields -1 and 0x80 yields -128, so callers
     * wanting 0 to 255 must mask with 0xFF.
     */
    public static byte WGetInt8(InputStream is) throws IOException
    {
        int result;
        if ((result = is.read()) == -1)
            throw new EOFException();
        return (byte) result;
    }
    
    /**
     * Masking with 0xFF turns the signed byte back into 0 to 255 for write(int), so -1 goes out as
     * 0xFF, the same byte WGetInt8 reads back as -1.
     */
    public static void WPutInt8(OutputStream os, byte value) throws IOException
    {
        os.write(value & 0xFF);
    }
    
    /**
     * Reads a 32-bit byte count, then that many bytes as UTF-16 units low byte first, the last two
     * being a zero terminator that is skipped, not kept. A count of 2 or less means no characters:
     * the bytes are skipped and an empty string returned, which covers both the 0 written for null
     * and the 2 written for "". The count is expected to be even, as WPutString writes it.
     */
    public static String WGetString(InputStream is) throws IOException
    {
        int len = WGetInt32(is);
        if (len <= 2)
        {
            is.skip(len);
            return new String();
        }
        // Counts above MAX_MESSAGE (65536) throw IOException before any buffer is sized from them.
        if (len > MAX_MESSAGE)
            throw new IOException("String length out of range: " + len);
        // Capacity is the character count without the terminator: a count of 6 gives 6 / 2 - 1 =
        // 2. The loop then reads one char for each i = 0, 2 while i < len - 2, which for 6 is two
        // chars, leaving the terminator for the skip.
        StringBuffer sb = new StringBuffer(len / 2 - 1);
        //get result value
        for (int i = 0; i < len - 2; i += 2)
            sb.append(WGetInt16(is));
        //skip over null terminator.
        is.skip(2);
        // Worked example: bytes 06 00 00 00 41 00 42 00 00 00 read as count 6, chars 'A' and 'B',
        // then the terminator, returning "AB".
        return sb.toString();
    }
    
    /**
     * Writes the layout WGetString reads: a byte count of (length + 1) * 2, one 2-byte unit per
     * char, then a zero terminator. "AB" gives count 6 and ten bytes in all; a character outside
     * the basic plane is already two chars in a Java String, so length() counts both and both go
     * out as units.
     */
    public static void WPutString(OutputStream os, String str) throws IOException
    {
        // Null writes only the four-byte count 0 with no terminator, while "" writes count 2 plus
        // a terminator; WGetString turns both into an empty string, so a null does not come back
        // as null.
        if (str == null)
        {
            // zero length, read back as an empty string
            WPutInt32(os, 0);
            return;
        }
        int len = str.length();
        //put data length
        WPutInt32(os, ((len + 1) * 2));
        //put result
        for (int i = 0; i < len; i++)
            WPutInt16(os, str.charAt(i));
        //put null terminator.
        WPutInt16(os, (char) 0);
    }
    
    /**
     * Writes a 32-bit length then the raw bytes, with no terminator or padding; null writes length
     * 0 and nothing else, so WGetData returns a zero-length array for it, not null.
     */
    public static void WPutData(OutputStream os, byte[] data) throws IOException
    {
        if (data == null)
        {
            WPutInt32(os, 0);
            return;
        }
        WPutInt32(os, data.length);
        os.write(data);
    }
    
    /**
     * Reads the 32-bit length WPutData wrote, then exactly that many bytes.
     */
    public static byte[] WGetData(InputStream is) throws IOException
    {
        int dataSize = WGetInt32(is);
        // A negative length, which is what a last length byte of 0x80 or more produces, or one
        // above MAX_MESSAGE throws IOException before the array is allocated.
        if (dataSize < 0 || dataSize > MAX_MESSAGE)
            throw new IOException("Data length out of range: " + dataSize);
        byte[] data = new byte[dataSize];
        // readFully keeps reading until the array is full and throws EOFException if the stream
        // ends first, where a single read could return fewer bytes; DataInputStream adds no
        // buffering, so no bytes past the array are taken from the stream. A length of 0 skips
        // this and returns an empty array.
        if (dataSize > 0)
            new DataInputStream(is).readFully(data);
        return data;
    }
    
    /**
     * Pads to the next 4-byte boundary using the offset the PositionOutputStream reports, so
     * alignment is measured from wherever that offset starts counting; returns the number of zero
     * bytes written.
     */
    public static int WPutAlign32(PositionOutputStream pos) throws IOException
    {
        return (WPutAlign32(pos, pos.getOffset()));
    }
    
    /**
     * Writes zeros until offset reaches a multiple of 4 and returns how many: 0 when already
     * aligned, otherwise 1 to 3.
     */
    public static int WPutAlign32(OutputStream os, long offset) throws IOException
    {
        // Only the low two bits matter, so casting to int before masking loses nothing. Offset 10:
        // 10 & 3 = 2, sz = 4 - 2 = 2, two zeros, next field at 12. Offset 13: 13 & 3 = 1, sz = 3.
        int sz = 4 - ((int) offset & 0x3);
        // A remainder of 0 gives sz = 4, a whole extra word of padding; returning 0 here leaves an
        // aligned offset where it is.
        if (sz == 4)
            return 0;
        for (int i = 0; i < sz; i++)
            os.write(0);
        return sz;
    }
    
    /**
     * Reading side of WPutAlign32(PositionOutputStream): consumes the padding the writer added, so
     * reader and writer must count offsets from the same point for the fields after it to line up.
     */
    public static int WGetAlign32(PositionInputStream pis) throws IOException
    {
        return WGetAlign32(pis, pis.getOffset());
    }
    
    /**
     * Same arithmetic as WPutAlign32: offset 10 consumes 2 bytes and offset 12 consumes none; the
     * padding bytes' values are not checked.
     */
    public static int WGetAlign32(InputStream is, long offset) throws IOException
    {
        int sz = 4 - ((int) offset & 0x3);
        if (sz == 4)
            return 0;
        // Bytes are read one at a time rather than skipped, so a stream that ends inside the
        // padding throws EOFException here.
        for (int i = 0; i < sz; i++)
        {
            if (is.read() == -1)
                throw new EOFException();
        }
        return sz;
    }
}
