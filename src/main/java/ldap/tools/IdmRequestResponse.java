package ldap.tools;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.asn1.ASN1Sequence;
import com.novell.ldap.asn1.LBERDecoder;
import com.novell.nds.dirxml.ldap.ChunkedResultResponseBase;
import com.novell.nds.dirxml.ldap.CloseChunkedResultRequest;
import com.novell.nds.dirxml.ldap.GetChunkedResultRequest;
import com.novell.nds.dirxml.ldap.GetChunkedResultResponse;
import com.novell.nds.dirxml.ldap.MigrateAppRequest;
import com.novell.nds.dirxml.ldap.QueueEventRequest;
import com.novell.nds.dirxml.ldap.SubmitCommandRequest;
import com.novell.nds.dirxml.ldap.SubmitDocBase;
import com.novell.nds.dirxml.ldap.SubmitEventRequest;
import com.novell.nds.dirxml.ldap.ViewCacheEntriesResponse;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * 
 * Class to process IDM extended requests and their responses
 */
public class IdmRequestResponse {
    final  private static Logger LOG = LoggerFactory.getLogger("main." + IdmRequestResponse.class.getSimpleName());
    /**
     * One shared decoder serves every instance.
     */
    final private static LBERDecoder decoder = new LBERDecoder();  // Instantiate a single LBERDecoder object for the class
    final private String dn;
    final private LDAPConnection connection;
    /**
     * Not used by the requests built in this class.
     */
    final private int protocolVersion = 1;
    final private int pageSize;
    /**
     * Counts only submitRequest calls, not the chunk get or close operations.
     */
    private int requestCount = 0;  // Total number of extended requests sent since class was instantiated
    private static Document document = null;
    private static DocumentBuilderFactory documentBuilderFactory = null;
    private static DocumentBuilder documentBuilder = null;

    /**
     *
     * @param dn String DN of driver to which extended requests will be sent
     * @param connection LDAPConnection used to send the extended requests
     * @param pageSize int Default number of outstanding operations for each response returned by the driver (defaults to 1 if less than 1 or if > 10)
     */
    public IdmRequestResponse(String dn, LDAPConnection connection, int pageSize) {
        if (connection == null) {
            throw new NullPointerException("LDAPConnection must not be null");
        }

        if (dn == null) {
            throw new NullPointerException("DN must not be null");
        }

        if (dn.isEmpty()) {
            throw new IllegalArgumentException("DN must not be empty (0 length)");
        }

        // Out-of-range page sizes fall back to 1: for example, 0 or 11 become 1, while 5 stays 5.
        if (pageSize < 1 || pageSize > 10) {
            pageSize = 1;
        }
        this.pageSize = pageSize;
        this.dn = dn;

        this.connection = connection;

    } // end Constructor
    
  /**
   * Returns 0 for any response that is not a ViewCacheEntriesResponse.
   */
  public int getPositionToken2(LDAPExtendedResponse response) {
    int position = 0;
    if (response instanceof ViewCacheEntriesResponse) {
      position = ((ViewCacheEntriesResponse) response).getPositionToken();
      LOG.debug("positiontoken {}.",position);
    }
    return position;
  }

