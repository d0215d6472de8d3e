/*
 * Runs numbered console menus and reads line-based answers from standard input. The constructor
 * copies the caller's items and appends an exit entry. run prints the label, an optional
 * underlined header and each item with a numbered selector, then reads a line, turns the numbers
 * into zero-based item indexes, runs each chosen item and repeats until one of them reports
 * exitAfterRun. Static helpers prompt for a plain line, a password hidden by a thread that redraws
 * the prompt, or a yes/no answer, all sharing one reader on System.in.
 */
package com.novell.nds.dirxml.util;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

public class Menu {
    /**
     * Values returned by getYesNoResponse.
     */
    public static final int RESPONSE_CANCEL = -1;
    public static final int RESPONSE_NO = 0;
    public static final int RESPONSE_YES = 1;

    private static LocalizedMessageSource messageSource =
        new LocalizedMessageSource("com.novell.nds.dirxml.util.Menu");
    private static final String MSG_EXIT = "mp_exit";
    private static final String MSG_ITEM_LABEL = "mp_ilbl";
    private static final String MSG_MULTI_PROMPT = "mp_mulprmt";
    private static final String MSG_SINGLE_PROMPT = "mp_sglprmt";
    private static final String MSG_MULTI_ERR = "mp_mulerr";
    private static final String MSG_SINGLE_ERR = "mp_sglerr";
    private static final String MSG_YES = "mp_yes";
    private static final String MSG_NO = "mp_no";
    private static final String MSG_YN_QUESTION = "mp_pyn";

    /**
     * Number typed to pick the exit item, whatever the list length.
     */
    private static final int EXIT_INDEX = 99;
    private static int selectorWidth;
    /**
     * One reader shared by all prompts, so characters it has buffered past a newline are not lost
     * between calls.
     */
    private static final InputStreamReader stdinReader = new InputStreamReader(System.in);

    static {
        String test = messageSource.getMessage(MSG_ITEM_LABEL, new Object[] {new Integer(EXIT_INDEX)});
        // Width of the selector formatted for 99, used to indent the header so it lines up with
        // item text.
        selectorWidth = test.length();
    }

    private String label;
    private String header;
    private List items;
    private boolean allowMultiSelect;

