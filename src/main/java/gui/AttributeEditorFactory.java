/*
 * Chooses which ValueEditor implementation shows an LDAP attribute's values, and tells callers
 * which attribute names get a syntax-highlighted text view. A static block fills three lookup
 * tables once, when the class loads. getEditor picks an editor class by exact attribute name, then
 * falls back to the schema syntax OID, and finally to a plain SimpleStringEditor. It builds the
 * chosen class through a public constructor taking (Attribute, AttributeHolder). The holder
 * variant needs a holder whose schema was found, while the Attribute variant passes a null holder;
 * hasEditor and getSyntaxHighlighterForAttribute only read the tables.
 */
package gui;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import fenvivel.valueeditors.ADDateTimeEditor;
import fenvivel.valueeditors.BooleanEditor;
import fenvivel.valueeditors.CertificateEditor;
import fenvivel.valueeditors.DNEditor;
import fenvivel.valueeditors.DateTimeEditor;
import fenvivel.valueeditors.ImageEditor;
import fenvivel.valueeditors.LongEditor;
import fenvivel.valueeditors.MemberQueryUrlEditor;
import fenvivel.valueeditors.ObjectClassEditor;
import fenvivel.valueeditors.SimpleStringEditor;
import fenvivel.valueeditors.ValueEditor;
import fenvivel.valueeditors.eDirPathEditor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.Attribute;

public class AttributeEditorFactory
{
  /**
   * Keyed by syntax OID string, with editor Class objects as values; it is consulted only after
   * both name lookups have missed.
   */
  private final static Map syntaxToEditor = new HashMap();
  /**
   * Keyed by exact, case-sensitive attribute name, and it always wins over the syntax table.
   * Option-suffixed forms such as "userCertificate;binary" match only their own entries.
   */
  private final static Map attributeNameToEditor = new HashMap();
  /**
   * Maps an attribute name to a MIME type string; any name not listed yields null from
   * getSyntaxHighlighterForAttribute.
   */
  private final static Map attributeNameToSyntaxHiglighter = new HashMap();
  private final static Logger logger = LoggerFactory.getLogger( AttributeEditorFactory.class );
  
