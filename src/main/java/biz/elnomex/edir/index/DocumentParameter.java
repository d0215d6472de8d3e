/*
 * Splits a parameter string of the form name#flag#value into its parts, then reads the JSON text
 * that an XPath lookup finds in the given XML document into a flat map of field names to strings.
 * The constructor validates the string, sets the namespace flag from the middle part, and then
 * parses the JSON. Invalid JSON is kept whole under one placeholder key rather than failing
 * construction. Identity is the source string alone, so two instances with the same source are
 * equal whatever their documents hold.
 */
package biz.elnomex.edir.index;

import com.unboundid.util.json.JSONException;
import com.unboundid.util.json.JSONObject;
import com.unboundid.util.json.JSONObjectReader;
import com.unboundid.util.json.JSONString;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.xpath.XPathExpressionException;

import ldap.tools.LdapUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

public class DocumentParameter
{
    private static final Logger logger = LoggerFactory.getLogger( DocumentParameter.class );
    /**
     * The reluctant first two groups stop at the first two '#' signs, so only the last part may
     * contain '#', and each part needs at least one character; e.g. "cn#1#a#b" gives name cn, flag
     * 1, value a#b.
     */
    private static final Pattern pattern = Pattern.compile( "(.+?)#(.+?)#(.+)", Pattern.DOTALL );
    private final boolean nameSpaceEnabled;
    private final String nameSpace;
    private final String name;
    private final String value;
    private final String source;
    private final Document document;
    /**
     * Filled by parseJson during construction; HashMap keeps no order, so toString lists the
     * fields in no fixed order.
     */
    private final Map values = new HashMap();

    /**
     * Set before parsing starts, so the JSON error handler can still store the text it failed on.
     */
    private String rawJson = "";

    public DocumentParameter( String source, Document document )
    {
        this.source = Objects.requireNonNull( source );
        final Matcher matcher = pattern.matcher( source );
        if ( ! matcher.matches() )
        {
            throw new IllegalArgumentException( source + " doesn't match regex expression: " + pattern.pattern() );
        }

        name = matcher.group( 1 );
        nameSpace = matcher.group( 2 );
        value = matcher.group( 3 );

        // Only the exact strings 0 and 1 are accepted; anything else, such as "true", rejects the
        // whole source.
        switch ( nameSpace )
        {
            case "0":
                nameSpaceEnabled = false;
                break;
            case "1":
                nameSpaceEnabled = true;
                break;
            default:
                throw new IllegalArgumentException( "nameSpace is not 0 or 1:" + source );

        }
        this.document = document;

        try
        {
            parseJson( document );
        }
        catch ( JSONException com )
        {
            logger.error( "Invalid JSON", com );
            // it's an invalid json
            try
            {
                // The raw text goes under this fixed key, so callers see one entry instead of the
                // parsed fields.
                values.put( "Unparsable param value", rawJson );
            }
            catch ( Exception ex )
            {
                logger.error( "Exception occured:", ex );
            }
        }
        catch ( Exception ex )
        {
            // Failures other than bad JSON, such as in the XPath lookup or the encoding, abort
            // construction wrapped in IllegalStateException.
            throw new IllegalStateException( "Could not parse and get JSON fields from: " + source, ex );
        }
    }


    private void parseJson( final Document document )
            throws JSONException, IOException, XPathExpressionException
    {

        final String json = LdapUtil.PARAM_XPATH.evaluate( document );
        rawJson = json;
        // The reader is given UTF-8 bytes, and try-with-resources closes it even when parsing
        // throws.
        final ByteArrayInputStream bais = new ByteArrayInputStream( json.getBytes( "UTF-8" ) );
        try ( JSONObjectReader reader = new JSONObjectReader( bais ) )
        {
            final JSONObject readObject = reader.readObject();
            // An empty param (<param/>) holds no object: the reader gives null, and there are no fields.
            if ( readObject == null )
            {
                return;
            }
            final Map fields = readObject.getFields();
            fields.forEach( ( k, v ) ->
            {
                // A string field is stored unescaped (JSON "C:\\x \"y\"" becomes C:\x "y"); numbers,
                // booleans, null, objects and arrays are stored as their JSON text.
                values.put( k, v instanceof JSONString ? ( ( JSONString ) v ).stringValue() : v.toString() );
            } );
        }
    }


    public boolean isNameSpaceEnabled()
    {
        return nameSpaceEnabled;
    }


    public String getName()
    {
        return name;
    }


    public Map getValues()
    {
        return values;
    }


    /**
     * Hashes only the source string, matching equals, so neither the document nor the parsed
     * values play any part.
     */
    @Override public int hashCode()
    {
        int hash = 3;
        hash = 97 * hash + Objects.hashCode( source );
        return hash;
    }


    @Override public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( obj == null )
        {
            return false;
        }
        if ( getClass() != obj.getClass() )
        {
            return false;
        }
        final DocumentParameter other = ( DocumentParameter ) obj;
        if ( ! Objects.equals( this.source, other.source ) )
        {
            return false;
        }
        return true;
    }


    /**
     * Builds a tab-separated line of the name, the namespace flag, then each key and value, with
     * every item including the last followed by a tab.
     */
    @Override public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append( getName() );
        sb.append( "\t" );
        sb.append( isNameSpaceEnabled() );
        sb.append( "\t" );

        values.forEach( ( k, v ) ->
        {
            sb.append( k );
            sb.append( "\t" );
            sb.append( v );
            sb.append( "\t" );
        } );

        return sb.toString();
    }
}
