/*
 * Collects, as string constants, the element names of an XDAS event record, the dotted event id
 * strings and the readable event names, and holds one event's values in public String fields that
 * start as null. No method is defined here, so callers set and read the fields directly, and
 * nothing checks that a value fits its element. The static map name2id is filled once by the
 * static initializer during class initialization and is the only link from a readable name to its
 * id; it is shared by every instance. Each of the 31 schema names has one value field, but that
 * pairing holds only through matching names, not through any code.
 */
package com.novell.nds.dirxml.engine.rules.util;

import java.util.HashMap;
import java.util.Map;

/**********************************************************************
 * The XDASEvent class holds the element values of an XDAS event as
 * plain fields, together with the schema element names, the XDAS Event
 * Ids and the XDAS Event Names.
 *
 * The mapping between the Event Name and the Event Id is represented in
 * the static map field name2id.
 **********************************************************************/

public final class XDASEvent
{
    /***
     * schema element names of an XDAS event
    ***/

    public final static String SCH_ID                            = "Id";
    /**
     * Each schema name is a dot-separated path. The first part is the party or section (Observer,
     * Initiator, Target, Action), and the remaining parts narrow it to one element, so
     * "Observer.Account.Domain" names the domain of the observer's account. String.equals is
     * case-sensitive, so "observer.account.domain" does not match this constant.
     */
    public final static String SCH_SOURCE                        = "Source";
    public final static String SCH_OBSERVER_ACCOUNT_DOMAIN       = "Observer.Account.Domain";
    public final static String SCH_OBSERVER_ACCOUNT_NAME         = "Observer.Account.Name";
    public final static String SCH_OBSERVER_ACCOUNT_ID           = "Observer.Account.Id";
    /**
     * The schema text keeps the short forms SysAddr, SysName, SvcName and SvcComp, while the value
     * fields below spell them out (ObserverEntitySystemAddress and so on). A text search for one
     * form will not find the other.
     */
    public final static String SCH_OBSERVER_ENTITY_SYSADDR       = "Observer.Entity.SysAddr";
    public final static String SCH_OBSERVER_ENTITY_SYSNAME       = "Observer.Entity.SysName";
    public final static String SCH_OBSERVER_ENTITY_SVCNAME       = "Observer.Entity.SvcName";
    public final static String SCH_OBSERVER_ENTITY_SVCCOMP       = "Observer.Entity.SvcComp";
    /**
     * The Initiator block repeats the seven Observer suffixes and adds Assertions, so the three
     * parties do not share one identical set. Observer has seven names, Initiator has eight, and
     * Target has eight with Data in place of Assertions.
     */
    public final static String SCH_INITIATOR_ACCOUNT_DOMAIN      = "Initiator.Account.Domain";
    public final static String SCH_INITIATOR_ACCOUNT_NAME        = "Initiator.Account.Name";
    public final static String SCH_INITIATOR_ACCOUNT_ID          = "Initiator.Account.Id";
    public final static String SCH_INITIATOR_ENTITY_SYSADDR      = "Initiator.Entity.SysAddr";
    public final static String SCH_INITIATOR_ENTITY_SYSNAME      = "Initiator.Entity.SysName";
    public final static String SCH_INITIATOR_ENTITY_SVCNAME      = "Initiator.Entity.SvcName";
    public final static String SCH_INITIATOR_ENTITY_SVCCOMP      = "Initiator.Entity.SvcComp";
    /**
     * The constant name ends in MAP, but the element text is "Initiator.Assertions", and the
     * matching field InitiatorAssertions is a single String. Whatever the assertions hold has to
     * fit into that one string.
     */
    public final static String SCH_INITIATOR_ASSERTION_MAP       = "Initiator.Assertions";
    public final static String SCH_TARGET_ACCOUNT_DOMAIN         = "Target.Account.Domain";
    public final static String SCH_TARGET_ACCOUNT_NAME           = "Target.Account.Name";
    public final static String SCH_TARGET_ACCOUNT_ID             = "Target.Account.Id";
    public final static String SCH_TARGET_ENTITY_SYSADDR         = "Target.Entity.SysAddr";
    public final static String SCH_TARGET_ENTITY_SYSNAME         = "Target.Entity.SysName";
    public final static String SCH_TARGET_ENTITY_SVCNAME         = "Target.Entity.SvcName";
    public final static String SCH_TARGET_ENTITY_SVCCOMP         = "Target.Entity.SvcComp";
    /**
     * As with the initiator assertions, the element text is "Target.Data" and the matching field
     * TargetData is one String, whatever structure its content has.
     */
    public final static String SCH_TARGET_DATA_MAP               = "Target.Data";
    /**
     * The id and the readable name of an action each have their own element. This class does not
     * keep them consistent, but name2id can derive the id from the name.
     */
    public final static String SCH_ACTION_EVENT_ID               = "Action.Event.Id";
    public final static String SCH_ACTION_EVENT_NAME             = "Action.Event.Name";
    /**
     * The text ends in "CorrelationID" with a capital D, unlike the "Id" ending used by every
     * other element here. Any exact string match has to use this spelling.
     */
    public final static String SCH_ACTION_EVENT_CORRELATION_ID   = "Action.Event.CorrelationID";
    public final static String SCH_ACTION_EVENT_SUBEVENT         = "Action.Event.Subevent";
    /**
     * Like every other element, the offset is carried as text, and this class imposes no format or
     * unit on it.
     */
    public final static String SCH_ACTION_TIME_OFFSET            = "Action.Time.Offset";
    public final static String SCH_ACTION_OUTCOME                = "Action.Outcome";

