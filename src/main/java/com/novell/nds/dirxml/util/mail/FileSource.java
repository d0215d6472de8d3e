package com.novell.nds.dirxml.util.mail;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * A file path, portably expressed.
 */
public class FileSource {
    /***
     * Root of the filesystem path.
     */
    private File pathBase;

    /***
     * Root of the DN path.
     */
    private String dnBase;

    public FileSource(String dnBase, File pathBase) {
        this.pathBase = pathBase;
        this.dnBase = dnBase;
    }

    /***
     * Open a source file.
     * 
     * @param filename
     *                Relative pathname of the file.
     */
    public InputStream getFile(String filename) throws IOException {
        return getFile(filename, null);
    }

    /***
     * Open a source file given a path name, looking first in the filesystem
     * below the pathBase and then among the class resources.
     * 
     * @param filename
     *                Relative filename.
     * @param baseURI
     *                Optional array whose first element receives the URI of
     *                the opened file.
     */
    public InputStream getFile(String filename, String[] baseURI)
            throws IOException {
        // Lookup order is queryFile, then the filesystem below pathBase, then class resources; the
        // first non-null stream wins.
        InputStream is = queryFile(filename, baseURI);
        if (is == null) {
            is = openFile(filename, baseURI);
        }
        if (is == null) {
            is = openResource(filename, baseURI);
        }
        // A missing file always ends in FileNotFoundException, never a null return.
        if (is == null) {
            throw new FileNotFoundException(filename);
        }
        return is;
    }

    /***
     * Find the absolute path name for a file.
     * 
     * @param filename
     *                Name relative to the pathBase.
     * @return Absolute name of the file with the pathBase prepended.
     * @throws FileNotFoundException
     *                 Throws when the pathBase is not the root of the given
     *                 filename.
     */
    public String resolveFilename(String filename)
            throws FileNotFoundException {
        File file = null;
        // Both slash kinds are mapped to the platform separator, so "a/b" and "a\b" resolve alike.
        filename = filename.replace('/', File.separatorChar);
        filename = filename.replace('\\', File.separatorChar);
        int i = 0;
        // Skips leading separators; a name like "/x" is then resolved below pathBase, not from the
        // filesystem root.
        while (i < filename.length() && filename.charAt(i) == File.separatorChar)
            i++;
        if (i < filename.length() && filename.charAt(i) == File.separatorChar)
            filename = filename.substring(i+1);
        // The name is taken relative to pathBase before the containment check.
        file = new File(pathBase, filename);
        try {
            // Names that resolve outside pathBase, such as "../x", are reported as not found.
            if (!isWithinBase(file)) {
                throw new FileNotFoundException(filename);
            }
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw new FileNotFoundException(filename);
        }
        file = file.getAbsoluteFile();
        return file.getPath();
    }

    private InputStream queryFile(String filename, String[] baseURI)
            throws IOException {
        // Always returns null, so lookup goes straight on to the filesystem.
        return null;
    }

    private InputStream openFile(String filename, String[] baseURI)
            throws IOException {
        filename = filename.replace('/', File.separatorChar);
        File file = new File(pathBase, filename);
        // A path escaping pathBase throws instead of returning null, so no resource lookup is
        // tried for it.
        if (!isWithinBase(file)) {
            throw new FileNotFoundException(filename);
        }
        // Missing or unreadable files return null so the resource lookup can still run.
        if (file.exists() && file.canRead()) {
            if (baseURI != null) {
                baseURI[0] = file.toURL().toString();
            }
            return new BufferedInputStream(new FileInputStream(file));
        } else {
            return null;
        }
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved before the prefix test.
     */
    private boolean isWithinBase(File file) throws IOException {
        String base = new File(pathBase, "").getCanonicalPath();
        String path = file.getCanonicalPath();
        // The trailing separator keeps a sibling such as "/baseX" from matching base "/base".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    private InputStream openResource(String filename, String[] baseURI)
            throws IOException {
        // Class-relative lookup: a name without a leading "/" is taken relative to this class's
        // package.
        URL url = this.getClass().getResource(filename);
        if (url == null) {
            return null;
        } else {
            if (baseURI != null) {
                baseURI[0] = url.toString();
            }
            return url.openStream();
        }
    }
}
