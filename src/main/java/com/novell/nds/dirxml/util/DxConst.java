/*
 * Holds shared integer codes for DirXML release versions, driver run states and start options,
 * association states, editions, log event ids, JVM statistics options, association result types,
 * certificate shim kinds and cache types, and turns several of them into display text. The string
 * lookups map a code to a short key and ask the static messageSource for the localized text. Codes
 * outside the known set fall back to a fixed unknown or default key. Version helpers split a
 * packed 32-bit version into numeric parts, pick the field layout from its major number, and build
 * dotted version text or edition checks on that split. Only getEditionString reaches outside,
 * reading the running edition through DirXMLAct.
 */
package com.novell.nds.dirxml.util;

import com.novell.nds.dirxml.engine.act.DirXMLAct;

/**
 * Declared abstract and holding only static members, so it is used through the class name and
 * never instantiated.
 */
public abstract class DxConst
{
    // only keeping minimum version # for
    // general categories of releases
    static private LocalizedMessageSource messageSource = new LocalizedMessageSource("com.novell.nds.dirxml.util.DxConst");

    /**
     * Each minimum packs major, minor and revision as laid out above parseDirXMLVersion; every
     * value here is below 0x80000000, so each is a positive int and they order the same whether
     * compared signed or unsigned.
     */
    public final static int MIN_DIRXML_2_VERSION 				   = 0x20000000;
    public final static int MIN_DIRXML_2_DR1_VERSION 				= 0x20050000;
    public final static int MIN_DIRXML_2_SPITFIRE_VERSION          = 0x30000000;
    public final static int MIN_DIRXML_2_SPITFIRE_SP1_VERSION   = 0x300A0000;
    public final static int MIN_DIRXML_2_SEAFANG_VERSION           = 0x35000000;
    public final static int MIN_DIRXML_3_ANTELOPE_VERSION          = 0x350A0000;
    public final static int MIN_DIRXML_3_CARIBOU_VERSION  	       =0x36000000;
    public final static int MIN_DIRXML_3_COBRA_VERSION			   =0x360A0000;
    public final static int MIN_DIRXML_4_DORADO_VERSION			   =0x40000000;
    /**
     * From here the low bits are non-zero; under the Dorado layout 0x40010002 splits as major 4,
     * minor 0, revision 1, build 0 and edition 2, which is STANDARD_EDITION.
     */
    public final static int MIN_DIRXML_4_CAPRICORN_VERSION		   =0x40010002;
    public final static int MIN_DIRXML_4_ORION_VERSION             =0x40020002;
    public final static int MIN_DIRXML_4_CYGNUS_VERSION            =0x45000000;
    public final static int MIN_DIRXML_4_PEGASUS_VERSION           =0x46000000;
    public final static int MIN_DIRXML_4_SAGITTARIUS_VERSION       =0x47000000;
    public final static int MIN_DIRXML_4_SAGITTARIUS_SERVICE_PACK_1_VERSION =0x47000003;

	// Driver running and auto start variables both supplied
	// to, and supplied by the  DirXML kernels 
	public static final int VR_DRIVER_STOPPED 				   = 0;
	public static final int VR_DRIVER_STARTING 				   = 1;
	public static final int VR_DRIVER_RUNNING 				   = 2;
	public static final int VR_DRIVER_SHUTDOWN_PENDING 		   = 3;
    /**
     * 11 sits outside the 0 to 3 run of the other states; getDriverStateString maps it to its own
     * key, while a value such as 4 falls to the unknown key.
     */
    public static final int VR_DRIVER_GET_SCHEMA 			   = 11; // from DirXML running

    // only supplied to the DirXML kernels
	public static final int VR_DRIVER_DISABLED                 = 0;
	/**
	 * These start options reuse 0 to 2 from the run states above, so a bare int must go to the
	 * right lookup: 2 gives the running key in getDriverStateString but the auto start key in
	 * getDriverStartOptionString.
	 */
	public static final int VR_DRIVER_MANUAL_START             = 1;
	public static final int VR_DRIVER_AUTO_START               = 2;
	public static final int VR_DRIVER_CACHE_OVERFLOW_MANUAL    = 3;
	public static final int VR_DRIVER_CACHE_OVERFLOW_AUTO      = 4;
	
