/*
 * Represents the engine-controls global configuration value on top of GCDefinitions. The static
 * factories build one from raw bytes or a DOM Document: each hands a new or caller-supplied
 * instance to GCDefinitions.construct and casts the result back. localize(Locale) opens this
 * class's message bundle and hands it to the inherited localize. The string constants come in
 * *_NAME and *_DESC pairs, one pair per control. The NAME strings begin "ecnm_" and the DESC
 * strings "ecds_".
 */
package com.novell.nds.dirxml.engine.gcv;

import com.novell.nds.dirxml.util.LocalizedMessageSource;

import java.util.Locale;

import org.w3c.dom.Document;

/**
 * The class that represents the global configuration value 'engine-controls'.
 */
public class EngineControls extends GCDefinitions  
{
    public static final String LOC_REF_RETRY_INTERVAL_NAME = "ecnm_rint";
    public static final String LOC_REF_RETRY_INTERVAL_DESC = "ecds_rint";

    public static final String LOC_REF_DN_VALUE_FORM_NAME = "ecnm_dnvf";
    public static final String LOC_REF_DN_VALUE_FORM_DESC = "ecds_dnvf";

    public static final String LOC_REF_MAX_REPLICATION_WAIT_NAME = "ecnm_mrpw";
    public static final String LOC_REF_MAX_REPLICATION_WAIT_DESC = "ecds_mrpw";

    public static final String LOC_REF_XSLT_BROKEN_MODE_NAME = "ecnm_xbcm";
    public static final String LOC_REF_XSLT_BROKEN_MODE_DESC = "ecds_xbcm";

    public static final String LOC_REF_MAX_MIGRATE_COUNT_NAME = "ecnm_mxappm";
    public static final String LOC_REF_MAX_MIGRATE_COUNT_DESC = "ecds_mxappm";

    public static final String LOC_REF_SET_CREATORS_NAME_NAME = "ecnm_scrnm";
    public static final String LOC_REF_SET_CREATORS_NAME_DESC = "ecds_scrnm";

    public static final String LOC_REF_RENAME_FORM_NAME = "ecnm_refm";
    public static final String LOC_REF_RENAME_FORM_DESC = "ecds_refm";

    public static final String LOC_REF_USE_PENDING_ASSOC_NAME = "ecnm_pass";
    public static final String LOC_REF_USE_PENDING_ASSOC_DESC = "ecds_pass";

    public static final String LOC_REF_USE_PASSWORD_EVENT_VALUES_NAME = "ecnm_pevvl";
    public static final String LOC_REF_USE_PASSWORD_EVENT_VALUES_DESC = "ecds_pevvl";

    public static final String LOC_REF_PWD_SYNC_STATUS_NAME = "ecnm_pss";
    public static final String LOC_REF_PWD_SYNC_STATUS_DESC = "ecds_pss";
    
    public static final String LOC_REF_COMBINE_TEMPLATE_VALUES_NAME = "ecnm_ctv";
    public static final String LOC_REF_COMBINE_TEMPLATE_VALUES_DESC = "ecds_ctv";

    public static final String LOC_REF_ALLOW_EVENT_LOOPBACK_NAME = "ecnm_ael";
    public static final String LOC_REF_ALLOW_EVENT_LOOPBACK_DESC = "ecds_ael";
    
    public static final String LOC_REF_REVERT_CALCULATED_VALUES_NAME = "ecnm_cavl";
    public static final String LOC_REF_REVERT_CALCULATED_VALUES_DESC = "ecds_cavl";
    
    public static final String LOC_REF_MAX_DRV_SHUTDOWN_TIMEOUT_NAME = "ecnm_mdst";
    public static final String LOC_REF_MAX_DRV_SHUTDOWN_TIMEOUT_DESC= "ecds_mdst";

    public static final String LOC_REF_REG_EX_ESC_CHAR_NAME = "ecnm_reecn";
    public static final String LOC_REF_REG_EX_ESC_CHAR_DESC= "ecds_reecd";

    public static final String LOC_REF_RETRY_OUTOF_BAND_EVENT_NAME = "ecnm_robe";
    public static final String LOC_REF_RETRY_OUTOF_BAND_EVENT_DESC= "ecds_robe";
    
    public static final String LOC_REF_USE_RHINO_ECMA_ENGINE = "ecnm_uree";
    public static final String LOC_REF_USE_RHINO_ECMA_ENGINE_DESC= "ecds_uree";
    
    public static final String LOC_REF_ENABLE_SUBSVC_CHANNEL_NAME = "ecnm_essc";
    public static final String LOC_REF_ENABLE_SUBSVC_CHANNEL_DESC= "ecds_essc";

    public static final String LOC_REF_IGNORE_ENTITLEMENT_CHANGE_NAME = "ecnm_ierc";
    public static final String LOC_REF_IGNORE_ENTITLEMENT_CHANGE_DESC= "ecds_ierc";

    public static final String LOC_REF_ALLOW_CPRS_EVENT_LOOPBACK_NAME = "ecnm_acel";
    public static final String LOC_REF_ALLOW_CPRS_EVENT_LOOPBACK_DESC = "ecds_acel";

    public static final String LOC_REF_INTERPRET_TIME_SIGNED_NAME = "ecnm_itsi";
    public static final String LOC_REF_INTERPRET_TIME_SIGNED_DESC = "ecds_itsi";

    public static final String LOC_REF_OPTIMIZE_MODIFY_MERGE_NAME = "ecnm_omom";
    public static final String LOC_REF_OPTIMIZE_MODIFY_MERGE_DESC = "ecds_omom";

    public static final String LOC_REF_REMOVE_MANUL_MIGRATE_ASSOC_NAME = "ecnm_rmma";
    public static final String LOC_REF_REMOVE_MANUL_MIGRATE_ASSOC_DESC = "ecds_rmma";

	/**
	 * Every byte-based construction passes through here: a fresh instance goes to the protected
	 * overload, which calls GCDefinitions.construct with null as its third argument.
	 */
	public static EngineControls constructFromBytes(byte [] p_src)
		throws GCVException
	{
		return constructFromBytes(p_src, new EngineControls());
	}

	/**
	 * This overload is protected, so a subclass can pass its own instance to be filled. The cast
	 * assumes construct returns an EngineControls.
	 */
	protected static EngineControls constructFromBytes(
		byte []         p_src,
		EngineControls  p_ec)
		throws GCVException
	{
		return (EngineControls)GCDefinitions.construct(p_src, p_ec, null);
	}

	/**
	 * This is the Document counterpart of constructFromBytes(byte[]) and likewise starts from a
	 * fresh instance.
	 */
	public static EngineControls constructFromDocument(Document p_src)
		throws GCVException
	{
	    return constructFromDocument(p_src, new EngineControls());
	}

	/**
	 * Unlike the byte overload, this one is public, so any caller can supply the instance for the
	 * Document path. A result that is not an EngineControls fails the cast with
	 * ClassCastException.
	 */
	public static EngineControls constructFromDocument(Document p_src, EngineControls ec)
    	throws GCVException
	{
		return (EngineControls)GCDefinitions.construct(p_src, ec);
	}

	/**
	 * Localization for the fixed engine control values. The messages to 
	 * be localized come from the EngineControls message source.
	 */
	public void localize(Locale locale) {
		// The bundle base name is this class's fully qualified name written as a literal, so
		// moving or renaming the class leaves localization looking up the old name.
		LocalizedMessageSource messageSource = new LocalizedMessageSource(
				"com.novell.nds.dirxml.engine.gcv.EngineControls", locale);
		localize(messageSource);
	}
}