    /***
     * static Id values as strings of XDAS Event Numbers
    ***/

    public final static String EVID_CREATE_ACCOUNT               = "0.0.0.0";
    /**
     * Each id is four dot-separated numbers held as text. The third number groups related events
     * and the fourth is the position within that group. For example, EVID_DELETE_ACCOUNT is group
     * 0, item 1, and the account group runs from item 0 to item 6.
     */
    public final static String EVID_DELETE_ACCOUNT               = "0.0.0.1";
    public final static String EVID_DISABLE_ACCOUNT              = "0.0.0.2";
    public final static String EVID_ENABLE_ACCOUNT               = "0.0.0.3";
    public final static String EVID_QUERY_ACCOUNT                = "0.0.0.4";
    public final static String EVID_MODIFY_ACCOUNT               = "0.0.0.5";
    public final static String EVID_MODIFY_SEC_TOKEN             = "0.0.0.6";

    public final static String EVID_CREATE_SESSION               = "0.0.1.0";
    public final static String EVID_TERMINATE_SESSION            = "0.0.1.1";
    public final static String EVID_QUERY_SESSION                = "0.0.1.2";
    public final static String EVID_MODIFY_SESSION               = "0.0.1.3";

    public final static String EVID_CREATE_DATA_ITEM             = "0.0.2.0";
    public final static String EVID_DELETE_DATA_ITEM             = "0.0.2.1";
    public final static String EVID_QUERY_DATA_ITEM_ATTR         = "0.0.2.2";
    public final static String EVID_MODIFY_DATA_ITEM_ATTR        = "0.0.2.3";

    public final static String EVID_INSTALL_SERVICE              = "0.0.3.0";
    public final static String EVID_REMOVE_SERVICE               = "0.0.3.1";
    public final static String EVID_QUERY_SERVICE_CONFIG         = "0.0.3.2";
    public final static String EVID_MODIFY_SERVICE_CONFIG        = "0.0.3.3";
    public final static String EVID_DISABLE_SERVICE              = "0.0.3.4";
    public final static String EVID_ENABLE_SERVICE               = "0.0.3.5";

    /**
     * Group 4 covers invoking and terminating a service and its process context. It is kept apart
     * from group 3, which covers installing and configuring services.
     */
    public final static String EVID_INVOKE_SERVICE               = "0.0.4.0";
    public final static String EVID_TERMINATE_SERVICE            = "0.0.4.1";
    public final static String EVID_QUERY_PROCESS_CONTEXT        = "0.0.4.2";
    public final static String EVID_MODIFY_PROCESS_CONTEXT       = "0.0.4.3";

