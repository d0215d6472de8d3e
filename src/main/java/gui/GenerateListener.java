/*
 * Forwards every action event unchanged to onGenerate of the FilterBuilder given at construction,
 * triggering filter generation.
 */
package gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GenerateListener implements ActionListener {

    final FilterBuilder owner;

    GenerateListener(FilterBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        owner.onGenerate(evt);
    }
}
