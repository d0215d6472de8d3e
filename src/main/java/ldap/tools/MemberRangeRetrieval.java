package ldap.tools;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPSearchResults;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** There is a range attribute that may be used to return members of an entry
 * in chunks.  We get these chunks, put the members together
 * in memory, and then return the full set of members as an attribute set.
 */
public class MemberRangeRetrieval {

  /**
   * The logger name does not match this class name.
   */
  private static final Logger LOG = LoggerFactory.getLogger("main.ADRangeRetrieval.class");
  private static final LDAPAttribute memberAttribute = new LDAPAttribute("member");
  
  /**
   * Retrieves all members from an entry, even if doing so takes multiple range retrievals.
   * This method first checks whether the supplied entry requires range retrieval.
   * If a range retrieval is necessary, the range retrieval is performed and the resulting members are used to create 
   * a new LDAPEntry object to return.
   * @param entry LDAPEntry
   * @param connection LDAPConnection
   * @return LDAPEntry
   */
  public static LDAPEntry retrieveAllMembers(LDAPEntry entry, final LDAPConnection connection) {
    // An entry with a complete member list is returned unchanged, not copied.
    if (!needsRangeRetrieval(entry)) {
      return entry;
    }
    LOG.info("Performing range retrieval for {}", entry.getDN());
    boolean moreRetrievalsNeeded = false;
    // Members go into a set, so a value repeated across ranges is kept once and input order is
    // lost.
    Set<String> members = new HashSet<>(30000);
    String [] rangeAttributes = new String[] {"member;range=0-*"};
    String firstRangeName = null;
    do {
      try {
        LOG.info("Value of range: {}, number of members retrieved: {}", rangeAttributes[0], members.size());
        // Reset on every pass so an exception or missing range ends the loop instead of repeating
        // it.
        moreRetrievalsNeeded = false;
        LDAPSearchResults searchResults = connection.search(entry.getDN(), LDAPConnection.SCOPE_BASE, "(objectClass=*)", 
                    rangeAttributes, false);
        LDAPEntry rangeEntry = searchResults.next();
        LDAPAttributeSet rangeAttributeSet = rangeEntry.getAttributeSet();
        if (rangeAttributeSet != null) {
          // Collect the values of each member range attribute and request the next range if one remains
          for (LDAPAttribute attr : (Iterable<LDAPAttribute>) rangeAttributeSet) {
            String name = attr.getName();
            if (name.startsWith("member")) {
              String[] newMembers = attr.getStringValueArray();
              members.addAll(Arrays.asList(newMembers));
              // A name ending in '*' marks the last chunk.
              if (name.endsWith("*")) {
                moreRetrievalsNeeded = false;
              } else {
                moreRetrievalsNeeded = true;
                if (firstRangeName == null) {
                  // This is only used to remove the first range attribute from original entry
                  firstRangeName = name;
                }
                // Takes the text after the first hyphen as the next start: "member;range=0-1499"
                // gives "member;range=1499-*". The boundary value is requested again, and the set
                // drops the duplicate.
                int hyphen = name.indexOf("-");
                String rangeHigh = name.substring(hyphen + 1);
                rangeAttributes[0] = "member;range=" + rangeHigh + "-*";
              }
            }
          }
        }
      } catch (Exception ex) {
        LOG.error("Exception occured:", ex);
        throw new IllegalStateException("Range retrieval failed for " + entry.getDN(), ex);
      }
    } while(moreRetrievalsNeeded);
    // Replace the range entry in original LDAPEntry with all members as regular attribute, 
    // and return new LDAPEntry.
    LDAPAttributeSet entriesAttributeSet = entry.getAttributeSet();
    // Removes the first partial range attribute and any plain member attribute before adding the
    // merged list.
    entriesAttributeSet.remove(firstRangeName);
    entriesAttributeSet.remove(memberAttribute);
    String [] membersArray = new String[members.size()];
    entriesAttributeSet.add(new LDAPAttribute("member", members.toArray(membersArray)));
    return new LDAPEntry(entry.getDN(), entriesAttributeSet);
  }

  /**
   * Determines whether the entry needs to be pumped for additional member attributes.
   * A range retrieval is needed when the "member" attribute is missing or empty, and the
   * first member range attribute does not end with "*".
   *
   * @param entry LDAPEntry
   * @return boolean - true if a range retrieval is needed, false if not needed or already complete.
   */
  private static boolean needsRangeRetrieval(LDAPEntry entry) {
    LDAPAttributeSet attributes = entry.getAttributeSet();
    if (attributes == null) {
      return false;
    }
    // A non-empty plain member attribute means no range retrieval is needed.
    if (attributes.contains(memberAttribute) && attributes.getAttribute("member").size() != 0) {
      return false;
    }
    // check for range retrieval
    for (LDAPAttribute attr: (Iterable<LDAPAttribute>) attributes) {
      String name = attr.getName();
      // Only the first range attribute found is checked; a name ending in '*' is already complete.
      if (name.startsWith("member;range")) {
        return !name.endsWith("*");
      }
    }
    return false;
  }
}