    public final static String EVID_CREATE_PEER_ASSOC            = "0.0.5.0";
    public final static String EVID_TERMINATE_PEER_ASSOC         = "0.0.5.1";
    public final static String EVID_QUERY_ASSOC_CONTEXT          = "0.0.5.2";
    public final static String EVID_MODIFY_ASSOC_CONTEXT         = "0.0.5.3";
    public final static String EVID_RECEIVE_DATA_VIA_ASSOC       = "0.0.5.4";
    public final static String EVID_SEND_DATA_VIA_ASSOC          = "0.0.5.5";

    public final static String EVID_CREATE_DATA_ITEM_ASSOC       = "0.0.6.0";
    public final static String EVID_TERM_DATA_ITEM_ASSOC         = "0.0.6.1";
    public final static String EVID_QUERY_DATA_ITEM_ASSOC        = "0.0.6.2";
    public final static String EVID_MOD_DATA_ITEM_ASSOC          = "0.0.6.3";
    public final static String EVID_QUERY_DATA_ITEM_CONTENT      = "0.0.6.4";
    public final static String EVID_MOD_DATA_ITEM_CONTENT        = "0.0.6.5";

    public final static String EVID_REQUEST_WF_APPROVAL          = "0.0.7.0";
    public final static String EVID_RECEIVE_WF_APPROVAL          = "0.0.7.1";
    public final static String EVID_ESCALATE_WF_REQUEST          = "0.0.7.2";
    public final static String EVID_SEND_WF_NOTIFICATION         = "0.0.7.3";

    public final static String EVID_CREATE_ROLE                  = "0.0.8.0";
    public final static String EVID_DELETE_ROLE                  = "0.0.8.1";
    public final static String EVID_DISABLE_ROLE                 = "0.0.8.2";
    public final static String EVID_ENABLE_ROLE                  = "0.0.8.3";
    public final static String EVID_QUERY_ROLE                   = "0.0.8.4";
    public final static String EVID_MODIFY_ROLE                  = "0.0.8.5";

    public final static String EVID_START_SYSTEM                 = "0.0.9.0";
    public final static String EVID_SHUTDOWN_SYSTEM              = "0.0.9.1";
    public final static String EVID_RESOURCE_EXHAUSTION          = "0.0.9.2";
    public final static String EVID_RESOURCE_CORRUPTION          = "0.0.9.3";
    public final static String EVID_BACKUP_DATA_STORE            = "0.0.9.4";
    public final static String EVID_RESTORE_DATA_STORE           = "0.0.9.5";

    public final static String EVID_CONFIG_AUDIT_SERVICE         = "0.0.10.0";
    public final static String EVID_AUDIT_STORE_FULL             = "0.0.10.1";
    public final static String EVID_AUDIT_STORE_CORRUPT          = "0.0.10.2";

    public final static String EVID_AUTHENTICATE_SESSION         = "0.0.11.0";
    public final static String EVID_UNAUTHENTICATE_SESSION       = "0.0.11.1";
    public final static String EVID_FEDERATE_IDENTITY            = "0.0.11.2";
    public final static String EVID_UNFEDERATE_IDENTITY          = "0.0.11.3";
    public final static String EVID_CREATE_ACCESS_TOKEN          = "0.0.11.4";
    public final static String EVID_DESTROY_ACCESS_TOKEN         = "0.0.11.5";

    /**
    * XDAS Event Names
    */
    public final static String EVNM_CREATE_ACCOUNT              = "Create Account";
    /**
     * These names are the keys of name2id, so their texts must stay distinct. If two constants
     * shared a text, the later put would overwrite the earlier id and one event could no longer be
     * reached by name.
     */
    public final static String EVNM_DELETE_ACCOUNT              = "Delete Account";
    public final static String EVNM_DISABLE_ACCOUNT             = "Disable Account";
    public final static String EVNM_ENABLE_ACCOUNT              = "Enable Account";
    public final static String EVNM_QUERY_ACCOUNT               = "Query Account";
    public final static String EVNM_MODIFY_ACCOUNT              = "Modify Account";
    /**
     * The name text does not always spell out the constant's suffix word for word. SEC_TOKEN
     * becomes "Modify Security Token", and further down WF becomes Workflow and ASSOC becomes
     * Association.
     */
    public final static String EVNM_MODIFY_SEC_TOKEN            = "Modify Security Token";

