/*
 * Forwards every action event it receives to the owning EditDialog's onCancel, so any component it
 * listens on acts as a cancel control.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditDialogActionHandler
  implements ActionListener
{
  final EditDialog dialog;
  
  EditDialogActionHandler( final EditDialog dialog )
  {
    this.dialog = dialog;
  }
  
  @Override
  public void actionPerformed( final ActionEvent evt )
  {
    dialog.onCancel( evt );
  }
}
