/*
 * Builds the values for DirXML extended requests and registers the response classes. Request
 * classes form their OID with getOID and one of the suffix constants, then turn their arguments
 * into a run of BER elements with encodeData or encodeDN. encodeData passes char[] items to
 * encodePassword and zeroes the byte arrays it gets back once encoding ends. initialize calls each
 * response class's register, which loads the class by simple name through getClass, so it must run
 * before replies are expected as those types. All members are static and nothing is mutable.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPLocalException;
import com.novell.ldap.asn1.ASN1Integer;
import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.asn1.ASN1SequenceOf;
import com.novell.ldap.asn1.ASN1SetOf;
import com.novell.ldap.asn1.LBEREncoder;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Utility class to initialize the DirXML extended operations and extended
 * responses.  Also provides constants and methods for creating extended
 * requests.<br>
 *
 */
public abstract class DirXMLExtensions
{

/**
 * getClass puts this in front of simple class names, so it must match the package these classes
 * are in or every register call in initialize fails.
 */
static final String PACKAGE_NAME = "com.novell.nds.dirxml.ldap";

/**
 * getOID appends a suffix constant to this base, and the trailing dot lets the suffix follow
 * directly, so GET_VERSION_REQ gives the base followed by 11. Among the constants below, each
 * request suffix is odd and its response suffix is the next number.
 */
public static final String OID_BASE = "2.16.840.1.113719.1.14.100.";

// Request and response OID suffixes
public static final String GET_DRIVER_SET_REQ = "1";
public static final String GET_DRIVER_SET_RSP = "2";
public static final String SET_DRIVER_SET_REQ = "3";
public static final String SET_DRIVER_SET_RSP = "4";
public static final String CLEAR_DRIVER_SET_REQ = "5";
public static final String CLEAR_DRIVER_SET_RSP = "6";
public static final String GET_DRIVER_START_OPTION_REQ = "7";
public static final String GET_DRIVER_START_OPTION_RSP = "8";
public static final String SET_DRIVER_START_OPTION_REQ = "9";
public static final String SET_DRIVER_START_OPTION_RSP = "10";
public static final String GET_VERSION_REQ = "11";
public static final String GET_VERSION_RSP = "12";
public static final String GET_DRIVER_STATE_REQ = "13";
public static final String GET_DRIVER_STATE_RSP = "14";
public static final String START_DRIVER_REQ = "15";
public static final String START_DRIVER_RSP = "16";
public static final String STOP_DRIVER_REQ = "17";
public static final String STOP_DRIVER_RSP = "18";
public static final String GET_DRIVER_STATS_REQ = "19";
public static final String GET_DRIVER_STATS_RSP = "20";
public static final String DRIVER_GET_SCHEMA_REQ = "21";
public static final String DRIVER_GET_SCHEMA_RSP = "22";
public static final String DRIVER_RESYNC_REQ = "23";
public static final String DRIVER_RESYNC_RSP = "24";
public static final String MIGRATE_APP_REQ = "25";
public static final String MIGRATE_APP_RSP = "26";
public static final String QUEUE_EVENT_REQ = "27";
public static final String QUEUE_EVENT_RSP = "28";
public static final String SUBMIT_COMMAND_REQ = "29";
public static final String SUBMIT_COMMAND_RSP = "30";
public static final String SUBMIT_EVENT_REQ = "31";
public static final String SUBMIT_EVENT_RSP = "32";
public static final String GET_CHUNKED_RESULT_REQ = "33";
public static final String GET_CHUNKED_RESULT_RSP = "34";
public static final String CLOSE_CHUNKED_RESULT_REQ = "35";
public static final String CLOSE_CHUNKED_RESULT_RSP = "36";
public static final String CHECK_OBJECT_PASSWORD_REQ = "37";
public static final String CHECK_OBJECT_PASSWORD_RSP = "38";
public static final String INIT_DRIVER_OBJECT_REQ = "39";
public static final String INIT_DRIVER_OBJECT_RSP = "40";
public static final String VIEW_CACHE_ENTRIES_REQ = "41";
public static final String VIEW_CACHE_ENTRIES_RSP = "42";
public static final String DELETE_CACHE_ENTRIES_REQ = "43";
public static final String DELETE_CACHE_ENTRIES_RSP = "44";
public static final String GET_PASSWORDS_STATE_REQ = "45";
public static final String GET_PASSWORDS_STATE_RSP = "46";
public static final String REGENERATE_KEY_REQ = "47";
public static final String REGENERATE_KEY_RSP = "48";
public static final String GET_SERVER_CERT_REQ = "49";
public static final String GET_SERVER_CERT_RSP = "50";
public static final String DISCOVER_JOBS_REQ = "51";
public static final String DISCOVER_JOBS_RSP = "52";
public static final String NOTIFY_JOB_UPDATE_REQ = "53";
public static final String NOTIFY_JOB_UPDATE_RSP = "54";
public static final String START_JOB_REQ = "55";
public static final String START_JOB_RSP = "56";
public static final String ABORT_JOB_REQ = "57";
public static final String ABORT_JOB_RSP = "58";
public static final String GET_JOB_STATE_REQ = "59";
public static final String GET_JOB_STATE_RSP = "60";
public static final String CHECK_JOB_CONFIG_REQ = "61";
public static final String CHECK_JOB_CONFIG_RSP = "62";
public static final String SET_LOG_EVENTS_REQ = "63";
public static final String SET_LOG_EVENTS_RSP = "64";
public static final String CLEAR_LOG_EVENTS_REQ = "65";
public static final String CLEAR_LOG_EVENTS_RSP = "66";
public static final String SET_APP_PASSWORD_REQ = "67";
public static final String SET_APP_PASSWORD_RSP = "68";
public static final String CLEAR_APP_PASSWORD_REQ = "69";
public static final String CLEAR_APP_PASSWORD_RSP = "70";
public static final String SET_REMOTE_LOADER_PASSWORD_REQ = "71";
public static final String SET_REMOTE_LOADER_PASSWORD_RSP = "72";
public static final String CLEAR_REMOTE_LOADER_PASSWORD_REQ = "73";
public static final String CLEAR_REMOTE_LOADER_PASSWORD_RSP = "74";
public static final String SET_NAMED_PASSWORD_REQ = "75";
public static final String SET_NAMED_PASSWORD_RSP = "76";
public static final String REMOVE_NAMED_PASSWORD_REQ = "77";
public static final String REMOVE_NAMED_PASSWORD_RSP = "78";
public static final String REMOVE_ALL_NAMED_PASSWORDS_REQ = "79";
public static final String REMOVE_ALL_NAMED_PASSWORDS_RSP = "80";
public static final String LIST_NAMED_PASSWORDS_REQ = "81";
public static final String LIST_NAMED_PASSWORDS_RSP = "82";
public static final String GET_DEFAULT_RECIP_ATTR_MAP_REQ = "83";
public static final String GET_DEFAULT_RECIP_ATTR_MAP_RSP = "84";
public static final String RESET_DRIVER_STATS_REQ = "85";
public static final String RESET_DRIVER_STATS_RSP = "86";
public static final String REGENERATE_ALL_KEYS_REQ = "87";
public static final String REGENERATE_ALL_KEYS_RSP = "88";
public static final String GET_DRIVER_GCV_REQ = "89";
public static final String GET_DRIVER_GCV_RSP = "90";
public static final String GET_NAMED_PASSWORD_REQ = "91";
public static final String GET_NAMED_PASSWORD_RSP = "92";
public static final String GET_JVM_STATS_REQ = "93";
public static final String GET_JVM_STATS_RSP = "94";
public static final String APPLY_ACTIVATION_REQ = "95";
public static final String APPLY_ACTIVATION_RSP = "96";
public static final String VIEW_ACTIVATION_REQ = "97";
public static final String VIEW_ACTIVATION_RSP = "98";
public static final String GET_KEYSTORE_REQ = "99";
public static final String GET_KEYSTORE_RSP = "100";
public static final String RESTART_DRIVER_REQ = "101";
public static final String RESTART_DRIVER_RSP = "102";
public static final String SET_MUTUAL_AUTH_KS_PASSWORD_REQ = "103";
public static final String SET_MUTUAL_AUTH_KS_PASSWORD_RSP = "104";
public static final String CLEAR_MUTUAL_AUTH_KS_PASSWORD_REQ = "105";
public static final String CLEAR_MUTUAL_AUTH_KS_PASSWORD_RSP = "106";
public static final String SET_MUTUAL_AUTH_KEY_PASSWORD_REQ = "107";
public static final String SET_MUTUAL_AUTH_KEY_PASSWORD_RSP = "108";
public static final String CLEAR_MUTUAL_AUTH_KEY_PASSWORD_REQ = "109";
public static final String CLEAR_MUTUAL_AUTH_KEY_PASSWORD_RSP = "110";
public static final String GET_CPRS_DATA_REQ = "111";
public static final String GET_CPRS_DATA_RSP = "112";
public static final String GENERATE_KMO_REQ = "113";
public static final String GENERATE_KMO_RSP = "114";

/**
 * Registers the response classes so the LDAP library can map an extended response OID to its
 * class; only the responses listed here get one. A ClassNotFoundException from any call, such as a
 * misspelled name passed to getClass, skips the calls after it and surfaces as a RuntimeException.
 */
public static void initialize()
{
    try
    {
        GetDriverSetResponse.register();
        GetDriverStartOptionResponse.register();
        GetVersionResponse.register();
        GetDriverStateResponse.register();
        SubmitCommandResponse.register();
        SubmitEventResponse.register();
        GetChunkedResultResponse.register();
        CheckObjectPasswordResponse.register();
        ViewCacheEntriesResponse.register();
        GetPasswordsStateResponse.register();
        GetServerCertResponse.register();
        DiscoverJobsResponse.register();
        GetJobStateResponse.register();
        CheckJobConfigResponse.register();
        ListNamedPasswordsResponse.register();
        GetDriverStatsResponse.register();
        GetDefaultReciprocalAttrsMapResponse.register();
        GetDriverGCVResponse.register();
        GetNamedPasswordResponse.register();
        ViewActivationResponse.register();
        GetKeystoreResponse.register();
        GetJvmStatsResponse.register();
        GetCPRSDataResponse.register();
        CreateKMOResponse.register();

    }
    catch (ClassNotFoundException cnfe)
    {
		throw new RuntimeException("Error initializing DirXMLExtensions class", cnfe);
    }
}

/**
 * Joins base and suffix without checking them, so getOID(DISCOVER_JOBS_REQ) gives OID_BASE
 * followed by 51.
 */
public static String getOID(String finalNumber)
{
    return OID_BASE + finalNumber;
}

/**
 * Loads a class in this package by its simple name, so "DiscoverJobsResponse" becomes
 * com.novell.nds.dirxml.ldap.DiscoverJobsResponse. Taking a String makes this a static overload,
 * not a replacement for Object.getClass().
 */
static Class getClass(String className) throws ClassNotFoundException
{
    return Class.forName(PACKAGE_NAME + '.' + className);
}

/**
 * Encodes the DN as a one-item list, which gives a single octet string; a null DN gives an empty
 * octet string.
 */
static byte[] encodeDN(String dn) throws LDAPLocalException
{
    return encodeData(new Object[] {dn});
}

/**
 * Turns the password characters into UTF-8 bytes; {'a', 'é'} becomes three bytes because 'é' needs
 * two. The returned array is a separate copy that the caller must clear, and encodeData does this
 * in its finally block. An unpaired surrogate makes the encoder throw, and encodeData wraps that
 * error.
 */
static byte[] encodePassword(char pswd[]) throws Exception
{
    CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();

    // create a CharBuffer to hold the password which we clear when we are done with it
    CharBuffer inBuffer = CharBuffer.allocate(pswd.length);
    // put leaves the position at the end, so the rewind is needed for encode to read from the
    // first character; the limit already equals the password length because the buffer was
    // allocated at that size.
    inBuffer.put(pswd);
    inBuffer.rewind();
    
    ByteBuffer outBuffer = encoder.encode(inBuffer);
    outBuffer.rewind();
   
    // copy the encoded bytes to a regular byte array we can work with 
    byte[] rval = new byte[outBuffer.limit()];
    // The limit of the encoded buffer is the number of bytes produced, which can exceed the char
    // count for non-ASCII input, so rval holds exactly the encoded password.
    outBuffer.get(rval);

    // clear the buffers from the encode process
    outBuffer.rewind();
    // Zeroes the encoder's output buffer and then the char buffer, leaving rval as the copy passed
    // on.
    for (int i = 0; i < rval.length; i++)
        outBuffer.put((byte)0);
        
    inBuffer.rewind();
    for (int i = 0; i < pswd.length; i++)
        inBuffer.put('\0');
    
    // return the "utf-8" encoded bytes to our caller
    return rval;
}

/**
 * Encodes each item, in order, as one BER element and joins them with no enclosing sequence: null
 * becomes an empty octet string, String and byte[] an octet string, int[] a SET OF INTEGER,
 * String[] a SEQUENCE OF octet strings, char[] an octet string of UTF-8 password bytes, and
 * Integer an INTEGER. Items of any other type add nothing. For {"cn=a", new Integer(1)} the output
 * is the octet string "cn=a" followed directly by the integer 1.
 */
public static byte[] encodeData(Object[] items) throws LDAPLocalException
{
    // Stays null unless a char[] item appears, so the finally block has nothing to clear
    // otherwise.
    List pswdList = null;		// used to track any passwords we may encounter
    
    try {
	// 2048 is only the starting capacity; the stream grows as needed.
	ByteArrayOutputStream baos = new ByteArrayOutputStream(2048);
	LBEREncoder encoder = new LBEREncoder();
	for (int i = 0; i < items.length; i++)
	{
	    // The null check comes first because instanceof is false for null, so a null item of any
	    // intended type, even a String[], becomes an empty octet string.
	    if (items[i] == null)
		encoder.encode(new ASN1OctetString(new byte[0]), baos);

	    else if (items[i] instanceof String)
		encoder.encode(new ASN1OctetString((String)items[i]), baos);

	    else if (items[i] instanceof byte[])
		encoder.encode(new ASN1OctetString((byte[])items[i]), baos);

	    else if (items[i] instanceof int[])
	    {
		// An empty int[] still produces an element: an empty SET.
		ASN1SetOf set = new ASN1SetOf(((int[])items[i]).length);
		for (int j = 0; j < ((int[])items[i]).length; j++)
		    set.add(new ASN1Integer(((int[])items[i])[j]));
		encoder.encode(set, baos);
	    }

	    else if (items[i] instanceof String[])
	    {
		ASN1SequenceOf seq =
		    new ASN1SequenceOf(((String[])items[i]).length);
		for (int j = 0; j < ((String[])items[i]).length; j++)
		    seq.add(new ASN1OctetString(((String[])items[i])[j]));
		encoder.encode(seq, baos);
	    }
	    else if (items[i] instanceof char[])
	    {
                // Each password's bytes are recorded before encoding so the finally block can zero
                // them even if a later item fails.
                byte rpwd[] = encodePassword((char[])items[i]);
                
                if (pswdList == null)
                    pswdList = new LinkedList();
                
                pswdList.add(rpwd);
                encoder.encode(new ASN1OctetString(rpwd), baos);
                
	    }
	    else if (items[i] instanceof Integer)
		encoder.encode(new ASN1Integer(((Integer)items[i]).intValue()), baos);
		
	}
	return baos.toByteArray();
	
    }
    catch (Throwable t)
    {
	// Any failure, including a password encoding error or a runtime exception, is rethrown as
	// LDAPLocalException with the original as its cause.
	throw new LDAPLocalException(
	    "Error during request data encoding",
	    null,
	    83,
	    t);
    }
    finally
    {
        // check if we need to clear any passwords that may have been used
        if (pswdList != null)
        {
            // This runs on success and on failure. toByteArray has already copied the result out
            // of the stream, so zeroing these arrays does not change the returned bytes.
            Iterator iter = pswdList.iterator();
            while (iter.hasNext())
            {
                byte[] rpwd = (byte[])iter.next();
                Arrays.fill(rpwd, (byte)0);
            }
        }
    }		
}

} // end class DirXMLExtensions