    public final static String EVNM_CREATE_SESSION              = "Create Session";
    public final static String EVNM_TERMINATE_SESSION           = "Terminate Session";
    public final static String EVNM_QUERY_SESSION               = "Query Session";
    public final static String EVNM_MODIFY_SESSION              = "Modify Session";

    public final static String EVNM_CREATE_DATA_ITEM            = "Create Data Item";
    public final static String EVNM_DELETE_DATA_ITEM            = "Delete Data Item";
    public final static String EVNM_QUERY_DATA_ITEM_ATTR        = "Query Data Item Attribute";
    public final static String EVNM_MODIFY_DATA_ITEM_ATTR       = "Modify Data Item Attribute";

    public final static String EVNM_INSTALL_SERVICE             = "Install Service";
    public final static String EVNM_REMOVE_SERVICE              = "Remove Service";
    public final static String EVNM_QUERY_SERVICE_CONFIG        = "Query Service Config";
    public final static String EVNM_MODIFY_SERVICE_CONFIG       = "Modify Service Config";
    public final static String EVNM_DISABLE_SERVICE             = "Disable Service";
    public final static String EVNM_ENABLE_SERVICE              = "Enable Service";

    public final static String EVNM_INVOKE_SERVICE              = "Invoke Service";
    public final static String EVNM_TERMINATE_SERVICE           = "Terminate Service";
    public final static String EVNM_QUERY_PROCESS_CONTEXT       = "Query Process Context";
    public final static String EVNM_MODIFY_PROCESS_CONTEXT      = "Modify Process Context";

    public final static String EVNM_CREATE_PEER_ASSOC           = "Create Peer Association";
    public final static String EVNM_TERMINATE_PEER_ASSOC        = "Terminate Peer Association";
    public final static String EVNM_QUERY_ASSOC_CONTEXT         = "Query Association Context";
    public final static String EVNM_MODIFY_ASSOC_CONTEXT        = "Modify Association Context";
    public final static String EVNM_RECEIVE_DATA_VIA_ASSOC      = "Receive Data Via Association";
    public final static String EVNM_SEND_DATA_VIA_ASSOC         = "Send Data Via Association";

    public final static String EVNM_CREATE_DATA_ITEM_ASSOC      = "Create Data Item Association";
    public final static String EVNM_TERM_DATA_ITEM_ASSOC        = "Terminate Data Item Association";
    public final static String EVNM_QUERY_DATA_ITEM_ASSOC       = "Query Data Item Association";
    public final static String EVNM_MOD_DATA_ITEM_ASSOC         = "Modify Data Item Association";
    public final static String EVNM_QUERY_DATA_ITEM_CONTENT     = "Query Data Item Content";
    public final static String EVNM_MOD_DATA_ITEM_CONTENT       = "Modify Data Item Content";

    public final static String EVNM_REQUEST_WF_APPROVAL         = "Request Workflow Approval";
    public final static String EVNM_RECEIVE_WF_APPROVAL         = "Receive Workflow Approval";
    public final static String EVNM_ESCALATE_WF_REQUEST         = "Escalate Workflow Approval";
    public final static String EVNM_SEND_WF_NOTIFICATION        = "Send Workflow Notification";

    public final static String EVNM_CREATE_ROLE                 = "Create Role";
    public final static String EVNM_DELETE_ROLE                 = "Delete Role";
    public final static String EVNM_DISABLE_ROLE                = "Disable Role";
    public final static String EVNM_ENABLE_ROLE                 = "Enable Role";
    public final static String EVNM_QUERY_ROLE                  = "Query Role";
    public final static String EVNM_MODIFY_ROLE                 = "Modify Role";

