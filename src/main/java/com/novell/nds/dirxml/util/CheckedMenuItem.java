/*
 * Menu entry that flips a boolean each time it runs. Its label is the base label prefixed with a
 * localized checked or unchecked marker.
 */
package com.novell.nds.dirxml.util;

/**
 * CheckedMenuItem is a MenuItem containing a switch.
 * 
 */

public class CheckedMenuItem extends MenuItem
{

  protected CheckedMenuItem() {
  }
  
//MENU: A 'check box' menu item.
//------------------------------------------------------------------------
  public CheckedMenuItem (String displayString, boolean initiallyChecked) {
    super(displayString);
    state = initiallyChecked;
    exit = false;
  }

  public boolean isChecked() {
    return state;
  }

  /**
   * Each run inverts state, so two runs restore the starting value.
   */
  public void run() {
    state = !state;
  }
  
//Menu: Over-ride MenuItem.getDisplayString()
//------------------------------------------------------------------------
	public String getDisplayString() {
    // The marker is picked from state at call time, so the label follows every toggle.
    return (isChecked() ? msgChecked : msgUnchecked) +
           super.getDisplayString();
  }
//MENU: Private data.
//------------------------------------------------------------------------
	private static LocalizedMessageSource messageSource = 
	  new LocalizedMessageSource("com.novell.nds.dirxml.util.CheckedMenuItem");
		
	private static final String MSG_UNCHECKED = "cmi_unchk";
	private static final String MSG_CHECKED   = "cmi_chk";

	/**
	 * These must come after messageSource, which static initialization sets first. Both markers
	 * are looked up once when the class loads and are shared by every instance.
	 */
	private static String msgUnchecked = messageSource.getMessage(MSG_UNCHECKED,null);
	private static String msgChecked   = messageSource.getMessage(MSG_CHECKED,null);
	
  /**
   * The no-argument constructor leaves this false.
   */
  protected boolean state;

}//CheckedMenuItem
