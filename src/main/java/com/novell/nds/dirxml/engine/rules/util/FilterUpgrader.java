/*
 * Converts two old-style filters, one for the subscriber and one for the publisher, into a single
 * new-style filter DOM document. Each input is either an allow-class element tree or a binary
 * blob. It is first read into a sorted map from class name to a sorted set of attribute names,
 * with names compared case-insensitively. The two maps are then merged: each class and attribute
 * gets the sync flag of each side it appears on. A wildcard class's attributes are folded into
 * every other class before the merge.
 */
package com.novell.nds.dirxml.engine.rules.util;

import com.novell.xml.dom.DocumentFactory;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The class is its own case-insensitive comparator, so every map and set built here treats names
 * that differ only in letter case as one entry.
 */
public class FilterUpgrader implements java.util.Comparator {

  /**
   * Element and attribute names written into the new-style filter document.
   */
  public static final String FILTER = "filter";
  public static final String FILTER_CLASS = "filter-class";
  public static final String CLASS_NAME = "class-name";
  public static final String SUBSCRIBER = "subscriber";
  public static final String PUBLISHER = "publisher";
  public static final String FILTER_ATTR = "filter-attr";
  public static final String ATTR_NAME = "attr-name";
  public static final String SYNC = "sync";
  public static final String WILDCARD = "*";
  public static final String DRIVER_FILTER = "driver-filter";
  /**
   * Element names read from the old-style element filter.
   */
  public static final String ALLOW_CLASS = "allow-class";
  public static final String ALLOW_ATTR = "allow-attr";

  /**
   * Constructor for FilterUpgrader
   */
  public FilterUpgrader() {
    super();
  }