    //
    // ** Driver association states.
    //

    // -- Association states.
    public static final int ASSOCIATION_DISABLED          = 0x00000000;
    public static final int ASSOCIATION_PROCESSED         = 0x00000001; // Not an association state.
    public static final int ASSOCIATION_PENDING           = 0x00000002;
    public static final int ASSOCIATION_MANUAL            = 0x00000003;
    public static final int ASSOCIATION_MIGRATE           = 0x00000004; // Not an association state.
    /**
     * Masking with 7 keeps the low three bits, enough to hold every value from 0 to 4 above.
     */
    public static final int ASSOCIATION_MASK              = 0x00000007;
    public static final int ASSOCIATION_ANY               = 0xFF000006;

	/**
	 * Lowest numbered log event id; together with LOG_EV_MAX_ID it bounds the numbered event list
	 * to 1 through 54.
	 */
	private final static int LOG_EV_MIN_ID   			= 1;

    public final static int DORADO_MAJOR_VERSION      = 4;

    public final static int EVALUATION_EDITION = 1;
    public final static String EVAL_VAL = " EVAL";
    public final static String EVALUATION_STRING    = "Evaluation";
    public final static int STANDARD_EDITION 		   = 2 ;
    public final static String SE_VAL = " SE";
    public final static String STANDARD_STRING    = "Standard";
    public final static int ADVANCED_EDITION  = 3;
    public final static String AE_VAL = " AE";
 	public final static String ADVANCED_STRING    = "Advanced";
    public final static int  BUNDLE_EDITION 		   = 4;
    public final static String BE_VAL = " BE";
    public final static String BUNDLE_STRING      = "Bundle";
    public final static String BUNDLE_CHECK_STRING = "Engine Limited";
    /**
     * Editions from MIN to MAX run 2 to 4, so EVALUATION_EDITION (1) lies below this range.
     */
    public final static int  MIN_DIRXML_EDITION  	   = STANDARD_EDITION;
    public final static int  MAX_DIRXML_EDITION 	   = BUNDLE_EDITION ;

    /**
     * These are message keys, not display text; the lookup methods pass them to messageSource to
     * get the localized string.
     */
    protected static final String STR_STATE_STOPPED = "dc_dstop";
    protected static final String STR_STATE_STARTING = "dc_dstrt";
    protected static final String STR_STATE_RUNNING = "dc_dsrun";
    protected static final String STR_STATE_SHUTDOWN_PENDING = "dc_dshut";
    protected static final String STR_STATE_GET_SCHEMA = "dc_dsgs";
    protected static final String STR_STATE_UNKNOWN = "dc_dsuk";


    protected static final String STR_START_OPTION_DISABLED = "dc_ssdis";
    protected static final String STR_START_OPTION_MANUAL = "dc_ssman";
    protected static final String STR_START_OPTION_AUTO = "dc_ssauto";
    protected static final String STR_START_OPTION_OVERFLOW_MANUAL = "dc_ssoman";
    protected static final String STR_START_OPTION_OVERFLOW_AUTO = "dc_ssoaut";
    protected static final String STR_START_OPTION_UNKNOWN = "dc_ssuk";

    /**
     * Picks the key for a run state and returns its localized text; any value other than 0 to 3 or
     * 11 resolves to the unknown key instead of failing.
     */
    public static String getDriverStateString(int state) {
        String key;
        switch (state) {
            case VR_DRIVER_STOPPED:
                key = STR_STATE_STOPPED;
                break;
            case VR_DRIVER_STARTING:
                key = STR_STATE_STARTING;
                break;
            case VR_DRIVER_RUNNING:
                key = STR_STATE_RUNNING;
                break;
            case VR_DRIVER_SHUTDOWN_PENDING:
                key = STR_STATE_SHUTDOWN_PENDING;
                break;
            case VR_DRIVER_GET_SCHEMA:
                key = STR_STATE_GET_SCHEMA;
                break;
            default:
                // debug string --- unknown DriverState
                key = STR_STATE_UNKNOWN;
                break;
        }
        return messageSource.getMessageString(key);
    }

