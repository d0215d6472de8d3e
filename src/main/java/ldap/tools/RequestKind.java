package ldap.tools;

/**
 * Enum for response values of the 4 possible types of extended LDAP operations 
 */
public enum RequestKind {

  /**
   * Only EVENT and COMMAND return a value, and only those are read back by submitRequest.
   */
  QUEUE(false, false),         // does not return a value
  EVENT(true, true),           // returns a value
  COMMAND(true, true),         // returns a value
  MIGRATEFROMAPP(false, true); // does not return a value
  
  final boolean returnsValue;  // Command type returns response value from eDirectory
  /**
   * Not read by any code here.
   */
  final private boolean extended; // extended LDAP operation
  
  private RequestKind(boolean returnsValue, boolean extended) {
      this.returnsValue = returnsValue;
      this.extended = extended;
  }
  
  public boolean getReturnsValue() {
    return returnsValue;
  }
  
}  // end Enum RequestKind
// end file RequestKind.java
