package com.novell.nds.dirxml.engine.gcv;

import java.util.Iterator;
import java.util.LinkedList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ShimParams extends GCDefinitions
{
	// Definition types allowed in shim parameters, indexed by type; only type 12 is excluded
	private static final boolean[] SHIM_PARAM_ALLOWED_DEF_TYPES = new boolean[]{
	true, 
	true, 
	true, 
	true, 
	true, 
	true, 
	true, 
	true, 
	true, 
	true,
	true, 
	true, 
	false,
	true, 
	};

	// ----------------------------------------------------------------------
	//                              Construction
	// ----------------------------------------------------------------------
	
	public static ShimParams
		constructShimParams(
			byte[] b )

	throws GCVException
	{
		// Builds from raw bytes into a fresh instance; the cast holds because construct fills and
		// returns the instance it is given.
		return (ShimParams)construct( b, new ShimParams(), null );
	}


	public static ShimParams
		constructShimParams(
			Node node )

	throws GCVException
	{
		// Same as the byte form, but reads the definitions from an existing DOM node.
		return (ShimParams)construct( node, new ShimParams() );
	}


	// ----------------------------------------------------------------------
	//                            Instance Methods
	// ----------------------------------------------------------------------
	
	public ShimParams()
	{
		// Restricts which definition types these params accept; every type but 12 is allowed.
		allowedDefTypes = SHIM_PARAM_ALLOWED_DEF_TYPES;
	}

	/**
	 * Converts the definition values of these params to shim init parameter
	 * elements appended to the passed parent node.  Reference values are
	 * resolved with the passed resolver and take the driver parameter name
	 * of the reference when one is set.
	 * <p>
	 * Each element is named after its value, holds the value as text and
	 * carries a "display-name" attribute.  Password references get an added
	 * type="password-ref" attribute, list values produce one element per item
	 * and structured values produce one element per component.
	 *
	 * @param parent a parent node.
	 * @param refResolver an interface used to resolve value references.
	 * @return the first of the new nodes created.
	 */
	public Element toShimInitParams(
			Node parent,
	ReferenceResolver refResolver )
	
	throws GCVException
	{
		Document doc = parent.getOwnerDocument();
		// A Document has no owner document, so a null here means the parent itself is the document
		// and can create the elements.
		if (doc == null)
		{
			// parent really is the document
			doc = (Document)parent;
		}
		
		Element firstChild = null;
		Iterator i = iterator();
		while (i.hasNext())
		{
			Element newNode = null;
			GCValue gcv = (GCValue)i.next();
			String name = gcv.getName();
			
			// If a ref, resolve it now
			if (gcv.getType() == GCValue.TYPE_GCV_REF)
			{
				// The name is read before gcv is replaced by the resolved value, because the
				// resolver is keyed by the reference's own name.
				String refName = gcv.getName();
				GCVRef ref = (GCVRef)gcv;
				gcv = refResolver.getReferencedValue( refName );
				// An unresolvable reference aborts the whole conversion, and elements already
				// appended for earlier values stay under the parent.
				if (gcv == null)
					throw new NoSuchReferenceException( refName, parent );
								
				if (ref.getDriverParamName() != null)
				{
					// The driver parameter name overrides the element name, while the text and
					// display name still come from the resolved value.
					name = ref.getDriverParamName();
				}				
			}
			
			// The type is checked on the resolved value, so a reference to a password, list or
			// structured value is expanded like that kind.
			if (gcv.getType() == GCValue.TYPE_PASSWORD_REF)
			{
				// Password reference
				newNode = doc.createElementNS( null, name );
				newNode.appendChild( doc.createTextNode( gcv.getValue() ) );
				newNode.setAttributeNS( null, "display-name", gcv.getDisplayName() );
				newNode.setAttributeNS( null, "type", "password-ref");
				parent.appendChild( newNode );
			}
			else if (gcv.getType() == GCValue.TYPE_LIST)
			{
				// ---------------------------------------------
				// Multi-value
				// ---------------------------------------------
				GCListValue mv = (GCListValue)gcv;
				// An empty list appends nothing and leaves newNode null, so the list cannot become
				// the returned first child.
				Iterator iter = mv.iterator();
				while (iter.hasNext())
				{
					newNode = doc.createElementNS( null, name );
					String v = (String)iter.next();
					newNode.appendChild( doc.createTextNode( v ) );
					newNode.setAttributeNS( null, "display-name", gcv.getDisplayName() );
					parent.appendChild( newNode );
				}
			}
			else if (gcv.getType() == GCValue.TYPE_STRUCTURED)
			{
				// Structured value: one element per component
				Iterator iter = ((GCStructuredValue) gcv).iterator();
				while (iter.hasNext())
				{
					GCValue componentGCV = (GCValue) iter.next();
					// Component elements take the component's own name, so a driver parameter name
					// on a reference is ignored for structured values.
					newNode = doc.createElementNS(null, componentGCV.getName() );
					newNode.appendChild( doc.createTextNode( componentGCV.getValue() ) );
					newNode.setAttributeNS( null, "display-name", componentGCV.getDisplayName() );
					parent.appendChild(newNode);
				}
			}
			else
			{
				newNode = doc.createElementNS( null, name );
				newNode.appendChild( doc.createTextNode( gcv.getValue() ) );
				newNode.setAttributeNS( null, "display-name", gcv.getDisplayName() );
				parent.appendChild( newNode );
			}
			
			// Only the first element created is kept; for a list or structure that is its last
			// element, because newNode is overwritten each pass.
			if (firstChild == null)
			{
				if (newNode != null)
				{
					firstChild = newNode;
				}
			}
		}
		return firstChild;
	}

	/**
	 * Replaces the reference definition values in these params with clones of
	 * the referenced values (resolved with the passed resolver), named after the
	 * driver parameter name of the reference when one is set, and then writes
	 * these params as XML into the passed parent node.
	 *
	 * @param parent a parent node.
	 * @param refResolver an interface used to resolve value references.
	 * @return the element produced by toXML for the parent.
	 */
	public Element convertReferences(
			Node parent,
			ReferenceResolver refResolver )
		
		throws GCVException
	{
		// References are collected first and replaced afterwards, so replaceValue never alters the
		// collection while its iterator is still running.
		LinkedList refs = new LinkedList();
		Iterator i = iterator();
		while (i.hasNext())
		{
			GCValue gcv = (GCValue)i.next();
			if (gcv.getType() == GCValue.TYPE_GCV_REF)
			{
				refs.add( gcv );
			}
		}
		
		i = refs.iterator();
		while (i.hasNext())
		{
			GCValue refGCV = (GCValue)i.next();
			String gcvName = refGCV.getName();
			String gcvAlias = gcvName;
			
			GCVRef ref = (GCVRef)refGCV;
			GCValue gcv = refResolver.getReferencedValue( gcvName );
			
			if (gcv == null)
				throw new NoSuchReferenceException( gcvName, parent );
			
			if (ref.getDriverParamName() != null)
			{
				gcvAlias = ref.getDriverParamName();
			}
			
			// The resolved value is cloned under the alias, so renaming never changes the value
			// the resolver returned.
			gcv = gcv.cloneValue( gcvAlias );
			replaceValue( gcv, ref );
		}
		return toXML( parent );
	}

	public static class NoSuchReferenceException
		extends GCVException
	{
		public NoSuchReferenceException(
			String refName,
			Node errorXML )
		{
			// Error code 51 carries the unresolved reference name as its only message argument.
			super( 51, new Object[]{refName}, errorXML );
		}
	}

	// ----------------------------------------------------------------------
	//                   Interfaces, Classes, and Methods
	// ----------------------------------------------------------------------
	
	public interface ReferenceResolver
	{
		public GCValue getReferencedValue( String refName );
	}
}