    public Menu(String label, String header, String exitPrompt, List userItems) {
        this.label = label;
        this.header = header;
        items = new LinkedList();
        Iterator it = userItems.iterator();
        while (it.hasNext())
            items.add(it.next());
        // A null prompt uses the localized default; the exit item always goes last, so
        // items.size() - 1 is its index throughout run.
        exitPrompt = (exitPrompt == null) ? messageSource.getMessage(MSG_EXIT, null) : exitPrompt;
        items.add(new ExitItem(exitPrompt));
        allowMultiSelect = false;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAllowMultiSelect(boolean allowMultiSelect) {
        this.allowMultiSelect = allowMultiSelect;
    }

    public static String promptForData(String prompt) throws IOException {
        if (prompt != null)
            System.out.print(prompt);

        InputStreamReader isr = stdinReader;
        StringBuffer sb = new StringBuffer();
        int c;
        // Reads up to end of input or a line feed (10); the trim then drops a trailing carriage
        // return and surrounding blanks, so end of input with nothing typed returns an empty
        // string.
        while (((c = isr.read()) != -1) && (c != 10))
            sb.append((char) c);

        return sb.toString().trim();
    }

    public static String promptForPassword(String prompt) throws IOException {
        String osString = System.getProperty("os.name").toLowerCase();
        boolean netware = (osString.indexOf("netware") != -1);
        MaskingThread maskingThread = null;
        Thread thread = null;

        if (!netware) {
            // Everywhere except NetWare, a maximum-priority thread keeps reprinting the prompt
            // over whatever is typed.
            maskingThread = new MaskingThread(prompt);
            //Start masking the password:
            thread = new Thread(maskingThread);
            Thread startedThread = thread;
            thread.setPriority(Thread.MAX_PRIORITY);
            thread.start ();
        }

        try {
            if (!netware) {
                // The prompt is not printed here because the masking thread draws it.
                Thread.yield();
                return promptForData(null);
            }
            else
                return promptForData(prompt);
        }
        finally {
            // Stop the masking:
            if (!netware)
                maskingThread.stop();

            // On Windows, press and release Alt+F7 after reading the input
            if (osString.indexOf("windows") != -1) {
                // Runs on Windows after every read, whether it succeeded or threw; a Robot that
                // cannot be created or used is ignored.
                try {
                    Robot rob = new Robot();
                    rob.keyPress(KeyEvent.VK_ALT);
                    rob.keyPress(KeyEvent.VK_F7);
                    rob.delay(100);
                    rob.keyRelease(KeyEvent.VK_F7);
                    rob.keyRelease(KeyEvent.VK_ALT);
                }
                catch (Exception e) {}
            }
        }
    }

    public static int getYesNoResponse(String question) {
        String yes = messageSource.getMessage(MSG_YES, null);
        String no = messageSource.getMessage(MSG_NO, null);
        String msg = messageSource.getMessage(MSG_YN_QUESTION, new Object[] {question});

        try {
            String response = promptForData(msg);
            if ((response != null) && (response.length() != 0)) {
                // Accepts the whole localized word ignoring case, or a single letter matching its
                // first letter; e.g. with "Yes" both "yes" and "Y" give RESPONSE_YES. Yes is
                // tested first, so a letter shared by both words means yes.
                if (yes.equalsIgnoreCase(response) || ((response.length() == 1) && (Character.toUpperCase(response.charAt(0))) == Character.toUpperCase(yes.charAt(0)))) {
                    return RESPONSE_YES;
                }
                else if (no.equalsIgnoreCase(response) || ((response.length() == 1) && (Character.toUpperCase(response.charAt(0))) == Character.toUpperCase(no.charAt(0)))) {
                    return RESPONSE_NO;
                }
            }
        }
        catch (Throwable t) {}

        // Empty input, anything unrecognised and any read failure all count as cancel.
        return RESPONSE_CANCEL;
    }

    private String constructHeader() {
        // returns a string containing all lines in the header
        if (header == null)
            return null;

        // Builds the header indented by selectorWidth spaces, then a second line with the same
        // indent and one '=' per header character.
        StringBuffer sb = new StringBuffer(selectorWidth * 2 + header.length() * 2 + 1); // twice to account for borders
        int i;
        for (i = 0; i < selectorWidth; i++)
            sb.append(' ');
        sb.append(header);
        sb.append('\n');
        for (i = 0; i < selectorWidth; i++)
            sb.append(' ');
        for (i = 0; i < header.length(); i++)
            sb.append('=');

        return sb.toString();
    }

    public int run() throws IOException {
        // Index of the exit item, replaced by whichever chosen item ends the loop.
        int ret = items.size() -1;
        String headerLines = constructHeader();
        String prompt = allowMultiSelect ? messageSource.getMessage(MSG_MULTI_PROMPT, null) : messageSource.getMessage(MSG_SINGLE_PROMPT, null);
        String[] itemLabels = new String[items.size()];
        StringBuffer sb = new StringBuffer(3);
        int i;

        // Selectors for all but the last item are 1 to n-1, padded to two characters below 10;
        // e.g. three items give " 1", " 2" and, for the exit item, 99.
        for (i = 1; i <= items.size() - 1; i++) {
            sb.setLength(0);
            if (i < 10)
                sb.append(' ');
            sb.append(i);
            itemLabels[i-1] = messageSource.getMessage(MSG_ITEM_LABEL, new Object[] {sb.toString()});
        }
        // After the loop i equals items.size(), so this fills the last slot, the exit item's.
        itemLabels[i-1] = messageSource.getMessage(MSG_ITEM_LABEL, new Object[] {Integer.toString(EXIT_INDEX)});

        boolean done = false;
        while (!done) {
            System.out.println("\n\n" + label + "\n");
            if (headerLines != null)
                System.out.println(headerLines);

            i = 0;
            for (Iterator it = items.iterator(); it.hasNext();) {
                MenuItem item = (MenuItem)it.next();

                System.out.print(itemLabels[i]);
                System.out.println(item.getDisplayString());
                i++;
            }
            System.out.println();

            String userData = promptForData(prompt);
            try {
                int choices[] = parseChoices(userData);
                // Empty input gives null and redisplays the menu silently; several numbers in
                // single-select mode are handled like bad input.
                if ((choices != null) && (choices.length > 0)) {
                    if (!allowMultiSelect && choices.length > 1)
                        throw new NumberFormatException();

                    for (i = 0; i < choices.length; i++) {
                        MenuItem item = (MenuItem)items.get(choices[i]);
                        if (item == null)
                            throw new NumberFormatException();

                        // Chosen items run in ascending index order; when several of them exit,
                        // ret ends as the highest.
                        item.run();
                        if (item.exitAfterRun()) {
                            done = true;
                            ret = choices[i];
                        }
                    }
                }
            }
            catch (NumberFormatException nfe) {
                // Unparsable numbers, out-of-range choices and too many choices all show an error
                // quoting items.size(), then the menu is shown again.
                String msg;

                if (allowMultiSelect)
                    msg = messageSource.getMessage(MSG_MULTI_ERR, new Object[] {new Integer(items.size())});
                else
                    msg = messageSource.getMessage(MSG_SINGLE_ERR, new Object[] {new Integer(items.size())});
                System.out.println();
                System.out.println(msg);
                System.out.println();
            }
        }

        return ret;
    }

    private int[] parseChoices(String tokenString) throws NumberFormatException {
        int[] retArray = parseNumberList(tokenString);

        if (retArray != null && retArray.length != 0) {
            // 99 maps to the exit index and 1 to items.size() become zero-based, so typing
            // items.size() itself also picks the exit item; e.g. with 3 items, "2,99" becomes {1,
            // 2}.
            for (int i = 0; i < retArray.length; i++) {
                if (retArray[i] == EXIT_INDEX)
                    retArray[i] = items.size() - 1;
                else if (retArray[i] < 1 || retArray[i] > items.size())
                    throw new NumberFormatException();
                else
                    retArray[i]--;
            }

            // Sorted so items run in ascending order; duplicates are kept, so an item typed twice
            // runs twice.
            Arrays.sort(retArray);
            return retArray;
        }
        else {
            return null;
        }
    }

    public static int[] parseNumberList(String tokenString) throws NumberFormatException {
        if (tokenString == null || tokenString.length() == 0)
            return null;

        List numberList = new ArrayList();
        // Spaces, tabs, commas and semicolons all separate numbers; Integer.parseInt throws
        // NumberFormatException on any other token, e.g. "1 a".
        StringTokenizer tokenizer = new StringTokenizer(tokenString, " \t,;");

        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            int number = Integer.parseInt(token);
            numberList.add(new Integer(number));
        }

        if (numberList.size() == 0) {
            // Input made only of separators, such as ", ;", yields null like empty input.
            return null;
        }
        else {
            int[] retArray = new int[numberList.size()];
            for (int i = 0; i < numberList.size(); i++)
                retArray[i] = ((Integer)numberList.get(i)).intValue();

            return retArray;
        }
    }