    /**
     * Same pattern for start options: 0 to 4 each have a key, and anything else, such as a
     * negative value, maps to the unknown key.
     */
    public static String getDriverStartOptionString(int startOption) {
        String key;
        switch (startOption) {
            case VR_DRIVER_DISABLED:
                key = STR_START_OPTION_DISABLED;
                break;
            case VR_DRIVER_MANUAL_START:
                key = STR_START_OPTION_MANUAL;
                break;
            case VR_DRIVER_AUTO_START:
                key = STR_START_OPTION_AUTO;
                break;
            case VR_DRIVER_CACHE_OVERFLOW_MANUAL:
                key = STR_START_OPTION_OVERFLOW_MANUAL;
                break;
            case VR_DRIVER_CACHE_OVERFLOW_AUTO:
                key = STR_START_OPTION_OVERFLOW_AUTO;
                break;
            default:
                // unable to determine start option
                key = STR_START_OPTION_UNKNOWN;
                break;
        }
        return messageSource.getMessageString(key);
    }

    public static int getMinLogEventNumber() {
        return LOG_EV_MIN_ID;
    }

    /**
     * LOG_EV_MAX_ID is declared further down but is a compile-time constant, so it already reads
     * as 54 here.
     */
    public static int getMaxLogEventNumber() {
        return LOG_EV_MAX_ID;
    }

    /**
     * One more than the highest id, so a list of this size has a slot for each id from 0 to 54,
     * with slot 0 below LOG_EV_MIN_ID.
     */
    public static int getLogEventListSize() {
        return LOG_EV_MAX_ID + 1;
    }

    public static String getLogEventNumberDescription(int eventNumber)
    {
    	// The key is built from the number, so 8 gives logev_8.
    	String key = "logev_" + eventNumber;
    	String msg = messageSource.getMessageString(key);
    	// A result equal to the key is treated as a missing entry and replaced by the text for
    	// logev_unk.
    	if (key.equals(msg))
    		msg = messageSource.getMessageString("logev_unk");
    	return msg;
    }

	/**
	 * Status ids 1 to 6 share one numbered sequence with the operation ids that follow, all capped
	 * by LOG_EV_MAX_ID.
	 */
	public static final int LOG_EV_STATUS_SUCCESS		= 1;
	public static final int LOG_EV_STATUS_RETRY			= 2;
    public static final int LOG_EV_STATUS_WARNING		= 3;
    public static final int LOG_EV_STATUS_ERROR    		= 4;
    public static final int LOG_EV_STATUS_FATAL    		= 5;
    public static final int LOG_EV_STATUS_OTHER    		= 6;

	public static final int LOG_EV_SEARCH        		 = 7;
	public static final int LOG_EV_ADD_ENTRY             = 8;
	public static final int LOG_EV_REMOVE_ENTRY          = 9;
	public static final int LOG_EV_MODIFY_ENTRY          = 10;
	public static final int LOG_EV_RENAME_ENTRY          = 11;
	public static final int LOG_EV_MOVE_ENTRY            = 12;
	public static final int LOG_EV_ADD_ASSOCIATION       = 13;
	public static final int LOG_EV_REMOVE_ASSOCIATION    = 14;
	public static final int LOG_EV_QUERY_SCHEMA          = 15;
	public static final int LOG_EV_CHECK_PASSWORD        = 16;
	public static final int LOG_EV_CHECK_OBJECT_PASSWORD = 17;
	public static final int LOG_EV_CHANGE_PASSWORD       = 18;
	public static final int LOG_EV_SYNC                  = 19;
	public static final int LOG_EV_INPUT_XML             = 20;
	public static final int LOG_EV_INPUT_TRANSFORMATION = 21;
	public static final int LOG_EV_OUTPUT_TRANSFORMATION = 22;
	public static final int LOG_EV_EVENT_TRANSFORMATION = 23;
	public static final int LOG_EV_PLACEMENT_RULE        = 24;
	public static final int LOG_EV_CREATE_RULE           = 25;
	public static final int LOG_EV_INPUT_MAPPING_RULE    = 26;
	public static final int LOG_EV_OUTPUT_MAPPING_RULE   = 27;
	public static final int LOG_EV_MATCHING_RULE         = 28;

