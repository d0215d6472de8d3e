package fenvivel.ldif;

import com.novell.ldap.LDAPAddRequest;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPLocalException;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPResponseQueue;
import com.novell.ldap.LDAPSearchResult;
import com.novell.ldap.extensions.LburpConstants;
import com.novell.ldap.extensions.LburpEndRequest;
import com.novell.ldap.extensions.LburpOperationRequest;
import com.novell.ldap.extensions.LburpStartRequest;
import com.novell.ldap.extensions.LburpStartResponse;
import com.novell.ldap.util.LDIFReader;

import gui.ErrorDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Iterates over LDIF messages; hasNext() does the reading and next() returns the message it read,
 * so next() must follow a true hasNext().
 */
public class LdifImporter implements Iterator{

  private static final Logger logger
          = LoggerFactory.getLogger("main.ldif.LdifImporter");

  private final LDAPConnection connection;
  private final File ldifFile;
  private LDAPMessage currentMessage;
  private InputStream inputStream;
  private LDIFReader reader;
  
  private int entryCount = 0;
  
  private final LdifQueueItem endMessage =
          new LdifQueueItem(null, null, null, true);
  private final LdifLogger logWorker;
  public final String logPath;

  private LdifImporter() {
    throw new AssertionError("Should not use this constructor");
  }//<--END PRIVATE CONSTRUCTOR
  
