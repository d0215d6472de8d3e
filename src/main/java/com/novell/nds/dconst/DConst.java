/*
 * Gathers shared limits, delimiter characters, enumerated codes and bit flags as static final
 * fields of an abstract class, so callers read them as DConst.NAME without an instance. Several
 * size limits are derived from other constants when the class is initialized, so changing one base
 * limit moves the derived ones with it. Several enumerations end with a *_COUNT one past their
 * highest code. The rights and schema groups are single-bit values that two mask constants combine
 * with |. The only method, isAuxNT, tests against the network-type group further down.
 */
package com.novell.nds.dconst;

/**
 *
 * <code>DConst</code> is an abstract class that holds constants shared between
 * clients of NDS.
 */
public abstract class DConst
{
    // Note: name component is one RDN
    
    public static final int MAX_RDN_CHARS               = 128;
    /**
     * MAX_DN_CHARS also feeds MAX_DN_BYTES and MAX_LOCAL_DN_SIZE below, so changing it changes
     * both: 256 gives 514 and 1281.
     */
    public static final int MAX_DN_CHARS                = 256;
    public static final int MAX_SCHEMA_NAME_CHARS	    = 32;
    public static final int MAX_TREE_NAME_CHARS	        = 32;
    public static final int MAX_SAP_NAME_CHARS		    = 47;
    public static final int MAX_OS_NAME_CHARS			= 32;
    public static final int MAX_VENDOR_NAME_CHARS		= 32;
    public static final int MAX_HARDWARE_NAME_CHARS	    = 32;
    
    /**
     * Each byte limit allows two bytes per character plus two more bytes: 128 RDN characters give
     * 258, 256 DN characters give 514, and 32 schema-name characters give 66.
     */
    public static final int MAX_RDN_BYTES			    = (MAX_RDN_CHARS * 2) + 2;
    public static final int MAX_DN_BYTES				= (MAX_DN_CHARS * 2) + 2;
    public static final int MAX_SCHEMA_NAME_BYTES		= (MAX_SCHEMA_NAME_CHARS * 2) + 2;
    public static final int MAX_ASN1_NAME				= 32;	
    public static final int MAX_VALUE					= 64512;
    public static final int MAX_VALUES_IN_RDN			= 64;
    public static final int MAX_RDNS_IN_DN			    = 129;
    
    /* Max size of a tuned name buffer. */
    
    public static final int MAX_TUNED_NAME_SIZE	= 3106;
    /**
     * The local DN size allows MAX_LOCAL_CHAR_SIZE units per character plus one: 256 * 5 + 1 =
     * 1281.
     */
    public static final int MAX_LOCAL_CHAR_SIZE   = 5;
    public static final int MAX_LOCAL_DN_SIZE     = ((MAX_DN_CHARS * MAX_LOCAL_CHAR_SIZE) + 1);
    
    /* Distinguished Hex Tower attributes */
    
    public static final int MAX_GUID_SIZE			= 128;
    
    /****************************************************************************

	Name Syntax Information

	****************************************************************************/
    
    /* Valid Delimiter Indexes */
    
    public final static int DI_INVALID                = - 1;
    /**
     * The DN_DELIMS strings in GCDNValue follow this index layout: characters 0 and 1 are '1' or
     * '0' (DELIM_CFG_TRUE or DELIM_CFG_FALSE), and characters 2 to 7 are delimiters. For example,
     * "00.\+=*'" has '.' at DI_REL and '\'' at DI_ESC. DI_INVALID (-1) lies outside every valid
     * position.
     */
    public final static int DI_CFG_TYPED              = 0;
    public final static int DI_CFG_ESC_STRINGS        = 1;
    public final static int DI_REL                    = 2;
    public final static int DI_RDN                    = 3;
    public final static int DI_DV                     = 4;
    public final static int DI_VALUE                  = 5;
    public final static int DI_WILD                   = 6;
    public final static int DI_ESC                    = 7;
    /**
     * DI_EOS (8) is one past the last delimiter index, DI_ESC. It equals
     * GCDNValue.MIN_DELIMS_LENGTH, so a delimiter string of that length holds every position from
     * 0 to 7.
     */
    public final static int DI_EOS                    = 8;
    public final static int DI_COUNT                  = 9;                        /* Current max = 9 */
    
