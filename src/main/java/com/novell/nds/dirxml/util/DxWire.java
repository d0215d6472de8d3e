package com.novell.nds.dirxml.util;

import com.novell.nds.wire.DSWire;
import com.novell.nds.wire.PositionOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Builds DirXML engine request data and parses the engine's response data.
 */
public class DxWire
{

//-----------------------------------
// Static Verbs
//-----------------------------------

    public static final int DSV_SET_REPLICATION_FILTER  = 120;
    public static final int DSV_GET_REPLICATION_FILTER  = 121;

//-----------------------------------
// Driver Verbs (Subverbs)
//-----------------------------------
    public static final int DSVR_DRIVER_STATE           = 1;
    public static final int DSVR_DRIVER_SET             = 2;
    public static final int DSVR_RESYNC_DRIVER          = 3;

    public static final int DSVR_DRIVER_START_OPTION    = 5;
    public static final int DSVR_DRIVER_CACHE_LIMIT     = 6;
    public static final int DSVR_MIGRATE_APP            = 7;
    public static final int DSVR_SHIM_PASSWORD          = 9;
    public static final int DSVR_LOG_EVENTS             = 10;
    public static final int DSVR_OPEN_DRIVER_ACTION     = 11;
    public static final int DSVR_GET_CHUNKED_RESULT     = 12;
    public static final int DSVR_CLOSE_CHUNKED_RESULT   = 13;
    public static final int DSVR_GET_DIRXML_VERSION     = 14;
    public static final int DSVR_CHECK_OBJECT_PASSWORD  = 15;
    public static final int DSVR_INIT_DRIVER_OBJECT     = 16;
    public static final int DSVR_NAMED_PASSWORD         = 17;
    public static final int DSVR_CACHE_UTIL             = 18;
    public static final int DSVR_GET_PASSWORDS_STATE    = 19;
    public static final int DSVR_REMOTE_LOADER_PASSWORD = 20;
    public static final int DSVR_REGENERATE_KEY         = 21;
    public static final int DSVR_GET_SERVER_CERT        = 22;
    public static final int DSVR_DISCOVER_JOBS          = 23;
    public static final int DSVR_NOTIFY_JOB_UPDATE      = 24;
    public static final int DSVR_START_JOB              = 25;
    public static final int DSVR_ABORT_JOB              = 26;
    public static final int DSVR_GET_JOB_STATE          = 27;
    public static final int DSVR_QUEUE_EVENT            = 28;
    public static final int DSVR_CHECK_JOB_CONFIG       = 29;
    public static final int DSVR_GET_DRIVER_STATS       = 30;
    public static final int DSVR_GET_DEFAULT_RECIPROCAL_ATTR_MAP = 31;
    public static final int DSVR_RESET_DRIVER_STATS     = 32;
    public static final int DSVR_GET_DRIVER_GCV         = 33;
    public static final int DSVR_GET_NAMED_PASSWORD     = 34;
    public static final int DSVR_ASSOCIATION_ACTION     = 35;
    public static final int DSVR_JVM_STATS_ACTION       = 36;
    public static final int DSVR_ACTIVATION_ACTION      = 37;
    public static final int DSVR_KMO2KEYSTORE_ACTION    = 38;
    public static final int DSVR_MUTUAL_AUTH_PASSWORD     = 39;
	public static final int DSVR_CPRS_DATA_ACTION       = 40;
	public static final int DSVR_CREATE_KMO_ACTION      = 41;

	private static final int DN_FORMAT_FLAGS_MASK  = 0x0000001F;
	
    /**
     * The default 0x3 is the same value setDnFormat(0) selects.
     */
    private int dnFormatFlags = 0x00000003;

    public DxWire() 
	{
	}

	public DxWire(int dnFormatFlags) 
	{
		setDnFormatFlags(dnFormatFlags);
	}

	public void setDnFormat(int dnFormat) 
	{
		// This maps the format selectors 0..3 to their flag words: 0 gives 0x3, 1 gives 0x2, 2
		// gives 0x5 and 3 gives 0x4. Any other selector throws, and the current flags stay
		// unchanged.
		switch (dnFormat) 
		{
			case 0:
				setDnFormatFlags(0x00000003);
				break;
			case 1:
				setDnFormatFlags((0x00000002));
				break;
			case 2:
				setDnFormatFlags(0x00000005);
				break;
			case 3:
				setDnFormatFlags((0x00000004));
				break;
			default:
				throw new IllegalArgumentException("Invalid dn format specifier");
		}
	}

	public void setDnFormatFlags(int dnFormatFlags) 
	{
		// Only the low five bits are kept, so higher bits a caller passes in never reach the wire.
		// Example: 0xFF is stored as 0x1F.
		this.dnFormatFlags = (dnFormatFlags & DN_FORMAT_FLAGS_MASK);
	}

	public int getDnFormatFlags() 
	{
		return dnFormatFlags;
	}

	/**
	 * This holds one engine request: the outer verb, the encoded request body, and the number of
	 * response bytes to allow for. A responseSize of 0 marks a request that expects no response
	 * data.
	 */
	public static class DxWireData 
	{
		private int verb;
		private byte[] data;
		int responseSize;
		
		DxWireData(int verb,byte[] data,int responseSize) 
		{
			this.verb=verb;
			this.data=data;
			this.responseSize=responseSize;
		}

		public int getVerb() 
		{
			return verb;
		}

		public byte[] getRequestData() 
		{
			return data;
		}

		public int getResponseSize() 
		{
			return responseSize;
		}
	}

	// common-wire methods