	public static final int LOG_EV_COMMAND_TRANSFORMATION = 29;
	public static final int LOG_EV_PUBLISHER_FILTER      = 30;
	public static final int LOG_EV_USER_AGENT_REQUEST    = 31;
	public static final int LOG_EV_RESYNC_DRIVER         = 32;
	public static final int LOG_EV_MIGRATE			     = 33;
	public static final int LOG_EV_DRIVER_START		     = 34;
	public static final int LOG_EV_DRIVER_STOP		     = 35;
	public static final int LOG_EV_PASSWORD_SYNC		 = 36;
	public static final int LOG_EV_PASSWORD_RESET	     = 37;
	public static final int LOG_EV_DIRXML_ERROR	     = 38;
	public static final int LOG_EV_DIRXML_WARNING	     = 39;

	public static final int LOG_EV_CUSTOM_OP	= 40;
	public static final int LOG_EV_CLEAR_ATTRIBUTE =  41;
	public static final int LOG_EV_MOD_ADD_VALUE	= 42;
	public static final int LOG_EV_MOD_REMOVE_VALUE =  43;
	public static final int LOG_EV_MERGE	= 44;
	public static final int LOG_EV_GET_NAMED_PASSWORD = 45;
	public static final int LOG_EV_RESET_ATTRIBUTES =  46;
	public static final int LOG_EV_ADD_VALUE = 47;
	public static final int LOG_EV_SET_SSO_CREDENTIAL = 48;
	public static final int LOG_EV_CLEAR_SSO_CREDENTIAL = 49;
	public static final int LOG_EV_SET_SSO_PASSPHRASE = 50;
	public static final int LOG_EV_STARTUP_RULE  = 51;
	public static final int LOG_EV_SHUTDOWN_RULE = 52;
	public static final int LOG_EV_SEND_MAIL  = 53;
	public static final int LOG_EV_ENTITLEMENT_OPERATION  = 54;


	/**
	 * Must track the last operation id, because getMaxLogEventNumber and getLogEventListSize read
	 * it; an id added after 54 stays outside the list unless this moves too.
	 */
	private static final int LOG_EV_MAX_ID   			= LOG_EV_ENTITLEMENT_OPERATION;
	private static final int LOG_EV_JOB_MAX_ID			= 999;

    // these IDs assigned for job completion events
	public static final int LOG_EV_JOB_RESULT_SUCCESS 		= LOG_EV_JOB_MAX_ID;
	/**
	 * Job result ids count down from 999: success 999, warning 998, error 997, aborted 996, all
	 * below the user block that starts at 1000.
	 */
	public static final int LOG_EV_JOB_RESULT_WARNING 		= LOG_EV_JOB_MAX_ID-1;
	public static final int LOG_EV_JOB_RESULT_ERROR 		= LOG_EV_JOB_MAX_ID-2;
	public static final int LOG_EV_JOB_RESULT_ABORTED 		= LOG_EV_JOB_MAX_ID-3;

	/**
	 * Ids 1000 to 1999 inclusive form a user-defined block between the job ids and the 2000
	 * series.
	 */
	public static final int LOG_EV_USER_DEFINED_START		= 1000;
	public static final int LOG_EV_USER_DEFINED_END			= 1999;