    /**
     * Exit entry: does nothing and always ends the menu, overriding the false exit flag set by the
     * protected MenuItem constructor it uses.
     */
    private class ExitItem extends MenuItem {
        private String prompt;

        ExitItem(String prompt) {
            this.prompt = prompt;
        }

        public void run() {}

        public String getDisplayString() {
            return prompt;
        }

        public boolean exitAfterRun() {
            return true;
        }
    }

    /**
     * Hides typed input by returning the cursor to the line start and reprinting the prompt, then
     * five spaces, over the typing; stop must be called from the reading thread to end it.
     */
    private static class MaskingThread implements Runnable {

        //
        // instance fields
        //

        private String prompt;
        /**
         * Volatile so the stop written by the reading thread is seen by the masking loop.
         */
        private volatile boolean done;

        //
        // constructors
        //


        /**
         * Begin masking...keeps redrawing the prompt over the typed input.
         */
        MaskingThread(String prompt) {
            this.prompt = prompt;
            done = false;
        }

        //
        // Runnable interface
        //

        public void run() {

            while (!done) {
                System.out.print ("\r" + prompt + "     \r" + prompt);
                System.out.flush();
                // attempt masking at this rate

                try {
                    // Redraws roughly every millisecond.
                    Thread.sleep (1);
                }
                catch(InterruptedException iex) {}
            }

            // Once stopped, blanks the prompt's width and returns to the line start.
            System.out.print ("\r");
            for (int i = 0; i < prompt.length(); i++)
                System.out.print(" ");
            System.out.print ("\r");
        }

        /**
         * Used to stop the masking. Sets <code>done</code> to
         * <code>true</code>.  This method should be called
         * after the desired data is retrieved.
         */
        public void stop() {
            done = true;
        }

    }
}