  /**
   * 
   * Upgrades the old-style filters returning a new-style DOM document
   * 
   * @param subscriberFilter filter dom element tree or byte array containing the subscribers driver filter
   * @param publisherFilter filter dom element tree or byte array containing the publishers driver filter
   * @exception UpgradeException Thrown if the upgrade fails for any reason
   */
  public Document upgradeFilters(
    Object subscriberFilter,
    Object publisherFilter)
    throws UpgradeException {
    try {
      // Any argument that is not an Element is cast to byte[]. A null takes the byte path and
      // yields an empty map, while another type fails the cast and is wrapped below.
      TreeMap subscriberClasses =
        subscriberFilter instanceof Element
          ? initFilterList((Element) subscriberFilter)
          : initFilterList((byte[]) subscriberFilter);
      TreeMap publisherClasses =
        publisherFilter instanceof Element
          ? initFilterList((Element) publisherFilter)
          : initFilterList((byte[]) publisherFilter);
      Document filterDoc = DocumentFactory.newDocument();
      Element filter = filterDoc.createElementNS(null, FILTER);
      filterDoc.appendChild(filter);      
      // Subscriber classes are emitted first, in sorted order, and each is marked subscriber sync.
      Iterator classIterator = subscriberClasses.entrySet().iterator();
      while (classIterator.hasNext()) {
        Map.Entry entry = (Map.Entry) classIterator.next();
        String className = (String) entry.getKey();
        Element filterClass = filterDoc.createElementNS(null, FILTER_CLASS);
        filter.appendChild(filterClass);
        filterClass.setAttributeNS(null, CLASS_NAME, className);
        filterClass.setAttributeNS(null, SUBSCRIBER, SYNC);
        TreeSet subscriberAttrs = (TreeSet) entry.getValue();
        // Removing rather than getting leaves only publisher-only classes for the second loop, so
        // a class shared by both sides is written once.
        TreeSet publisherAttrs = (TreeSet) publisherClasses.remove(className);
        if (publisherAttrs != null) {
          filterClass.setAttributeNS(null, PUBLISHER, SYNC);
        }
        Iterator attrIterator = subscriberAttrs.iterator();
        while (attrIterator.hasNext()) {
          String attrName = (String) attrIterator.next();
          Element filterAttr = filterDoc.createElementNS(null, FILTER_ATTR);
          filterClass.appendChild(filterAttr);
          filterAttr.setAttributeNS(null, ATTR_NAME, attrName);
          filterAttr.setAttributeNS(null, SUBSCRIBER, SYNC);
          // A shared attribute is removed from the publisher set here, so the loop below adds only
          // publisher-only attributes, after the subscriber ones. Example: subscriber {CN,
          // Surname} and publisher {cn, Title} give CN with both flags, Surname subscriber only,
          // then Title publisher only.
          if (publisherAttrs != null && publisherAttrs.remove(attrName)) {
            filterAttr.setAttributeNS(null, PUBLISHER, SYNC);
          }
        }
        if (publisherAttrs != null) {
          attrIterator = publisherAttrs.iterator();
          while (attrIterator.hasNext()) {
            String attrName = (String) attrIterator.next();
            Element filterAttr = filterDoc.createElementNS(null, FILTER_ATTR);
            filterClass.appendChild(filterAttr);
            filterAttr.setAttributeNS(null, ATTR_NAME, attrName);
            filterAttr.setAttributeNS(null, PUBLISHER, SYNC);
          }
        }
      } 
      // Only classes absent from the subscriber filter remain, so they carry the publisher flag
      // alone.
      classIterator = publisherClasses.entrySet().iterator();
      while (classIterator.hasNext()) {
        Map.Entry entry = (Map.Entry) classIterator.next();
        String className = (String) entry.getKey();
        Element filterClass = filterDoc.createElementNS(null, FILTER_CLASS);
        filter.appendChild(filterClass);
        filterClass.setAttributeNS(null, CLASS_NAME, className);
        filterClass.setAttributeNS(null, PUBLISHER, SYNC);
        TreeSet publisherAttrs = (TreeSet) entry.getValue();
        Iterator attrIterator = publisherAttrs.iterator();
        while (attrIterator.hasNext()) {
          String attrName = (String) attrIterator.next();
          Element filterAttr = filterDoc.createElementNS(null, FILTER_ATTR);
          filterClass.appendChild(filterAttr);
          filterAttr.setAttributeNS(null, ATTR_NAME, attrName);
          filterAttr.setAttributeNS(null, PUBLISHER, SYNC);
        }
      }
      return filterDoc;
    } catch (UpgradeException ue) {
      throw ue;
    } catch (Throwable t) {
      throw new UpgradeException(t);
    }
  }

  /**
   * Reads a binary filter into a map of class names to sets of attribute names
   */
  private TreeMap initFilterList(byte[] octets) throws Exception {
    // Reads two ignored little-endian ints and a class count, then, for each class, a name string,
    // an attribute count and that many attribute strings. Null or empty input gives an empty map,
    // and a zero or negative count reads no entries.
    TreeMap classes = new TreeMap(this);
    if (octets != null && octets.length > 0) {
      InputStream in = new ByteArrayInputStream(octets);
      boolean wildCardFlag = false;
      readLoHiInt(in); // skipped
      readLoHiInt(in); // skipped
      int classCount = readLoHiInt(in); // number of classes
      if (0 < classCount) {
        while (0 < classCount--) {
          String className = readLoHiString(in); // class name
          // The flag only records that a wildcard class was seen, so the merge below runs.
          if (!wildCardFlag && className.equalsIgnoreCase(WILDCARD)) {
            wildCardFlag = true;
          }
          // A repeated class name, in any letter case, adds to the existing set and keeps the
          // first spelling as the key.
          TreeSet attrs = (TreeSet) classes.get(className); 
          if (null == attrs) {
            attrs = new TreeSet(this);
            classes.put(className, attrs);
          }
          int attrCount = readLoHiInt(in); // number of attributes
          if (0 < attrCount) {
            while (0 < attrCount--) {
              String attrName = readLoHiString(in); // attribute name
              attrs.add(attrName);
            }
          }
        }
        if (wildCardFlag) {
          // Removes the wildcard entry and adds its attributes to every remaining class. For
          // example, "*" with {CN} and User with {Surname} leave User with {CN, Surname} and no
          // "*" class.
          TreeSet allAttrs = (TreeSet) classes.remove(WILDCARD); 
          if (allAttrs != null) {
            Iterator classIterator = classes.entrySet().iterator();
            while (classIterator.hasNext()) {
              TreeSet attrs = (TreeSet) ((Map.Entry) classIterator.next()).getValue();
              attrs.addAll(allAttrs);
            }
          }
        }
      }
    }
    return classes;
  }