	public static final int LOG_EV_DX_START					= 2000;
	/**
	 * Shares the value 2000 with LOG_EV_DX_START, so the 2000 series opens with this event.
	 */
	public static final int LOG_EV_DX_LOG_EVENTS_CFG		= LOG_EV_DX_START;
	public static final int LOG_EV_DX_CACHE_LIMIT_CFG		= 2001;
	public static final int LOG_EV_DX_DRIVER_SET_CFG		= 2002;
	public static final int LOG_EV_DX_DRIVER_START_OPTION_CFG = 2003;
	public static final int LOG_EV_DX_RESYNC_DRIVER			= 2004;
	public static final int LOG_EV_DX_MIGRATE_APP			= 2005;
	public static final int LOG_EV_DX_SHIM_PASSWORD_SET		= 2006;
	public static final int LOG_EV_DX_KEYED_PASSWORD_SET	= 2007;
	public static final int LOG_EV_DX_REMOTE_LOADER_PASSWORD_SET = 2008;
	public static final int LOG_EV_DX_REGENERATE_KEY		= 2009;
	public static final int LOG_EV_DX_GET_SERVER_CERT		= 2010;
	public static final int LOG_EV_DX_CACHE_UTIL			= 2011;
	public static final int LOG_EV_DX_CHECK_OBJECT_PASSWORD = 2012;
	public static final int LOG_EV_DX_INIT_DRIVER_OBJECT	= 2013;
	public static final int LOG_EV_DX_NOTIFY_JOB_UPDATE		= 2014;
	public static final int LOG_EV_DX_OPEN_DRIVER_ACTION	= 2015;
	public static final int LOG_EV_DX_QUEUE_EVENT			= 2016;
	public static final int LOG_EV_DX_START_JOB				= 2017;
	public static final int LOG_EV_DX_ABORT_JOB				= 2018;
	public static final int LOG_EV_DX_JVM_STATS				= 2019;
	public static final int LOG_EV_DX_ACT_ACION				= 2020;
	public static final int LOG_EV_DX_KS_ACION				= 2021;
	public static final int LOG_EV_DX_CRPS_ACTION				= 2022;

	// Version layout: major in bits 28-31, minor in bits 24-27, revision in bits 16-23.
	// From the Dorado major version on, bits 4-15 hold the build and bits 0-3 the edition;
	// before that, bits 0-15 hold the build.
	public static int[] parseDirXMLVersion( int version )
	{
		int tmp = version;
		// The arithmetic shift copies the sign bit, so the 0x0F mask is what strips it; 0x47000003
		// yields 4 and takes the Dorado branch, while a top nibble of 8 still yields 8.
		int mver = (tmp >> 28) & 0x0F;
		if ( mver >= DORADO_MAJOR_VERSION ) {
        	return parseDirXMLVersion1(version);

		}
		else {
	   		return parseDirXMLVersion0(version);
		}
	}

	/**
	 * Four-part split for pre-Dorado versions, with all 16 low bits as the build; 0x300A0000 gives
	 * 3, 0, 10, 0.
	 */
	public static int[] parseDirXMLVersion0( int version )
	{
		int[] parts = new int[4];

		parts[0] = (version >> 28) & 0x0F;
		parts[1] = (version >> 24) & 0x0F;
		parts[2] = (version >> 16) & 0xFF;
		parts[3] = (version ) & 0xFFFF;

		return parts;
	}
	/**
	 * Five-part split where the low 16 bits divide into a 12-bit build and a 4-bit edition;
	 * 0x47000003 gives 4, 7, 0, 0, 3.
	 */
	public static int[] parseDirXMLVersion1( int version )
	{
		int[] parts = new int[5];

		parts[0] = (version >> 28) & 0x0F;
		parts[1] = (version >> 24) & 0x0F;
		parts[2] = (version >> 16) & 0xFF;
		parts[3] = (version >> 4 ) & 0xFFF;
		parts[4] = (version ) & 0x0F;

		return parts;
	}

