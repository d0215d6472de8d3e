package fenvivel.jobpanels;

import javax.swing.JPanel;

/**
 * Base of the job panels that the job launcher hosts as tabs (the tab title is the panel's name);
 * holds the arguments a panel is given before it runs.
 */
public abstract class JobPanel extends JPanel {

    /**
     * Both stay null until assigned; nothing in this class sets them.
     */
    protected String[] args;
    protected String[] arguments;

}
