/*
 * Parses distinguished names held as text into a list of RDNs and renders them back in any
 * delimiter layout. A layout is a char array indexed by the DI_ constants: two flag characters,
 * then the relative, RDN, multi-value, type/value, wildcard and escape characters. Each list entry
 * heads a DNComponent chain, so a multi-valued RDN is several linked components. The list runs
 * root first and leaf last, and index 0 is the tree name when the tree flag is set. On top of this
 * model the class builds relative DNs, ancestor and scope tests, and a slash-separated URL-encoded
 * form that it can also parse back.
 */
package com.novell.nds.dirxml.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

public class XdsDN
{
    private static LocalizedMessageSource messageSource = new LocalizedMessageSource("");

	/**
	 * Codes accepted by getDelims(int) and getFormString(int); CUSTOM_FORM has no delimiter
	 * string, so getDelims returns null for it.
	 */
	public static final int SLASH_FORM   = 0;
	public static final int QSLASH_FORM  = 1;
	public static final int DOT_FORM     = 2;
	public static final int QDOT_FORM    = 3;
	public static final int LDAP_FORM    = 4;
	public static final int CUSTOM_FORM  = 5;

	public static final String SLASH_DELIMS  = "";
	public static final String QSLASH_DELIMS = "";
	public static final String DOT_DELIMS    = "";
	public static final String QDOT_DELIMS   = "";
	public static final String LDAP_DELIMS   = "";

	/**
	 * Indexes into the delimiter array; DI_CFG_TYPED and DI_CFG_ESC_STRINGS hold DELIM_CFG_TRUE or
	 * DELIM_CFG_FALSE rather than delimiter characters.
	 */
	public static final int DI_CFG_TYPED       = 0; // Are types included on this path
	public static final int DI_CFG_ESC_STRINGS = 1; // Are quoted strings used
	public static final int DI_REL             = 2; // Up directory reference for relative
	public static final int DI_RDN             = 3; // Delimiter between RDNs
	public static final int DI_DV              = 4; // Delimiter between values of a multi-valued RDN
	public static final int DI_VALUE           = 5; // Separator between type and value
	public static final int DI_WILD            = 6; // Wildcard
	public static final int DI_ESC             = 7; // Escape character

	/**
	 * validateDelims rejects arrays shorter than this, while quote scans to the array's real
	 * length, so any entry past DI_ESC is also escaped.
	 */
	public static final int DI_SIZE            = 8; // The size of the array
	public static final int DI_EXTRA_QUOTED    = 8; // Put non-typed, non-escaped values in quotes

    public static final char DELIM_CFG_TRUE    = '1';
    public static final char DELIM_CFG_FALSE   = '0';

	public static final String illegalChars = "";

	/**
	 * checkScope modes: SUBTREE accepts the base or any descendant, SUBORDINATES only entries
	 * exactly one level below the base, and ENTRY only the base itself.
	 */
	public static final int SCOPE_SUBTREE       = 0;
	public static final int SCOPE_SUBORDINATES  = 1;
	public static final int SCOPE_ENTRY         = 2;

	public static final int ERR_NONE         = 0;
	public static final int ERR_INVALID_CHAR = 1;

	private static final String NAME_SLASH     = "";
	private static final String NAME_QSLASH    = "";
	private static final String NAME_DOT       = "";
	private static final String NAME_QDOT      = "";
	private static final String NAME_LDAP      = "";
	private static final String NAME_CUSTOM    = "";
	private static final String NAME_UNKNOWN   = "";

	/**
	 * One value of an RDN; the head of a chain is stored in the components list and further values
	 * of a multi-valued RDN follow through next.
	 */
	public static class DNComponent
	{
		public String type;        // Is never null
		public String value;       // is never null
		public DNComponent next;

		public DNComponent(String t, String v)
		{
			type = t;
			value = v;
			next = null;
		}

		/**
		 * Deep-copies the whole chain by recursing on next; the type and value strings are shared,
		 * which is harmless because strings are immutable.
		 */
		public DNComponent(DNComponent copy)
		{
			type = copy.type;
			value = copy.value;
			next = null;
			if( copy.next != null )
			{
				next = new DNComponent(copy.next);
			}
		}

		/**
		 * @return Returns the type.
		 */
		public String getType()
		{
			return type;
		}