    public final static String EVNM_START_SYSTEM                = "Start System";
    public final static String EVNM_SHUTDOWN_SYSTEM             = "Shutdown System";
    public final static String EVNM_RESOURCE_EXHAUSTION         = "Resource Exhaustion";
    public final static String EVNM_RESOURCE_CORRUPTION         = "Resource Corruption";
    public final static String EVNM_BACKUP_DATA_STORE           = "Backup Datastore";
    public final static String EVNM_RESTORE_DATA_STORE          = "Restore Datastore";

    public final static String EVNM_CONFIG_AUDIT_SERVICE        = "Configure Audit Service";
    public final static String EVNM_AUDIT_STORE_FULL            = "Audit Datastore Full";
    public final static String EVNM_AUDIT_STORE_CORRUPT         = "Audit Datastore Corrupt";

    public final static String EVNM_AUTHENTICATE_SESSION        = "Authentication Session";
    public final static String EVNM_UNAUTHENTICATE_SESSION      = "Unauthentication Session";
    public final static String EVNM_FEDERATE_IDENTITY           = "Federate Identity";
    public final static String EVNM_UNFEDERATE_IDENTITY         = "Unfederate Identity";
    public final static String EVNM_CREATE_ACCESS_TOKEN         = "Create Access Token";
    public final static String EVNM_DESTROY_ACCESS_TOKEN        = "Destroy Access Token";

    /**********************************************************************
    * static map from XDAS Event Name to XDAS Event Id
    ***********************************************************************/