	public static String getDirXMLVersionString( int version )
	{
		int[] parts = null;
		parts = parseDirXMLVersion( version );
		StringBuffer sb = new StringBuffer( 32 );
		sb.append( parts[0] );
		sb.append( '.' );
		sb.append( parts[1] );
		sb.append( '.' );
		sb.append( parts[2] );
		sb.append( '.' );
		sb.append( parts[3]  );
		// Uses the same major test as parseDirXMLVersion, so parts[4] exists whenever it is read
		// here; an edition nibble outside 1 to 4 adds no suffix.
		if( parts[0] >= DORADO_MAJOR_VERSION ) {
        	switch( parts[4] ) {
            case  EVALUATION_EDITION: sb.append(EVAL_VAL);
            	break;
       		case  STANDARD_EDITION: sb.append(SE_VAL);
            	break;
          	case  ADVANCED_EDITION: sb.append(AE_VAL);
         	   	break;
        	case  BUNDLE_EDITION: sb.append(BE_VAL);
        	    break;
			}
		}
		return sb.toString();

	}

    /**
     * A pre-Dorado version parses to four parts with no edition field, so the length test returns
     * false for it; isAdvancedEdition and isBundleEdition use the same guard.
     */
    public static boolean isStandardEdition( int version )
    {
   		int[] parts = null;
   		parts = parseDirXMLVersion( version );
   		if((parts.length !=  5) )
   			return false;
   		else
   		    return parts[4] == STANDARD_EDITION;
   }
   public static boolean isAdvancedEdition( int version )
   {
   		int[] parts = null;
   		parts = parseDirXMLVersion( version );
  		if((parts.length !=  5) )
   			return false;
   		else
   			return parts[4] == ADVANCED_EDITION;
   }

   public static boolean isBundleEdition( int version )
   {
   		int[] parts = null;
   		parts = parseDirXMLVersion( version );
    	if((parts.length !=  5) )
   			return false;
   		else
   			return parts[4] == BUNDLE_EDITION;
   }

    /**
     * Any Throwable from the DirXMLAct call, including a linkage error, yields null, while an
     * edition number outside 1 to 4 falls through to the evaluation name.
     */
    public static String getEditionString()
    {
       try {
       	  	switch( DirXMLAct.getDirxmlEditionInt( )  )
       	  	{
       	  	 case  EVALUATION_EDITION:   return EVALUATION_STRING;
        	 case  STANDARD_EDITION: return STANDARD_STRING;
       	  	 case  ADVANCED_EDITION: return ADVANCED_STRING;
       	  	 case  BUNDLE_EDITION: return BUNDLE_STRING;
       	  	 }
		}
       	catch(Throwable e) {
       		return null;
       	}
    	return EVALUATION_STRING;
   }

    /**
     * Same mapping as getEditionString but for a given number and never null: an unknown number
     * such as 0 gives Evaluation.
     */
    public static String getEditionStringFromInt( int iEdition )
	{
       	  	switch( iEdition )
       	  	{
       	  	 case  EVALUATION_EDITION:   return EVALUATION_STRING;
        	 case  STANDARD_EDITION: return STANDARD_STRING;
       	  	 case  ADVANCED_EDITION: return ADVANCED_STRING;
       	  	 case  BUNDLE_EDITION: return BUNDLE_STRING;
       	  	 }
    	return EVALUATION_STRING;
   }



    /**
     * Returns the short code without the leading space used in version strings, so " SE" becomes
     * SE; an unknown number gives EVAL.
     */
    public static String getEditionValfromInt( int iEdition )
	{
       	  	switch( iEdition )
       	  	{
       	  	 case  EVALUATION_EDITION:   return EVAL_VAL.trim();
        	 case  STANDARD_EDITION: return SE_VAL.trim();
       	  	 case  ADVANCED_EDITION: return AE_VAL.trim();
       	  	 case  BUNDLE_EDITION: return BE_VAL.trim();
       	  	 }
    	return EVAL_VAL.trim();
   }

   // JVM Statistics Enumeration
    public static final int JVM_STATS_ALL = 0;
    /**
     * Option codes 0 to 6 each map to one of the message keys below in getJvmStatOptionString.
     */
    public static final int JVM_STATS_MEMORY = 1;
    public static final int JVM_STATS_THREAD = 2;
    public static final int JVM_STATS_RUNTIME = 3;
    public static final int JVM_STATS_OS = 4;
    public static final int JVM_STATS_CLASSLOADER = 5;
    public static final int JVM_STATS_GC = 6;