    /* Valid Delimiter Characters */
    
    public static final char DELIM_CFG_TRUE			= '1';
    public static final char DELIM_CFG_FALSE		= '0';
    public static final char DELIM_WILD				= '*';
    public static final char DELIM_VALUE			= '=';
    public static final char DELIM_DV				= '+';
    /**
     * The DF and SF sets reuse characters in different roles. '.' is both DELIM_DF_RDN and
     * DELIM_SF_RELATIVE, and '\\' is both DELIM_DF_ESCAPE and DELIM_SF_RDN. A character alone
     * therefore does not tell its role; the delimiter set in use does.
     */
    public static final char DELIM_DF_RDN			= '.';
    public static final char DELIM_DF_LDAP			= ',';
    public static final char DELIM_DF_ESCAPE		= '\\';
    public static final char DELIM_SF_RDN			= '\\';
    public static final char DELIM_SF_ESCAPE		= '\'';
    public static final char DELIM_SF_RELATIVE		= '.';
    public static final char DELIM_SAP_ESCAPE		= '^';
    
    /****************************************************************************

	Unicode Information

	****************************************************************************/
    
    public static final char UNI_BYTE_ORDER_MARK          = (char)0xFEFF;	/* "Zero Width No Break Space" */
    /**
     * 0xFFFE is 0xFEFF with its two bytes exchanged. Finding it where a byte order mark is
     * expected means the 16-bit units are being read in the opposite byte order.
     */
    public static final char UNI_SWAPPED_BYTE_ORDER_MARK  = (char)0xFFFE;	/* "Zero Width No Break Space" swapped */
    public static final char UNI_REPLACEMENT_CHAR         = (char)0xFFFD;	/* Replacement Character */
    public static final char UNI_NON_CHAR                 = (char)0xFFFF;	/* Noncharacter */
    
    /****************************************************************************

	NDS Constants

	****************************************************************************/
    
    /* Wellknown Names */
    
    public static final String DS_ROOT_NAME                         = "[Root]";
    public static final String DS_PUBLIC_NAME                       = "[Public]";
    public static final String DS_MASK_NAME                         = "[Inheritance Mask]";
    public static final String DS_CREATOR_NAME                      = "[Creator]";
    public static final String DS_SELF_NAME                         = "[Self]";
    public static final String DS_THIS_NAME                         = "[This]";
    public static final String DS_ALL_ATTRS_NAME                    = "[All Attributes Rights]";
    public static final String DS_ENTRY_RIGHTS_NAME                 = "[Entry Rights]";
    
    /* Syntax IDs for attributes */
    
    public static final int SYN_UNKNOWN                           = 0;
    /**
     * The syntax IDs run from 0 to 28 without gaps, so SYNTAX_COUNT (29) can size a table indexed
     * by syntax ID.
     */
    public static final int SYN_DIST_NAME                         = 1;
    public static final int SYN_CE_STRING                         = 2;
    public static final int SYN_CI_STRING                         = 3;
    public static final int SYN_PR_STRING                         = 4;
    public static final int SYN_NU_STRING                         = 5;
    public static final int SYN_CI_LIST                           = 6;
    public static final int SYN_BOOLEAN                           = 7;
    public static final int SYN_INTEGER                           = 8;
    public static final int SYN_OCTET_STRING                      = 9;
    public static final int SYN_TEL_NUMBER                        = 10;
    public static final int SYN_FAX_NUMBER                        = 11;
    public static final int SYN_NET_ADDRESS                       = 12;
    public static final int SYN_OCTET_LIST                        = 13;
    public static final int SYN_EMAIL_ADDRESS                     = 14;
    public static final int SYN_PATH                              = 15;
    public static final int SYN_REPLICA_POINTER                   = 16;
    public static final int SYN_OBJECT_ACL                        = 17;
    public static final int SYN_PO_ADDRESS                        = 18;
    public static final int SYN_TIMESTAMP                         = 19;
    public static final int SYN_CLASS_NAME                        = 20;
    public static final int SYN_STREAM                            = 21;
    public static final int SYN_COUNTER                           = 22;
    public static final int SYN_BACK_LINK                         = 23;
    public static final int SYN_TIME                              = 24;
    public static final int SYN_TYPED_NAME                        = 25;
    public static final int SYN_HOLD                              = 26;
    public static final int SYN_INTERVAL                          = 27;
    public static final int SYN_BLOB	                        = 28;
    public static final int SYNTAX_COUNT                          = 29;                     /* Current max = 29 */
    