		/**
		 * @return Returns the value.
		 */
		public String getValue()
		{
			return value;
		}

		/**
		 * @return Returns the next.
		 */
		public DNComponent getNext()
		{
			return next;
		}
	}


	/**
	 * Holds DNComponent chain heads; parseDN and the constructors replace it, and it is emptied
	 * when parsing fails.
	 */
	private ArrayList components = null;       // First element is tree name if there is one
	private boolean bHasTreeName = false;
	private int parseErr = ERR_NONE;

	/**
	 * After a parse error the list is cleared, so getComponentCount returns 0 and callers must
	 * check getParseErr to tell failure from an empty DN.
	 */
	public XdsDN( String srcDN, char[] delims )
	{
		parseErr = parseDN(srcDN, delims);

		if ( parseErr != ERR_NONE ) components.clear();
	}

	/**
	 * Deep-copies every component chain of the original, so later edits to either DN leave the
	 * other unchanged; parseErr stays ERR_NONE here.
	 */
	public XdsDN( XdsDN original )
	{
		int     count = original.getComponentCount();

		components = new ArrayList(count);
		bHasTreeName = original.hasTreeName();
		for(int i = 0; i < count; i++)
		{
			DNComponent component = original.getComponent(i);
			components.add(new DNComponent(component));
		}
	}

	/**
	 * Used only by parseNDSURLForm, which fills the list directly.
	 */
	private
	XdsDN()
	{
		components = new ArrayList();
	}

	/**
	 * Returns null for CUSTOM_FORM and for any unknown code, so callers must handle null.
	 */
	static
	public String getDelims(int dnForm)
	{
		switch(dnForm)
		{
			case SLASH_FORM:
				return SLASH_DELIMS;
			case QSLASH_FORM:
				return QSLASH_DELIMS;
			case DOT_FORM:
				return DOT_DELIMS;
			case QDOT_FORM:
				return QDOT_DELIMS;
			case LDAP_FORM:
				return LDAP_DELIMS;
		}
		return null;
	}

	/**
	 * Calls equals on dnForm, so a null name throws NullPointerException; an unmatched name
	 * returns null.
	 */
	static
	public String getDelims(String dnForm)
	{
		if( dnForm.equals(NAME_SLASH) )
			return SLASH_DELIMS;
		if( dnForm.equals(NAME_QSLASH) )
			return QSLASH_DELIMS;
		if( dnForm.equals("dot") )
			return DOT_DELIMS;
		if( dnForm.equals(NAME_QDOT) )
			return QDOT_DELIMS;
		if( dnForm.equals(NAME_LDAP) )
			return LDAP_DELIMS;

		return null;
	}

	/**
	 * Looks up a localized display name; any code outside the table gets the unknown-form message.
	 */
	static
	public String getFormString(int dnForm)
	{
		switch(dnForm)
		{
			case SLASH_FORM:
                return messageSource.getMessage(NAME_SLASH, null);
			case QSLASH_FORM:
                return messageSource.getMessage(NAME_QSLASH, null);
			case DOT_FORM:
                return messageSource.getMessage(NAME_DOT, null);
			case QDOT_FORM:
                return messageSource.getMessage(NAME_QDOT, null);
			case LDAP_FORM:
                return messageSource.getMessage(NAME_LDAP, null);
			case CUSTOM_FORM:
                return messageSource.getMessage(NAME_CUSTOM, null);
		}
        return messageSource.getMessage(NAME_UNKNOWN, null);
	}

	static
	public String getFormString(char[] delims)
	{
		// A layout that matches none of the predefined strings is shown as the custom-form label
		// followed by its raw delimiter characters in parentheses.
		String delimString = new String(delims);

        if( delimString.equals(SLASH_DELIMS) )
            return messageSource.getMessage(NAME_SLASH, null);
        if( delimString.equals(QSLASH_DELIMS) )
            return messageSource.getMessage(NAME_QSLASH, null);
        if( delimString.equals(DOT_DELIMS) )
            return messageSource.getMessage(NAME_DOT, null);
        if( delimString.equals(QDOT_DELIMS) )
            return messageSource.getMessage(NAME_QDOT, null);
        if( delimString.equals(LDAP_DELIMS) )
            return messageSource.getMessage(NAME_LDAP, null);

        return messageSource.getMessage(NAME_CUSTOM, null) + '(' + delimString + ')';
	}