    /**
     * Get the records that were sent via the Chunked API (chunked extended operations)
     * to eDirectory as the response to the command extended request
     *
     * @param response LDAPExtendedResponse returned by previous command extended request
     * @return ASN1Sequence containing ASN1Objects to be read
     * @throws LDAPException
     */
    @SuppressWarnings("unchecked")
    private ASN1Sequence readChunkedResult(LDAPExtendedResponse response) throws LDAPException {
        // Rejects a non-chunked response before it is cast below.
        checkChunkedResponse(response);
        ASN1Sequence asn1seq = new ASN1Sequence();
        int dataSize = ((ChunkedResultResponseBase) response).getDataSize();
        int dataHandle = ((ChunkedResultResponseBase) response).getDataHandle();
        
        CloseChunkedResultRequest close = new com.novell.nds.dirxml.ldap.CloseChunkedResultRequest(dataHandle);
        // The whole data size is requested in one get operation, with pageSize passed to the
        // request.
        GetChunkedResultRequest get = new GetChunkedResultRequest(dataHandle, dataSize, pageSize);
        LDAPExtendedResponse resp = null;
      
        try {
            // Send the GetChunkedResultRequest
            resp = connection.extendedOperation(get); // Method blocks until server has responded.

        }
        catch (LDAPException e) {
            LOG.error("Exception occured:", e);
            throw e;
        }
        finally {
            // Always send CloseChunkedResultRequest
            LOG.debug("Sending CloseChunkedResultRequest");
            // Close is sent even when the get fails, so the server's data handle is released; an
            // exception thrown by close replaces the get's exception.
            connection.extendedOperation(close);
        }

        // Returns an empty sequence when the response has the wrong type or was not a success.
        if (resp instanceof GetChunkedResultResponse) {
            if (resp.getResultCode() == LDAPException.SUCCESS) {
                // Decode the byte[] value of the extended response to get an
                // ASN1Sequence
                asn1seq = (ASN1Sequence) decoder.decode(resp.getValue());

            }
        }
        return asn1seq;
    }

    /**
     * Throws if the sequence is empty, because get(0) has no element.
     */
    private ASN1OctetString readOctetStringResult(LDAPExtendedResponse response) throws LDAPException {
        checkChunkedResponse(response);
        ASN1Sequence asn1seq = this.readChunkedResult(response);
        // Return the first ASN1Object as an ASN1OctetString
        return (ASN1OctetString) asn1seq.get(0);
    } 
    
    private void checkChunkedResponse(LDAPExtendedResponse response) {
        if (!(response instanceof ChunkedResultResponseBase)) {
            throw new IllegalArgumentException("response must be of type ChunkedResultResponseBase");
        }
    }

    
    /**
     * Submit an XML document, then get back whatever object eDirectory returns
     * as a response wrapped in an LDAPExtendedResponse object    
     * @param xds byte[] representing the UTF-8 bytes for the XML document to be sent
     * @param requestKind enum KIND of LDAP request to be sent
     * @param wantValue true if client wants response value from request
     * @return ASN1OctetString response value, or null
     * @throws LDAPException
     */
    public ASN1OctetString submitRequest(byte[] xds, RequestKind requestKind, boolean wantValue) throws LDAPException {
      SubmitDocBase req = null;  // request to be sent
     
      // Every kind of request builds its own request type; QUEUE and MIGRATEFROMAPP take no page
      // size.
      switch (requestKind) {
          case QUEUE:
              // Use Queue Event Request (untyped)
               req = new QueueEventRequest(this.dn,  xds);
               break;
            case EVENT:
              req = new SubmitEventRequest(dn, pageSize, xds);
              break;
           case COMMAND:
               // Send typed Command Request
               req = new SubmitCommandRequest(dn, pageSize, xds);
               break;
           case MIGRATEFROMAPP:
             req = new MigrateAppRequest(this.dn, xds);
             break;
      }// end switch
        
      // Send the request
      LDAPExtendedResponse resp = connection.extendedOperation(req); // Method blocks until server has responded.
      // Counted after the send, so a request that throws is not counted.
      this.requestCount++;

       // Any result other than success returns null rather than throwing, so callers cannot tell a
       // failure from a request with no value.
       if (resp.getResultCode() == LDAPException.SUCCESS) {
       // Read response value from server (if we expect one)
           if (requestKind.returnsValue && wantValue) {
              return this.readOctetStringResult(resp);
           }
           else {
               return null;
           }
      } // end if SUCCESS

      return null;
       
    } // end method submitRequest        

    /**
     * 
     * @return int Running total of extended requests submitted
     */
    public int getRequestCount() {
      return this.requestCount;
    }
 
}
// end Class IdmRequestResponse