    /**
     * Returns true only for NT_URL (13); every other int, including -1 or NT_COUNT, gives false.
     * The comparison uses the network-type codes declared below, not the syntax IDs it sits among;
     * as a syntax ID, 13 would be SYN_OCTET_LIST. Referring to a later field is legal here because
     * the reference is inside a method body.
     */
    public static boolean isAuxNT(int nt) {
    	return (nt == NT_URL);
    }
    
    /* OS Types. */
    
    public static final int DS_DOS                         = 0;
    public static final int DS_MACINTOSH                   = 1;
    public static final int DS_UNIX                        = 2;
    public static final int DS_FTAM                        = 3;
    public static final int DS_OS2                         = 4;
    
    /*********************************/
    /* Replica Types / Replica State */
    /*********************************/
    
    /* Replica Type */
    
    public static final int RT_MASTER                         = 0;
    /**
     * The replica types run from 0 to 5, with RT_COUNT one past the highest.
     */
    public static final int RT_SECONDARY                      = 1;
    public static final int RT_READONLY                       = 2;
    public static final int RT_SUBREF                         = 3;
    public static final int RT_SPARSE_WRITE                   = 4;
    public static final int RT_SPARSE_READ                    = 5;
    public static final int RT_COUNT                          = 6;
    
    /* Replica Disk Flags */
    
    public static final int RF_NO_HIDDEN                      = 0x8000;
    /**
     * These are independent high bits of a 16-bit word and can be ORed together, e.g. RF_NO_HIDDEN
     * | RF_CACHE_ONLY = 0xA000.
     */
    public static final int RF_NO_SECURE                      = 0x4000;
    public static final int RF_CACHE_ONLY                     = 0x2000;
    
    /* Replica Locked States */
    
    public static final int RS_ON                             = 0;
    /**
     * The locked-state codes are not contiguous: they run 0 to 8, 11 to 13, 48 to 49, 64 to 66 and
     * 80 to 81.
     */
    public static final int RS_NEW_REPLICA                    = 1;
    public static final int RS_DYING_REPLICA                  = 2;
    public static final int RS_LOCKED                         = 3;
    public static final int RS_CRT_0                          = 4;
    public static final int RS_CRT_1                          = 5;
    public static final int RS_TRANSITION_ON                  = 6;
    public static final int RS_DEAD_REPLICA                   = 7;
    public static final int RS_BEGIN_ADD                      = 8;
    
    public static final int RS_MASTER_START                   = 11;
    public static final int RS_MASTER_DONE                    = 12;
    public static final int RS_FEDERATED                      = 13;
    
    public static final int RS_SS_0                           = 48;
    public static final int RS_SS_1                           = 49;
    public static final int RS_JS_0                           = 64;
    public static final int RS_JS_1                           = 65;
    public static final int RS_JS_2                           = 66;
    public static final int RS_MS_0                           = 80;
    public static final int RS_MS_1                           = 81;
    
    /**
     * RS_COUNT (82) is one past the highest state, RS_MS_1 (81), not the number of states (19). A
     * table sized by it and indexed by state leaves the gap slots unused.
     */
    public static final int RS_COUNT                          = 82;                     /* Current max = 82 */
    
    /****************************************/
    /* Network Types / Network Type Lengths */
    /****************************************/
    