    public final static Map<String, String>name2id = new HashMap<String, String>();
    /**
     * Runs once during class initialization, which the JVM completes before other code can use the
     * class. Any later reader therefore sees all 62 entries. Each put pairs one EVNM_ constant
     * with the EVID_ constant of the same suffix, and since all 62 name texts differ, no put
     * overwrites another.
     */
    static
    {
        name2id.put(EVNM_CREATE_ACCOUNT, EVID_CREATE_ACCOUNT);
        name2id.put(EVNM_DELETE_ACCOUNT, EVID_DELETE_ACCOUNT);
        name2id.put(EVNM_DISABLE_ACCOUNT, EVID_DISABLE_ACCOUNT);
        name2id.put(EVNM_ENABLE_ACCOUNT, EVID_ENABLE_ACCOUNT);
        name2id.put(EVNM_QUERY_ACCOUNT, EVID_QUERY_ACCOUNT);
        name2id.put(EVNM_MODIFY_ACCOUNT, EVID_MODIFY_ACCOUNT);
        name2id.put(EVNM_MODIFY_SEC_TOKEN, EVID_MODIFY_SEC_TOKEN);

        name2id.put(EVNM_CREATE_SESSION, EVID_CREATE_SESSION);
        name2id.put(EVNM_TERMINATE_SESSION, EVID_TERMINATE_SESSION);
        name2id.put(EVNM_QUERY_SESSION, EVID_QUERY_SESSION);
        name2id.put(EVNM_MODIFY_SESSION, EVID_MODIFY_SESSION);

        name2id.put(EVNM_CREATE_DATA_ITEM, EVID_CREATE_DATA_ITEM);
        name2id.put(EVNM_DELETE_DATA_ITEM, EVID_DELETE_DATA_ITEM);
        name2id.put(EVNM_QUERY_DATA_ITEM_ATTR, EVID_QUERY_DATA_ITEM_ATTR);
        name2id.put(EVNM_MODIFY_DATA_ITEM_ATTR, EVID_MODIFY_DATA_ITEM_ATTR);

        name2id.put(EVNM_INSTALL_SERVICE, EVID_INSTALL_SERVICE);
        name2id.put(EVNM_REMOVE_SERVICE, EVID_REMOVE_SERVICE);
        name2id.put(EVNM_QUERY_SERVICE_CONFIG, EVID_QUERY_SERVICE_CONFIG);
        name2id.put(EVNM_MODIFY_SERVICE_CONFIG, EVID_MODIFY_SERVICE_CONFIG);
        name2id.put(EVNM_DISABLE_SERVICE, EVID_DISABLE_SERVICE);
        name2id.put(EVNM_ENABLE_SERVICE, EVID_ENABLE_SERVICE);

        name2id.put(EVNM_INVOKE_SERVICE, EVID_INVOKE_SERVICE);
        name2id.put(EVNM_TERMINATE_SERVICE, EVID_TERMINATE_SERVICE);
        name2id.put(EVNM_QUERY_PROCESS_CONTEXT, EVID_QUERY_PROCESS_CONTEXT);
        name2id.put(EVNM_MODIFY_PROCESS_CONTEXT, EVID_MODIFY_PROCESS_CONTEXT);

        name2id.put(EVNM_CREATE_PEER_ASSOC, EVID_CREATE_PEER_ASSOC);
        name2id.put(EVNM_TERMINATE_PEER_ASSOC, EVID_TERMINATE_PEER_ASSOC);
        name2id.put(EVNM_QUERY_ASSOC_CONTEXT, EVID_QUERY_ASSOC_CONTEXT);
        name2id.put(EVNM_MODIFY_ASSOC_CONTEXT, EVID_MODIFY_ASSOC_CONTEXT);
        name2id.put(EVNM_RECEIVE_DATA_VIA_ASSOC, EVID_RECEIVE_DATA_VIA_ASSOC);
        name2id.put(EVNM_SEND_DATA_VIA_ASSOC, EVID_SEND_DATA_VIA_ASSOC);

        // The association entries of group 6 reuse the shortened TERM and MOD constant names, but
        // their keys are the full texts, such as "Terminate Data Item Association".
        name2id.put(EVNM_CREATE_DATA_ITEM_ASSOC, EVID_CREATE_DATA_ITEM_ASSOC);
        name2id.put(EVNM_TERM_DATA_ITEM_ASSOC, EVID_TERM_DATA_ITEM_ASSOC);
        name2id.put(EVNM_QUERY_DATA_ITEM_ASSOC, EVID_QUERY_DATA_ITEM_ASSOC);
        name2id.put(EVNM_MOD_DATA_ITEM_ASSOC, EVID_MOD_DATA_ITEM_ASSOC);
        name2id.put(EVNM_QUERY_DATA_ITEM_CONTENT, EVID_QUERY_DATA_ITEM_CONTENT);
        name2id.put(EVNM_MOD_DATA_ITEM_CONTENT, EVID_MOD_DATA_ITEM_CONTENT);

        name2id.put(EVNM_REQUEST_WF_APPROVAL, EVID_REQUEST_WF_APPROVAL);
        name2id.put(EVNM_RECEIVE_WF_APPROVAL, EVID_RECEIVE_WF_APPROVAL);
        name2id.put(EVNM_ESCALATE_WF_REQUEST, EVID_ESCALATE_WF_REQUEST);
        name2id.put(EVNM_SEND_WF_NOTIFICATION, EVID_SEND_WF_NOTIFICATION);

        name2id.put(EVNM_CREATE_ROLE, EVID_CREATE_ROLE);
        name2id.put(EVNM_DELETE_ROLE, EVID_DELETE_ROLE);
        name2id.put(EVNM_DISABLE_ROLE, EVID_DISABLE_ROLE);
        name2id.put(EVNM_ENABLE_ROLE, EVID_ENABLE_ROLE);
        name2id.put(EVNM_QUERY_ROLE, EVID_QUERY_ROLE);
        name2id.put(EVNM_MODIFY_ROLE, EVID_MODIFY_ROLE);

        name2id.put(EVNM_START_SYSTEM, EVID_START_SYSTEM);
        name2id.put(EVNM_SHUTDOWN_SYSTEM, EVID_SHUTDOWN_SYSTEM);
        name2id.put(EVNM_RESOURCE_EXHAUSTION, EVID_RESOURCE_EXHAUSTION);
        name2id.put(EVNM_RESOURCE_CORRUPTION, EVID_RESOURCE_CORRUPTION);
        name2id.put(EVNM_BACKUP_DATA_STORE, EVID_BACKUP_DATA_STORE);
        name2id.put(EVNM_RESTORE_DATA_STORE, EVID_RESTORE_DATA_STORE);

        name2id.put(EVNM_CONFIG_AUDIT_SERVICE, EVID_CONFIG_AUDIT_SERVICE);
        name2id.put(EVNM_AUDIT_STORE_FULL, EVID_AUDIT_STORE_FULL);
        name2id.put(EVNM_AUDIT_STORE_CORRUPT, EVID_AUDIT_STORE_CORRUPT);

        name2id.put(EVNM_AUTHENTICATE_SESSION, EVID_AUTHENTICATE_SESSION);
        name2id.put(EVNM_UNAUTHENTICATE_SESSION, EVID_UNAUTHENTICATE_SESSION);
        name2id.put(EVNM_FEDERATE_IDENTITY, EVID_FEDERATE_IDENTITY);
        name2id.put(EVNM_UNFEDERATE_IDENTITY, EVID_UNFEDERATE_IDENTITY);
        name2id.put(EVNM_CREATE_ACCESS_TOKEN, EVID_CREATE_ACCESS_TOKEN);
        name2id.put(EVNM_DESTROY_ACCESS_TOKEN, EVID_DESTROY_ACCESS_TOKEN);
    }