  static 
  {
    // Attributes that are binary but have a XML textual representation 
    attributeNameToSyntaxHiglighter.put( "XmlData" , "text/xml" );
    // Each of the 22 names listed here is also mapped to SimpleStringEditor further down, so these
    // values are edited as plain text that a highlighter can colour.
    attributeNameToSyntaxHiglighter.put( "DirXML-ApplicationSchema" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "DirXML-ConfigManifest" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "DirXML-ConfigValues" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "DirXML-Data" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "DirXML-DriverFilter" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "DirXML-DriverStorage" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "DirXML-EngineControlValues" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "DirXML-PersistentData" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "DirXML-ReciprocalAttrMap" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "DirXML-ShimConfigInfo" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "DirXML-pkgExtensions" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "DirXML-SPEntitlementsXML" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "DirXML-pkgInitialState" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "nspmComplexityRules" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "nspmExcludeList" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "srvprvProcessXML" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "srvprvRequestXML" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "srvprvUserPrefsPlus" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "sscConfiguration" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "sscRuntime" , "text/xml" );
    attributeNameToSyntaxHiglighter.put( "sscRuntimeTest" , "text/xml" );

    // Syntax OID to Editor Class map
    syntaxToEditor.put( "1.3.6.1.4.1.1466.115.121.1.7" , BooleanEditor.class ); // (1.3.6.1.4.1.1466.115.121.1.7 'Boolean'
    // Two different INTEGER syntax OIDs share LongEditor, so attributes from either schema flavour
    // get the same editor.
    syntaxToEditor.put( "1.3.6.1.4.1.1466.115.121.1.27" , LongEditor.class );//      (1.3.6.1.4.1.1466.115.121.1.27 'INTEGER'
    syntaxToEditor.put( "1.2.840.113556.1.4.906" , LongEditor.class ); //   Integer Syntax from Microsoft
    syntaxToEditor.put( "1.3.6.1.4.1.1466.115.121.1.24" , DateTimeEditor.class ); //        (1.3.6.1.4.1.1466.115.121.1.24 'GeneralizedTime'         
    syntaxToEditor.put( "1.3.6.1.4.1.1466.115.121.1.12" , DNEditor.class ); //     (1.3.6.1.4.1.1466.115.121.1.12 'Distinguished Name'
    syntaxToEditor.put( "2.16.840.1.113719.1.1.5.1.15" , eDirPathEditor.class ); //        (2.16.840.1.113719.1.1.5.1.15 'eDirPath

    // Attributename to Editor Class map
    attributeNameToEditor.put( "accountExpires" , ADDateTimeEditor.class );
    attributeNameToEditor.put( "badPasswordTime" , ADDateTimeEditor.class );
    attributeNameToEditor.put( "creationTime" , ADDateTimeEditor.class );
    attributeNameToEditor.put( "lastLogoff" , ADDateTimeEditor.class );
    attributeNameToEditor.put( "lastLogon" , ADDateTimeEditor.class );
    attributeNameToEditor.put( "lastLogonTimestamp" , ADDateTimeEditor.class );
    attributeNameToEditor.put( "lastSetTime" , ADDateTimeEditor.class );
    attributeNameToEditor.put( "lockoutTime" , ADDateTimeEditor.class );
    attributeNameToEditor.put( "pwdLastSet" , ADDateTimeEditor.class );
    // eDirPathEditor is reached here by name, for an attribute whose syntax is not necessarily the
    // eDirPath OID registered above.
    attributeNameToEditor.put( "DirXML-AssociationsLite" , eDirPathEditor.class );
    attributeNameToEditor.put( "objectClass" , ObjectClassEditor.class );        
    attributeNameToEditor.put( "jpegPhoto" , ImageEditor.class );
    attributeNameToEditor.put( "photo" , ImageEditor.class );
    attributeNameToEditor.put( "ldapPhoto" , ImageEditor.class );
    attributeNameToEditor.put( "thumbnailPhoto" , ImageEditor.class );

    
    // Naming these binary-with-XML attributes explicitly stops the syntax fallback from choosing
    // some other editor for them.
    attributeNameToEditor.put( "XmlData" , SimpleStringEditor.class );
    attributeNameToEditor.put( "DirXML-ApplicationSchema" , SimpleStringEditor.class );
    attributeNameToEditor.put( "DirXML-ConfigManifest" , SimpleStringEditor.class );
    attributeNameToEditor.put( "DirXML-ConfigValues" , SimpleStringEditor.class );
    attributeNameToEditor.put( "DirXML-Data" , SimpleStringEditor.class );
    attributeNameToEditor.put( "DirXML-DriverFilter" , SimpleStringEditor.class );
    attributeNameToEditor.put( "DirXML-DriverStorage" , SimpleStringEditor.class );
    attributeNameToEditor.put( "DirXML-EngineControlValues" , SimpleStringEditor.class );
    attributeNameToEditor.put( "DirXML-PersistentData" , SimpleStringEditor.class );
    attributeNameToEditor.put( "DirXML-ReciprocalAttrMap" , SimpleStringEditor.class );
    attributeNameToEditor.put( "DirXML-ShimConfigInfo" , SimpleStringEditor.class );
    attributeNameToEditor.put( "DirXML-pkgExtensions" , SimpleStringEditor.class );
    attributeNameToEditor.put( "DirXML-SPEntitlementsXML" , SimpleStringEditor.class );
    attributeNameToEditor.put( "DirXML-pkgInitialState" , SimpleStringEditor.class );
    attributeNameToEditor.put( "UTF8LoginScript" , SimpleStringEditor.class );
    attributeNameToEditor.put( "loginScript" , SimpleStringEditor.class );
    attributeNameToEditor.put( "nspmComplexityRules" , SimpleStringEditor.class );
    attributeNameToEditor.put( "nspmExcludeList" , SimpleStringEditor.class );
    attributeNameToEditor.put( "srvprvProcessXML" , SimpleStringEditor.class );
    attributeNameToEditor.put( "srvprvRequestXML" , SimpleStringEditor.class );
    attributeNameToEditor.put( "srvprvUserPrefsPlus" , SimpleStringEditor.class );
    attributeNameToEditor.put( "sscConfiguration" , SimpleStringEditor.class );
    attributeNameToEditor.put( "sscRuntime" , SimpleStringEditor.class );
    attributeNameToEditor.put( "sscRuntimeTest" , SimpleStringEditor.class );

    attributeNameToEditor.put( "userCertificate" , CertificateEditor.class );
    // Lookup is by exact string, so the option-suffixed spellings need entries of their own next
    // to the plain names.
    attributeNameToEditor.put( "userCertificate;binary" , CertificateEditor.class );
    attributeNameToEditor.put( "cACertificate;binary" , CertificateEditor.class );
    attributeNameToEditor.put( "ndsCrossCertificatePair" , CertificateEditor.class );
    attributeNameToEditor.put( "nDSPKIPublicKeyCertificate" , CertificateEditor.class );
    attributeNameToEditor.put( "nDSPKIPublicKeyCertificateEC" , CertificateEditor.class );

    attributeNameToEditor.put( "memberQueryURL" , MemberQueryUrlEditor.class );
  }
  
