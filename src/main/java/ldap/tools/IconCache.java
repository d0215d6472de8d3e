/*
 * Loads four icon families from classpath resources and hands each family out as a list of AWT
 * images. The single static instance reads every icon file when it is built, through its instance
 * field initializers. Each public static getter asks that instance for its family. On the first
 * call the family is copied into a shared static list, and later calls return that same list. The
 * lower-case methods are plain aliases of the getters.
 */
package ldap.tools;

import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;

public final class IconCache {
    //Cat images
    private final ImageIcon cat16 = loadIcon("/fenvivel/images/Cat16.png");
    private final ImageIcon cat24 = loadIcon("/fenvivel/images/Cat24.png");
    private final ImageIcon cat32 = loadIcon("/fenvivel/images/Cat32.png");
    private final ImageIcon cat48 = loadIcon("/fenvivel/images/Cat48.png");
    private final ImageIcon cat256 = loadIcon("/fenvivel/images/Cat256.png");
    /**
     * Holds the cat images in ascending size order (16, 24, 32, 48, 256) once filled; it stays
     * empty until the first request.
     */
    private static final ArrayList catImages = new ArrayList();
    //Favorites images
    private final ImageIcon favorites = loadIcon("/fenvivel/images/favorites.png");
    private final ImageIcon favorites32 = loadIcon("/fenvivel/images/favorites32.png");
    private final ImageIcon favorites48 = loadIcon("/fenvivel/images/favorites48.png");
    private final ImageIcon favorites64 = loadIcon("/fenvivel/images/favorites64.png");
    private final ImageIcon favorites128 = loadIcon("/fenvivel/images/favorites128.png");
    private static final ArrayList favoritesImages = new ArrayList();
    //Redo images
    private final ImageIcon redo = loadIcon("/fenvivel/images/redo.png");
    private final ImageIcon redo32 = loadIcon("/fenvivel/images/redo32.png");
    private final ImageIcon redo48 = loadIcon("/fenvivel/images/redo48.png");
    private final ImageIcon redo64 = loadIcon("/fenvivel/images/redo64.png");
    private final ImageIcon redo128 = loadIcon("/fenvivel/images/redo128.png");
    private static final ArrayList redoImages = new ArrayList();
    //Edit images
    private final ImageIcon edit = loadIcon("/gui/icons/edit.png");
    private final ImageIcon edit22 = loadIcon("/gui/icons/edit22.png");
    private final ImageIcon edit32 = loadIcon("/gui/icons/edit32.png");
    private final ImageIcon edit48 = loadIcon("/gui/icons/edit48.png");
    private final ImageIcon edit64 = loadIcon("/gui/icons/edit64.png");
    private static final ArrayList editImages = new ArrayList();
    /**
     * Built during class initialization, so every icon file is read once, the first time the class
     * is used.
     */
    private static final IconCache instance = new IconCache();

    /**
     * The leading slash makes the name absolute from the classpath root. A missing resource gives
     * null plus a message on standard error rather than an exception.
     */
    protected ImageIcon loadIcon(String name) {
        URL url = getClass().getResource(name);
        if (url != null) {
            return new ImageIcon(url);
        } else {
            System.err.println("Couldn't find file: " + name);
            return null;
        }
    }

    /**
     * An empty list means not yet filled. The first call fills it in place and later calls return
     * the same object, so every caller shares one list.
     */
    private ArrayList loadCatImages() {
        if (catImages.isEmpty()) {
            return fillCatImages(catImages);
        } else {
            return catImages;
        }
    }

    private ArrayList loadFavoritesImages() {
        if (favoritesImages.isEmpty()) {
            return fillFavoritesImages(favoritesImages);
        } else {
            return favoritesImages;
        }
    }

    private ArrayList loadRedoImages() {
        if (redoImages.isEmpty()) {
            return fillRedoImages(redoImages);
        } else {
            return redoImages;
        }
    }

    /**
     * Same lazy scheme as the cat list; here the order is edit, edit22, edit32, edit48, edit64.
     */
    private ArrayList loadEditImages() {
        if (editImages.isEmpty()) {
            return fillEditImages(editImages);
        } else {
            return editImages;
        }
    }

    /**
     * Delegates to the singleton because the icon fields used for filling belong to the instance,
     * not the class.
     */
    public static ArrayList getCatImages() {
        return instance.loadCatImages();
    }

    public static ArrayList getFavoritesImages() {
        return instance.loadFavoritesImages();
    }

    public static ArrayList getRedoImages() {
        return instance.loadRedoImages();
    }

    public static ArrayList getEditImages() {
        return instance.loadEditImages();
    }

    /**
     * Alias of getCatImages, returning the identical shared list.
     */
    public static ArrayList catImages() {
        return getCatImages();
    }

    public static ArrayList favoritesImages() {
        return getFavoritesImages();
    }

    public static ArrayList redoImages() {
        return getRedoImages();
    }

    public static ArrayList editImages() {
        return getEditImages();
    }

    /**
     * Appends the Image behind each cat icon, smallest first, to the static list. It returns the
     * argument, which loadCatImages passes as catImages itself, so the filled list comes back.
     */
    private ArrayList fillCatImages(ArrayList images) {
        catImages.add(cat16.getImage());
        catImages.add(cat24.getImage());
        catImages.add(cat32.getImage());
        catImages.add(cat48.getImage());
        catImages.add(cat256.getImage());
        return images;
    }

    /**
     * Fills favoritesImages in the order favorites, 32, 48, 64, 128.
     */
    private ArrayList fillFavoritesImages(ArrayList images) {
        favoritesImages.add(favorites.getImage());
        favoritesImages.add(favorites32.getImage());
        favoritesImages.add(favorites48.getImage());
        favoritesImages.add(favorites64.getImage());
        favoritesImages.add(favorites128.getImage());
        return images;
    }

    /**
     * Fills redoImages in the order redo, 32, 48, 64, 128.
     */
    private ArrayList fillRedoImages(ArrayList images) {
        redoImages.add(redo.getImage());
        redoImages.add(redo32.getImage());
        redoImages.add(redo48.getImage());
        redoImages.add(redo64.getImage());
        redoImages.add(redo128.getImage());
        return images;
    }

    private ArrayList fillEditImages(ArrayList images) {
        editImages.add(edit.getImage());
        editImages.add(edit22.getImage());
        editImages.add(edit32.getImage());
        editImages.add(edit48.getImage());
        editImages.add(edit64.getImage());
        return images;
    }
}//public final class IconCache