	public int getParseErr()
	{
		return parseErr;
	}

	public int getComponentCount()
	{
		return components.size();
	}

	public boolean hasTreeName()
	{
		return bHasTreeName;
	}

	public void setHasTreeName(boolean hasTreeName) {
		bHasTreeName = hasTreeName;
	}

	/**
	 * Drops element 0 only while the tree flag is set, so a DN without a tree keeps its root RDN.
	 */
	public void removeTreeName()
	{
		if( bHasTreeName && components.size() > 0 )
		{
			components.remove(0);
			bHasTreeName = false;
		}
	}

	/**
	 * Does nothing when src has no tree name; otherwise any existing tree name here is replaced by
	 * a deep copy of src's first chain.
	 */
	public void copyTreeName( XdsDN src )
	{
		if( src.hasTreeName() && src.getComponentCount() > 0 )
		{
			removeTreeName();

			DNComponent srcTreeComponent = src.getComponent(0);
			DNComponent destTreeComponent = new DNComponent(srcTreeComponent);
			if( destTreeComponent.type.length() == 0 )
			{
				destTreeComponent.type ="";
			}
			components.add(0, destTreeComponent);
			bHasTreeName = true;
		}
	}

	/**
	 * Any current tree name is removed first, so at most one tree component sits at index 0.
	 */
	public void setTreeName( String name )
	{
		removeTreeName();

		DNComponent destTreeComponent = new DNComponent("", name);
		components.add(0, destTreeComponent);
		bHasTreeName = true;
	}

	/**
	 * Returns null when there is no tree name, never the first RDN.
	 */
	public String getTreeName()
	{
		if( bHasTreeName )
		{
			return getComponent(0).value;
		}
		return null;
	}

	/**
	 * Get the name of this object (last component of the DN)
	 */
	public String getName(char[] delims)
	{
		// Joins every value of the last chain with the multi-value delimiter, quoting each and
		// omitting types; an empty DN yields an empty string.
		String name = "";

		if( components.size() != 0 )
		{
			DNComponent component = (DNComponent)components.get(components.size()-1);
			while( component != null )
			{
				name += quote(component.value, delims);
				if( (component = component.next) != null )
					name += delims[DI_DV];
			}
		}
		return name;
	}

	/**
	 * Get an RDN of this object
	 */
	public String getRDN(char[] delims, int count)
	{
		// A negative start selects the last count RDNs; for five components and count 2, loIndex
		// becomes 3 and components 3 and 4 are rendered.
		String rDn = getDNFragment(delims, -count, count, false);

		//In the case of relative dns there is need to remove quote from the rDn
		if (rDn!= null && rDn.length()>1 && rDn.charAt(0)=='\'' && rDn.charAt(1)=='.') {
			return rDn.substring(1);
		}

		return rDn;
	}

	/**
	 * Returns the parent DN in slot 0 and the leaf RDN in slot 1; a DN with one component has an
	 * empty parent, and an empty DN gives two empty strings.
	 */
	public String[] split(char[] delims)
	{
		String[] pieces = new String[2];

		if( components.size() > 1 )
		{
			pieces[0] = getDNFragment(
				delims,
				0,
				components.size() - 1,
				true);
		}
		else
			pieces[0] = "";
		if( components.size() > 0 )
		{
			pieces[1] = getDNFragment(
				delims,
				-1,
				1,
				true);
		}
		else
			pieces[1] = "";
		return pieces;
	}

