/*
 * Wraps one value of an LDAP attribute together with its schema definition, giving the GUI a
 * display string, the raw bytes and rules for ordering and equality. The constructor looks up the
 * schema first by full name, then by base name. From that schema it derives the display text and
 * the multi-valued flag, and it records whether any of the given object classes declares the
 * attribute. getStringValue decodes the raw bytes lazily and caches the result.
 */
package gui;

import com.novell.ldap.LDAPAttribute;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.builder.CompareToBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.Attribute;
import schema.SchemaHelper;

public class AttributeHolder implements Comparable
{
  private final static Logger logger = LoggerFactory.getLogger( AttributeHolder.class );
  /**
   * Kept so that toLdapAttribute can reuse its name when rebuilding.
   */
  private final LDAPAttribute attribute;
  private final String value;
  /**
   * Stored as passed in and returned by getData as the same array, so the caller's later changes
   * to it show through.
   */
  private final byte[] data;
  private final Optional<Attribute> attributeSchema;
  /**
   * Becomes true only when a schema exists and one of the passed object classes declares the
   * attribute.
   */
  private boolean matched;
  private final String name;
  private final boolean textual;
  private final boolean multiValued;
  /**
   * Filled on the first getStringValue call for non-textual holders, then reused.
   */
  private String cachedString;
  
  public AttributeHolder( final LDAPAttribute attribute, 
          final byte[] value,
          final String[] objectClasses )
  {
    this.attribute = Objects.requireNonNull( attribute );
    this.data = value;
    this.name = attribute.getName();
    // Tries the full attribute name first and falls back to its base name, so a suffixed name can
    // still reach a schema entry.
    Attribute as = SchemaHelper.findAttribute( attribute.getName() );
    if( as==null ){
      as = SchemaHelper.findAttribute( attribute.getBaseName() );
    }
    this.attributeSchema = Optional.ofNullable( as );

    if( as==null ) // We do not have a schema so we treat this value as text
    {
      // Without a schema, the bytes are decoded as UTF-8 and the value counts as single-valued.
      this.value = new String( value, Charset.forName( "UTF-8" ) );
      this.textual=true;
      this.multiValued=false;
    }
    else
    {
      this.value = as.isBinary() ?
              new String( value, Charset.forName( "UTF-8" ) ):
              "<Binary value> (" + value.length + " Bytes)" ;
      this.textual = as.isBinary();
      // multiValued is the negation of isSingleValued().
      this.multiValued = !as.isSingleValued();
    }
    // A null objectClasses array leaves matched false. Otherwise the loop stops at the first class
    // that declares the attribute.
    if( objectClasses!=null )
    {
      for( final String objectClass : objectClasses )
      {
        if( as!=null )
        {
          final boolean matched = as.hasObjectClassName( objectClass );
          if( matched )
          {
            this.matched = matched;
            break;
          }
        }
      }
    }
  }
  
  @Override
  public String toString()
  {
    return value;
  }
  
  public boolean isMultiValued()
  {
    return multiValued;
  }

  public String getStringValue()
  {
    if( textual )
      return value;
    else
    {
      if( cachedString==null )
      {
        // Decodes the raw bytes as UTF-8 once, then serves the cached string on later calls.
        cachedString = new String( data, Charset.forName( "UTF-8" ) );
      }
      return cachedString; // never null even for empty strings or whitespace
    }
  }

  public byte[] getData()
  {
    return data;
  }

  public String getName()
  {
    return name;
  }

  public LDAPAttribute toLdapAttribute()
  {
    // Builds a fresh LDAPAttribute that holds only this one value, under the original attribute's
    // name.
    return new LDAPAttribute( attribute.getName(), data );
  }

  public Optional<Attribute> getAttributeSchema()
  {
    return attributeSchema;
  }
  
  /**
   * True only when a schema is present and marks the attribute user-modifiable.
   */
  public boolean isSchemaFlag()
  {
    if( getAttributeSchema().isPresent() )
    {
      return getAttributeSchema().get().isUserModifiable();
    }
    return false;
  }
  
  public boolean isMatched()
  {
    return matched;
  }

  /**
   * Orders holders by name, then by display value, then by raw bytes.
   */
  public int compareAttributes( final AttributeHolder other )
  {
    return new CompareToBuilder()
            .append( this.name, other.name )
            .append( this.value, other.value )
            .append( this.data, other.data )
            .toComparison();
  }

  @Override
  public int hashCode()
  {
    // The hash uses only value and name; equals also compares data, so equal holders still share a
    // hash.
    int hash = 7;
    hash = 29 * hash + Objects.hashCode( this.value );
    hash = 29 * hash + Objects.hashCode( this.name );
    return hash;
  }

  @Override
  public boolean equals( final Object obj )
  {
    if( this == obj )
    {
      return true;
    }
    if( obj == null )
    {
      return false;
    }
    if( getClass() != obj.getClass() )
    {
      return false;
    }
    final AttributeHolder other = (AttributeHolder)obj;
    if( !Objects.equals( this.value, other.value ) )
    {
      return false;
    }
    if( !Objects.equals( this.name, other.name ) )
    {
      return false;
    }
    if( !Arrays.equals( this.data, other.data ) )
    {
      return false;
    }
    return true;
  }

  @Override
  public int compareTo( final Object o )
  {
    // Casts without checking, so comparing with anything other than an AttributeHolder throws
    // ClassCastException.
    return compareAttributes( (AttributeHolder)o );
  }

}