    // JVM Statistics Index
    public static final int JVM_STAT_CLIENT_ID = 0;

    /**
     * Message keys for the JVM statistics options, resolved through messageSource.
     */
    public static final String STR_JVM_OPTION_ALL = "dc_sjall";
    public static final String STR_JVM_OPTION_MEMORY = "dc_sjmem";
    public static final String STR_JVM_OPTION_THREAD = "dc_sjthr";
    public static final String STR_JVM_OPTION_RUNTIME = "dc_sjrt";
    public static final String STR_JVM_OPTION_OS = "dc_sjos";
    public static final String STR_JVM_OPTION_CLASSLOADER = "dc_sjcl";
    public static final String STR_JVM_OPTION_GC = "dc_sjgc";

    public static final int PER_ASSOC_CNT_RES_HAND = 1;

    /**
     * Result types 1 to 3, each paired with a message key below for getAssocResultOptionString.
     */
    public static final int ASSOC_RES_TYPE_SYSTEM = 1;
    public static final int ASSOC_RES_TYPE_ACTIVE = 2;
    public static final int ASSOC_RES_TYPE_INACTIVE = 3;

    public static final String STR_ASSOC_RES_SYSTEM = "dc_sasys";
    public static final String STR_ASSOC_RES_ACTIVE = "dc_saact";
    public static final String STR_ASSOC_RES_INACTIVE = "dc_saiact";

	public static final int EXPORT_CERT_SHIM_JAVA = 0 ;			//--JAVA Shim
	public static final int EXPORT_CERT_SHIM_NATIVE = 1 ;		//--C and C++ Shim
	public static final int EXPORT_CERT_SHIM_DOTNET =2;			//--DOTNET Shim

    //********************************************************************
    // Cache Types
    //********************************************************************
    public static final int TYPE_NORMAL_CACHE = 0;
     public static final int TYPE_PRIORITY_CACHE = 1;

    /**
     * An unknown option falls back to the all-statistics key rather than an unknown key, so 7
     * reads the same as 0.
     */
    public static String getJvmStatOptionString(int option )
    {
        String key = null;
    	switch( option ) {
        case JVM_STATS_ALL:
	  		key = STR_JVM_OPTION_ALL;
         	break;
       	case JVM_STATS_MEMORY:
       		key = STR_JVM_OPTION_MEMORY;
         	break;
       	case  JVM_STATS_THREAD:
       		key = STR_JVM_OPTION_THREAD;
      	   	break;
     	case  JVM_STATS_RUNTIME:
     		key = STR_JVM_OPTION_RUNTIME;
     	    break;
       	case  JVM_STATS_OS:
       		key = STR_JVM_OPTION_OS;
       	    break;
       	case  JVM_STATS_CLASSLOADER:
       		key = STR_JVM_OPTION_CLASSLOADER;
       	    break;
       	case  JVM_STATS_GC:
       		key = STR_JVM_OPTION_GC;
       	    break;
        default : key = STR_JVM_OPTION_ALL;
        	break;
   		}
        return messageSource.getMessageString(key);

    }

	/**
	 * Any value other than 1 to 3 is reported with the active key, not an unknown one.
	 */
	public static String getAssocResultOptionString(int result ) {

		String key = null;
		
		switch ( result ) {
		case ASSOC_RES_TYPE_SYSTEM:
			key = STR_ASSOC_RES_SYSTEM;
			break;
	    case ASSOC_RES_TYPE_ACTIVE:
	    	key = STR_ASSOC_RES_ACTIVE;
	    	break;
	    case ASSOC_RES_TYPE_INACTIVE:
	    	key = STR_ASSOC_RES_INACTIVE;  
	    	break;
	    default:
	    	key = STR_ASSOC_RES_ACTIVE;
		}
		
		return messageSource.getMessageString(key);
	}
}