	/**
	 * Renders count RDNs starting at loIndex, with the leaf first when the relative and RDN
	 * delimiters are the same character.
	 */
	public String getDNFragment( char[] delims, int loIndex, int count, boolean includeRoot)
	{
		// rootRight means the root sits at the right of the text, as with dot-style names where
		// the up-reference character equals the RDN delimiter.
		boolean rootRight = delims[DI_REL] == delims[DI_RDN];
		boolean typed = delims[DI_CFG_TYPED] == DELIM_CFG_TRUE;

		StringBuffer rdn = new StringBuffer();
		if( loIndex < 0 )
		{
			// A negative loIndex counts from the end and is clamped to 0, so -1 on a three-element
			// list starts at index 2.
			loIndex = components.size() + loIndex;
			if( loIndex < 0 )
				loIndex = 0;
		}
		if( count < 0 )
		{
			// A negative count means size + 1 + count, so -1 covers the whole list; the result is
			// clamped to 0.
			count = components.size() + 1 + count;
			if( count < 0 )
				count = 0;
		}
		// The long cast keeps a huge count from overflowing int before it is clamped to the
		// elements left after loIndex.
		if( (long)loIndex + count > components.size() )
		{
			count = components.size() - loIndex;
		}

		int dir;
		int current;
		// Walks from the highest index down so the leaf is written first in root-right forms.
		if( rootRight )
		{
			dir = -1;
			current = loIndex + count - 1;
		}
		else
		{
			dir = 1;
			current = loIndex;
		}

		// A leading RDN delimiter marks a tree name only in left-root forms when output starts at
		// the root; for a tree T with RDNs a and b and delimiter D the text is DTDaDb.
		if( includeRoot && !rootRight && bHasTreeName && loIndex == 0 )
		{
			rdn.append(delims[DI_RDN]);
		}
		while( count-- > 0 )
		{
			DNComponent component = (DNComponent)components.get(current);
			appendComponent(rdn, component, delims, typed);

			if( count > 0 )
				rdn.append(delims[DI_RDN]);

			current += dir;
		}

		return rdn.toString();
	}

	public String getDN(char[] delims)
	{
		return getDNFragment(delims, 0, components.size(), true);
	}


	/**
	 * Returns the full DN when the layout is root-right or when the tree names differ or only one
	 * side has one.
	 */
	public String getRelativeDN(XdsDN baseDN, char[] delims)
	{
		int i;
		int count;
		int thisCount;

		if( delims[DI_REL] == delims[DI_RDN]
		||  (  hasTreeName()
			&& !baseDN.hasTreeName() )
		||  (  !hasTreeName()
			&&  baseDN.hasTreeName() )
		||  (  hasTreeName()
			&& baseDN.hasTreeName()
			&& !getTreeName().equals(baseDN.getTreeName()) ) )
		{
			return getDNFragment(delims, 0, components.size(), true);
		}

		count = baseDN.getComponentCount();
		thisCount = getComponentCount();
		// i becomes the length of the prefix that both DNs share.
		for( i = 0; i < count && i < thisCount; i++ )
		{
			DNComponent base = baseDN.getComponent(i);
			DNComponent current = getComponent(i);
			if( !matchComponent(current, base) )
				break;
		}

		count -= i;
		thisCount -= i;

		// When either side is used up, i backs off one level so at least one RDN is printed; with
		// base T,a,b and this T,a,b,c the output is b, then the RDN delimiter, then c.
		if( count == 0 || thisCount == 0 )
		{
			thisCount++;
			count++;
			i--;
		}
		StringBuffer sb = new StringBuffer();
		// Each unmatched base level past the first adds two relative characters and an RDN
		// delimiter; for base T,a,b,c and this T,a,b, one such step precedes b.
		for( int j = 0; j < count - 1; j++ )
		{
			sb.append(delims[DI_REL]);
			sb.append(delims[DI_REL]);
			sb.append(delims[DI_RDN]);
		}

		sb.append( getDNFragment(delims, i, thisCount, false) );

		return sb.toString();
	}


