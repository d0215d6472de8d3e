/*
 * Forwards every key press, unfiltered, to the owning TestWindow2's onKeyPressed handler; the
 * owner is fixed at construction.
 */
package ldap.tools;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TestWindow2KeyListener extends KeyAdapter{

    TestWindow2KeyListener(TestWindow2 owner) {
        super();
        this.owner = owner;
    }
    
    final TestWindow2 owner;
    
    @Override
    public void keyPressed(KeyEvent keyEvent){
        owner.onKeyPressed(keyEvent);
    }
}