    public static final int NT_IPX                            = 0;
    /**
     * The network types run from 0 to 13 without gaps, with NT_COUNT (14) one past them. NT_URL is
     * the code isAuxNT tests for.
     */
    public static final int NT_IP                             = 1;
    public static final int NT_SDLC                           = 2;
    public static final int NT_TOKENRING_ETHERNET             = 3;
    public static final int NT_OSI                            = 4;
    public static final int NT_APPLETALK                      = 5;
    public static final int NT_NETBEUI                        = 6;
    public static final int NT_SOCKADDR                       = 7;
    public static final int NT_UDP                            = 8;
    public static final int NT_TCP                            = 9;
    public static final int NT_UDP6                           = 10;
    public static final int NT_TCP6                           = 11;
    public static final int NT_INTERNAL                       = 12;
    public static final int NT_URL                            = 13;
    
    public static final int NT_COUNT                          = 14;
    
    /* Tower Status Information */
    
    public static final int DS_UNKNOWN                        = 0;
    public static final int DS_DOWN                           = 1;
    public static final int DS_UP                             = 2;
    
    /* Various Network Address Lengths */
    
    public static final int IPX_ADDRESS_LEN                   = 12;
    public static final int IP_ADDRESS_LEN                    = 6;
    public static final int IP6_ADDRESS_LEN                   = 18;
    
    /***************************************/
    /*   Distinguished Hex Tower Values    */
    /***************************************/
    
    /* MHS Value */
    
    public static final int SMF70		= 1;
    /**
     * These codes start at 1, so 0 matches none of them.
     */
    public static final int SMF71		= 2;
    public static final int SMTP		= 3;
    public static final int X400		= 4;
    public static final int SNADS		= 5;
    public static final int PROFS		= 6;
    
    /********************************/
    /* Replica attribute enumerates */
    /********************************/
    
    public static final int REPLICA_SAP_ROOT_MOST = 0;
    public static final int REPLICA_SAP_NEVER = 1;
    public static final int REPLICA_SAP_ALWAYS = 2;
    
    /********************************/
    /* Backup restore bit contants  */
    /********************************/
    
    public static final int BKR_CREATE_DIBSET                  =    0;
    /**
     * These are consecutive integers 0 to 5, not single bits: BKR_RESTORE_FILE (3) equals
     * BKR_RESTORE_ENTRIES | BKR_RESTORE_PARTITIONS.
     */
    public static final int BKR_RESTORE_ENTRIES                =    1;
    public static final int BKR_RESTORE_PARTITIONS             =    2;
    public static final int BKR_RESTORE_FILE                   =    3;
    public static final int BKR_RESTORE_BASE                   =    4;
    public static final int BKR_RESTORE_STREAMS                =    5;
    
    public static final int FEDERATION_NORMAL		= 0;
    public static final int FEDERATION_FIXED_SCHEMA	= 3;
    
    /*******************/
    /* DNS Tree Name   */
    /*******************/
    
    public static final String DNS_TREE_NAME = "dns";
    
    /**************************/
    /* NDS ACL Rights Areas   */
    /**************************/
    
    public static final int DS_DYNAMIC_ACL	= (1 << 29);
    
    /* ACL Object Rights */
    
    public static final int DS_ENTRY_BROWSE	= (1 << 0);
    /**
     * The entry rights use bits 0 to 4 and 6, leaving bit 5 free. The attribute rights below reuse
     * the low bits, e.g. DS_ENTRY_BROWSE and DS_ATTR_COMPARE are both 1, so a rights word reads
     * correctly only once it is known which kind it holds.
     */
    public static final int DS_ENTRY_ADD	= (1 << 1);
    public static final int DS_ENTRY_DELETE	= (1 << 2);
    public static final int DS_ENTRY_RENAME	= (1 << 3);
    public static final int DS_ENTRY_SUPERVISOR	= (1 << 4);
    public static final int DS_ENTRY_INHERIT_CTL	= (1 << 6);
    