  /**
   * Resolves the editor in this order: holder name, schema attribute name, syntax OID, then
   * SimpleStringEditor. The holder is handed to whichever editor gets built.
   */
  public static ValueEditor getEditor( final AttributeHolder holder )
  {
    Objects.requireNonNull( holder );
    // A holder without a schema is rejected with a NullPointerException naming the attribute, so
    // only holders whose schema lookup succeeded may be passed.
    final Attribute attribute = holder.getAttributeSchema().orElseThrow( () -> new NullPointerException( holder.getName() + ": Missing 'Attribute' trying to retrieve ValueEditor" ) );
    // Reads the same schema attribute again; the previous line has already ensured the Optional is
    // present.
    final String syntax = holder.getAttributeSchema().get().getSyntaxName();
    logger.debug( "Syntax is {}.", syntax );
    // Name lookup tries the holder's name first, then the schema attribute's name, so an
    // option-suffixed holder resolved through its base name still finds its own entry.
    Class editorClass = (Class) attributeNameToEditor.get( holder.getName() );
    if( editorClass==null )
    {
      editorClass = (Class) attributeNameToEditor.get( attribute.getName() );
    }
    if( editorClass==null )
    {
      logger.debug( "ValueEditor for attribute {} does not exist. Trying to find an editor based on the syntax OID {}" , attribute.getName() , syntax );
      // Syntax fallback: for example, an unlisted attribute with syntax
      // 1.3.6.1.4.1.1466.115.121.1.12 gets a DNEditor.
      editorClass = (Class) syntaxToEditor.get( syntax );
    }
    if( editorClass==null )
    {
      logger.debug( "ValueEditor for syntax OID {} does not exist. Using SimpleStringEditor" , syntax );
      // Built directly rather than by reflection, so this default path can never reach the catch
      // below.
      return new SimpleStringEditor( attribute , holder );
    }
    try
    {
      // getConstructor finds only public constructors, so every registered class needs a public
      // (Attribute, AttributeHolder) constructor. If it lacks one, NoSuchMethodException lands in
      // the catch.
      return (ValueEditor)editorClass.getConstructor( new Class[]{ Attribute.class, AttributeHolder.class } ).newInstance( attribute, holder );
    }
    catch (IllegalAccessException | IllegalArgumentException | InstantiationException | InvocationTargetException | NoSuchMethodException ex)
    {
      logger.error("Could not create a value editor",ex);
      // Reflection failures are logged and then rethrown as an unchecked AssertionError, so
      // callers handle no checked exceptions.
      throw new AssertionError( "Should not occur" );
    }
  }
  
  /**
   * Returns an editor bound to neither an attribute nor a holder.
   */
  public static SimpleStringEditor getSimpleStringEditor()
  {
    return new SimpleStringEditor( null, null );
  }
  
  /**
   * Same resolution as the holder variant minus the holder-name step. Every editor built here,
   * including the default one, receives a null holder.
   */
  public static ValueEditor getEditor( final Attribute attribute )
  {
    Objects.requireNonNull( attribute );
    final String syntax = attribute.getSyntaxName();
    logger.debug( "Syntax is {}.", syntax );
    Class editorClass = (Class) attributeNameToEditor.get( attribute.getName() );
    if( editorClass==null )
    {
      logger.debug( "ValueEditor for attribute {} does not exist. Trying to find an editor based on the syntax OID {}" , attribute.getName() , syntax );
      editorClass = (Class) syntaxToEditor.get( syntax );
    }
    if( editorClass==null )
    {
      logger.debug( "ValueEditor for syntax OID {} does not exist. Using SimpleStringEditor" , syntax );
      return new SimpleStringEditor( attribute , null );
    }
    try
    {
      return (ValueEditor)editorClass.getConstructor( new Class[]{ Attribute.class, AttributeHolder.class } ).newInstance( attribute, null );
    }
    catch (IllegalAccessException | IllegalArgumentException | InstantiationException | InvocationTargetException | NoSuchMethodException ex)
    {
      logger.error("Could not create a value editor",ex);
      throw new AssertionError( "Should not occur" );
    }
  }

  /**
   * Checks only the name table, so an attribute served purely by its syntax OID still answers
   * false.
   */
  public static boolean hasEditor( final String attributeName )
  {
    return attributeNameToEditor.containsKey( attributeName );
  }

  /**
   * Returns "text/xml" for the listed names and null for every other name.
   */
  public static String getSyntaxHighlighterForAttribute( final String attributeName )
  {
    return (String) attributeNameToSyntaxHiglighter.get( attributeName );
  }
}