  /**
   * Reads an allow-class/allow-attr filter element into a map of class names to sets of attribute names
   */
  private TreeMap initFilterList(Element filter) throws Exception {
    TreeMap classes = new TreeMap(this);
    if (filter != null) {
      // Matches allow-class elements at any depth with no namespace. The allow-attr lookup below
      // likewise searches all descendants of its class element.
      NodeList classElements = filter.getElementsByTagNameNS(null, ALLOW_CLASS);
      for (int i = 0; i < classElements.getLength(); i++) {
        Element classElement = (Element) classElements.item(i);
        String className = classElement.getAttributeNS(null, CLASS_NAME);
        TreeSet attrs = (TreeSet) classes.get(className);
        if (attrs == null) {
          attrs = new TreeSet(this);
          classes.put(className, attrs);
        }
        NodeList attrElements =
          classElement.getElementsByTagNameNS(null, ALLOW_ATTR);
        for (int j = 0; j < attrElements.getLength(); j++) {
          String attrName =
            ((Element) attrElements.item(j)).getAttributeNS(null, ATTR_NAME);
          attrs.add(attrName);
        }        
      }
      // Same wildcard merge as the binary reader, done whenever a "*" class is present.
      TreeSet allAttrs = (TreeSet) classes.remove(WILDCARD); 
      if (allAttrs != null) {
        Iterator classIterator = classes.entrySet().iterator();
        while (classIterator.hasNext()) {
          TreeSet attrs = (TreeSet) ((Map.Entry) classIterator.next()).getValue();
          attrs.addAll(allAttrs);
        }
      }
    }
    return classes;
  }

  /* 
   * compare Method
   * @see java.util.Comparator#compare(Object, Object)
   */
  @Override
  public int compare(Object o1, Object o2) {
    // Compares the toString forms ignoring case, so "User" and "USER" are equal.
    return o1.toString().compareToIgnoreCase(o2.toString());
  }

  /**
   * Reads four bytes, least significant first; for example, bytes 03 00 00 00 give 3. Any read
   * returning -1 makes the OR negative and raises EOFException.
   */
  private static int readLoHiInt(InputStream in) throws IOException {
    int ch4 = in.read();
    int ch3 = in.read();
    int ch2 = in.read();
    int ch1 = in.read();
    if ((ch1 | ch2 | ch3 | ch4) < 0)
      throw new EOFException();
    return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + (ch4 << 0));
  }

  /**
   * Two bytes, low byte first, form one UTF-16 char.
   */
  private static char readLoHiChar(InputStream in) throws IOException {
    int ch2 = in.read();
    int ch1 = in.read();
    if ((ch1 | ch2) < 0)
      throw new EOFException();
    return (char) ((ch1 << 8) + (ch2 << 0));
  }

  private static String readLoHiString(InputStream in) throws IOException {
    // The size is a byte count that includes the two-byte terminator, so size / 2 - 1 chars hold
    // the text. For example, size 10 gives a 4-char buffer.
    int size = readLoHiInt(in);
    int alignSize = size % 4;
    char[] buf = new char[size / 2 - 1];
    char c;
    int offset = 0;
    // Chars are read until a zero char. Afterwards size % 4 further bytes are read and dropped
    // before the next field is read.
    while ((c = readLoHiChar(in)) != 00) {
      buf[offset++] = c;
    }
    while (alignSize-- > 0) {
      in.read();
    }
    return String.copyValueOf(buf, 0, offset);
  }

}