    /**
     * 1 + 2 + 4 + 8 + 16 + 64 = 0x5F (95). ANDing a rights word with it drops everything outside
     * the entry rights, including DS_DYNAMIC_ACL (1 << 29).
     */
    public static final int DS_ENTRY_MASK = (DS_ENTRY_BROWSE |
            DS_ENTRY_ADD | DS_ENTRY_DELETE | DS_ENTRY_RENAME |
            DS_ENTRY_SUPERVISOR | DS_ENTRY_INHERIT_CTL);
    
    /* ACL Attribute Rights */
    
    public static final int DS_ATTR_COMPARE	= (1 << 0);
    /**
     * The supervisor bit differs between the two sets: DS_ATTR_SUPERVISOR is 1 << 5 (32), while
     * DS_ENTRY_SUPERVISOR is 1 << 4 (16).
     */
    public static final int DS_ATTR_READ	= (1 << 1);
    public static final int DS_ATTR_WRITE	= (1 << 2);
    public static final int DS_ATTR_SELF	= (1 << 3);
    public static final int DS_ATTR_SUPERVISOR	= (1 << 5);
    public static final int DS_ATTR_INHERIT_CTL	= (1 << 6);
    /**
     * DS_ATTR_RBS is 0x40000000 and is not part of DS_ATTR_MASK.
     */
    public static final int DS_ATTR_RBS		= (1 << 30);
    
    /**
     * 1 + 2 + 4 + 8 + 32 + 64 = 0x6F (111). This leaves out bit 4, DS_ATTR_RBS and DS_DYNAMIC_ACL.
     */
    public static final int DS_ATTR_MASK = (DS_ATTR_COMPARE | DS_ATTR_READ |
            DS_ATTR_WRITE | DS_ATTR_SELF | DS_ATTR_SUPERVISOR |
            DS_ATTR_INHERIT_CTL);
    
    /**************************/
    /* NDS Meta Schema Flags  */
    /**************************/
    
    /* Schema Constraint Attribute Flags */
    
    public static final int SCU_SINGLE_VALUED_ATTR              = 0x0001;
    /**
     * There are twelve single-bit flags from 0x0001 to 0x0800. Combine them with | and test them
     * with &, e.g. a single-valued, publicly readable attribute is 0x0003.
     */
    public static final int SCU_PUBLIC_READ                     = 0x0002;
    public static final int SCU_WRITE_MANAGED                   = 0x0004;
    public static final int SCU_PER_REPLICA                     = 0x0008;
    public static final int SCU_READ_ONLY_ATTR                  = 0x0010;
    public static final int SCU_SCHEDULE_SYNC_IMMEDIATE         = 0x0020;
    public static final int SCU_SCHEDULE_SYNC_URGENT            = 0x0040;
    public static final int SCU_SCHEDULE_SYNC_NEVER             = 0x0080;
    public static final int SCU_CONTAINER_CLASS                 = 0x0100;
    public static final int SCU_EFFECTIVE_CLASS                 = 0x0200;
    public static final int SCU_SECURE                          = 0x0400;
    public static final int SCU_CACHE                           = 0x0800;
    
    /* Schema Constraint Class Flags */
    
    public static final int SCS_NONREMOVABLE              = 0x0001;
    /**
     * These flags reuse the SCU_ bit values, e.g. 0x0002 is both SCU_PUBLIC_READ and
     * SCS_READ_ONLY_ATTR, so a flags word must be read against one set or the other.
     */
    public static final int SCS_READ_ONLY_ATTR            = 0x0002;
    public static final int SCS_HIDDEN_ATTR               = 0x0004;
    public static final int SCS_SERVER_READ               = 0x0008;
    public static final int SCS_AMBIGUOUS_CONTAINMENT     = 0x0010;
    public static final int SCS_AMBIGUOUS_NAMING          = 0x0020;
    public static final int SCS_CAN_BE_USED_IN_NAMING     = 0x0040;
    
    /* Schema Constants */
    
    public static final long INVALID_CLASS_ID		= -1;
    /**
     * These are declared long. An int ID of -1 widens to -1 and matches them, but an unsigned
     * 32-bit 0xFFFFFFFF held in a long is 4294967295 and does not.
     */
    public static final long INVALID_ATTR_ID			= -1;
    public static final long INVALID_ENTRY_ID		= -1;
}