  /**.
   * Init LdifImporter.
   *
   * @param connection
   * @param ldifFile
   */
  public LdifImporter(LDAPConnection connection, File ldifFile) {
    // connection may be null here, but sendMessage then fails on it.
    if(ldifFile == null) throw new NullPointerException("ldifFile must not be null");
    this.connection = connection;
    this.ldifFile = ldifFile;
    // The logger shares this importer's end marker, which is how endAllOps stops its loop.
    this.logWorker = new LdifLogger(ldifFile, endMessage);
    this.logPath = this.logWorker.getLogFilePath();
    
    try{
      if(openInput() == false) throw new IllegalStateException(
            "Could not initiate the LdifImpoter class, check the log file.");
    }catch(LDAPLocalException e1){
      // The reason text is read by reflection from a private superclass field; if that fails only
      // a stack trace is printed and construction carries on with no reader.
      try{
        Field f = e1.getClass().getSuperclass().getDeclaredField("messageOrKey");
        f.setAccessible(true);
        Object o = f.get(e1);
        String s = (String) o;
        throw new IllegalStateException(s 
                + "\nCould not initiate the LdifImporter class, check the log file.\n");
      }catch(NoSuchFieldException | IllegalAccessException e2){
        e2.printStackTrace();
      }
    }

    // The log worker starts only after the input opened, so a failed open leaves no thread waiting
    // on the queue.
    this.logWorker.execute();
    logger.info("Creating new LdifImporter instance.");
    logger.info("Reading file: " + ldifFile.getPath());
  }//<--END PUBLIC CONSTRUCTOR

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Not supported yet.");
  }//<--END METHOD

  /**.
   * Get current message.
   *
   * @return
   * @throws NoSuchElementException, if no more LDIF entries.
   */
  public LDAPMessage getCurrentMessage() {
    // Null once hasNext() has returned false or before it was first called.
    if(this.currentMessage == null){
      throw new NoSuchElementException("No more LDIF entries!");
    }else{
      return this.currentMessage;
    }
  }//<--END METHOD

  /**.
   * Try to read the next entry from the LDIF file, return true if an entry
   * was read and false if there is nothing to read anymore or reading failed.
   * 
   * @return 
   */
  @Override
  public boolean hasNext() {
    // Each call consumes one message; calling hasNext() twice skips an entry.
    try{
      try{
        // A null message means end of file.
        currentMessage = reader.readMessage();
        if(currentMessage != null) return true;
      }catch(IOException e){
        logger.error("Exception occured: {}", e.toString(), e);
        // Every read failure shows a dialog and then ends iteration as if the file were exhausted.
        showError(e);
        return false;
      }catch(LDAPLocalException e){
        logger.error("Exception occured: {}", e.toString(), e);
        showError(e);
        return false;
      }catch(LDAPException e){
        logger.error("Exception occured: {}", e.toString(), e);
        showError(e);
        return false;
      }catch(Exception e){
        logger.error("Exception occured: {}", e.toString(), e);
        showError(e);
        return false;
      }
    }catch(Throwable t){
      // Any other failure also ends the reading.
      return false;
    }
    return false;
  }//<--END METHOD

  private void showError(Exception ex){
    new ErrorDialog(
            "Serious error",
            ex.toString(), 
            "Serious unhandled error during LDIF import. Can't process the LDIF file.",
            0);
  }
  
  /**.
   * Send this particular message to srv.
   *
   * @param message
   */
  public void sendMessage(LDAPMessage message) {
    processMessage(message);
  }//<--END METHOD

  /**.
   * Send all remaining records of the LDIF file as one LBURP bulk load: start, operation requests
   * of at most the transaction size the server gives, end. Each operation request is queued with
   * its response queue for logging.
   *
   * @return number of records read, or 0 if the bulk load failed
   */
  public int importWithLburp() {
    List<LdifBurpRequest> requests = new ArrayList<>();
    int sequence = 1;
    boolean started = false;
    try{
      while(hasNext()){
        LDAPMessage message = getCurrentMessage();
        // A content record (no changetype) is added as it stands.
        if(message instanceof LDAPSearchResult){
          message = new LDAPAddRequest(((LDAPSearchResult) message).getEntry(), null);
        }
        requests.add(new LdifBurpRequest(message));
      }
      LburpStartResponse start = (LburpStartResponse) connection.extendedOperation(
              new LburpStartRequest(LburpConstants.LBURPIncUpdateOID));
      started = true;
      int size = start.getTranSize() > 0 ? start.getTranSize() : requests.size();
      for(int from = 0; from < requests.size(); from += size){
        LdifBurpRequest[] batch = requests.subList(from, Math.min(from + size, requests.size()))
                .toArray(new LdifBurpRequest[0]);
        LDAPResponseQueue queue = connection.extendedOperation(
                new LburpOperationRequest(batch, sequence++), null, null);
        logWorker.enqueue(new LdifQueueItem(null, null, new LdifResult(batch, queue), false));
      }
      started = false;
      connection.extendedOperation(new LburpEndRequest(sequence));
    }catch(LDAPException ex){
      logger.error("Exception occured:", ex);
      if(started){
        try{
          connection.extendedOperation(new LburpEndRequest(sequence));
        }catch(LDAPException e){
          logger.error("Exception occured:", e);
        }
      }
      return 0;
    }
    return requests.size();
  }//<--END METHOD

  /**.
   * Finish sending all operations, used to end the ldif log.
   */
  public void endAllOps() {
    logger.debug("Inside endAllOps");
    try{
      if(inputStream != null) inputStream.close();
      logger.debug("Putting end message");
      // Blocks if the queue is full until the logger drains it.
      logWorker.enqueue(endMessage);
    }catch(IOException e){
    }
  }//<--END METHOD

  /**.
   * Send message to the server and enqueue it with its response for logging.
   *
   * @param message
   */
  private void processMessage(LDAPMessage message) {
    try{
      if(message != null){
        // Null listener and constraints mean a new queue and the connection's default constraints.
        LDAPMessage response = connection.sendRequest(message, null, null)
                .getResponse();
        if(response != null){
          //create a queueItem
          LdifQueueItem qItem = new LdifQueueItem(message, response, null, false);
          //enqueue it for logging
          logWorker.enqueue(qItem);
        }else logger.error("Return message is null!");
      }
    }catch(LDAPException ex){
      logger.error("Exception occured:", ex);
    }
  }//<--END METHOD

  /**.
   * Check whether the LDIF reader reads requests.
   */
  public boolean isRequest(){
    return reader.isRequest();
  }//<--END METHOD
  
  /**
   * IO failure returns false, while an LDIF format failure is rethrown so the constructor can
   * report its reason; the stream is closed in both.
   */
  private boolean openInput() throws LDAPLocalException{

    logger.info("File: " + ldifFile.getAbsolutePath());

    try{
      inputStream = new FileInputStream(ldifFile);
      reader = new LDIFReader(inputStream);
      return true;
    }catch(IOException e){
      logger.error("Exception occured:", e);
      try{
        if(inputStream != null) inputStream.close();
      }catch(IOException ignore){
      }
      return false;
    }catch(LDAPLocalException e){
      logger.error("Exception occured:", e);
      try{
        if(inputStream != null) inputStream.close();
      }catch(IOException ignore){
      }
      throw e;
    }
  }//<--- END METHOD

  @Override
  public Object next(){
    return getCurrentMessage();
  }//<--- END METHOD

}//<--END CLASS