    /***
     * XDAS event element values
    ***/

    public String Id                            = null;
    /**
     * The value fields start as null, and no code in this class assigns them, so a null value
     * means nothing was set for that element. Each field pairs by name with a SCH_ constant, for
     * example Source with SCH_SOURCE and ObserverAccountDomain with SCH_OBSERVER_ACCOUNT_DOMAIN.
     */
    public String Source                        = null;
    public String ObserverAccountDomain         = null;
    public String ObserverAccountName           = null;
    public String ObserverAccountId             = null;
    /**
     * Field names spell out the short schema parts: SysAddr becomes SystemAddress, SysName becomes
     * SystemName, SvcName becomes ServiceName and SvcComp becomes ServiceComponent. The same rule
     * applies to the Initiator and Target fields.
     */
    public String ObserverEntitySystemAddress   = null;
    public String ObserverEntitySystemName      = null;
    public String ObserverEntityServiceName     = null;
    public String ObserverEntityServiceComponent= null;
    public String InitiatorAccountDomain        = null;
    public String InitiatorAccountName          = null;
    public String InitiatorAccountId            = null;
    public String InitiatorEntitySystemAddress  = null;
    public String InitiatorEntitySystemName     = null;
    public String InitiatorEntityServiceName    = null;
    public String InitiatorEntityServiceComponent = null;
    /**
     * Holds the value for the "Initiator.Assertions" element as a single string, even though its
     * schema constant is named SCH_INITIATOR_ASSERTION_MAP.
     */
    public String InitiatorAssertions           = null;
    public String TargetAccountDomain           = null;
    public String TargetAccountName             = null;
    public String TargetAccountId               = null;
    public String TargetEntitySystemAddress     = null;
    public String TargetEntitySystemName        = null;
    public String TargetEntityServiceName       = null;
    public String TargetEntityServiceComponent  = null;
    /**
     * Holds the value for "Target.Data" as one string. Nothing here parses or checks what it
     * contains.
     */
    public String TargetData                    = null;
    public String ActionEventName               = null;
    public String ActionEventId                 = null;
    /**
     * Pairs with SCH_ACTION_EVENT_CORRELATION_ID, whose text ends in "CorrelationID" even though
     * this field name ends in Id.
     */
    public String ActionEventCorrelationId      = null;
    public String ActionEventSubevent           = null;
    /**
     * The time offset is a string with no format enforced here, so parsing it into a number is up
     * to the reader.
     */
    public String ActionTimeOffset              = null;
    /**
     * This is the last of the 31 value fields. No outcome values are defined in this class, so any
     * string can be stored here.
     */
    public String ActionOutcome                 = null;
}