	/**
	 * Fills components root first and returns ERR_NONE or ERR_INVALID_CHAR; the input is trimmed,
	 * and a leading RDN delimiter sets the tree flag and is skipped.
	 */
	protected int parseDN( String dn, char[] delims )
	{
		int i = 0;
		boolean rootRight = delims[DI_REL] == delims[DI_RDN];

		components = new ArrayList();

		dn = dn.trim();
		if( dn.length() > 0 && dn.charAt( 0 ) == delims[DI_RDN] )
		{
			bHasTreeName = true;
			i++;

			if( delims[DI_RDN] == '.' && !dn.endsWith("") )
				bHasTreeName = false;
		}

		StringBuffer valueBuf = new StringBuffer();
		StringBuffer typeBuf = new StringBuffer();
		DNComponent activeComponent = null;

		for( ; i < dn.length(); i++ )
		{
			char c = dn.charAt( i );

			// The escape character makes the next character a literal part of the value; an escape
			// as the last character is an error.
			if( c == delims[DI_ESC] )
			{
				if( i == dn.length() - 1 )
					return ERR_INVALID_CHAR;
				i++;
				valueBuf.append( dn.charAt( i ) );
			}
			else if( c == delims[DI_RDN] )
			{
				// An RDN delimiter ends the pending value with its type; if a multi-valued chain
				// is open, the value becomes its last link and the chain closes.
				DNComponent component = new DNComponent( typeBuf.toString().trim(), valueBuf.toString().trim() );
				typeBuf.setLength( 0 );
				valueBuf.setLength( 0 );

				if( activeComponent == null )
				{
					// In root-right text each new RDN is inserted at the front, which reverses the
					// text so the list still runs root first.
					if( rootRight )
						components.add( 0, component );
					else
						components.add(  component );
				}
				else
				{
					activeComponent.next = component;
					activeComponent = null;
				}
			}
			else if( c == delims[DI_DV] )
			{
				// A multi-value delimiter starts a chain or extends it, and activeComponent keeps
				// the tail so the next value links after it.
				DNComponent component = new DNComponent( typeBuf.toString().trim(), valueBuf.toString().trim() );
				typeBuf.setLength( 0 );
				valueBuf.setLength( 0 );

				if( activeComponent == null )
				{
					if( rootRight )
						components.add( 0, component );
					else
						components.add(  component );
				}
				else
				{
					activeComponent.next = component;
				}
				activeComponent = component;
			}
			else if( c == delims[DI_VALUE] )
			{
				// A second type/value separator inside one value is an error; the text so far
				// becomes the type and value collection restarts.
				if( typeBuf.length() != 0 )
					return ERR_INVALID_CHAR;
				typeBuf.append(valueBuf.toString().trim());
				valueBuf.setLength( 0 );
			}
			else
			{
				valueBuf.append( c );
			}
		}

		// Flushes the last value; nothing is added when the text after the final delimiter is
		// empty, so a dangling type with no value is dropped.
		if( valueBuf.length() != 0 )
		{
			DNComponent component = new DNComponent( typeBuf.toString().trim(), valueBuf.toString().trim() );

			if( activeComponent == null )
			{
				if( rootRight )
					components.add( 0, component );
				else
					components.add(  component );
			}
			else
			{
				activeComponent.next = component;
				activeComponent = null;
			}
		}

		return ERR_NONE;
	}

	/**
	 * An empty root is an ancestor only if it carries a tree name; otherwise this DN needs more
	 * components than root and must match each of root's components in turn.
	 */
	public boolean hasAncestor(XdsDN root)
	{
		int count = getComponentCount();
		int ancestorCount = root.getComponentCount();

		if( ancestorCount == 0 )
			return root.hasTreeName();
		if( count <= ancestorCount )
			return false;    // Or count == ancestorCount and there is a tree name diff.

		for(int i = 0; i < ancestorCount; i++)
		{
			if( !matchComponent(getComponent(i), root.getComponent(i)) )
				return false;
		}
		return true;
	}

	/*
	 * Returns false for any scope if the base or the data being checked
	 * had an error on parsing.
	 */
	public boolean checkScope(XdsDN base, int scope)
	{
		// When one side lacks a tree name its count is raised by one, as if it had one, so that
		// depths line up, and tree components are then skipped in the comparison.
		if(     getParseErr() != XdsDN.ERR_NONE
		     || base.getParseErr() != XdsDN.ERR_NONE )
			return false;

		boolean compareTreeName = true;
		int count = getComponentCount();
		if( !hasTreeName() )
		{
			count++;
			compareTreeName = false;
		}
		int baseCount = base.getComponentCount();
		if( !base.hasTreeName() )
		{
			baseCount++;
			compareTreeName = false;
		}

		if( count < baseCount )
			return false;
		if( scope == SCOPE_ENTRY && count != baseCount )
			return false;
		if( scope == SCOPE_SUBORDINATES && count - 1 != baseCount )
			return false;

		int index = 0;
		int baseIndex = 0;
		// Example: this is T,a,b with a tree (count 3) and base is a without one (baseCount 2);
		// SUBORDINATES passes because 3-1 equals 2, index skips T, and a is compared with a.
		if( compareTreeName == false )
		{
			baseCount--;
			if( hasTreeName() )
				index++;
			if( base.hasTreeName() )
				baseIndex++;
		}
		while( baseCount > 0 )
		{
			if( !matchComponent(getComponent(index++), base.getComponent(baseIndex++)) )
				return false;
			baseCount--;
		}

		return true;
	}

