package fenvivel.ldif;

import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPResponse;
import com.novell.ldap.LDAPResponseQueue;
import com.novell.ldap.extensions.LburpOperationResponse;
import com.novell.ldap.rfc2251.RfcLDAPMessage;
import com.novell.ldap.util.LDIFWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

import javax.swing.SwingWorker;

import fenvivel.fixes.LburpOperationResponse2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LDIF import log writer. It is created by LdifImporter with the LDIF file
 * and an end marker; sent messages and their responses are queued here
 * for logging.
 */
public class LdifLogger extends SwingWorker{

  final static Logger logger = LoggerFactory.getLogger("main.ldif.LdifLogger");

  private final File ldifFile;
  private String logName;
  private File logFile;
  private final ArrayBlockingQueue<LdifQueueItem> queue
          = new ArrayBlockingQueue<>(5000);
  private LDIFWriter writer;
  private final LdifQueueItem endMessage;
  private final SimpleDateFormat dateFormat
          = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  
  private int processedCount = 0;
  private long successCount = 0;
  private long failureCount = 0;
  private final Map<String, Long> errorCounts = new HashMap<>();

  public LdifLogger(File ldifFile, LdifQueueItem endMessage){
    if(ldifFile == null) throw new NullPointerException("ldifFile must not be null");
    if(endMessage == null) throw new NullPointerException("endMessage must not be null");
    this.ldifFile = ldifFile;
    this.endMessage = endMessage;
    this.logName = ldifFile.getName() + ".c2.log";
    this.logFile = new File(ldifFile.getParent(), this.logName);
  }//<--END PUBLIC CONSTRUCTOR

  /**.
   * Used by LdifImporter to open the accompanying logfile.
   *
   * @return
   */
  public String getLogFilePath(){
    return logFile.getPath();
  }//<--END METHOD

  /**.
   * Put an item into the logging queue, waiting while the queue is full.
   *
   * @param item
   */
  public void enqueue(LdifQueueItem item){
    try{
      //Insert response into the queue for logging.
      queue.put(item);
    }catch(InterruptedException e){
      // Restores the interrupt flag before failing so callers further up can still see it.
      Thread.currentThread().interrupt();
      throw new RuntimeException("Unexpected interruption");
    }
  }//<--END METHOD

  /**.
   * Write the log file from the queued items until the end marker arrives.
   *
   */
  protected Void writeLog(){

    try{
      logger.info("Log name: " + this.logName);
      logger.info("Log File: " + this.logFile.getPath());

      //This holds the message entries and responses to log.
      LdifQueueItem item;

      try(FileOutputStream fos = new FileOutputStream(logFile);){

        writer = new LDIFWriter(fos);
        Date logT = new Date(System.currentTimeMillis());
        writer.writeComments("Sample Tool LDIF import log: "
                + dateFormat.format(logT));
        writer.writeComments("Logging import of file: " + ldifFile.getPath());

        // Compared by reference, so only the exact endMessage instance ends the loop; cancellation
        // is only checked after take() returns.
        while((item = queue.take()) != endMessage && !isCancelled()){
          try{
          if(item.hasResult() == false){
            writeEntry(item);
          }else{
            //This is a Burp request
            writeLburpEntry(item);
          }
          }catch(Exception e){
            logger.error("Exception occured:", e);
          }
        }//<--- END WHILE
        
        Date logT2 = new Date(System.currentTimeMillis());

        //LOG FINISH
        writer.writeComments("Number of successful entries: " + successCount);
        writer.writeComments("Number of failed entries: " + failureCount);

        //ADD EXISTING ENTRIES AFTER FILTER
        this.errorCounts.forEach((error, number) -> {
          try{
            this.writer.writeComments("\t" + error + ": " + number);
          }catch(IOException e){
            logger.error("Error writing comments", e);
          }
        });

        writer.writeComments("Stop logging: " + dateFormat.format(logT2));
        writer.finish();
        
      }//<--END TRY WITH RESOURCES

    }catch(final Exception e){
      logger.error("Exception occured:", e);
    }

    logger.info("LdifLogger processed " + processedCount + " messages");

    return null;
  }//<--END METHOD

