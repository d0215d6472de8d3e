package biz.elnomex.edir.index;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPSchema;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Builds IndexInfo instances that can be added to a modify request.
 */
public class IndexRuleBuilder {

    /**
     * The cache is keyed by connection and is static, so every builder on the same connection
     * shares the first schema stored for it; HashMap gives no guard against concurrent builders.
     */
    private static final Map schemaCache = new HashMap();
    private final LDAPConnection connection;

    // Fields that are constant for all indexes we add because they're user defined values added from the server.
    private final int flags = 0;
    private String indexName = null;
    private final IndexState state = IndexState.ONLINE;
    private IndexMatchType indexType = null;
    private final IndexType source = IndexType.USER_DEFINED;
    private final IndexValueState origin = IndexValueState.ADDED_FROM_SERVER;
    private List attributeNames = null;

    /**
     * @param connection must contain an authenticated connection with enough privileges to get the schema of the tree.
     */
    public IndexRuleBuilder(LDAPConnection connection, LDAPSchema schema) {
        if (connection == null) {
            throw new NullPointerException("lc must not be null");
        }
        this.connection = connection;
        // A schema already cached for this connection wins, so a different schema passed later is
        // ignored.
        if (schemaCache.get(connection) == null) {
            if (schema != null) { // use provided schema and cache it.
                schemaCache.put(connection, schema);
            } else {
                // If fetching fails the error is only logged and nothing is cached, so the next
                // builder on this connection tries again.
                try {
                    final LDAPSchema tmpSchema = connection.fetchSchema(connection.getSchemaDN());
                    schemaCache.put(connection, tmpSchema);
                } catch (LDAPException ex) {
                    Logger.getLogger(IndexRuleBuilder.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setIndexType(IndexMatchType indexType) {
        this.indexType = indexType;
    }

    public void setAttributeNames(List attributeNames) {
        this.attributeNames = attributeNames;
    }

    /**
     * Builds an IndexInfo instance from the parameters previously set on it.
     *
     * @return an IndexInfo instance, ready to be encoded.
     */
    public IndexInfo build() {
        // Names must be non-empty and free of '$', since '$' also joins the attribute names of a
        // compound index.
        if (indexName == null || indexName.isEmpty() || indexName.contains("$")) {
            throw new IllegalArgumentException("indexName must not be null, empty or contain the $ character");
        }
        if (indexType == null) {
            throw new IllegalArgumentException("indexRule must not be null");
        }
        // An empty list passes this check; only null is refused.
        if (attributeNames == null) {
            throw new IllegalArgumentException("attributeNameNds must not be null or empty");
        }
        // Flags, state, source and origin are fixed, so every built index is user defined, online
        // and added from the server.
        return new IndexInfo(flags, indexName, state, indexType, source, origin, attributeNames, null);
    }
}