	/**
	 * Overloads rather than overrides Object.equals, and it is false whenever either DN failed to
	 * parse.
	 */
	public boolean equals(XdsDN dn)
	{
    	return (checkScope( dn, SCOPE_ENTRY ));
	}

    /**
     * Types are compared, ignoring case, only when both are non-empty; values are compared
     * ignoring case, and chains must have the same length and match link by link.
     */
    public boolean matchComponent(DNComponent c1, DNComponent c2)
    {
		if(      c1.type.length() > 0
		     && c2.type.length() > 0
		     && !c1.type.equalsIgnoreCase( c2.type ) )
			return false;
    	if(     !c1.value.equalsIgnoreCase(c2.value) )
			return false;
		if( c1.next != null )
		{
			if( c2.next == null )
				return false;
			return matchComponent(c1.next, c2.next);
		}
		else if( c2.next != null )
			return false;

		return true;
    }

	/**
	 * A negative n counts from the end, so -1 is the leaf; an index still out of range throws
	 * IndexOutOfBoundsException.
	 */
	public DNComponent getComponent(int n)
	{
		if( n < 0 )
			n += components.size();
		return (DNComponent)components.get(n);
	}

	static
		public boolean validateDelims(char[] delims)
	{
		if( delims.length < DI_SIZE )
			return false;

		// The relative character must be non-zero and both flag slots must be '1' or '0'.
		if(    delims[DI_REL] == 0
				|| (    delims[DI_CFG_TYPED] != DELIM_CFG_TRUE
				&&	delims[DI_CFG_TYPED] != DELIM_CFG_FALSE  )
				|| (  delims[DI_CFG_ESC_STRINGS] != DELIM_CFG_TRUE
				&& delims[DI_CFG_ESC_STRINGS] != DELIM_CFG_FALSE ) )
			return false;

		// When the relative and RDN characters are the same, checking starts at DI_RDN so that
		// intended pair is not counted as a duplicate.
		int i = delims[DI_REL] == delims[DI_RDN] ? DI_RDN : DI_REL;

		String dString = new String(delims);
		for( ; i < DI_SIZE; i++ )
		{
			char c = delims[i];
			if( XdsDN.illegalChars.indexOf( c ) != -1 )
				return false;
			// Each delimiter from i on must not appear again later in the array, so all later
			// delimiters are distinct.
			if( dString.indexOf(c, i + 1) != -1 )
				return false;
		}

		return true;
	}


	static
	public String quote(String string, char[] delims)
	{
		// An array too short to hold an escape character leaves the string unescaped.
		if( delims.length <= DI_ESC )
			return string;

		StringBuffer sb = new StringBuffer(string.length() * 2);
		for( int i = 0; i < string.length(); i++ )
		{
			char c = string.charAt(i);
			// The relative character is escaped only as the first character, and the wildcard is
			// never escaped; a value starting with the relative character gets an escape before
			// it, while the same character later in the value does not.
			for( int j = i == 0 ? DI_REL : DI_RDN; j < delims.length; j++ )
			{
				if( j == DI_WILD )
					continue;
				if( c == delims[j] )
				{
					sb.append(delims[DI_ESC]);
					break;
				}
			}

			sb.append(c);
		}

		return sb.toString();
	}

	static
	public void appendComponent(StringBuffer sb, DNComponent component, char[] delims, boolean typed)
	{
		while( component != null )
		{
			// The type and the type/value separator are written only for typed layouts and
			// non-empty types.
			if( typed  && component.type.length() != 0 )
			{
			    sb.append( quote(component.type, delims) );
				sb.append(delims[DI_VALUE]);
			}

			// A bare untyped value of one or two relative characters is written unescaped so that
			// up-references in relative DNs survive.
			if(  (  component.type.length() == 0
		                && (   ( component.value.length() == 1
		                    && component.value.charAt(0) == delims[DI_REL]
		                )
		                || (
		                       component.value.length() == 2
		                    && component.value.charAt(0) == delims[DI_REL]
		                    && component.value.charAt(1) == delims[DI_REL]
		                )
		                    )
		                )
		    )
			{
				sb.append(component.value);
			}
			else
			{
			    sb.append( quote(component.value, delims) );
			}
			component = component.next;
			if( component != null )
				sb.append(delims[DI_DV]);
		}
	}

