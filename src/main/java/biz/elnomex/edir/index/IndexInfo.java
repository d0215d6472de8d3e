/*
 * Holds one directory index definition in final fields: numeric id, name, state, match rule, type,
 * value state, one or more attribute names and a free-text description. The constructor rejects
 * inconsistent combinations. toString gives a readable summary for display, and toKey gives a
 * '$'-separated form built from the enums' numeric codes. Ordering, equality and hashing all use
 * the same seven fields and ignore the description.
 */
package biz.elnomex.edir.index;

import java.util.List;

import org.apache.commons.lang3.builder.CompareToBuilder;

public final class IndexInfo implements Comparable
{
    @Override
    public int compareTo( Object o )
    {
        // Casts without checking, so comparing against an object of another type throws
        // ClassCastException.
        return compareIndexes( ( IndexInfo ) o );
    }


    public int compareIndexes( IndexInfo other )
    {
        // Fields are compared in this order and the first difference decides; enum fields compare
        // by declaration order, so for state ONLINE sorts before SUSPENDED.
        return new CompareToBuilder().
                append( this.indexId, other.indexId ).
                append( this.indexName, other.indexName ).
                append( this.indexState, other.indexState ).
                append( this.indexRule, other.indexRule ).
                append( this.indexType, other.indexType ).
                append( this.indexValueState, other.indexValueState ).
                append( this.attributeNames, other.attributeNames ).
                toComparison();
    }

    private final int indexId;

    private final String indexName;
    private final IndexState indexState;
    private final IndexMatchType indexRule;
    private final IndexType indexType;
    private final IndexValueState indexValueState;

    private final List attributeNames;

    /**
     * Not validated and not part of equality, hashing or ordering.
     */
    private final String description;

    public IndexInfo( int indexId, String indexName, IndexState indexState, IndexMatchType indexRule, IndexType indexType,
                      IndexValueState indexValueState,
                      java.util.List attributeNames, String description )
    {
        //sanity checks
        if ( indexName == null )
        {
            throw new NullPointerException( "indexName must not be null" );
        }
        if ( indexName.isEmpty() )
        {
            throw new IllegalArgumentException( "indexName must not be empty" );
        }
        if ( indexState == null )
        {
            throw new NullPointerException( "indexState must not be null" );
        }
        if ( indexRule == null )
        {
            throw new NullPointerException( "indexRule must not be null" );
        }
        if ( indexType == null )
        {
            throw new NullPointerException( "indexType must not be null" );
        }
        if ( indexValueState == null )
        {
            throw new NullPointerException( "indexValueState must not be null" );
        }

        // At least one attribute is required, which lets getJoinedAttributeName read element 0
        // without a size check.
        if ( attributeNames == null || attributeNames.size() == 0 )
        {
            throw new IllegalArgumentException( "attributeNameNds must not be null/empty" );
        }

        // '$' is the separator in toKey and in joined attribute names, so a name containing it
        // would shift the key's fields.
        if ( indexName.contains( "$" ) )
        {
            throw new IllegalArgumentException( "indexName must not contain $ character" );
        }

        // Several attributes need the COMPOUND rule; a single attribute may still carry any rule,
        // COMPOUND included.
        if ( attributeNames.size() > 1 && indexRule != IndexMatchType.COMPOUND )
        {
            throw new IllegalStateException( "indexRule must be set to COMPOUND "
                    + "if more than 1 attribute name is" + " passed to the attributeNameNds parameter: "
                    + attributeNames.size() );
        }

        this.indexId = indexId;

        this.indexName = indexName;
        this.indexState = indexState;
        this.indexRule = indexRule;
        this.indexType = indexType;
        this.indexValueState = indexValueState;

        // The caller's list is stored itself, so changes made to it later show through here.
        this.attributeNames = attributeNames;

        this.description = description;
    }


    @Override
    public String toString()
    {
        // Shows the enums' toString text rather than their codes, with attribute names joined by
        // '$'.
        return indexName
                + ", " + indexState + ", " + indexType + ", " + indexRule
                + ", " + String.join( "$", attributeNames );
    }


    /**
     *
     * @return the '$'-separated key of this index
     */
    public String toKey()
    {
        // Example: id 5, name cnIdx, state ONLINE (code 0), rule code r, type USER_DEFINED (code
        // 0), value state ADDED_FROM_SERVER (code 1) and attributes [a, b] give
        // 5$cnIdx$0$r$0$1$a$b, so a compound key has one trailing field per attribute.
        return indexId + "$" + indexName + "$" + indexState.getCode() + "$" + indexRule.getCode()
                + "$" + indexType.getCode() + "$" + indexValueState.getCode() + "$" + getJoinedAttributeName();
    }


    public int getIndexId()
    {
        return indexId;
    }


    public String getJoinedAttributeName()
    {
        // One attribute is returned as it is; several are joined, e.g. [givenName, surname]
        // becomes givenName$surname.
        if ( attributeNames.size() > 1 )
        {
            return String.join( "$", attributeNames );
        }
        return ( String ) attributeNames.get( 0 );
    }


    public java.util.List getAttributeNames()
    {
        return attributeNames;
    }


    public String getIndexName()
    {
        return indexName;
    }


    /**
     * Same value as getJoinedAttributeName; the index table's attribute column shows this.
     */
    public String getAttributeName()
    {
        return getJoinedAttributeName();
    }


    public IndexMatchType getRule()
    {
        return indexRule;
    }


    public IndexState getState()
    {
        return indexState;
    }


    public IndexType getType()
    {
        return indexType;
    }


    @Override
    public int hashCode()
    {
        // The null guards never fire after construction, since the constructor rejects null for
        // every one of these fields.
        int hash = 7;
        hash = 53 * hash + this.indexId;
        hash = 53 * hash + ( this.indexName != null ? this.indexName.hashCode() : 0 );
        hash = 53 * hash + ( this.indexState != null ? this.indexState.hashCode() : 0 );
        hash = 53 * hash + ( this.indexRule != null ? this.indexRule.hashCode() : 0 );
        hash = 53 * hash + ( this.indexType != null ? this.indexType.hashCode() : 0 );
        hash = 53 * hash + ( this.indexValueState != null ? this.indexValueState.hashCode() : 0 );
        hash = 53 * hash + ( this.attributeNames != null ? this.attributeNames.hashCode() : 0 );
        return hash;
    }


    @Override
    public boolean equals( Object obj )
    {
        if ( obj == null )
        {
            return false;
        }
        if ( getClass() != obj.getClass() )
        {
            return false;
        }
        final IndexInfo other = ( IndexInfo ) obj;
        if ( this.indexId != other.indexId )
        {
            return false;
        }
        if ( ( this.indexName == null ) ? ( other.indexName != null ) : ! this.indexName.equals( other.indexName ) )
        {
            return false;
        }
        // Enum fields can be compared by identity because each constant exists exactly once.
        if ( this.indexState != other.indexState )
        {
            return false;
        }
        if ( this.indexRule != other.indexRule )
        {
            return false;
        }
        if ( this.indexType != other.indexType )
        {
            return false;
        }
        if ( this.indexValueState != other.indexValueState )
        {
            return false;
        }
        if ( ( this.attributeNames == null ) ?
                ( other.attributeNames != null ) : ! this.attributeNames.equals( other.attributeNames ) )
        {
            return false;
        }
        return true;
    }
}
