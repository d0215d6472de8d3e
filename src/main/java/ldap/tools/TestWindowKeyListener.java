/*
 * Forwards every key press, unfiltered, to the owning TestWindow's onKeyPressed handler; the owner
 * is fixed at construction.
 */
package ldap.tools;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TestWindowKeyListener extends KeyAdapter{

    TestWindowKeyListener(TestWindow owner) {
        super();
        this.owner = owner;
    }
    
    final TestWindow owner;
    
    @Override
    public void keyPressed(KeyEvent keyEvent){
        owner.onKeyPressed(keyEvent);
    }
}