	public String getNDSStreamURL() {
		return "" + this.getNDSURLForm();
	}

	/**
	 * Types are dropped; the values of one RDN are joined with '+' and encoded together, a '/'
	 * precedes every RDN except the first, and a '/' also precedes the first when a tree name is
	 * present.
	 */
	public String getNDSURLForm()
	{
		StringBuffer dnBuf = new StringBuffer();
		StringBuffer componentBuf = new StringBuffer();

		for (int i = 0; i < components.size(); ++ i) {
			if (i > 0 || bHasTreeName) {
				dnBuf.append('/');
			}

			DNComponent component = (DNComponent)components.get(i);
			componentBuf.setLength(0);

			while (component != null) {
				componentBuf.append(component.value.replaceAll("", ""));
				component = component.next;
				if (component != null) {
					componentBuf.append('+');
				}
			}
			dnBuf.append(encodeURL(componentBuf.toString()));
		}

		return dnBuf.toString();
	}


	static
		public XdsDN parseNDSURLForm(String urlFile)
	{
		XdsDN dn = new XdsDN();
		dn.setHasTreeName(urlFile.startsWith(""));

		// Empty pieces are skipped, so repeated separators add no RDNs; every rebuilt component
		// has an empty type.
		String[] components = urlFile.split("");
		for (int i = 0; i < components.length; ++ i) {
			if (components[i].length() == 0) {
				continue;
			}

			XdsDN.DNComponent component = null;
			String componentString = decodeURL(components[i]);

			StringBuffer buf = new StringBuffer(componentString.length());

			for (int j = 0; j < componentString.length(); ++ j) {
				char c = componentString.charAt(j);

				switch (c) {
					case '\\':
						// A backslash makes the next character literal, and a backslash at the end
						// is kept as itself.
						if (++j < componentString.length()) {
							c = componentString.charAt(j);
						}
						// fall through
					default:
						buf.append(c);
						break;

					// A '+' after decoding ends one value; the first value becomes the list entry
					// and later ones are linked onto its chain.
					case '+':
					{
						XdsDN.DNComponent subcomponent
								= new XdsDN.DNComponent("", buf.toString());
						buf.setLength(0);

						if (component == null) {
							component = subcomponent;
							dn.components.add(component);
						} else {
							component.next = subcomponent;
							component = subcomponent;
						}
					}
					break;
				}

			}

			// Flushes the last value of the piece, so a piece with no '+' becomes a single-value
			// RDN.
			XdsDN.DNComponent subcomponent
					= new XdsDN.DNComponent("", buf.toString());
			buf.setLength(0);

			if (component == null) {
				component = subcomponent;
				dn.components.add(component);
			} else {
				component.next = subcomponent;
				component = subcomponent;
			}
		}

		return dn;
	}

	/**
	 * If the named charset is unsupported, decoding falls back to the deprecated single-argument
	 * call, which uses the platform default encoding.
	 */
	public static String decodeURL(String s) {
		try {
			return URLDecoder.decode(s, "");
		}
		catch (UnsupportedEncodingException uee) {
		}

		// this should never really happen
		return URLDecoder.decode(s);
	}

	/**
	 * If the named charset is unsupported, encoding falls back to the deprecated single-argument
	 * call, which uses the platform default encoding.
	 */
	public static String encodeURL(String s) {
		try {
			return URLEncoder.encode(s, "");
		}
		catch (UnsupportedEncodingException uee) {
		}

		// this should never really happen
		return URLEncoder.encode(s);
	}

	/**
	 * With exactly two arguments, parses the first as the base and the second as the target using
	 * one delimiter array and prints the target relative to the base; any other argument count
	 * prints nothing.
	 */
	public static void main(String[] args) {
		if (args.length == 2) {
			XdsDN base = new XdsDN(args[0], "".toCharArray());
			XdsDN current = new XdsDN(args[1], "".toCharArray());
			System.out.println(current.getRelativeDN(base, "".toCharArray()));
		}
	}
}
