/*
 * Turns $-delimited index definition strings into IndexInfo objects. The single-value parser
 * validates the string and reads an id, a description and four numeric codes. Every remaining
 * field becomes an attribute name, and the codes are mapped through each enum's fromCode. The
 * attribute-level method runs this parser on each value of an indexDefinition attribute and
 * gathers the results in a TreeSet.
 */
package biz.elnomex.edir.index;

import com.novell.ldap.LDAPAttribute;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IndexDefinitionParser {

    final static Logger log = LoggerFactory.getLogger("main.elnomex.biz.c2.edir.eDirIndexParser");

    /**
     * Parse an index definition
     */
    public static IndexInfo parseIndexDefinition(String indexDefinitionValue) {

        if (indexDefinitionValue == null) {
            throw new NullPointerException("indexDefinitionValue must not be null");
        }

        if (indexDefinitionValue.isEmpty()) {
            throw new IllegalArgumentException("indexDefinitionValue must not be empty");
        }

        // Six delimiters separate the six leading fields from one attribute name; for example,
        // "1$cn$0$0$0$1$cn" has exactly six.
        int delimiterCounts = StringUtils.countMatches(indexDefinitionValue  , "$");
        if (delimiterCounts < 6) {
            throw new IllegalArgumentException("indexDefinitionValue must contain a minimum of six (6) $-delimiters");
        }

        log.debug("indexDefinition value before parsing: {}.", indexDefinitionValue);

        Scanner scanner = new Scanner(indexDefinitionValue);
        scanner.useDelimiter("\\$");

        // nextInt throws InputMismatchException when a numeric field is not an integer.
        final int indexId = scanner.nextInt();
        final String indexDescription = scanner.next();
        final int indexStateCode = scanner.nextInt();
        final int indexMatchCode = scanner.nextInt();
        final int indexTypeCode = scanner.nextInt();
        final int indexValueStateCode = scanner.nextInt();

        List<String> attributesBeingIndexed = new ArrayList<String>();
        // Every field after the sixth is an attribute name, so there is more than one only when
        // the string has over six delimiters.
        while (scanner.hasNext()) {
            attributesBeingIndexed.add(scanner.next());
        }

        scanner.close();

        IndexState state = IndexState.fromCode(indexStateCode);
        IndexMatchType matchType;
        // Exactly six delimiters means one attribute, and its match code is looked up;
        // IndexMatchType.fromCode returns null for a code not in its table. With more delimiters
        // there are several attributes, and the stored match code is ignored.
        if (delimiterCounts == 6) {
            matchType = IndexMatchType.fromCode(indexMatchCode);
        } else {
            // this is a multi-attribute index - match type must be "compound"
            matchType = IndexMatchType.COMPOUND;
        }
        IndexType type = IndexType.fromCode(indexTypeCode);
        IndexValueState valueState = IndexValueState.fromCode(indexValueStateCode);

        return new IndexInfo(indexId, indexDescription, state, matchType, type, valueState, attributesBeingIndexed, indexDefinitionValue);
    }

    /**
     * Takes an LDAPAttribute and returns a TreeSet of IndexInfo objects
     *
     * @param attr the indexDefinition attribute
     * @return A TreeSet<IndexInfo> with values from attribute attr
     */
    public static Set parseIndexDefinitions(LDAPAttribute attr) {

        // A missing attribute, or one with no name, yields an empty set instead of an error.
        if (attr == null || attr.getName() == null) {
            return new TreeSet();
        }

        if (!attr.getName().equals("indexDefinition")) {
            throw new IllegalArgumentException("Attribute name must be indexDefinition");
        }

        Set indexDefinitionSet = new TreeSet();

        String[] indexDefinitionValues = attr.getStringValueArray();
        for (String indexDefinitionValue : indexDefinitionValues) {
            // A malformed value throws out of this loop, so one bad value stops the whole set from
            // being returned.
            IndexInfo idx = parseIndexDefinition(indexDefinitionValue);
            if (idx != null) {
                indexDefinitionSet.add(idx);
            }
        }

        return indexDefinitionSet;
    }
}
