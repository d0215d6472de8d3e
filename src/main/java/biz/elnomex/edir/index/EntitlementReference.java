/*
 * Parses a reference string of the form name#flag#xml and lazily turns its XML part into a DOM
 * document. Two XPath lookups then extract an ent-ref value and a param value from that document.
 * Parsers and compiled XPath expressions are held per thread, because these JAXP objects are not
 * meant for concurrent use, while the parsed document and both lookup results are cached on the
 * instance after first use. Only the DirXML_EntitlementRef type enforces that the flag is 0 or 1,
 * and equality and hashing use the source string alone.
 */
package biz.elnomex.edir.index;

import java.io.IOException;
import java.io.StringReader;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EntitlementReference
{
    /**
     * The split matches the parameter strings: name and flag stop at the first two '#' signs and
     * the XML keeps any later ones, e.g. "r#0#<ref/>" gives name r, flag 0, xml <ref/>.
     */
    private static final Pattern pattern = Pattern.compile( "(.+?)#(.+?)#(.+)", Pattern.DOTALL );
    private static final Pattern escapedBackslashPattern = Pattern.compile( "\\\\\\\\" );

    private final boolean nameSpaceEnabled;
    private final String nameSpace;
    private final String name;
    private final String xml;
    private final String source;
    /**
     * One builder per thread; if a feature below is unsupported, the first get() on that thread
     * throws IllegalStateException.
     */
    private static final ThreadLocal documentBuilder = ThreadLocal.withInitial( () ->
    {
        try
        {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities or DTDs
            factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            factory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
            factory.setExpandEntityReferences( false );
            return factory.newDocumentBuilder();
        }
        catch ( Exception ex )
        {
            throw new IllegalStateException( "Could not create DocumentBuilder", ex );
        }
    } );
    private Document document;
    private String cachedParamValue = "";
    private final ReferenceType type;
    /**
     * The factory is shared, but each thread compiles its own XPath instances from it through the
     * ThreadLocals below.
     */
    private static final XPathFactory xPathFactory = XPathFactory.newInstance();
    private static final ThreadLocal entRefExpression = ThreadLocal.withInitial( () ->
    {
        try
        {
            final XPath xpath = xPathFactory.newXPath();
            return xpath.compile( "/assignment/ent-ref" );
        }
        catch ( Exception ex )
        {
            throw new IllegalStateException( "Could not compile XPath expression for ent-ref", ex );
        }
    } );

    private static final ThreadLocal paramExpression = ThreadLocal.withInitial( () ->
    {
        try
        {
            final XPath xpath = xPathFactory.newXPath();
            return xpath.compile( "/ref/param" );
        }
        catch ( Exception ex )
        {
            throw new IllegalStateException( "Could not compile XPath expression for param", ex );
        }
    } );
    /**
     * Null means not looked up yet; XPath string evaluation returns an empty string when nothing
     * matches, so an empty result is cached too.
     */
    private String entRefValue = null;
    private String paramValue = null;

    public EntitlementReference( String source, ReferenceType type )
    {
        this.source = Objects.requireNonNull( source );
        this.type = Objects.requireNonNull( type );
        final Matcher matcher = pattern.matcher( source );
        if ( ! matcher.matches() )
        {
            throw new IllegalArgumentException( source + " doesn't match regex expression: " + pattern.pattern() );
        }

        name = matcher.group( 1 );
        this.nameSpace = matcher.group( 2 );
        xml = matcher.group( 3 );
        // For the other reference types the middle part is accepted as it is and the flag is
        // always false.
        if ( type.equals( ReferenceType.DirXML_EntitlementRef ) )
        {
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
        }
        else
        {
            nameSpaceEnabled = false;
        }
    }


    public String getParamValue() throws IOException, XPathExpressionException, SAXException
    {
        if ( paramValue == null )
        {
            final Document doc = getDocument();
            // This triggers the XML parse on first use; a SAXException leaves both fields null, so
            // a later call retries.
            paramValue = ( ( XPathExpression ) paramExpression.get() ).evaluate( doc );
        }
        return paramValue;
    }


    public Document getDocument() throws IOException, SAXException
    {
        // A failed parse leaves document null, so the next call parses again rather than caching
        // the failure.
        if ( document == null )
        {
            final StringReader sr = new StringReader( xml );
            final InputSource is = new InputSource( sr );
            document =
                    ( ( DocumentBuilder ) documentBuilder.get() ).parse( is );
        }
        return document;
    }


    public String getEntRefValue() throws IOException, XPathExpressionException, SAXException
    {
        if ( entRefValue == null )
        {
            final Document doc = getDocument();
            this.entRefValue = ( ( XPathExpression ) entRefExpression.get() ).evaluate( doc );
        }
        return this.entRefValue;
    }


    public boolean isNameSpaceEnabled()
    {
        return nameSpaceEnabled;
    }


    public String getName()
    {
        return name;
    }


    public String getSource()
    {
        return source;
    }


    public String getXml()
    {
        return xml;
    }


    /**
     * Only source takes part, as in equals, so two instances with the same source but different
     * types count as equal.
     */
    @Override public int hashCode()
    {
        int hash = 7;
        hash = 23 * hash + Objects.hashCode( source );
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
        final EntitlementReference other = ( EntitlementReference ) obj;
        if ( ! Objects.equals( this.source, other.source ) )
        {
            return false;
        }
        return true;
    }


    /**
     * Rebuilds the source string with a different flag, e.g. name r, xml <ref/> and 1 give
     * "r#1#<ref/>"; no range check is applied here.
     */
    public String withNameSpace( int nameSpace )
    {
        return name + "#" + nameSpace + "#" + xml;
    }
}
