/*
 * Two kinds of schema element, each printing as its readable label through toString.
 */
package schema;

public enum SchemaElementType
{
    ATTRIBUTE("Attribute"),
    OBJECTCLASS("Object Class");
    
    private final String s;
    SchemaElementType(String s)
    {
        this.s = s;
    }
    @Override
    public String toString()
    {
        return s;
    }  
}