	/**
	 * Construct a set driver state message
	 *
	 * @param driverDN DN of the driver to set
	 * @param newState New state
	 */
	public DxWireData constructSetDriverState(String driverDN,int newState) 
	{
		try 
		{
			int version=0;
			ByteArrayOutputStream os=new ByteArrayOutputStream(538);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(os,DSVR_DRIVER_STATE);		// value
			DSWire.WPutInt32(os,version);				// value
			DSWire.WPutInt32(os,wFlags);				// value
			DSWire.WPutInt32(os,newState);				// value
			DSWire.WPutString(os,driverDN);				// string
			
			// Set-type requests go out under the set verb (120) and read-type requests under the
			// get verb (121). The subverb as the first word of the body selects the actual driver
			// operation.
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
		}
		catch (IOException ioe)
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Construct a get driver state message
	 *
	 * @param driverDN DN of the driver to get 
	 * @return newly allocated wire data
	 */
	public DxWireData constructGetDriverState(String driverDN)
	{
		try
		{
			int version=0;
			ByteArrayOutputStream os=new ByteArrayOutputStream(538);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(os,DSVR_DRIVER_STATE);	// value
			DSWire.WPutInt32(os,version);			// value
			DSWire.WPutInt32(os,wFlags);			// value
			DSWire.WPutString(os,driverDN);			// string
			
			// The 4-byte response holds the single 32-bit state word that extractDriverState reads
			// at offset 0.
			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),4));
		}
		catch (IOException ioe)
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Extract driver state from get driver state response data
	 *
	 * @param verbResponseData Response data returned from Engine
	 * @param responseSize Size of response data
	 * @return driver state 
	 */
	public int extractDriverState(byte[] verbResponseData, int responseSize) 
	{
		return (extractUint32(verbResponseData, responseSize, 0));
	}

	/**
	 * Extract and return the size (in bytes) of the persist result block.
	 *
	 * @param verbResponseData Response data returned from Engine
	 * @param responseSize Size of response data
	 * @return size of the persist result block
	 */
	public int extractPersistResultSize(byte[] verbResponseData, int responseSize) 
	{
		return (extractUint32(verbResponseData, responseSize, 0));
	}

	/**
	 * Construct an open driver action message
	 *
	 * @param driverDN Distinguished name of driver to open
	 * @param timeoutPeriod Timeout in seconds
	 * @param xdsDocumentBytes Bytes of XDS document for driver action
	 * @return newly allocated wire data
	 */
	public DxWireData constructOpenDriverAction(String driverDN,
												int timeoutPeriod,
												byte[] xdsDocumentBytes)
	{
		// The 3-argument form always sends version 0 of the open driver action message.
		return(constructOpenDriverAction(driverDN, timeoutPeriod, xdsDocumentBytes, 0));
	}

	/**
	 * Construct an open driver action message
	 *
	 * @param driverDN Distinguished name of driver to open
	 * @param timeoutPeriod Timeout in seconds
	 * @param xdsDocumentBytes Bytes of XDS document for driver action
	 * @param version Version of Open Driver Action message
	 * @return newly allocated wire data
	 */
	public DxWireData constructOpenDriverAction(String driverDN,
												int timeoutPeriod,
												byte[] xdsDocumentBytes,
												int version)
	{
		try 
		{
			// The sizes passed to ByteArrayOutputStream are only initial capacities. The stream
			// grows if the DN or the document is longer, so these numbers limit nothing.
			ByteArrayOutputStream os=new ByteArrayOutputStream(546+
															   xdsDocumentBytes.length);
			PositionOutputStream pos=new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(pos,DSVR_OPEN_DRIVER_ACTION);
			DSWire.WPutInt32(pos,version);
			DSWire.WPutInt32(pos,wFlags);
			DSWire.WPutString(pos,driverDN);
			// WPutAlign32 pads to a 4-byte boundary based on the bytes written so far. This is why
			// every method that aligns writes through a PositionOutputStream, which tracks the
			// position, rather than the raw stream.
			DSWire.WPutAlign32(pos);
			DSWire.WPutInt32(pos,timeoutPeriod);
			DSWire.WPutData(pos,xdsDocumentBytes);
			
			// The 8 bytes reserved here fit two 32-bit words in the action response.
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),8));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Construct a get chunked result message.
	 *
	 * @param handle Handle used during creation 
	 * @param additionalTimeout timeout increment for this chunk call
	 * @param maxResponseSize Maximum response size in bytes
	 * @return Newly allocated wire data
	 */
	public DxWireData constructGetChunkedResult(int handle, int additionalTimeout, int maxResponseSize) 
	{
		try 
		{
			int version=0;
			ByteArrayOutputStream os=new ByteArrayOutputStream(16);

			DSWire.WPutInt32(os,DSVR_GET_CHUNKED_RESULT);
			DSWire.WPutInt32(os,version);
			DSWire.WPutInt32(os,handle);
			DSWire.WPutInt32(os,additionalTimeout);
			
			// The caller chooses how much chunk data to accept. The request itself is four 32-bit
			// words, so the 16-byte buffer never has to grow.
			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),maxResponseSize));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Construct a get persist chunked result message.
	 *
	 * @param handle Handle used during creation 
	 * @param timeoutMins timeout for this chunk call
	 * @param key Persist key
	 * @param subKey Persist sub key
	 * @param chunkSize Maximum chunk size size in bytes
	 * @return Newly allocated wire data
	 */
	public DxWireData constructGetPersistentChunkedResult(int handle, int timeoutMins,
														  int key, int subKey, int chunkSize) 
	{
		try
			{
			// Version 1 of the chunked-result subverb adds the persist key and sub key, plus a
			// final mode word. Mode 2 asks for chunk data, and mode 1 (in the size request) asks
			// for the total size.
			int version=1;
			ByteArrayOutputStream os=new ByteArrayOutputStream(20);

			DSWire.WPutInt32(os,DSVR_GET_CHUNKED_RESULT);
			DSWire.WPutInt32(os,version);
			DSWire.WPutInt32(os,handle);
			DSWire.WPutInt32(os,timeoutMins);
			DSWire.WPutInt32(os,key);
			DSWire.WPutInt32(os,subKey);
			DSWire.WPutInt32(os,2);		// request chunk data
			
			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),chunkSize));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Construct a get persist chunked result size message.
	 *
	 * @param handle Handle used during creation 
	 * @param timeoutMins timeout for this chunk call
	 * @param key Persist key
	 * @param subKey Persist sub key
	 * @return Newly allocated wire data
	 */
	public DxWireData constructGetPersistentChunkedResultSize(int handle, int timeoutMins,
															  int key, int subKey) 
	{
		try
			{
			int version=1;
			ByteArrayOutputStream os=new ByteArrayOutputStream(24);

			DSWire.WPutInt32(os,DSVR_GET_CHUNKED_RESULT);
			DSWire.WPutInt32(os,version);
			DSWire.WPutInt32(os,handle);
			DSWire.WPutInt32(os,timeoutMins);
			DSWire.WPutInt32(os,key);
			DSWire.WPutInt32(os,subKey);
			DSWire.WPutInt32(os,1);		// request result size
			
			// A size request needs only one 32-bit word back, which extractPersistResultSize reads
			// at offset 0.
			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),4));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Extract the set of result bytes from the driver-action verb data.
	 *
	 * @param verbResponseData  Response data from driver action
	 * @param responseSize Size of response data
	 * @return The data of the result document
	 */
	public byte[] extractChunkedResultBytes(byte[] verbResponseData,
											int responseSize)
	{
		try 
		{
			ByteArrayInputStream is=new ByteArrayInputStream(verbResponseData,0,responseSize);
			// The response is a single length-prefixed data block; WGetData returns its payload
			// without the length word.
			return (DSWire.WGetData(is));
		}
		catch (IOException ioe)
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Construct a close chunked result message
	 *
	 * @param handle handle for the given chunked result request
	 * @return newly allocated wire data
	 */
	public DxWireData constructCloseChunkedResult(int handle)
	{
		try 
		{
			int version=0;
			ByteArrayOutputStream os=new ByteArrayOutputStream(12);

			DSWire.WPutInt32(os,DSVR_CLOSE_CHUNKED_RESULT);
			DSWire.WPutInt32(os,version);
			DSWire.WPutInt32(os,handle);
			
			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),0));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Construct a close persist chunked result message
	 *
	 * @param handle handle for the given chunked result request
	 * @param key Persist key
	 * @param subKey Persist sub key
	 * @return newly allocated wire data
	 */
	public DxWireData constructClosePersistChunkedResult(int handle, int key, int subKey)
	{
		try 
		{
			int version=1;
			ByteArrayOutputStream os=new ByteArrayOutputStream(20);

			DSWire.WPutInt32(os,DSVR_CLOSE_CHUNKED_RESULT);
			DSWire.WPutInt32(os,version);
			DSWire.WPutInt32(os,handle);
			DSWire.WPutInt32(os,key);
			DSWire.WPutInt32(os,subKey);
			
			// Closing a result returns no data, so no response space is reserved.
			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),0));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Construct get driver set request.
	 *
	 * @return Newly allocated wire data
	 */
	public DxWireData constructGetDriverSet() 
	{
		try 
		{
			int version=0;
			ByteArrayOutputStream os=new ByteArrayOutputStream(12);
			int wFlags = getDnFormatFlags();
			DSWire.WPutInt32(os, DSVR_DRIVER_SET);
			DSWire.WPutInt32(os, version);
			DSWire.WPutInt32(os, wFlags);
			// 514 bytes are reserved for the driver set DN that extractDriverSetDN reads back as a
			// wire string.
			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),514));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Construct set driver set request.
	 *
	 * @param driverSetDN Distinguished name of driver set to set on server
	 * @return Newly allocated wire data (To be used to write to the server)
	 */
	public DxWireData constructSetDriverSet(String driverSetDN) 
	{
		try 
		{
			int version = 0;
			ByteArrayOutputStream os = new ByteArrayOutputStream(12);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(os, DSVR_DRIVER_SET);
			DSWire.WPutInt32(os, version);
			DSWire.WPutInt32(os, wFlags);
			DSWire.WPutString(os, driverSetDN);
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(), 514));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}
	
	/**
	 * Construct reset driver set request.
	 *
	 * @return Newly allocated wire data (To be used to write to the server)
	 */
	public DxWireData constructResetDriverSet() 
	{
		try 
		{
			// DSVR_DRIVER_SET version 1 without a DN means reset. The get and set forms use
			// version 0, and the get form sends no DN.
			int version = 0x00000001;
			ByteArrayOutputStream os = new ByteArrayOutputStream(12);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(os, DSVR_DRIVER_SET);
			DSWire.WPutInt32(os, version);
			DSWire.WPutInt32(os, wFlags);
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(), 514));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Extract driver set DN from set driver set response data
	 *
	 * @param verbResponseData Response data returned
	 * @param responseSize Size of response data
	 * @return driver set DN
	 */
	public String extractDriverSetDN(byte[] verbResponseData, int responseSize) 
	{
		try 
		{
			ByteArrayInputStream is = new ByteArrayInputStream(verbResponseData, 0, responseSize);
			return (DSWire.WGetString(is));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Construct get Driver Start Option Message
	 */
	public DxWireData constructGetDriverStartOption(String driverDN) 
	{
		try 
		{
			int version=0;
			ByteArrayOutputStream os=new ByteArrayOutputStream(538);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(os,DSVR_DRIVER_START_OPTION);
			DSWire.WPutInt32(os,version);
			DSWire.WPutInt32(os,wFlags);
			DSWire.WPutString(os,driverDN);
			
			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),4));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Extract driver start option from get driver start option response data
	 *
	 * @param verbResponseData Response data returned from Engine
	 * @param responseSize Size of response data
	 *
	 * @return Driver start option
	 */
	public int extractDriverStartOption(byte[] verbResponseData,int responseSize) 
	{
		return (extractUint32(verbResponseData, responseSize, 0));
	}

	/**
	 * Construct set Driver Start Option Message
	 *
	 * @param driverDN DN of the driver to set
	 * @param newStartOption new start option
	 * @param noResync Don't resync driver on set start option 
	 */
	public DxWireData constructSetDriverStartOption(String driverDN, int newStartOption, boolean noResync) {
		try {
			// noResync is sent in the version word: version 1 means "don't resync" and version 0
			// means "resync as usual". The body layout is the same either way.
			int version=(noResync ? 1 : 0);
			ByteArrayOutputStream os=new ByteArrayOutputStream(538);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(os,DSVR_DRIVER_START_OPTION); // value
			DSWire.WPutInt32(os,version);               // value
			DSWire.WPutInt32(os,wFlags);               // value
			DSWire.WPutInt32(os,newStartOption);     // value
			DSWire.WPutString(os,driverDN);             // string
			
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe)
			{
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct a resync driver message
	 *
	 * @param driverDN dn of the driver to resync
	 */
	public DxWireData constructResyncDriver(String driverDN) {
		try
			{
			int version=0;
			ByteArrayOutputStream os=new ByteArrayOutputStream(538);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(os,DSVR_RESYNC_DRIVER);
			DSWire.WPutInt32(os,version);
			DSWire.WPutInt32(os,wFlags);
			DSWire.WPutString(os,driverDN);
			
			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe)
			{
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct a resync driver message that carries a time value in seconds.
	 *
	 * @param driverDN dn of the driver to resync
	 * @param seconds Time value in seconds
	 */
	public DxWireData constructResyncDriver(String driverDN,int seconds) {
		try
			{
			// Version 1 of the resync subverb adds a trailing aligned time word in seconds. The
			// one-argument overload sends version 0 without it.
			int version=1;
			ByteArrayOutputStream os=new ByteArrayOutputStream(538);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(pos,DSVR_RESYNC_DRIVER);
			DSWire.WPutInt32(pos,version);
			DSWire.WPutInt32(pos,wFlags);
			DSWire.WPutString(pos,driverDN);
			DSWire.WPutAlign32(pos);
			DSWire.WPutInt32(pos, seconds);	

			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe)
			{
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct set Driver Cache Limit Message
	 *
	 * @param driverDN DN of the driver to set
	 * @param newLimit new cache limit
	 */
	public DxWireData constructSetDriverCacheLimit(String driverDN,int newLimit) {
		try
			{
			int version=0;
			ByteArrayOutputStream os=new ByteArrayOutputStream(538);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(os,DSVR_DRIVER_CACHE_LIMIT);
			DSWire.WPutInt32(os,version);
			DSWire.WPutInt32(os,wFlags);
			DSWire.WPutInt32(os,newLimit);
			DSWire.WPutString(os,driverDN);
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe)
			{
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct get Driver Cache Limit Message
	 */
	public DxWireData constructGetDriverCacheLimit(String driverDN) {
		try
			{
			int version=0;
			ByteArrayOutputStream os=new ByteArrayOutputStream(538);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(os,DSVR_DRIVER_CACHE_LIMIT);
			DSWire.WPutInt32(os,version);
			DSWire.WPutInt32(os,wFlags);
			DSWire.WPutString(os,driverDN);
			
			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),4));
			}
		catch (IOException ioe)
			{
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Extract cache limit from get cache limit response data
	 *
	 * @param verbResponseData Response data returned from Engine
	 * @param responseSize Size of response data
	 *
	 * @return the driver's cache limit
	 */
	public int extractDriverCacheLimit(byte[] verbResponseData,int responseSize) {
			return (extractUint32(verbResponseData, responseSize, 0));
		}

	/**
	 * Construct a migrate app message
	 *
	 * @param driverDN of the driver to migrate-app on
	 * @param xdsDocumentBytes Bytes of XDS document data for migration
	 */
	public DxWireData constructMigrateApp(String driverDN,byte[] xdsDocumentBytes) {
		// Migrate-app and queue-event share one layout (DN, alignment, data block) and differ only
		// in the subverb.
		return constructQueueDoc(DSVR_MIGRATE_APP,driverDN,xdsDocumentBytes);
		}
	
	/**
	 * Construct queue-event request
	 *
	 * @param driverDN driver to queue event to
	 * @param xdsDocumentBytes XDS event document
	 * @return newly allocated wire data
	 */
	public DxWireData constructQueueEvent(String driverDN,byte[] xdsDocumentBytes) {
		return constructQueueDoc(DSVR_QUEUE_EVENT,driverDN,xdsDocumentBytes);
		}

	/**
	 * Construct queue-doc request
	 *
	 * @param subVerb Subverb to queue
	 * @param driverDN driver to queue 'doc' to
	 * @param xdsDocumentBytes Bytes of XDS document
	 */
	private DxWireData constructQueueDoc(int subVerb,String driverDN,byte[] xdsDocumentBytes) {
		try
			{
			int version=0;
			ByteArrayOutputStream os=new ByteArrayOutputStream(542+
															   xdsDocumentBytes.length);
			PositionOutputStream pos=new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(pos,subVerb); // value
			DSWire.WPutInt32(pos,version);  // value
			DSWire.WPutInt32(pos,wFlags);   // value
			DSWire.WPutString(pos,driverDN);  // string
			DSWire.WPutAlign32(pos);
			// The document is written as a length-prefixed data block after 4-byte alignment, so
			// the engine can find it at a word boundary after the variable-length DN.
			DSWire.WPutData(pos,xdsDocumentBytes);
			
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe)
			{
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct a shim password message.
	 *
	 * @param driverDN dn of the driver to set shim password
	 * @param password password to use 
	 * @param dirXML_1x Use the DirXML 1.x message format
	 */
	public DxWireData constructSetShimPassword(String driverDN,String password, boolean dirXML_1x) {
		try
		{
			// Version 0 is the 1.x format with a terminated password in the platform charset.
			// Version 2 sends the password as UTF-8 with no terminator.
			int version = (dirXML_1x ? 0 : 2);
			ByteArrayOutputStream os=new ByteArrayOutputStream(542+password.length());
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(pos,DSVR_SHIM_PASSWORD);
			DSWire.WPutInt32(pos,version);
			DSWire.WPutInt32(pos,wFlags);
		    DSWire.WPutString(pos,driverDN);
			DSWire.WPutAlign32(pos);

			byte[] pwdData;
			if (dirXML_1x) {
				// Write the password in the default charset including a trailing 0
				pwdData = password.getBytes();
				byte temp[] = new byte[pwdData.length+1];
				System.arraycopy(pwdData,0,temp,0,pwdData.length);
				// The 1.x format needs the terminating zero byte inside the data block, so the
				// block length is one more than the encoded password.
				temp[pwdData.length] = 0;
				pwdData = temp;
				}
			else {
				// Write the UTF-8 byte[] equivalent of the password as data
				pwdData = password.getBytes("UTF-8");
				}

			DSWire.WPutData(pos,pwdData);		
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
		}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct an application password message.
	 *
	 * @param driverDN dn of the driver to set shim password
	 * @param password password to use 
	 */
	public DxWireData constructSetAppPassword(String driverDN,String password) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(542+
															   password.length());
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(pos,DSVR_SHIM_PASSWORD);
			// Version 3 of the shim-password subverb sets the application password. Version 5
			// carries encrypted data, and version 4 clears it.
			DSWire.WPutInt32(pos,3);
			DSWire.WPutInt32(pos,wFlags);
			DSWire.WPutString(pos,driverDN);
			DSWire.WPutAlign32(pos);
			DSWire.WPutData(pos,password.getBytes("UTF-8"));
			
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct an application password message with an encrypted password.
	 *
	 * @param driverDN dn of the driver to set shim password
	 * @param encryptedPassword Encrypted password 
	 * @param certHash Public-key hash 
	 */
	public DxWireData constructSetAppPassword(String driverDN, byte[] encryptedPassword, byte[] certHash) {
		try
			{
			byte []combinedData = new byte[encryptedPassword.length+certHash.length];
			// The combined block is the cert hash bytes followed directly by the encrypted
			// password, with no separator or length between them. The receiver must know the hash
			// length to split the two.
			System.arraycopy(certHash,0,combinedData,0,certHash.length);
			System.arraycopy(encryptedPassword,0,combinedData,certHash.length,encryptedPassword.length);

			ByteArrayOutputStream os=new ByteArrayOutputStream(542+
															   combinedData.length);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(pos,DSVR_SHIM_PASSWORD);
			// Version 5 tells the engine that the data block holds the hash plus the encrypted
			// password rather than plain text.
			DSWire.WPutInt32(pos,5);
			DSWire.WPutInt32(pos,wFlags);
			DSWire.WPutString(pos,driverDN);
			DSWire.WPutAlign32(pos);
			DSWire.WPutData(pos,combinedData);
			
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe)
			{
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct a clear shim password message.
	 *
	 * @param driverDN dn of the driver to clear shim password
	 */
	public DxWireData constructResetShimPassword(String driverDN) {
		try
			{
			// Version 1 clears the shim password; the message carries only the driver DN.
			int version=1;
			ByteArrayOutputStream os=new ByteArrayOutputStream(542);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(os,DSVR_SHIM_PASSWORD);
			DSWire.WPutInt32(os,version);
			DSWire.WPutInt32(os,wFlags);
			DSWire.WPutString(os,driverDN);
			
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct a clear application password message.
	 *
	 * @param driverDN dn of the driver to clear shim password
	 */
	public DxWireData constructResetAppPassword(String driverDN) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(542);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(os,DSVR_SHIM_PASSWORD);
			DSWire.WPutInt32(os,4);
			DSWire.WPutInt32(os,wFlags);
			DSWire.WPutString(os,driverDN);
			
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct a remote-loader password message.
	 *
	 * @param driverDN dn of the driver to set remote-loader password
	 * @param password Remote-loader password to set
	 */
	public DxWireData constructSetRemoteLoaderPassword(String driverDN,String password) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(542+
															   password.length());
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(pos,DSVR_REMOTE_LOADER_PASSWORD);          // subverb
			DSWire.WPutInt32(pos,0);            // version
			DSWire.WPutInt32(pos,wFlags);        // flags
			DSWire.WPutString(pos,driverDN);         // driver dn
			DSWire.WPutAlign32(pos);

			DSWire.WPutData(pos,password.getBytes("UTF-8")); // password
			
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}


	/**
	 * Construct a remote-loader password message with an encrypted password.
	 *
	 * @param driverDN dn of the driver to set shim password
	 * @param encryptedPassword Encrypted Remote-Load password 
	 * @param certHash Public-key hash 
	 */
	public DxWireData constructSetRemoteLoaderPassword(String driverDN,  byte[] encryptedPassword, byte[] certHash) {
		try
			{
			byte []combinedData = new byte[encryptedPassword.length+certHash.length];
			System.arraycopy(certHash,0,combinedData,0,certHash.length);
			System.arraycopy(encryptedPassword,0,combinedData,certHash.length,encryptedPassword.length);

			ByteArrayOutputStream os=new ByteArrayOutputStream(542+
															   combinedData.length);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(pos,DSVR_REMOTE_LOADER_PASSWORD);          // subverb					
			DSWire.WPutInt32(pos,2);            // version
			DSWire.WPutInt32(pos,wFlags);        // flags
			DSWire.WPutString(pos,driverDN);         // driver dn
			DSWire.WPutAlign32(pos);
			DSWire.WPutData(pos,combinedData);
			
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe)
			{
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct a clear remote-loader password message.
	 *
	 * @param driverDN dn of the driver to clear remote-loader password
	 */
	public DxWireData constructResetRemoteLoaderPassword(String driverDN) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(542);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(os,DSVR_REMOTE_LOADER_PASSWORD);
			// Version 1 of the remote-loader subverb clears the password. Version 0 sets plain
			// UTF-8 and version 2 sets the hash plus the encrypted data.
			DSWire.WPutInt32(os,1);
			DSWire.WPutInt32(os,wFlags);
			DSWire.WPutString(os,driverDN);
			
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct get DirXML version message (version 1 of the verb) 
	 */
	public DxWireData constructGetDirXMLVersion() {
		try
			{
			// Version 1 and version 0 of this request share the same three-word layout and differ
			// only in the version word, so the caller can fall back to version 0.
			int version=1;	// Version 1 of the verb;
			ByteArrayOutputStream os=new ByteArrayOutputStream(8);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(os,DSVR_GET_DIRXML_VERSION);	// write the sub-verb
			DSWire.WPutInt32(os,version);				// write the sub-version
			DSWire.WPutInt32(os,wFlags);                // DN format flags

			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),4));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct get DirXML version message (version 0 of the verb) 
	 */
	public DxWireData constructGetDirXMLVersion0() {
		try
			{
			int version=0;	// Version 0 of the verb;
			ByteArrayOutputStream os=new ByteArrayOutputStream(8);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(os,DSVR_GET_DIRXML_VERSION);	// write the sub-verb
			DSWire.WPutInt32(os,version);				// write the sub-version
			DSWire.WPutInt32(os,wFlags);                // DN format flags

			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),4));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	* Extract DirXML version from response data 
	*/
	public int extractDirXMLVersion(byte[] verbResponseData,int responseSize) {
		return extractUint32(verbResponseData,responseSize,0);
		}

	/**
	 * Construct set logged events message
	 *
	 * @param objectDN DN of object on which to set logged events 
	 * @param eventIDs Collection of event id's
	 */
	public DxWireData constructSetLogEvents(String objectDN,int eventIDs[]) {
 		try
			{
			int version=0;	// Version 0;
			ByteArrayOutputStream os=new ByteArrayOutputStream(578);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			// Write sub-verb, version, and flags
			DSWire.WPutInt32(pos,DSVR_LOG_EVENTS);
			DSWire.WPutInt32(pos,version);
			DSWire.WPutInt32(pos,wFlags);

			// Write Object DN
			DSWire.WPutString(pos,objectDN);		
			DSWire.WPutAlign32(pos);

			// This word selects the operation: 0 here sets the list of event IDs, and 1 in
			// constructResetLogEvents resets it.
			DSWire.WPutInt32(pos,0);
			
			// Number of event ids
			DSWire.WPutInt32(pos,eventIDs.length);

			// Now the actual collection
			for (int i = 0; i < eventIDs.length; i++) {
				DSWire.WPutInt32(pos,eventIDs[i]);
				}

			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));	
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct reset logged events message
	 *
	 * @param objectDN DN of object on which to reset logged events 
	 */
	public DxWireData constructResetLogEvents(String objectDN) {
 		try
			{
			int version=0;	// Version 0;
			ByteArrayOutputStream os=new ByteArrayOutputStream(578);
			PositionOutputStream pos=new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			// Write sub-verb, version, and flags
			DSWire.WPutInt32(pos,DSVR_LOG_EVENTS);
			DSWire.WPutInt32(pos,version);
			DSWire.WPutInt32(pos,wFlags);

			// Write Object DN
			DSWire.WPutString(pos,objectDN);		
			DSWire.WPutAlign32(pos);

			// Operation 1 means reset; the 0 that follows takes the place of an empty event-ID
			// count.
			DSWire.WPutInt32(pos,1);
			
			// Reset
			DSWire.WPutInt32(pos,0);	

			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));	
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct check object password message
	 *
	 * @param objectDN DN of the object on which to check passwords
	 * @param driverDN DN of the driver owner of the object
	 */
	public DxWireData constructCheckObjectPassword(String objectDN,String driverDN) {
		try
		{
			int version=0;	// Version 0
			ByteArrayOutputStream os=new ByteArrayOutputStream(1068);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_CHECK_OBJECT_PASSWORD);	// Sub-verb
			DSWire.WPutInt32(pos,version);						// version
			DSWire.WPutInt32(pos,wFlags);
			DSWire.WPutString(pos,objectDN);					// Resource (object) DN
			DSWire.WPutAlign32(pos);

			// Each DN in this message has its own flags word before it, and both DNs use the same
			// current format flags.
			DSWire.WPutInt32(pos,wFlags);						// DN Format flags for driver dn
			DSWire.WPutString(pos,driverDN);					// Driver DN
			DSWire.WPutAlign32(pos);

			// Version 0 reserves 8 bytes: the result flags at offset 0 and a handle at offset 4.
			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),8));
		}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
	}

	/**
	 * Construct check object password message
	 *
	 * @param objectDN DN of the object on which to check passwords
	 * @param timeoutPeriod Internal timeout period to give the operation.
	 * @param driverDN DN of the driver owner of the object
	 * @param version version of the CheckObjectPassword message.
	 */
	public DxWireData constructCheckObjectPassword(String objectDN,int timeoutPeriod,String driverDN,int version) {

		// Version 0 has no timeout field, so the timeout argument is dropped and the 2-argument
		// layout is sent.
		if (version == 0) {
			return (constructCheckObjectPassword(objectDN,driverDN));
		}

		try
		{
			ByteArrayOutputStream os=new ByteArrayOutputStream(1068);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_CHECK_OBJECT_PASSWORD);	// Sub-verb
			DSWire.WPutInt32(pos,version);						// version
			DSWire.WPutInt32(pos,timeoutPeriod);				// Timeout
			DSWire.WPutInt32(pos,wFlags);
			DSWire.WPutString(pos,objectDN);					// Resource (object) DN
			DSWire.WPutAlign32(pos);

			DSWire.WPutInt32(pos,wFlags);						// DN Format flags for driver dn
			DSWire.WPutString(pos,driverDN);					// Driver DN
			DSWire.WPutAlign32(pos);

			// Versions above 0 reserve 12 bytes: the result at offset 0, a handle at 4 and a
			// result size at 8.
			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),12));
		}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
	}

	/** 
	* Construct check object password message
	*
	* @param objectDN DN of the object on which to check passwords
	* @param timeoutPeriod Timeout period of the call
	* @param driverDN DN of the driver owner of the object
	* @param version version of the CheckObjectPassword message
	* @param connectionCN CN of connection object to send CheckObjectPassword on
	*/
	public DxWireData constructCheckObjectPassword(String objectDN, 
												   int timeoutPeriod, 
												   String driverDN, 
												   int version, 
												   String connectionCN) {

	// Version 0 ignores both the timeout and the connection CN and falls back to the plain 2-DN
	// message.
	if (version == 0) {
	return (constructCheckObjectPassword(objectDN,driverDN));
	}

	try
	{
	ByteArrayOutputStream os=new ByteArrayOutputStream(1068);
	PositionOutputStream pos = new PositionOutputStream(os);
	int wFlags = getDnFormatFlags();

	 DSWire.WPutInt32(pos,DSVR_CHECK_OBJECT_PASSWORD);	// Sub-verb
	 DSWire.WPutInt32(pos,version);						// version
	 DSWire.WPutInt32(pos,timeoutPeriod);				// Timeout
	 // In this form the connection CN comes right after the timeout with no flags word before it,
	 // while each of the two DNs that follow has its own flags word.
	 DSWire.WPutString(pos,connectionCN);					// Connection CN
	 DSWire.WPutAlign32(pos);

	 DSWire.WPutInt32(pos,wFlags);						 // DN Format flags for resource dn
	 DSWire.WPutString(pos,objectDN);					// Resource (object) DN
	 DSWire.WPutAlign32(pos);

	 DSWire.WPutInt32(pos,wFlags);						 // DN Format flags for driver dn
	 DSWire.WPutString(pos,driverDN);					// Driver DN
	 DSWire.WPutAlign32(pos);

	return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),12));
	}
	catch (IOException ioe) {
	throw new IllegalArgumentException(ioe.toString());
	}
	}

	/**
	 * Extract the check object password result from the response data
	 *
	 * @param verbResponseData Response data
	 * @param responseSize Size of response
	 * @return Check password result flags
	 */
	public int extractCheckObjectPasswordResult(byte[] verbResponseData,int responseSize) {
		return (extractUint32(verbResponseData,responseSize,0));
		}

	/**
	 * Extract the check object password handle from the (optional) response data
	 *
	 * @param verbResponseData Response data
	 * @param responseSize Size of response
	 * @return Handle of result 
	 */
	public int extractCheckObjectPasswordResHandle(byte[] verbResponseData,int responseSize) {
		return (extractUint32(verbResponseData,responseSize,4));
		}
		
	/**
	 * Extract the check object password result size from the (optional) response data
	 *
	 * @param verbResponseData Response data
	 * @param responseSize Size of response
	 * @return Size of result 
	 */
	public int extractCheckObjectPasswordResSize(byte[] verbResponseData,int responseSize) {
		return (extractUint32(verbResponseData,responseSize,8));
		}

	/**
	 * Construct an init driver object message
	 *
	 * @param driverDN Driver DN whose object to init
	 */
	public DxWireData constructInitDriverObject(String driverDN) {
		try
			{
			int version=0;	// Version 0
			ByteArrayOutputStream os=new ByteArrayOutputStream(526);
			PositionOutputStream pos=new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_INIT_DRIVER_OBJECT);	// Sub-verb
			DSWire.WPutInt32(pos,version);					// version
			DSWire.WPutInt32(pos,wFlags);
		 	DSWire.WPutString(pos,driverDN);				// Driver DN

			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct a set named password message
	 *
	 * @param driverDN Driver DN for which to set named password
	 * @param key Key portion of keyed password
	 * @param password Password portion of keyed password
	 */
	public DxWireData constructSetNamedPassword(String driverDN, String key, String password) {
		// A null description selects version 0, so this overload never sends a description field.
		return (constructSetNamedPassword(driverDN,key,password,null));
		}	

	/**
	 * Construct a set named password message
	 *
	 * @param driverDN Driver DN for which to set named password
	 * @param key Key portion of keyed password
	 * @param password Password portion of keyed password
	 * @param description Password description or null if not set
	 */
	public DxWireData constructSetNamedPassword(String driverDN, String key, String password, String description) {
		try
			{
			// A non-null description raises the message to version 4, which appends an aligned
			// UTF-8 description block after the password.
			int version = (description == null ? 0 : 4);	// Version 4
			ByteArrayOutputStream os=new ByteArrayOutputStream(542 + 
															   key.length() + password.length());
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_NAMED_PASSWORD);		// Sub-verb
			DSWire.WPutInt32(pos,version);					// version
			DSWire.WPutInt32(pos,wFlags);
		 	DSWire.WPutString(pos,driverDN);				// Driver DN
			DSWire.WPutAlign32(pos);

			// Write the UTF-8 byte[] equivalent of the key as data
		 	DSWire.WPutData(pos,key.getBytes("UTF-8"));		// Key
			DSWire.WPutAlign32(pos);

			// Write the UTF-8 byte[] equivalent of the password as data
		 	DSWire.WPutData(pos,password.getBytes("UTF-8"));	// Password
			
			// Version 4 adds a UTF-8 description.
			if (version==4) 
			{
				DSWire.WPutAlign32(pos);
				if (description != null)
		 			DSWire.WPutData(pos, description.getBytes("UTF-8"));
				else
					DSWire.WPutInt32(pos, 0);
			}

			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct a set named password message (using public/private cert)
	 *
	 * @param driverDN Driver DN for which to set named password
	 * @param key Key portion of keyed password
	 * @param encryptedPassword Encrypted password portion of keyed password
	 * @param certHash Public-key hash 
	 * @param description Password description or null if not set
	 */
	public DxWireData constructSetNamedPassword(String driverDN, String key,
												byte[]encryptedPassword, byte[] certHash, 
												String description) 
	{
		try
		{
			byte[] combinedData = new byte[encryptedPassword.length+certHash.length];
			System.arraycopy(certHash,0,combinedData,0,certHash.length);
			System.arraycopy(encryptedPassword,0,combinedData,certHash.length,encryptedPassword.length);

			// Version 6 always sends a description field; a null description is written as a
			// zero-length block.
			int version = 6;	// Version 6 - data password
			ByteArrayOutputStream os=new ByteArrayOutputStream(542 + 
															   key.length() + combinedData.length);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_NAMED_PASSWORD);		// Sub-verb
			DSWire.WPutInt32(pos,version);					// version
			DSWire.WPutInt32(pos,wFlags);
		 	DSWire.WPutString(pos,driverDN);				// Driver DN
			DSWire.WPutAlign32(pos);

		 	DSWire.WPutData(pos,key.getBytes("UTF-8"));		// Key
			DSWire.WPutAlign32(pos);

		 	DSWire.WPutData(pos,combinedData);	// Password
			
			DSWire.WPutAlign32(pos);
			if (description != null)
		 			DSWire.WPutData(pos, description.getBytes("UTF-8"));
				else
					DSWire.WPutInt32(pos, 0);

			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct a reset named password message 
	 *
	 * @param driverDN Driver DN for which to reset named password
	 * @param key Key portion of keyed password
	 */
	public DxWireData constructResetNamedPassword(String driverDN, String key) {
		try
			{
			// Version 1 removes the one named password given by key. Version 2 in
			// constructResetAllNamedPasswords removes all of them and sends no key.
			int version = 1;	// Version 1
			ByteArrayOutputStream os=new ByteArrayOutputStream(542 + 
															   key.length());
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_NAMED_PASSWORD);		// Sub-verb
			DSWire.WPutInt32(pos,version);					// version
			DSWire.WPutInt32(pos,wFlags);
		 	DSWire.WPutString(pos,driverDN);				// Driver DN
			DSWire.WPutAlign32(pos);

		 	DSWire.WPutData(pos,key.getBytes("UTF-8"));		// Key
			
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}
	/**
	 * Construct a clear all named passwords message
	 *
	 * @param driverDN Driver DN for which to clear named passwords
	 */
	public DxWireData constructResetAllNamedPasswords(String driverDN) {
		try
			{
			int version = 2; // Version 2
			ByteArrayOutputStream os=new ByteArrayOutputStream(542);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_NAMED_PASSWORD);		// Sub-verb
			DSWire.WPutInt32(pos,version);					// version
			DSWire.WPutInt32(pos,wFlags);
		 	DSWire.WPutString(pos,driverDN);				// Driver DN
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct a list named passwords message.  Named password descriptions are not retrieved.
	 *
	 * @param driverDN Driver DN for which to list named passwords
	 * @param maxResponseSize Maximum size of response 
	 */
	public DxWireData constructListNamedPasswords(String driverDN, int maxResponseSize) {
		// Version 3 returns names only. Use extractPasswordName on its response, not
		// extractPasswordNameAndDesc, because the entry layouts differ.
		return (iConstructListNamedPasswords(driverDN, maxResponseSize, 3)); // Version 3
	}

	/**
	 * Construct a list named passwords message (version 5), which also retrieves descriptions.
	 *
	 * @param driverDN Driver DN for which to list named passwords
	 * @param maxResponseSize Maximum size of response 
	 */
	public DxWireData constructListNamedPasswords_v5(String driverDN, int maxResponseSize) {
		// Version 5 returns a name and a description for each entry. Use
		// extractPasswordNameAndDesc, which skips both blocks per entry.
		return (iConstructListNamedPasswords(driverDN, maxResponseSize, 5)); // Version 5
	}

	/**
	 * Construct a list named passwords message
	 *
	 * @param driverDN Driver DN for which to list named passwords
	 * @param maxResponseSize Maximum size of response 
	 * @param version The subverb version
	 */
	private DxWireData iConstructListNamedPasswords(String driverDN, int maxResponseSize, int version) {
		try
		{
			ByteArrayOutputStream os = new ByteArrayOutputStream(542);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_NAMED_PASSWORD);		// Sub-verb
			DSWire.WPutInt32(pos,version);					// version
			DSWire.WPutInt32(pos,wFlags);
		 	DSWire.WPutString(pos,driverDN);				// Driver DN

			// Eight bytes are added to the caller's limit to hold the leading size and count words
			// that come before the entries.
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),
								   maxResponseSize+8));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Extract the size (in bytes ) of the list of named passwords (including count)
	 *
	 * @param verbResponseData Response data
	 * @param responseSize Size of response data
	 * @return Size of response result (in bytes)
	 */
	public int extractNamedPasswordsSize(byte[] verbResponseData, int responseSize) {
		return (extractUint32(verbResponseData,responseSize,0));
		}

	/**
	 * Extract the count of named passwords 
	 *
	 * @param verbResponseData Response data
	 * @param responseSize Size of response data
	 * @return Count of named password
	 */
	public int extractNamedPasswordsCount(byte[] verbResponseData, int responseSize) {
		return (extractUint32(verbResponseData,responseSize,4));
		}

	/**
	 * Extract a given named password from the list of named passwords 
	 *
	 * @param verbResponseData Response data
	 * @param responseSize Size of response data
	 * @param keyIndex Index of the given key.  Must be between [0..<namedPasswordsCount)
	 * @return Password name
	 */
	public String extractPasswordName(byte[] verbResponseData, int responseSize, int keyIndex) {
		try {
			int count = extractNamedPasswordsCount(verbResponseData,responseSize);
			// An index outside 0..count-1 returns null before any entry is walked, so a caller can
			// loop from 0 to the extracted count without checking bounds itself.
			if ((keyIndex < 0) || (keyIndex >= count)) {
				return (null);
				}
			// The list starts after two 32-bit words: the total size at offset 0 and the count at
			// offset 4. Each entry is a 32-bit length followed by that many UTF-8 bytes, padded to
			// a 4-byte boundary.
			int offset = 8; 	// Actual position at key name size
			// Entries have variable length and there is no index table, so entries 0..keyIndex-1
			// must be skipped in order to reach the wanted one.
			while (keyIndex >= 0)
				{
				int size = extractUint32(verbResponseData,responseSize,offset);
				offset += 4;
				if (keyIndex == 0) {	// Found the correct key, now extract
					return (new String(verbResponseData,offset,size,"UTF-8"));
					}
				offset += size;		    // Skip by key size
				// This rounds the offset up to the next multiple of 4. Example: an entry at offset
				// 8 with a 5-byte name leaves the offset at 8+4+5=17, which rounds up to 20 for
				// the next length word.
				offset = (offset + 3) & ~0x3;	// Align to 32-bits
				keyIndex--;
				}
			return (null);
			}
		catch (ArrayIndexOutOfBoundsException aioobe) {
			// Silent failure
			return (null);
			}
		catch (UnsupportedEncodingException uee) {
			// Silent failure
			return (null);
			}
		}

	/**
	 * Extract a given named password name and desc from the list of named passwords
	 *
	 * @param verbResponseData Response data
	 * @param responseSize Size of response data
	 * @param keyIndex Index of the given key.  Must be between [0..<namedPasswordsCount)
	 * @return Password name and description as element 0 and 1 in a 2-length string-array
	 */
	public String[] extractPasswordNameAndDesc(byte[] verbResponseData, int responseSize, int keyIndex) {
		try {
			int count = extractNamedPasswordsCount(verbResponseData,responseSize);
			if ((keyIndex < 0) || (keyIndex >= count)) {
				return (null);
				}
			// In the version 5 layout, each entry is a name block and then a description block.
			// Each block is a 32-bit length, UTF-8 bytes and padding to 4 bytes, so skipping an
			// entry means skipping both blocks.
			int offset = 8; 	// Actual position at key name size
			while (keyIndex >= 0)
				{
				int size = extractUint32(verbResponseData,responseSize,offset);
				offset += 4;
				if (keyIndex == 0) {	// Found the correct key, now extract
					String []retVal = new String[2];
					retVal[0] = new String(verbResponseData,offset,size,"UTF-8");
					offset += size;		    // Skip by key size
					// The description length word starts on the next 4-byte boundary after the
					// name bytes. Example: a 3-byte name at offset 12 ends at 19, so the
					// description length is read at 20.
					offset = (offset + 3) & ~0x3;	// Align to 32-bits
					size = extractUint32(verbResponseData,responseSize,offset); // Size of desc
					offset += 4; // Skip past int32
					retVal[1] = new String(verbResponseData,offset,size,"UTF-8");
					return (retVal);
					}
				offset += size;		    // Skip by key name size
				offset = (offset + 3) & ~0x3;	// Align to 32-bits
				// Skipping an entry that is not wanted must also step over its description. If
				// this is left out, the walk would read description bytes as the next name length.
				size = extractUint32(verbResponseData,responseSize,offset);	// Size of the desc
				offset += 4;		// Skip past int32
				offset += size;				// Skip by desc size
				offset = (offset + 3) & ~0x3;	// Align to 32-bits
				keyIndex--;
				}
			return (null);
			}
		catch (ArrayIndexOutOfBoundsException aioobe) {
			// Silent failure
			return (null);
			}
		catch (UnsupportedEncodingException uee) {
			// Silent failure
			return (null);
			}
		}

	/**
	 * Construct read driver cache transactions verb.
	 *
	 * @param driverDN DN of driver cache table to read
	 * @param timeoutPeriod Timeout period for server processing
	 * @param positionToken Position ID for sequenced table reads 
	 *                      (should be 0 to start and use result returned from last read)
	 * @param maxTransactions Maximum transactions to read
	 */
	public DxWireData constructReadDriverCache(String driverDN, int timeoutPeriod, 
											   int positionToken, int maxTransactions) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(538);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_CACHE_UTIL);	// Sub-verb
			// The DSVR_CACHE_UTIL version word selects the cache operation: 0 reads, 1 deletes, 2
			// reads priority, 3 deletes priority, 4 gets the location and 5 sets the location.
			DSWire.WPutInt32(pos,0);				// Version = read cache
			DSWire.WPutInt32(pos,wFlags);			// DN format flags
		 	DSWire.WPutString(pos,driverDN);		// Driver DN
			DSWire.WPutAlign32(pos);
		 	DSWire.WPutInt32(pos,timeoutPeriod);	// Timeout period
			// Pass 0 for the first read and then the token returned by
			// extractReadDriverCachePositionToken to continue from where the last read stopped.
			DSWire.WPutInt32(pos,positionToken);	// Read position token
			DSWire.WPutInt32(pos,maxTransactions);	// Max transactions to read

			// 12 bytes hold the result handle at offset 0, the result size at 4 and the next
			// position token at 8, which match the three extract methods below.
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),12));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct read priority (recovery) driver cache transactions.
	 *
	 * @param driverDN DN of driver cache table to read
	 * @param timeoutPeriod Timeout period for server processing
	 * @param positionToken Position ID for sequenced table reads 
	 *                      (should be 0 to start and use result returned from last read)
	 * @param maxTransactions Maximum transactions to read
	 */
	public DxWireData constructReadPriorityDriverCache(String driverDN, int timeoutPeriod, 
													   int positionToken, int maxTransactions) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(538);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_CACHE_UTIL);	// Sub-verb
			DSWire.WPutInt32(pos,2);				// Version = read priority cache
			DSWire.WPutInt32(pos,wFlags);			// DN format flags
		 	DSWire.WPutString(pos,driverDN);		// Driver DN
			DSWire.WPutAlign32(pos);
		 	DSWire.WPutInt32(pos,timeoutPeriod);	// Timeout period
			DSWire.WPutInt32(pos,positionToken);	// Read position token
			DSWire.WPutInt32(pos,maxTransactions);	// Max transactions to read

			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),12));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Extract cache (persist) result handle from the response data
	 *
	 * @param verbResponseData Response data
	 * @param responseSize Size of response data
	 * @return Cache result handle
	 */	
	public int extractReadDriverCacheResultHandle(byte[] verbResponseData, int responseSize) {
		return (extractUint32(verbResponseData,responseSize,0));
		}

	/**
	 * Extract the size of the transactions result collection 
	 *
	 * @param verbResponseData Response data
	 * @param responseSize Size of response data
	 * @return Transaction result collection size (bytes)
	 */	
	public int extractReadDriverCacheResultSize(byte[] verbResponseData, int responseSize) {
		return (extractUint32(verbResponseData,responseSize,4));
		}

	/**
	 * Extract the next position token (for caller to set in subsequent read transactions verb)
	 *
	 * @param verbResponseData Response data
	 * @param responseSize Size of response data
	 * @return Next position token
	 */	
	public int extractReadDriverCachePositionToken(byte[] verbResponseData, int responseSize) {
		return (extractUint32(verbResponseData,responseSize,8));
		}

	/**
	 * Construct delete from driver cache request.
	 *
	 * @param driverDN DN of driver whose cache to delete from
	 * @param positionToken Position id to start from 
	 * @param transactionCount Number of transactions to delete
	 * @param eventID Caller-provided event ID to identify delete request
	 */
	public DxWireData constructDeleteDriverCache(String driverDN, int positionToken,  int transactionCount, 
												 String eventID) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(538);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_CACHE_UTIL);	// Sub-verb
			DSWire.WPutInt32(pos,1);				// Version = delete from driver cache
			DSWire.WPutInt32(pos,wFlags);			// DN format flags
		 	DSWire.WPutString(pos,driverDN);		// Driver DN
			DSWire.WPutAlign32(pos);
		 	DSWire.WPutInt32(pos,positionToken);	// Starting position token
			DSWire.WPutInt32(pos,transactionCount);	// Number of transactions to delete

			// A null or empty event ID is sent as a zero-length data block. The field is always
			// present, so the layout stays fixed.
			if ((eventID != null) && (eventID.length() != 0)) {
				DSWire.WPutData(pos,eventID.getBytes("UTF-8")); 
				}
			else {
				DSWire.WPutInt32(pos,0);	// Empty EventID
				}


			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct get driver cache location request. 
	 *
	 * @param driverDN DN of driver whose cache location to get
	 */
	public DxWireData constructGetDriverCacheLocation(String driverDN) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(520);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_CACHE_UTIL);	// Sub-verb
			DSWire.WPutInt32(pos,4);				// Version = get driver cache location
			DSWire.WPutInt32(pos,wFlags);			// DN format flags
		 	DSWire.WPutString(pos,driverDN);		// Driver DN
			DSWire.WPutAlign32(pos);

			// 514 bytes are reserved for the location string read back by
			// extractDriverCacheLocationResponse.
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),514));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct set driver cache location request. 
	 *
	 * @param driverDN DN of shim upon which to set cache location
	 * @param cacheLocation Absolute path name of cache location
	 */
	public DxWireData constructSetDriverCacheLocation(String driverDN,  String cacheLocation) {
		try
		{
			// The path is written as a wire string after alignment; its character count only sizes
			// the initial buffer.
			ByteArrayOutputStream os = new ByteArrayOutputStream(520 + cacheLocation.length());
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_CACHE_UTIL);	// Sub-verb
			DSWire.WPutInt32(pos,5);				// Version = set driver cache location
			DSWire.WPutInt32(pos,wFlags);			// DN format flags
		 	DSWire.WPutString(pos,driverDN);		// Driver DN
			DSWire.WPutAlign32(pos);
		 	DSWire.WPutString(pos,cacheLocation);	// New cache location

			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),514));
		}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Extract the DriverCacheLocation response from verb
	 * @param verbResponseData Response data 
	 * @param responseSize Size of response data
	 */
	public String extractDriverCacheLocationResponse(byte[] verbResponseData, int responseSize) {
		try {
			ByteArrayInputStream is = new ByteArrayInputStream(verbResponseData,0, responseSize);
			return (DSWire.WGetString(is));
			}
			catch (IOException ioe) {
				throw new IllegalArgumentException(ioe.toString());
			}		
		}
		
	/**
	 * Construct delete from priority cache (recovery queue) request.
	 *
	 * @param driverDN DN of driver whose priority cache to delete from
	 * @param positionToken Position id to start from 
	 * @param transactionCount Number of transactions to delete
	 * @param eventID Caller-provided event ID to identify delete request
	 */
	public DxWireData constructDeletePriorityDriverCache(String driverDN, int positionToken,  int transactionCount, 
														 String eventID) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(538);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_CACHE_UTIL);	// Sub-verb
			DSWire.WPutInt32(pos,3);				// Version = delete from priority cache
			DSWire.WPutInt32(pos,wFlags);			// DN format flags
		 	DSWire.WPutString(pos,driverDN);		// Driver DN
			DSWire.WPutAlign32(pos);
		 	DSWire.WPutInt32(pos,positionToken);	// Starting position token
			DSWire.WPutInt32(pos,transactionCount);	// Number of transactions to delete

			if ((eventID != null) && (eventID.length() != 0)) {
				DSWire.WPutData(pos,eventID.getBytes("UTF-8")); 
				}
			else {
				DSWire.WPutInt32(pos,0);	// Empty EventID
				}

			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct get passwords state message
	 *
	 * @param driverDN Driver DN for which to get passwords state
	 */
	public DxWireData constructGetPasswordsState(String driverDN) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(526);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_GET_PASSWORDS_STATE);	// Sub-verb
			DSWire.WPutInt32(pos,0);						// version
			DSWire.WPutInt32(pos,wFlags);
		 	DSWire.WPutString(pos,driverDN);				// Driver DN

			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),4));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Extract the get passwords state results.  The returned boolean array
	 * holds three elements, one for each of the lowest three bits of the result.
	 *
	 * @param verbResponseData Response data
	 * @param responseSize Size of response data
	 */
	public boolean[] extractGetPasswordsState(byte[] verbResponseData, int responseSize) {
		int result =extractUint32(verbResponseData,responseSize,0);
		boolean ret[] = new boolean[3];
		// Each of the three lowest bits maps to one array element in order; higher bits in the
		// result word are ignored.
		ret[0] = ((result & 0x01) != 0);
		ret[1] = ((result & 0x02) != 0);
		ret[2] = ((result & 0x04) != 0);
		return ret;
		}

	/**
	 * Construct regenerate key message 
	 *
	 * @param type New key type 
	 */
	public DxWireData constructRegenerateKey(int type) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(16);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_REGENERATE_KEY);		// Sub-verb
			DSWire.WPutInt32(pos,0);						// Version
			DSWire.WPutInt32(pos,wFlags);					// DN Flags
			DSWire.WPutInt32(pos,type);						// Key type

			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct regenerate all keys message
	 */
	public DxWireData constructRegenerateAllKeys() 
	{
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(12);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_REGENERATE_KEY);		// Sub-verb
			DSWire.WPutInt32(pos,1);						// Version
			DSWire.WPutInt32(pos,wFlags);					// DN Flags

			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct get driver server cert message
	 *
	 * @param returnFormat Return format flag
	 */
	public DxWireData constructGetServerCert(int returnFormat) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(16);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_GET_SERVER_CERT);		// Sub-verb
			DSWire.WPutInt32(pos,0);						// Version
			DSWire.WPutInt32(pos,wFlags);					// DN Flags
			DSWire.WPutInt32(pos,returnFormat);				// Return format

			// Up to 3072 bytes are reserved for the encoded certificate.
			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),3072));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Extract server encoded cert
	 *
	 * @param verbResponseData Response data returned from get server cert verb
	 * @param responseSize Size of response data
	 * @return Copy of the encoded certificate data
	 */
	public byte[] extractServerCert(byte[] verbResponseData,int responseSize) {
		// The copy holds exactly responseSize bytes. responseSize must not exceed the array
		// length, or arraycopy throws.
		byte[] certData = new byte[responseSize];
		System.arraycopy(verbResponseData,0,certData,0,responseSize);
		return certData;
		}


	/**
	 * Construct discover jobs message.
	 *
	 * @param dn Driver DN on which to return jobs
	 * @param timeoutPeriod timeout of the call
  	 */
	public DxWireData constructDiscoverJobs(String dn, int timeoutPeriod) {
		// The last argument is the version: 0 discovers jobs for the driver and 1 discovers all
		// jobs.
		return _constructDiscoverJobs(dn,timeoutPeriod,0);
		}

	/**
	 * Construct discover ALL jobs message
	 *
	 * @param dn Driver DN on which to return jobs
	 * @param timeoutPeriod timeout of the call
	 */
	public DxWireData constructDiscoverAllJobs(String dn, int timeoutPeriod) {
		return _constructDiscoverJobs(dn,timeoutPeriod,1);
		}

	/**
	 * Construct discover jobs message
	 *
	 * @param dn Driver DN on which to return jobs
	 * @param timeoutPeriod timeout of the call
	 * @param version subverb version
	 */
	private DxWireData _constructDiscoverJobs(String dn, int timeoutPeriod, int version) {
			try
			{
				ByteArrayOutputStream os=new ByteArrayOutputStream(530);
				PositionOutputStream pos = new PositionOutputStream(os);

				int wFlags = getDnFormatFlags();
			
				DSWire.WPutInt32(pos,DSVR_DISCOVER_JOBS);			// Sub-verb
				DSWire.WPutInt32(pos,version);						// version
				DSWire.WPutInt32(pos,wFlags);
				DSWire.WPutString(pos,dn);							// DN of driver from which to get jobs
				DSWire.WPutAlign32(pos);
				DSWire.WPutInt32(pos, timeoutPeriod);

				return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),8));
			}
			catch (IOException ioe) {
				throw new IllegalArgumentException(ioe.toString());
				}
		}

	/**
	 * Construct notify job update message
	 *
	 * @param jobObjectDN Job DN 
	 */
	public DxWireData constructNotifyJobUpdate(String jobObjectDN) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(526);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_NOTIFY_JOB_UPDATE);		// Sub-verb
			DSWire.WPutInt32(pos,0);						// version
			DSWire.WPutInt32(pos,wFlags);
		 	DSWire.WPutString(pos,jobObjectDN);				// Job DN

			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct start job message.
	 *
	 * @param jobObjectDN Job DN
	 */
	public DxWireData constructStartJob(String jobObjectDN) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(526);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_START_JOB);		// Sub-verb
			DSWire.WPutInt32(pos,0);						// version
			DSWire.WPutInt32(pos,wFlags);
		 	DSWire.WPutString(pos,jobObjectDN);				// Job DN

			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct abort job message
	 *
	 * @param jobObjectDN Job DN
	 */
	public DxWireData constructAbortJob(String jobObjectDN) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(526);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_ABORT_JOB);		// Sub-verb
			DSWire.WPutInt32(pos,0);					// version
			DSWire.WPutInt32(pos,wFlags);
		 	DSWire.WPutString(pos,jobObjectDN);			// Job DN

			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct get job state message
	 *
	 * @param jobObjectDN Job DN
	 */
	public DxWireData constructGetJobState(String jobObjectDN) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(526);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_GET_JOB_STATE);	// Sub-verb
			DSWire.WPutInt32(pos,0);						// version
			DSWire.WPutInt32(pos,wFlags);
 			DSWire.WPutString(pos,jobObjectDN);			// Job DN

			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),16));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Convenience function to write 2-char codes.
	 */
	private void putTwoCharCode(PositionOutputStream pos, String code) throws java.io.IOException {
			// A null code, or one shorter than two characters, is sent as a zero-length block,
			// which leaves it out. Only the first two characters of a longer code are sent.
			if ((code == null) || (code.length() < 2)) {
				DSWire.WPutInt32(pos,0);
				}
				else {
					// The length 4 covers the two 16-bit code units written next. Example: "en"
					// becomes length 4, then 0x0065 and 0x006E.
					DSWire.WPutInt32(pos, 4); 
					DSWire.WPutInt16(pos, code.charAt(0));
					DSWire.WPutInt16(pos, code.charAt(1));
					}
			}

	/**
	 * Construct check job config message
	 *
	 * @param jobObjectDN Job DN
	 * @param language Language code  (null to omit)
	 * @param country Country code	  (null to omit)
	 * @param timeoutPeriod timeout period for the call
	 */
	public DxWireData constructCheckJobConfig(String jobObjectDN,String language, 
											  String country, int timeoutPeriod) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(526);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_CHECK_JOB_CONFIG);		// Sub-verb
			DSWire.WPutInt32(pos,0);							// version
			DSWire.WPutInt32(pos,wFlags);						// Flags
		 	DSWire.WPutString(pos,jobObjectDN);					// Job DN
			DSWire.WPutAlign32(pos);
			putTwoCharCode(pos,language);
			putTwoCharCode(pos,country);
			DSWire.WPutInt32(pos, timeoutPeriod);

			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),8));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct get driver stats message
	 *
	 * @param driverDN Driver DN
	 * @param timeoutPeriod Timeout period for the call
	 * @param ldapDNs Should LDAP distinguished names be used in the response data?
	 */
	public DxWireData constructGetDriverStats(String driverDN, int timeoutPeriod, boolean ldapDNs) {

		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(530);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_GET_DRIVER_STATS);		// Sub-verb
			DSWire.WPutInt32(pos,0);							// Version
			DSWire.WPutInt32(pos,wFlags);						// Call flags
		 	DSWire.WPutString(pos,driverDN);					// Driver DN
			DSWire.WPutAlign32(pos);
			DSWire.WPutInt32(pos,timeoutPeriod);				// Timeout period
			// This flag word asks for LDAP-form DNs in the stats response, with 1 for yes and 0
			// for no.
			DSWire.WPutInt32(pos,(ldapDNs ? 1 : 0)); 

			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),8));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct get driver priority-queue stats message
	 *
	 * @param driverDN Driver DN
	 * @param timeoutPeriod Timeout period for the call
	 * @param ldapDNs Should LDAP distinguished names be used in the response data?
	 */
	public DxWireData constructGetDriverPriorityStats(String driverDN, int timeoutPeriod, boolean ldapDNs) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(530);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_GET_DRIVER_STATS);		// Sub-verb
			// Version 1 of the stats subverb returns priority-queue stats; version 0 returns the
			// normal ones.
			DSWire.WPutInt32(pos,1);							// Version
			DSWire.WPutInt32(pos,wFlags);						// Call flags
		 	DSWire.WPutString(pos,driverDN);					// Driver DN
			DSWire.WPutAlign32(pos);
			DSWire.WPutInt32(pos,timeoutPeriod);				// Timeout period
			DSWire.WPutInt32(pos,(ldapDNs ? 1 : 0)); 

			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),8));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}	

	/**
	 * Construct get default reciprocal attr map message
	 *
	 * @param timeoutPeriod Timeout period for the call
	 */
	public DxWireData constructGetDefaultReciprocalAttrMap(int timeoutPeriod) {

		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(8);
			PositionOutputStream pos = new PositionOutputStream(os);

			DSWire.WPutInt32(pos,DSVR_GET_DEFAULT_RECIPROCAL_ATTR_MAP);		// Sub-verb
			DSWire.WPutInt32(pos,0);										// Version
			// This request has no DN, so the flags word is sent as 0 instead of the current format
			// flags.
			DSWire.WPutInt32(pos,0);										// Call flags
			DSWire.WPutInt32(pos,timeoutPeriod);
			                    
			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),8));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct reset driver stats message
	 *
	 * @param driverDN Driver DN
	 */
	public DxWireData constructResetDriverStats(String driverDN) {

		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(526);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_RESET_DRIVER_STATS);		// Sub-verb
			DSWire.WPutInt32(pos,0);							// Version
			DSWire.WPutInt32(pos,wFlags);						// Call flags
		 	DSWire.WPutString(pos,driverDN);					// Driver DN

			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct get named password message
	 *
	 * @param driverDN Driver DN
	 * @param key Key name of stored password
	 * @param maxLen Maximum response size expected
	 */
	public DxWireData constructGetNamedPassword(String driverDN, String key, int maxLen) 
	{
		try
		{
			ByteArrayOutputStream os=new ByteArrayOutputStream(542 + 
															   key.length());
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_GET_NAMED_PASSWORD);	// Sub-verb
			DSWire.WPutInt32(pos,0);						// Version
			DSWire.WPutInt32(pos,wFlags);					// Call flags
		 	DSWire.WPutString(pos,driverDN);				// Driver DN
			DSWire.WPutAlign32(pos);
			// The key is encoded as UTF-8, the same as when the named password is set.
			DSWire.WPutData(pos,key.getBytes("UTF-8"));			// Named password key
			DSWire.WPutAlign32(pos);

			return (new DxWireData(DSV_GET_REPLICATION_FILTER,os.toByteArray(),maxLen));
		}
		catch (IOException ioe)
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Construct set mutual authentication keystore password message (using public/private cert)
	 *
	 * @param driverDN Driver DN for which to set mutual authentication keystore password. 
	 * @param encryptedPassword Encrypted Mutual Auth keystore password
	 * @param certHash Public-key hash 
	 * @return a generated request 
	 */
	public DxWireData constructSetMutualAuthKSPassword(String driverDN,  byte[] encryptedPassword, byte[] certHash) {
		try
		{
			byte[] combinedData = new byte[encryptedPassword.length+certHash.length];
			System.arraycopy(certHash,0,combinedData,0,certHash.length);
			System.arraycopy(encryptedPassword,0,combinedData,certHash.length,encryptedPassword.length);
			ByteArrayOutputStream os=new ByteArrayOutputStream(542+
															   combinedData.length);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(pos,DSVR_MUTUAL_AUTH_PASSWORD);            
			// Version 2 sets the keystore password from the hash plus encrypted data. Version 0
			// sets plain UTF-8 and version 1 clears it.
			DSWire.WPutInt32(pos,2);            // version
			DSWire.WPutInt32(pos,wFlags);        // flags
			DSWire.WPutString(pos,driverDN);         // driver dn
			DSWire.WPutAlign32(pos);
			DSWire.WPutData(pos,combinedData);
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
		}
		catch (IOException ioe)
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Construct set mutual authentication keystore password message
	 *
	 * @param driverDN Driver DN for which to set mutual authentication keystore password 
	 * @param password the new password.
	 * @return a generated request 
	 */
	public DxWireData constructSetMutualAuthKSPassword(String driverDN, String password) {
		try
		{
			ByteArrayOutputStream os=new ByteArrayOutputStream(542 + 
															   password.length());
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_MUTUAL_AUTH_PASSWORD);	    // Sub-verb
			DSWire.WPutInt32(pos,0);									// version
			DSWire.WPutInt32(pos,wFlags);
		 	DSWire.WPutString(pos,driverDN);							// Driver DN
			DSWire.WPutAlign32(pos);
		 	DSWire.WPutData(pos,password.getBytes("UTF-8"));	// Password
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
		}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
		}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
		}
	}
	/**
	 * Construct a reset mutual authentication keystore password message 
	 *
	 * @param driverDN Driver DN for which to reset mutual auth keystore password
	 * @return a generated request 
	 */
	public DxWireData constructResetMutualAuthKSPassword(String driverDN) {
		try
			{
			int version = 1; // Version 1
			ByteArrayOutputStream os=new ByteArrayOutputStream(542);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(os,DSVR_MUTUAL_AUTH_PASSWORD);	    // Sub-verb
			DSWire.WPutInt32(os,version);						// version
			DSWire.WPutInt32(os,wFlags);
		 	DSWire.WPutString(os,driverDN);					    // Driver DN
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct set mutual authentication key password message (using public/private cert)
	 *
	 * @param driverDN Driver DN for which to set mutual authentication key password
	 * @param encryptedPassword Encrypted key password
	 * @param certHash Public-key hash 
	 * @return the generated request
	 */
	public DxWireData constructSetMutualAuthKeyPassword(String driverDN,  
														byte[] encryptedPassword, 
														byte[] certHash) {
		try
			{
			byte []combinedData = new byte[encryptedPassword.length+certHash.length];
			System.arraycopy(certHash,0,combinedData,0,certHash.length);
			System.arraycopy(encryptedPassword,0,combinedData,certHash.length,encryptedPassword.length);
			ByteArrayOutputStream os=new ByteArrayOutputStream(542+
															   combinedData.length);
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(pos,DSVR_MUTUAL_AUTH_PASSWORD);          // subverb					
			// The key password uses versions 3 (plain), 4 (clear) and 5 (hash plus encrypted
			// data). These keep it apart from the keystore password versions 0 to 2 on the same
			// subverb.
			DSWire.WPutInt32(pos,5);            // version
			DSWire.WPutInt32(pos,wFlags);        // flags
			DSWire.WPutString(pos,driverDN);         // driver dn
			DSWire.WPutAlign32(pos);
			DSWire.WPutData(pos,combinedData);
			
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (IOException ioe)
			{
			throw new IllegalArgumentException(ioe.toString());
			}
		}

	/**
	 * Construct a set mutual authentication key password message
	 *
	 * @param driverDN Driver DN for which to set mutual authentication key password
	 * @param password the new password
	 * @return generated request
	 */
	public DxWireData constructSetMutualAuthKeyPassword(String driverDN, String password) {
		try
			{
			ByteArrayOutputStream os=new ByteArrayOutputStream(542 + 
															   password.length());
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(pos,DSVR_MUTUAL_AUTH_PASSWORD);	    // Sub-verb
			DSWire.WPutInt32(pos,3);									// version
			DSWire.WPutInt32(pos,wFlags);
		 	DSWire.WPutString(pos,driverDN);							// Driver DN
			DSWire.WPutAlign32(pos);
			DSWire.WPutData(pos,password.getBytes("UTF-8"));	// Password
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}
	/**
	 * Construct a reset mutual authentication key password message 
	 *
	 * @param driverDN Driver DN for which to reset mutual authentication key password
	 * @return generated request
	 */
	public DxWireData constructResetMutualAuthKeyPassword(String driverDN) {
		try
			{
			int version = 4; // Version 4
			ByteArrayOutputStream os=new ByteArrayOutputStream(542);
			int wFlags = getDnFormatFlags();
			
			DSWire.WPutInt32(os,DSVR_MUTUAL_AUTH_PASSWORD);	    // Sub-verb
			DSWire.WPutInt32(os,version);						// version
			DSWire.WPutInt32(os,wFlags);
		 	DSWire.WPutString(os,driverDN);					    // Driver DN
			return (new DxWireData(DSV_SET_REPLICATION_FILTER,os.toByteArray(),0));
			}
		catch (UnsupportedEncodingException uee) {
			throw new IllegalArgumentException(uee.toString());
			}
		catch (IOException ioe) {
			throw new IllegalArgumentException(ioe.toString());
			}
		}


	/**
	 * Extract the named password string from a get named password response
	 *
	 * @param responseData Response data
	 * @param responseSize Response size
	 * @return named password value
	 */
	public String extractNamedPasswordValue(byte[] responseData, int responseSize) throws UnsupportedEncodingException
	{
		ByteArrayInputStream is = new ByteArrayInputStream(responseData,0,responseSize);
		try 
		{
			// The value is decoded as UTF-8, the encoding used when the named password is set.
			return (new String(DSWire.WGetData(is), "UTF-8"));
		}
		catch (IOException e) 
		{
			throw new IllegalArgumentException(e.toString());
		}
	}

	/**
	 * @summary Helper for creating association actions
	 */
	private DxWireData constructAssociationAction(String driverDN, 
												  String containerDN, 
												  int scope,
												  int timeout,
												  int version,
												  int operation,
												  String newDriverDN,
												  String oldConnInstName,
												  String newConnInstName) 
	{
		try 
		{
			ByteArrayOutputStream os=null;
			// The initial capacity depends on how much the message will carry. Versions 0 and 1
			// have two DNs, while version 2 adds an operation word and, for operations 2 and 3,
			// extra names.
			switch (version) 
			{
				case 0:
				case 1:
					os = new ByteArrayOutputStream(1052);
					break;
				case 2:
					if (operation == 2) 
					{
						os = new ByteArrayOutputStream(1582);
					}
					else if (operation == 3)
					{
						os = new ByteArrayOutputStream(2096);
					}
					else
					{
				 		os = new ByteArrayOutputStream(1064);
					}
					break;
				default:
					// For versions other than 0, 1 and 2, os stays null. The PositionOutputStream
					// is then built over null.
					break;
		 	}
		 	PositionOutputStream pos = new PositionOutputStream(os);
		 	int wFlags = getDnFormatFlags();

		 	DSWire.WPutInt32(pos, DSVR_ASSOCIATION_ACTION);   			// verb
		 	DSWire.WPutInt32(pos, version);			   			// version
		 	DSWire.WPutInt32(pos, scope);				        // scope
		 	DSWire.WPutInt32(pos, timeout);							// timeout
		 	DSWire.WPutInt32(pos, wFlags);
		 	DSWire.WPutString(pos, driverDN);
		 	DSWire.WPutAlign32(pos);
		 	// The container DN has its own flags word, written just like the one before the driver
		 	// DN.
		 	DSWire.WPutInt32(pos, wFlags);
		 	DSWire.WPutString(pos, containerDN);
		 
		 	if (version == 2)
		 	{
			 	DSWire.WPutAlign32(pos);
			 	DSWire.WPutInt32(pos, operation);
			 	// Operation 2 (rename) adds a flagged new driver DN. Operation 3 adds the old and
			 	// new connection instance names as two aligned strings, with no flags words.
			 	if (operation == 2)
			 	{
				 	DSWire.WPutInt32(pos, wFlags);
				 	DSWire.WPutString(pos, newDriverDN);
			 	}
			 	else if(operation == 3)
			 	{
				 	DSWire.WPutString(pos, oldConnInstName);
				 	DSWire.WPutAlign32(pos);
				 	DSWire.WPutString(pos, newConnInstName);
			 	}
		 	}
		 	return (new DxWireData(DSV_GET_REPLICATION_FILTER, os.toByteArray(), 8));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * @summary Helper for creating association actions
	 */
	private DxWireData constructAssociationAction(String driverDN, 
												  String containerDN, 
											      int scope,
												  int timeout,
												  int version,
												  int operation,
												  String newDriverDN)
	{
		return (constructAssociationAction(driverDN, containerDN, scope, timeout, 
										   version, operation, newDriverDN, null, null));
	}

	/**
	 * @summary Construct migrate connection to no-ref association request
	 */
	public DxWireData constructMigrateToNoRefAssociation(String driverDN,
														 String containerDN, 
														 int scope,
														 int timeout)
	{
		// Versions 0 and 1 have no operation field, so the -1 passed for operation is never
		// written.
		return (constructAssociationAction(driverDN, containerDN, scope, timeout, 0, -1, null));
	}

	/**
	 * @summary Construct migrate connection to-ref association request
	 */
	public DxWireData constructMigrateToRefAssociation(String driverDN, 
													   String containerDN, 
													   int scope,
													   int timeout)
	{
		return (constructAssociationAction(driverDN, containerDN, scope, timeout, 1, -1, null));
	}

	/**
	 * @summary Construct get no-ref association request
	 */
	public DxWireData constructGetNoRefAssociation(String driverDN, 
												   String containerDN, 
												   int scope,
												   int timeout)
	{
		// Version 2 operations are 0 for get, 1 for delete, 2 for rename driver and 3 for rename
		// connection instance.
		return (constructAssociationAction(driverDN, containerDN, scope, timeout, 2, 0, null));
	}

	/**
	 * @summary Construct delete no-ref association request
	 */
	public DxWireData constructDeleteNoRefAssociation(String driverDN, 
													  String containerDN, 
													  int scope,
													  int timeout)
	{
		return (constructAssociationAction(driverDN, containerDN, scope, timeout, 2, 1, null));
	}

	/**
	 * @summary Construct rename no-ref association request
	 */
	public DxWireData constructRenameNoRefAssociation(String driverDN, 
													  String containerDN, 
													  int scope,
													  int timeout,
													  String newDriverDN)
	{
		 return (constructAssociationAction(driverDN, containerDN, scope, timeout, 2, 2, newDriverDN));
	}

	public DxWireData constructRenameFanoutConnInstanceAssociation(String driverDN, 
												   String containerDN, 
												   int scope,
												   int timeout,
												   String oldConnInstName,
												   String newConnInstName)
	{
		// The new driver DN is null here because operation 3 only sends the connection instance
		// names.
		return (constructAssociationAction(driverDN, containerDN, scope, timeout, 2, 3, null, oldConnInstName, newConnInstName));
	}
	
	/**
	 * @summary Construct get JVM stats action
     * @param version Subverb version
	 * @param timeout Timeout of the call
     */
	public DxWireData constructGetJVMStats(int version, int timeout)
	{
		try 
		{
			ByteArrayOutputStream os = new ByteArrayOutputStream(12);
			DSWire.WPutInt32(os, DSVR_JVM_STATS_ACTION);   // verb
			DSWire.WPutInt32(os, version);			  // version
			DSWire.WPutInt32(os, timeout);				  // timeout
 			return (new DxWireData(DSV_GET_REPLICATION_FILTER, os.toByteArray(), 8));
		}
		catch (UnsupportedEncodingException uee) 
		{
			throw new IllegalArgumentException(uee.toString());
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	public DxWireData constructApplyActivationAction(String driversetDN, byte[] activationBytes, int version)
	{
		try 
		{
			ByteArrayOutputStream os = new ByteArrayOutputStream(530 + activationBytes.length); 
			
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(pos, DSVR_ACTIVATION_ACTION);		// verb
			DSWire.WPutInt32(pos, version);						// version
			DSWire.WPutInt32(pos, wFlags);
			DSWire.WPutString(pos, driversetDN);
		 	DSWire.WPutAlign32(pos);
			// The activation bytes go after the aligned DN as one length-prefixed data block.
			DSWire.WPutData(pos, activationBytes);
 			
			return (new DxWireData(DSV_SET_REPLICATION_FILTER, os.toByteArray(), 0));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	public DxWireData constructViewActivationAction(String driversetDN, int timeout, int version)
	{
		try 
		{
			ByteArrayOutputStream os = new ByteArrayOutputStream(534); 
			
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(pos, DSVR_ACTIVATION_ACTION);		// verb
			DSWire.WPutInt32(pos, version);						// version
			DSWire.WPutInt32(pos, wFlags);
			DSWire.WPutString(pos, driversetDN);
		 	DSWire.WPutAlign32(pos);
			DSWire.WPutInt32(pos, timeout);
 			
			return (new DxWireData(DSV_GET_REPLICATION_FILTER, os.toByteArray(), 8));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	public DxWireData constructGetKeystoreAction(String keyPairKmo, String kpAlias, String pkPass, String ksPass, 
												 int timeout, int version)
	{
		try 
		{
			// The capacity allows for four wire strings, each followed by alignment, and then the
			// timeout word.
			ByteArrayOutputStream os = new ByteArrayOutputStream(2096); 
			PositionOutputStream pos = new PositionOutputStream(os);
			int wFlags = getDnFormatFlags();

			DSWire.WPutInt32(pos, DSVR_KMO2KEYSTORE_ACTION);		// verb
			DSWire.WPutInt32(pos, version);							// version
			DSWire.WPutInt32(pos, wFlags);
		 	DSWire.WPutString(pos, keyPairKmo);
		 	DSWire.WPutAlign32(pos);
			DSWire.WPutString(pos, kpAlias);
		 	DSWire.WPutAlign32(pos);
			DSWire.WPutString(pos, pkPass);
		 	DSWire.WPutAlign32(pos);
			DSWire.WPutString(pos, ksPass);
		 	DSWire.WPutAlign32(pos);
			DSWire.WPutInt32(pos, timeout);
 			
			return (new DxWireData(DSV_GET_REPLICATION_FILTER, os.toByteArray(), 8));
		}
		catch (IOException ioe) 
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	}

	/**
	 * Extract the running state for a job.
	 *
	 * @param verbResponseData Verb response data
	 * @param responseSize Size of response data
	 * @return Job running state
	 *
	 */
	public int extractJobRunningState(byte[] verbResponseData, int responseSize) {
		// The job state response has four 32-bit words. This reads the second one, at offset 4;
		// the config state is at 8 and the next time at 12, which is why constructGetJobState asks
		// for 16 bytes.
		return (extractUint32(verbResponseData,responseSize,4));
		}

	/**
	 * Extract the configuration state of a job.
	 *
	 * @param verbResponseData Verb response data
	 * @param responseSize Size of response data
	 * @return Job config state
	 *
	 **/
	public int extractJobConfigState(byte[] verbResponseData, int responseSize) {
		return (extractUint32(verbResponseData,responseSize,8));
		}

	/**
	 * Extract the next job scheduled time for a job.
	 *
	 * @param verbResponseData Verb response data
	 * @param responseSize Size of response data
	 * @return Next job scheduled time in milliseconds
	 */
	public long extractJobNextTime(byte[] verbResponseData,
								   int responseSize) {
		// The engine reports the next run time in seconds; multiplying by the long 1000L turns it
		// into milliseconds without int overflow. Example: 1,700,000,000 seconds gives
		// 1,700,000,000,000 ms, which would wrap if multiplied as an int.
		return (extractUint32(verbResponseData,responseSize,12) * 1000L);
		}

	/**
     * Extract an unsigned-int from a byte[] data
	 *
	 * @param verbResponseData  Data buffer
     * @param responseSize Size of buffer
	 * @param offset Offset into buffer at which to start extraction
	 *
	 * @return 32-bit integer read at the given offset
     */
	private int extractUint32(byte[] verbResponseData,int responseSize, int offset)
	{
		try 
		{
			// The stream is bounded by responseSize rather than by the array length. Bytes past
			// the reported response size are never read, even when the buffer is larger.
			ByteArrayInputStream is=new ByteArrayInputStream(verbResponseData,0,responseSize);

			// Seek absolute position if not start of buffer
			if (offset > 0) {
				// ByteArrayInputStream.skip moves past the first offset bytes of the window
				// 0..responseSize. The read below then takes the 32-bit word that starts at that
				// absolute offset.
				is.skip(offset);
				}
			// The word is returned as a Java int. A value at or above 2^31 therefore comes back
			// negative, and callers that need it unsigned must widen it with a mask.
			return (DSWire.WGetInt32(is));
		}
		catch (IOException ioe)
		{
			throw new IllegalArgumentException(ioe.toString());
		}
	 }

}
