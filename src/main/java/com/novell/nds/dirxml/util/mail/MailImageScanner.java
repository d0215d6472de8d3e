/*
 * Lists the plain files, skipping subdirectories, of one directory and keeps that list in one
 * shared instance.
 */
package com.novell.nds.dirxml.util.mail;

import java.io.File;
import java.util.Vector;

public class MailImageScanner
{

    private static MailImageScanner singleton = null;

    private File[] m_arFiles = null;

    private MailImageScanner(String sPath)
    {
        File f = new File(sPath);
        if ((f.exists()) && (f.isDirectory()))
        {
            File[] arFiles = f.listFiles();
            Vector vFiles = new Vector(3);
            for (int i = 0; i < arFiles.length; i++)
            {
                if (!arFiles[i].isDirectory()) vFiles.addElement(arFiles[i]);
            }
            if (vFiles.size() > 0)
            {
                m_arFiles = new File[vFiles.size()];
                vFiles.copyInto(m_arFiles);
            }
        }
    }

    /**
     * Only the first call's sPath is used; later calls return the same instance and ignore their
     * argument.
     */
    public static MailImageScanner getInstance(String sPath)
    {
        if (singleton == null)
        {
            singleton = new MailImageScanner(sPath);
        }
        return singleton;
    }

    /**
     * Returns null when the path is missing, is not a directory, or holds no plain files.
     */
    public File[] getImageFiles()
    {
        return m_arFiles;
    }
}