  private void writeLburpEntry(LdifQueueItem item){
    //If we haven't received the response yet, loop in expectation.
    //If the responseQueue is empty (hasn't caught up). Loop while waiting.
    LdifResult result = item.getResult();
    LdifBurpRequest[] entries = result.getEntries();
    LDAPResponseQueue responseQueue = result.getResponseQueue();
    
    if(responseQueue != null){
      while(responseQueue.isResponseReceived() == false);

      try{
        //HandleLBURPResponse
        LDAPMessage message =  responseQueue.getResponse();
        logger.debug("LBURP response LDAPMessage before processing: {}.", message);
        // extractMessageMap returns null on reflection failure, making this throw; the catch below
        // then skips the whole batch.
        HashMap<Integer, String> statusMap = extractMessageMap(
          (LburpOperationResponse)message).getValuesById();

        // The status map is keyed by 1-based record numbers, so entry 0 matches key 1.
        for(int i = 0; i < entries.length; i++){
          int recordNo = i;
          recordNo++;
          this.processedCount++;
          String msg = statusMap.get(recordNo);

          if(msg != null){
            writer.writeComments(msg);
          }
          writer.writeMessage(entries[i].getRequestMessage());
        }//<--END FOR
      }catch(Exception e){
        logger.error("Exception occured:", e);
      }
    }
  }//<--END METHOD
  
  /**
   * Response must be non-null and an LDAPResponse; processMessage only queues items that have a
   * response.
   */
  private void writeEntry(LdifQueueItem item) throws IOException{
      this.processedCount++;
      LDAPMessage message = item.getMessage();
      LDAPResponse response = (LDAPResponse) item.getResponse();

      if(response.getResultCode() == LDAPException.SUCCESS){
        successCount++;
        writer.writeComments("Success");
      }else{
        failureCount++;

        if(response.getErrorMessage() != null){
          //COUNT ERRORS, ADD TO EXISTING VALUE OR MAKE ONE
          errorCounts.merge(response.getErrorMessage(), 1L, Long::sum);
        }
        
        writer.writeComments("Failure");
        writer.writeComments("[" + response.getErrorMessage() + "]");
        writer.writeComments("LDAP error code: ["
                + response.getResultCode()
                + "], ["
                + LDAPException.resultCodeToString(response.getResultCode())
                + "]");

        writer.writeComments("Matched DN: ["
                + response.getMatchedDN() + "]");
      }

      writer.writeMessage(message);
  }//<--END METHOD
  
  /**
   * Reads a private field three superclasses up to rebuild the response as
   * LburpOperationResponse2; returns null if any step fails.
   */
  private LburpOperationResponse2 extractMessageMap(LburpOperationResponse response) {
    try{
      Field field = response.getClass().getSuperclass().getSuperclass()
              .getSuperclass().getDeclaredField("message");
      field.setAccessible(true);
      Object rawMessageObject = field.get(response);
      RfcLDAPMessage rfcMessage = (RfcLDAPMessage) rawMessageObject;
      LburpOperationResponse2 response2 = new LburpOperationResponse2(rfcMessage);
      
      if(logger.isDebugEnabled()){
        logger.debug("Print LBURP response HashMap");
        HashMap<Integer, String> map = response2.getValuesById();
        for(Map.Entry<Integer, String> entry : map.entrySet()){
          if(entry != null) logger.debug("Record no: " + entry.getKey()
                  + " Response: " + entry.getValue());
        }
      }
      
      return response2;
    }catch(NoSuchFieldException e){
      logger.error("Exception occured:", e);
    }catch(SecurityException e){
      logger.error("Exception occured:", e);
    }catch(IllegalAccessException e){
      logger.error("Exception occured:", e);
    }catch(IOException e){
      logger.error("Exception occured:", e);
    }
    
    return null;
  }//<--END METHOD

  @Override
  protected Object doInBackground(){
    return writeLog();
  }//<--END METHOD

}//<--END CLASS
