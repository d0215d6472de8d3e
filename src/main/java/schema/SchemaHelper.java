/*
 * Reads an LDAP server's subschema through a Novell LDAP connection and turns it into lookup
 * structures for a Swing schema browser: sorted name lists, combo-box and list models, qualifier
 * tables, and indexes keyed by syntax, qualifier and attribute name. State comes in two layers.
 * Each instance loads its own schema, name lists, models and ndsNames map in the constructor. The
 * static fields cachedSchema, attributesByName, the per-class caches and subclassNames are shared
 * by every caller, and only loadSchemaMetadata or an instance built with updateGlobal set to true
 * fill cachedSchema, so static lookups such as getAttributesForClasses, getObjectClassType or
 * collectSuperiors must run after one of those. Schema changes go out as modify requests against
 * the schema DN, and class-schema searches run under the root DSE's schemaNamingContext.
 */
package schema;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSchema;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPModification;
import com.novell.ldap.LDAPObjectClassSchema;
import com.novell.ldap.LDAPSchema;
import com.novell.ldap.LDAPSchemaElement;
import com.novell.ldap.LDAPSearchResults;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import ldap.tools.LdapUtil;
import ldap.tools.SearchRequest;

import org.jdesktop.swingx.combobox.ListComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchemaHelper {

    private static final Logger logger = LoggerFactory.getLogger("main.schema.SchemaHelper");

    // apache stopwatch
    private static final org.apache.commons.lang3.time.StopWatch stopWatch = new org.apache.commons.lang3.time.StopWatch();


	/**
	 * Finds the first '{' in a syntax string so the bound that follows it can be cut off, e.g.
	 * "abc{64}" keeps only "abc"; shared by truncateAtBrace and loadSchemaMetadata.
	 */
	public static final Pattern bracePattern = Pattern.compile("\\{");
	
	
	// cn name => set of subclass names
	protected static Map subclassNames = new HashMap(1024);
	
	// for attribute syntaxes
	private static final String[] syntaxAttrs = new String[] {"ldapSyntaxes"};

	
	/**
	 * Maps every LDAP name of an object class to a value of its X-NDS_NAME qualifier; filled by
	 * loadSchema and read by ndsNameOf. When a qualifier has several values, the last one put
	 * wins.
	 */
	private final Map ndsNames = new HashMap(1024);
	
	/**
	 * Both lists are built by loadSchema from the sorted name sets below; they stay null if the
	 * schema fetch throws before they are assigned.
	 */
	private List objectClassNames;
	private List attributeNames;
	
	/**
	 * TreeSets keep the names deduplicated and in case-sensitive natural order before they are
	 * copied into the lists.
	 */
	private final Set attributeNameSet = new TreeSet();
	private final Set objectClassNameSet = new TreeSet();
	
	private final LDAPConnection connection;
	/**
	 * Read by getAttributeSchema and getObjectClassSchema; setSchema can replace it without
	 * touching the name lists or models.
	 */
	private LDAPSchema schema;
	private ListComboBoxModel attributeModel;
	private ListComboBoxModel objectClassModel;
	/**
	 * When true, loadSchema also replaces the static cachedSchema and rebuilds the static
	 * attribute index, so static lookups see this instance's schema.
	 */
	private boolean updateGlobal = false;
	
	
	
	/**
	 * Runs a base-scope search on the schema DN asking only for ldapSyntaxes and wraps each
	 * non-empty value in a SyntaxDefinition. Returns an empty set when no entry or no such
	 * attribute comes back.
	 */
	public static Set fetchSyntaxes(LDAPConnection connection) throws LDAPException {
		Set set = new HashSet();
        LDAPSearchResults result = connection.search(connection.getSchemaDN(), LDAPConnection.SCOPE_BASE, "(objectClass=*)", syntaxAttrs, false);
        while (result.hasMore()) {
            LDAPEntry e = result.next();
            if (e != null) {
            	LDAPAttribute a = e.getAttribute(syntaxAttrs[0]);
                if (a != null) {
                	String[] values = a.getStringValueArray();
                	for (String string : values) {
                		if (string != null && !string.isEmpty()) {
	                		set.add(new SyntaxDefinition(string));
                		}
                	}
                }
            }
        }
		return set;
	}
	
	

	
	/**
	 * Projects a set of SyntaxDefinition objects onto their OIDs; any other element type fails the
	 * cast with ClassCastException.
	 */
	public static Set extractSyntaxValues(Set set) {
		Set ret = new HashSet();
		for (Iterator iterator = set.iterator(); iterator.hasNext();) {
			SyntaxDefinition entry = (SyntaxDefinition) iterator.next();
			ret.add(entry.getOid());
		}
		return ret;
	}
	
	
	
	/**
	 * A null name throws NullPointerException; a name with no X-NDS_NAME mapping comes back
	 * unchanged.
	 */
	public String ndsNameOf(String name) {
		String ndsName = (String) ndsNames.get(Objects.requireNonNull(name));
		if (ndsName == null) return name;
		return ndsName;
	}
	
	
	/**
	 * Sends one ADD modification carrying the element's definition to the schema DN; server
	 * refusals propagate as LDAPException.
	 */
	public static void addToSchema(LDAPConnection lc, LDAPSchemaElement element) throws LDAPException {
		if (element == null || lc == null) 
			throw new IllegalArgumentException("element/lc must not be null");
		
		logger.info("Trying to add to schema: " + element);
		LDAPModification addToSchema = new LDAPModification(
				LDAPModification.ADD, element);
		lc.modify(lc.getSchemaDN(), addToSchema);
	}
	
	/**
	 * Same as addToSchema but with a DELETE modification; the full request is logged before it is
	 * sent.
	 */
	public static void deleteFromSchema(LDAPConnection lc, LDAPSchemaElement element) throws LDAPException {
		if (element == null || lc == null) 
			throw new IllegalArgumentException("element/lc must not be null");
				
		logger.info("Trying to delete from schema: " + element);
		LDAPModification addToSchema = new LDAPModification(
				LDAPModification.DELETE, element);
		
		logger.info("LDAPModification to be sent: " + addToSchema);

		lc.modify(lc.getSchemaDN(), addToSchema);
	}

	
	/**
	 * Copies every field of the source class except the optional attributes, which are replaced by
	 * the given array. An empty array becomes null, so the copy carries no optional list rather
	 * than an empty one.
	 */
	public static LDAPObjectClassSchema withOptionalAttributes(LDAPObjectClassSchema source, String[] optionalAttributes) {
		if (optionalAttributes.length == 0) optionalAttributes = null;
		LDAPObjectClassSchema returnValue = new LDAPObjectClassSchema(
				source.getNames(),
				source.getID(),
				source.getSuperiors(),
				source.getDescription(),
				source.getRequiredAttributes(),
				optionalAttributes,
				source.getType(),
				source.isObsolete());
		
		// The constructor takes no qualifiers, so each one is copied by name afterwards.
		final Enumeration qualifiers = source.getQualifierNames();
		while (qualifiers.hasMoreElements()) {
			final String qualifierName = (String) qualifiers.nextElement();
			returnValue.setQualifier(qualifierName, source.getQualifier(qualifierName));
		}
		return returnValue;
	}
	
	
	/**
	 * Fetches the schema, makes it the shared cachedSchema, and refills the caller's collections,
	 * which act as output parameters and are cleared first. syntaxSet is both input and output:
	 * syntaxes used by attributes but missing from it are added. Object-class data is indexed only
	 * after attribute data, because required attributes are looked up in the attribute index.
	 */
	public static LDAPSchema loadSchemaMetadata(LDAPConnection lc, Set attributeNamesSet, List objectClassNames, List attributeNames, 
			                                    List attributeQualifiers, List ocQualifiers, Map ocOwners, Map attributeOwners,
												Map uniqueSyntax, Set syntaxSet, List containerClasses, Map causedBy) throws LDAPException {
		
		  org.apache.commons.lang3.time.StopWatch stw = new org.apache.commons.lang3.time.StopWatch();
		stw.start();
		LDAPSchema returnValue = lc.fetchSchema(lc.getSchemaDN());
		// Cached per-class attribute sets were built from the previous schema, so they are dropped
		// before cachedSchema is replaced.
		clearCaches();
		cachedSchema = returnValue; 
			Enumeration atEnum = cachedSchema.getAttributeNames();
			attributeNamesSet.clear();
			attributeNames.clear();
			attributeQualifiers.clear();
			attributeOwners.clear();
			containerClasses.clear();
			uniqueSyntax.clear();
			// Must run before the object-class loop below, which looks up Attribute objects in
			// attributesByName.
			indexAttributes(cachedSchema);
			
			
			// Grows as unlisted syntaxes are found, so each one is added to syntaxSet only once.
			Set oids = extractSyntaxValues(syntaxSet);
			
			while (atEnum.hasMoreElements()) {
				String attributeName = (String) atEnum.nextElement();
				LDAPAttributeSchema attribute = cachedSchema.getAttributeSchema(attributeName);
	            
				// Every name of the attribute, aliases included, goes into the set.
				Collections.addAll(attributeNamesSet, attribute.getNames());
				
				// check syntaxes
				String syntax = attribute.getSyntaxString();
				if (syntax != null) {
					// Cuts any length bound, e.g. "abc{64}" becomes "abc", so it can match the
					// bare OIDs taken from syntaxSet.
					final Matcher matcher = SchemaHelper.bracePattern.matcher(syntax);
					if (matcher.find()) {
						syntax = syntax.substring(0, matcher.start());
					}
					if (syntax != null && !oids.contains(syntax)) {
						System.out.println(syntax);
						// The syntax is wrapped in parentheses so that it has the same form as the
						// ldapSyntaxes values passed to SyntaxDefinition.
						syntaxSet.add(new SyntaxDefinition("( " + syntax + " )"));
						if (syntax != null) oids.add(syntax);
					}
				}
				
				
				// attributeQualifiers keeps qualifier names in first-seen order without
				// duplicates; attributeOwners maps each qualifier name to the sorted names of
				// attributes that carry it.
				Enumeration qNames = attribute.getQualifierNames();
				while (qNames.hasMoreElements()) {
					String qName = (String) qNames.nextElement();
					if (!attributeQualifiers.contains(qName)) attributeQualifiers.add(qName);
					Set attributeQualifierOwners = (Set) attributeOwners.get(qName);
					if (attributeQualifierOwners == null) {
						attributeQualifierOwners = new TreeSet();
						attributeOwners.put(qName, attributeQualifierOwners);
					}
					Collections.addAll(attributeQualifierOwners, attribute.getNames());
				}
				// Groups attribute names by their stripped syntax OID, e.g. two attributes sharing
				// "abc" end up in one set under "abc".
				if (syntax != null) {
					Set uniqAtt = (Set) uniqueSyntax.get(syntax);
					if (uniqAtt == null) uniqAtt = new TreeSet();
					Collections.addAll(uniqAtt, attribute.getNames());
					uniqueSyntax.put(syntax, uniqAtt);
				}
			}
			// The TreeSet iteration order leaves attributeNames sorted.
			attributeNames.addAll(attributeNamesSet);
			
			objectClassNames.clear();
			ocQualifiers.clear();
			ocOwners.clear();
			causedBy.clear();
			Enumeration ocEnum = cachedSchema.getObjectClassSchemas();
			
			while (ocEnum.hasMoreElements()) {
				LDAPObjectClassSchema objClass = (LDAPObjectClassSchema) ocEnum.nextElement();


				// Each required attribute gets this class registered through addObjectClass; names
				// missing from the index are only logged.
				String[] requiredAtt = objClass.getRequiredAttributes();
				if (requiredAtt != null) {
					for (String req : requiredAtt) {
						final Attribute att = (Attribute) attributesByName.get(req);
						if (att == null) {
							logger.error("Could not find attribute metadata for {}.", req);
						} else {
							att.addObjectClass(objClass);
						}
					}
				}
				// All names of each class are added, and the list is sorted once the loop ends.
				objectClassNames.addAll(Arrays.asList(objClass.getNames()));
				
				// subclassNames maps each superior name to the sorted names of classes that list
				// it as a superior.
				if (objClass.getSuperiors() != null) {
					String[] superiors = objClass.getSuperiors();
					for (String string : superiors) {
						Set sSet = (Set) subclassNames.get(string);
						if (sSet == null) sSet = new TreeSet();
						String[] clNames = objClass.getNames();
						for (String className : clNames) {
							sSet.add(className);
							subclassNames.put(string, sSet);
						}
					}
				}
				
				// causedBy maps an attribute name to the first names of classes that list it as
				// required or optional.
				addToIndex(causedBy, objClass.getRequiredAttributes(), objClass.getNames()[0]);
				addToIndex(causedBy, objClass.getOptionalAttributes(), objClass.getNames()[0]);
				
				// A class is counted as a container when it lacks the X-NDS_NOT_CONTAINER
				// qualifier. Classes that carry the qualifier are left out.
				if (objClass.getQualifier("X-NDS_NOT_CONTAINER") == null) containerClasses.add(objClass.getNames()[0]);
				
				// Same qualifier bookkeeping as for attributes, keyed into ocQualifiers and
				// ocOwners.
				Enumeration qNames = objClass.getQualifierNames();
				while (qNames.hasMoreElements()) {
					String qName = (String) qNames.nextElement();
					if (!ocQualifiers.contains(qName)) ocQualifiers.add(qName);
					Set ocQualifierOwners = (Set) ocOwners.get(qName);
					if (ocQualifierOwners == null) {
						ocQualifierOwners = new TreeSet();
						ocOwners.put(qName, ocQualifierOwners);
					}
					Collections.addAll(ocQualifierOwners, objClass.getNames());
				}
			}
			Collections.sort(objectClassNames);
        stw.stop();
        logger.info("Get schema metadata {}.", stw.toString());
        
		return returnValue;
	}
	

	
	
	
	/**
	 * Adds objClass to the set kept under each non-empty attribute name; a null array is a no-op.
	 * Example: class "person" with strings {"cn", ""} yields causedBy {"cn" -> {"person"}}.
	 */
	private static void addToIndex(Map causedBy, String[] strings, String objClass) {
		assert objClass != null;
		assert !objClass.isEmpty();
		if (strings != null) {
			for (String string : strings) {
				if (string == null || string.isEmpty()) continue;
				Set set = (Set) causedBy.get(string);
				if (set == null) {
					set = new TreeSet();
					causedBy.put(string, set);
				}
				set.add(objClass);
			}
		}
	}








	/**
	 * Builds a two-column table with one row per non-null value of each qualifier, so a qualifier
	 * with three values gives three rows. The model is stored in the caller's cache under the
	 * element, and later calls return that same model.
	 */
	public static TableModel qualifierTableModel(LDAPSchemaElement subject, Map cache) {
		assert cache != null;
		assert subject != null;
		DefaultTableModel returnValue = (DefaultTableModel) cache.get(subject);
		if (returnValue == null) {
			returnValue = new DefaultTableModel();
			returnValue.addColumn("X-flag");
			returnValue.addColumn("Value");
			Enumeration qualifierNames = subject.getQualifierNames();
			while (qualifierNames.hasMoreElements()) {
				String elem = (String) qualifierNames.nextElement();
				final String[] qualifier = subject.getQualifier(elem);
				for (String string : qualifier) {
					if (string != null) {
						Vector added = new Vector();
						added.add(elem);
						added.add(string);
						returnValue.addRow(added);
					}
				}
			}
			cache.put(subject, returnValue);
		}
		return returnValue;
	}

		
	
	
	/**
	 * Loads the schema right away; b decides whether the static caches are also refreshed. Load
	 * failures are logged, not thrown.
	 */
	public SchemaHelper(LDAPConnection lc, boolean b) {
		connection = lc;
		updateGlobal  = b;
		loadSchema();
	}
	
	
	/**
	 * Returns "" for null, the prefix before the first '{' otherwise, e.g. "abc{64}" gives "abc";
	 * strings without a brace come back unchanged.
	 */
	public static String truncateAtBrace(String args) {
		if (args == null) return "";
		Matcher matcher = SchemaHelper.bracePattern.matcher(args);
		if (matcher.find()) {
			return args.substring(0, matcher.start());
		} 
		return args;
	}

	/**
	 * Builds a new list model on each call from the current attributeNames order.
	 */
	public DefaultListModel createAttributeListModel() {
		DefaultListModel returnValue = new DefaultListModel();
		for (Iterator iterator = attributeNames.iterator(); iterator.hasNext();) {
			returnValue.addElement(iterator.next());
		}
		return returnValue;
	}
	
	public LDAPConnection getConnection() {
		return connection;
	}
	
	
	/**
	 * Only the per-class attribute caches are cleared here; attributesByName is reset by
	 * indexAttributes and classSchemaCache is never cleared.
	 */
	private static void clearCaches() {
		attributeSetCache.clear();
		requiredAttrCache.clear();
	}
	
	
	/**
	 * Fetches the schema into this instance and builds sorted name lists, their combo models and
	 * the ndsNames map. LDAPException is logged and swallowed, so fields assigned before the
	 * failure keep their values and later ones stay as they were.
	 */
	private void loadSchema() {
		try {
			schema = connection.fetchSchema(connection.getSchemaDN());
			if (updateGlobal) {
				clearCaches();
				cachedSchema = schema;
				indexAttributes(schema);
			}
			Enumeration atEnum = schema.getAttributeNames();
			while (atEnum.hasMoreElements()) {
				String attributeName = (String) atEnum.nextElement();
				LDAPAttributeSchema attribute = schema.getAttributeSchema(attributeName);
	            
				Collections.addAll(attributeNameSet, attribute.getNames());
			}
			
			// The combo model is built on the same list object that getAttributeNames returns.
			attributeNames = new ArrayList(attributeNameSet);
			attributeModel = new ListComboBoxModel(attributeNames);

			// object classes
			Enumeration ocEnum = schema.getObjectClassSchemas();
			while (ocEnum.hasMoreElements()) {
				LDAPObjectClassSchema objClass = (LDAPObjectClassSchema) ocEnum.nextElement();
			    
			    Collections.addAll(objectClassNameSet, objClass.getNames());
			    
			    String[] names = objClass.getNames();
			    // Each X-NDS_NAME value is mapped from every LDAP name of the class; with several
			    // values the last one is kept per name.
			    String[] nn = objClass.getQualifier("X-NDS_NAME");
			    
			    if (nn != null && names != null) {
			    	for (String ndsNameElem : nn) {
			    		for (String ldapName : names) {
			    			ndsNames.put(ldapName, ndsNameElem);
			    		}
			    	}
			    }
			}
			objectClassNames = new ArrayList(objectClassNameSet);
            objectClassModel = new ListComboBoxModel(objectClassNames);
		} catch (LDAPException ex) {
			logger.error("Exception occured:", ex);
		}
	}

	
	public List getObjectClassNames() {
		return objectClassNames;
	}
	
	public List getAttributeNames() {
		return attributeNames;
	}
	
	
	
	public ListComboBoxModel getAttributeModel() {
		return attributeModel;
	}
	
	
	public ListComboBoxModel getObjectClassModel() {
		return objectClassModel;
	}

	
	// 0 is object class
	public static boolean hasName(String name, LDAPSchema schema, int mode) {
		// Mode 0 searches object-class names, mode 1 attribute names, any other mode throws
		// IllegalArgumentException. Matching ignores case and covers every alias.
		if (mode == 0) {
			Enumeration ocEnum = schema.getObjectClassSchemas();
			while (ocEnum.hasMoreElements()) {
				LDAPObjectClassSchema objClass = (LDAPObjectClassSchema) ocEnum.nextElement();
			    
				String[] names = objClass.getNames();
			    for (String string : names) {
					if (string.equalsIgnoreCase(name)) {
						return true;
					}
				}
			}
		}
		else if (mode == 1) {
			Enumeration atEnum = schema.getAttributeSchemas();
			while (atEnum.hasMoreElements()) {
				LDAPAttributeSchema attribute = (LDAPAttributeSchema) atEnum.nextElement();
	            
				String[] names = attribute.getNames();
				for (String string : names) {
					if (string.equalsIgnoreCase(name)) {
						return true;
					}
				}
			}
		}
		else {
			throw new IllegalArgumentException("type must be 0 or 1");
		}
		
		return false;
	}


	public static boolean hasId(String name, LDAPSchema schema, int mode) {
		// Same modes as hasName, but compares the OID from getID, ignoring case.
		if (mode == 0) {
			Enumeration ocEnum = schema.getObjectClassSchemas();
			while (ocEnum.hasMoreElements()) {
				LDAPObjectClassSchema objClass = (LDAPObjectClassSchema) ocEnum.nextElement();
				String objClassId = objClass.getID();
				if (objClassId.equalsIgnoreCase(name)) return true;
			}
		} 

		else if (mode == 1) {
			Enumeration atEnum = schema.getAttributeSchemas();
			while (atEnum.hasMoreElements()) {
				LDAPAttributeSchema attribute = (LDAPAttributeSchema) atEnum.nextElement();
				String attributeid = attribute.getID();
				if (attributeid.equalsIgnoreCase(name)) return true;
			}
		}
		else {
			throw new IllegalArgumentException("type must be 0 or 1");
		}
		
		return false;
	}

	
	

	/**
	 * Scans every attribute; when any of its names equals name ignoring case, the first non-null
	 * X-NDS_NAME value is taken. The scan keeps going after a match, so a later matching attribute
	 * overwrites an earlier value. Falls back to name itself when nothing is found.
	 */
	public static String getNdsAttributeName(String name, LDAPSchema schema) {
		
		if (name == null || name.isEmpty()) throw new IllegalArgumentException("ldapAttributeName must be a valid attribute");
		if (schema == null) throw new IllegalArgumentException("schema must not be null");
		
		String ndsName = null;
		
		Enumeration atEnum = schema.getAttributeSchemas();
		while (atEnum.hasMoreElements()) {
			LDAPAttributeSchema atSchema = (LDAPAttributeSchema) atEnum.nextElement();
			if (atSchema == null) continue;
			final String[] names = atSchema.getNames();
		    
			for (String string : names) {	
				logger.debug("Inside getNDSAttributeName: {}.", LdapUtil.toDisplayString(string));
				// Dumps the whole definition of the "st" attribute, but only at debug level.
				if (logger.isDebugEnabled() && string.equals("st")) {
					logger.debug("Attribute: "  + atSchema);
				}
				
				if (string == null) continue;
				if (string.equalsIgnoreCase(name)) {
					Enumeration qns = atSchema.getQualifierNames();
					while (qns.hasMoreElements()) {
						String qName = (String) qns.nextElement();
						if (qName == null) continue;
						if (qName.equals("X-NDS_NAME")) {
							final String[] qValues = atSchema.getQualifier(qName);
							for (String string2 : qValues) {
								if (string2 != null) {
									ndsName = string2;
									break;
								}
							}
						}
					}
				}
			}
		}

		if (ndsName == null) {
			ndsName = name;
		}
		
		return ndsName;
	}


	public LDAPAttributeSchema getAttributeSchema(String name) {
		return schema.getAttributeSchema(name);
	}
	

	public LDAPObjectClassSchema getObjectClassSchema(String name) {
		return schema.getObjectClassSchema(name);
	}
	
	
	public LDAPSchema getSchema() {
		return schema;
	}

	/**
	 * Replaces only the schema used for element lookups; name lists, models and ndsNames keep what
	 * the constructor loaded.
	 */
	public void setSchema(LDAPSchema schema) {
		Objects.requireNonNull(schema, "schema must not be null");
		this.schema = schema;
	}


	/**
	 * Two snapshots hold the same definition only when both contain the element and their string
	 * forms are equal; an element missing from either side, or from both, gives false.
	 */
	public static boolean isSameDefinition(String name, SchemaHelper snap1, SchemaHelper snap2, SchemaElementType type) {
		assert name != null;
		assert snap1 != null;
		assert snap2 != null;
		assert type != null;
		LDAPSchemaElement elem2 = null;
		LDAPSchemaElement elem1 = null;
		// Any type other than these two leaves both elements null, which gives false.
		switch (type) {
		case ATTRIBUTE:
			elem2 = snap2.getAttributeSchema(name);
			elem1 = snap1.getAttributeSchema(name);
			break;
		case OBJECTCLASS:
			elem2 = snap2.getObjectClassSchema(name);
			elem1 = snap1.getObjectClassSchema(name);
			break;
		}
		if (elem1 == null || elem2 == null) return false;
		else {
			if (elem1.toString().equals(elem2.toString())) { 
				return true;
			} else {
				return false;
			}
		}
	}

	
	
	
	/**
	 * Puts the DELETE of the old definition and the ADD of the new one into a single modify
	 * request, so the server handles the replacement as one LDAP operation with the removal first.
	 */
	public static void modifySchemaElement(LDAPSchemaElement _old, LDAPSchemaElement _new, LDAPConnection lc) throws LDAPException {
		assert lc != null;
		assert _old != null;
		assert _new != null;
		
		try {
			final LDAPModification removal = new LDAPModification(LDAPModification.DELETE, _old);
			final LDAPModification addition = new LDAPModification(LDAPModification.ADD, _new);
			LDAPModification[] modifications = new LDAPModification[] {removal, addition};
			
			logger.info("Trying to modify schema.");
			logger.info("Old: " + removal);
			logger.info("New: " + addition);
			
			lc.modify(lc.getSchemaDN(), modifications);
			
		} catch (LDAPException e) {
			// The failure is logged and rethrown so callers still see it.
			logger.error("Unable to modify schema: {}.", e);
			throw e;
		}
		
	}

	
	/**
	 * Parses the definition string first; a parse failure shows an error dialog and returns
	 * without contacting the server. The schema browser is reloaded only after a successful add.
	 */
	public static void createAttribute(LDAPConnection connection, String string, Component parent, SchemaBrowser sb) {
		assert connection != null;
		assert string != null;
		assert sb != null;
		LDAPAttributeSchema attr = null;
		try {
			attr = new LDAPAttributeSchema(string);
		} catch (Exception e) {
			logger.error("Unable to generate attribute: " + e);
			JOptionPane.showMessageDialog(parent, "Couldn't generate attribute definition\n" + e, "Failed to generate attribute", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		try {
			addToSchema(connection, attr);
			JOptionPane.showMessageDialog(parent, "Attribute was created successfully", "Success!", JOptionPane.INFORMATION_MESSAGE);
			sb.reloadSchema();
		} catch (LDAPException e) {
			JOptionPane.showMessageDialog(parent, "Unable to create attribute in schema\n" + e, "Failed to create attribute", JOptionPane.ERROR_MESSAGE);
			logger.error("Unable to create attribute in schema: " + e);
		}

		
	}


	/**
	 * Same flow as createAttribute for an already built class definition: add, report, and reload
	 * the browser only on success.
	 */
	public static void createObjectClass(LDAPConnection lc, LDAPObjectClassSchema objClass, Component p, SchemaBrowser sb) {
		assert lc != null;
		assert objClass != null;
		assert sb != null;
		try {
			addToSchema(lc, objClass);
			JOptionPane.showMessageDialog(p, "Class was created successfully", "Success!", JOptionPane.INFORMATION_MESSAGE);
			sb.reloadSchema();
		} catch (LDAPException e) {
			logger.error("Error creating class in schema: " + e);
			JOptionPane.showMessageDialog(p, "Unable to create class in schema\n" + e, "Failed to create class", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	
	
	
	// cached attribute attachments
	private static final Map attributeSetCache = new HashMap(4096);
	/**
	 * Maps a class name to the names of that class's own required attributes; filled lazily by
	 * collectClassAttributes, one entry per class visited.
	 */
	private		 static final Map requiredAttrCache = new HashMap(3096);
	/**
	 * Maps an object-class name to the class-schema entry found by fetchClassSchema; entries stay
	 * for the life of the process.
	 */
	private static final Map classSchemaCache = new HashMap();
	
	/**
	 * Maps every attribute name and alias to one shared Attribute object, rebuilt by
	 * indexAttributes.
	 */
	private static final Map attributesByName = new HashMap(4096);
	
	/**
	 * The schema behind every static lookup; set by loadSchemaMetadata or by an instance created
	 * with updateGlobal true.
	 */
	private static LDAPSchema cachedSchema;
	
	
	
	// use this method to retrieve attributes
	public static Attribute findAttribute(String attrName) {
		// Exact, case-sensitive key lookup in the shared index; unknown names give null.
		Objects.requireNonNull(attrName);
		return (Attribute) attributesByName.get(attrName);
	}
	
	
	// use this method to retrieve all available attributes from an object class
	public static Set getAttributesForClasses(String[] classNames) {
		// Merges each class's attributes, inherited ones included, into a TreeSet, so Attribute's
		// ordering decides both order and duplicates.
		Objects.requireNonNull(classNames);
		Set returnValue = new TreeSet();
		
		for (String className : classNames) {
			returnValue.addAll(getClassAttributes(className));
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Object Classes: " + Arrays.toString(classNames));
			for (Iterator iterator = returnValue.iterator(); iterator.hasNext();) {
				final Attribute att = (Attribute) iterator.next();
			}
		}
		
		return returnValue;
	}
	
	
	/**
	 * The cached set is stored before it is filled and returned as is, so callers share it;
	 * getAttributesForClasses copies it with addAll.
	 */
	private static Set getClassAttributes(String className) {
		Objects.requireNonNull(className);
		// first of all, look in cache
		Set cached = (Set) attributeSetCache.get(className);
		if (cached == null) {
			// if cache is a miss, we collect class hierarchy
			cached = new TreeSet();
			attributeSetCache.put(className, cached);
			collectClassAttributes(className, cached);
		}
		return cached;
	}
	
	
	
	/**
	 * Adds the Attribute objects of the class's required and optional names that exist in the
	 * index, then recurses into each superior. Example: if class C lists B as superior, C's
	 * attributes are added first, then B's. Unknown class names end the branch silently.
	 */
	private static void collectClassAttributes(String className, Set set) {
		LDAPObjectClassSchema cl = cachedSchema.getObjectClassSchema(className);
		if (cl == null) return;
		if (cl.getRequiredAttributes() != null) {
			Set required = (Set) requiredAttrCache.get(className);
			if (required == null) {
				required = new HashSet(64);
				requiredAttrCache.put(className, required);
			}
			
			
			// Required names are recorded even when no Attribute is indexed for them.
			for (String attrName : cl.getRequiredAttributes()) {
				required.add(attrName);
				Attribute att = findAttribute(attrName);
				if (att != null) set.add(att);
			}
		}
		
		if (cl.getOptionalAttributes() != null) {
			String[] optAttribs = cl.getOptionalAttributes();
			for (String attrName : optAttribs) {
				Attribute att = findAttribute(attrName);
				if (att != null) set.add(att);
			}
		}

		if (cl.getSuperiors() != null) {
			for (String c : cl.getSuperiors()) {
				collectClassAttributes(c, set);
			}
		}
	}
	
	
	
	/**
	 * Returns null until collectClassAttributes has visited that class through
	 * getAttributesForClasses.
	 */
	public static Set getRequiredAttributeNames(String objectClassName) {
		Objects.requireNonNull(objectClassName);
		return (Set) requiredAttrCache.get(objectClassName);
	}
	
	
	/**
	 * Creates a new Attribute per schema attribute and stores it under each of its names, so
	 * aliases share one object and registrations from an earlier load are not carried over.
	 */
	public static void indexAttributes(LDAPSchema schema) {
		Objects.requireNonNull(schema);
		
		attributesByName.clear();
		
		final Enumeration attribs = schema.getAttributeNames();
		while (attribs.hasMoreElements()) {
			final String name = (String) attribs.nextElement();
			final LDAPAttributeSchema attrSchema = schema.getAttributeSchema(name);
			final Attribute att = new Attribute(attrSchema);
			for (String attrName : attrSchema.getNames()) {
				attributesByName.put(attrName, att);
			}
		}
	}
	


	/**
	 * Returns -1 for a class absent from cachedSchema, otherwise the type constant of
	 * LDAPObjectClassSchema.
	 */
	public static int getObjectClassType(String objectClassName) {
		Objects.requireNonNull(objectClassName);
		final LDAPObjectClassSchema schema = cachedSchema.getObjectClassSchema(objectClassName);
		if (schema == null) {
			logger.info("Could not find object class in schema: {}", objectClassName);
			return -1;
		}
		return schema.getType();
	}


	/**
	 * Returns the auxiliary class schema objects themselves, not their names, in schema
	 * enumeration order.
	 */
	public static List getAuxiliaryClasses() {
		final List auxClasses = new ArrayList();
		final Enumeration classes = cachedSchema.getObjectClassSchemas();
		while (classes.hasMoreElements()) {
			final LDAPObjectClassSchema ldapObjectClassSchema = (LDAPObjectClassSchema) classes.nextElement();
			if (ldapObjectClassSchema.getType() == LDAPObjectClassSchema.AUXILIARY) auxClasses.add(ldapObjectClassSchema);
		}
		return auxClasses;
	}


	/**
	 * Adds the direct superiors, then walks up from each one. Names missing from the schema are
	 * still added, only not expanded.
	 */
	public static void collectSuperiors(String objectClassName, Set set) {
		Objects.requireNonNull(objectClassName);
		Objects.requireNonNull(set);
		
		LDAPObjectClassSchema cl = cachedSchema.getObjectClassSchema(objectClassName);
		if (cl == null) return;
		
		final String[] superiors = cl.getSuperiors();
		
		if (superiors != null) {
			Collections.addAll(set, superiors);
			for (String superior : superiors) {
				collectSuperiors(superior, set);
			}
		}
	}


	/**
	 * Collects the given classes and all their ancestors in a HashSet, so duplicates vanish and
	 * the array order is unspecified.
	 */
	public static String[] expandWithSuperiors(List objectClasses) {
		Objects.requireNonNull(objectClasses);
		final Set set = new HashSet();
		final Iterator classes = objectClasses.iterator();
		while (classes.hasNext()) {
			final String objectClass = (String) classes.next();
			set.add(objectClass);
			collectSuperiors(objectClass, set);
		}
		return (String[]) set.toArray(new String[]{});
	}


	/**
	 * For each class in the expanded set, the X-NDS_NAMING qualifier values are turned into
	 * Attribute objects through findAttribute, keeping only the first occurrence of each.
	 */
	public static List getNamingAttributes(List objectClasses) {
		Objects.requireNonNull(objectClasses);
		final String[] classes = expandWithSuperiors(objectClasses);
		final ArrayList returnValue = new ArrayList();
		for (String objectClass : classes) {
			final LDAPObjectClassSchema cl = cachedSchema.getObjectClassSchema(objectClass);
			final String[] namingAtt = cl.getQualifier("X-NDS_NAMING");
			if (namingAtt != null) {
				Arrays.stream(namingAtt)
						.map(attributeName -> SchemaHelper.findAttribute(attributeName))
						.filter(attribute -> !returnValue.contains(attribute))
						.forEach(returnValue::add);
			}
		}
		return returnValue;
	}


	/**
	 * Reads schemaNamingContext from the root DSE and, for each class display name, searches
	 * classSchema entries below it for rDNAttID, mapping that name to an Attribute. An empty
	 * naming context gives an empty list; LDAP errors are logged and whatever was collected so far
	 * is returned.
	 */
	public static List getNamingAttributesFromAd(List objectClasses, LDAPConnection ldapConnection) {
		Objects.requireNonNull(objectClasses);
		Objects.requireNonNull(ldapConnection);
		final List returnValue = new ArrayList();
		try {
			final String schemaNC = LdapUtil.getRootDseValues(ldapConnection, "schemaNamingContext")[0];
			if (schemaNC == null || schemaNC.isEmpty()) return returnValue;

			final Iterator classes = objectClasses.iterator();
			while (classes.hasNext()) {
				String ldapDisplayName = (String) classes.next();

				// The class name is escaped so characters such as '*' or parentheses cannot change
				// the structure of the filter.
				String filter = "(&(objectCategory=classSchema)(lDAPDisplayName=" + escapeFilterValue(ldapDisplayName) + "))";

				final SearchRequest sr = new SearchRequest(filter, schemaNC, LDAPConnection.SCOPE_SUB, new String[]{"rDNAttID"});
				logger.debug("Searching for: {}", sr);
				LDAPSearchResults classDefinitions = LdapUtil.search(ldapConnection, sr);
				final String rdnAtt = LdapUtil.getFirstValue(classDefinitions, "rDNAttID");
				if (rdnAtt != null) {
					final Attribute attribute = findAttribute(rdnAtt);
					if (!returnValue.contains(attribute)) returnValue.add(attribute);
				}
			}
		} catch (LDAPException e) {
			logger.error("Could not get naming attributes from AD", e);
		}
		return returnValue;
	}


	/**
	 * Builds the objectCategory attribute from the class's defaultObjectCategory and an
	 * instanceType attribute with the fixed value "4". An empty list comes back when no class
	 * schema entry is found.
	 */
	public static List getObjectCategoryAttributes(String objectClass, LDAPConnection ldapConnection) {
		Objects.requireNonNull(objectClass);
		Objects.requireNonNull(ldapConnection);

		// get class definitions
		final LdapSchemaEntry classSchema = fetchClassSchema(objectClass, ldapConnection);
		final List result = new ArrayList();

		if (classSchema != null) {
			String objectCategory = classSchema.getAttributeValue("defaultObjectCategory");
			result.add(new LDAPAttribute("objectCategory", objectCategory));
			result.add(new LDAPAttribute("instanceType", "4"));
		}
		return result;
	}


	/**
	 * Only successful lookups are cached, so a class that is not found is searched again on every
	 * call. The first entry of the search result is used.
	 */
	private static LdapSchemaEntry fetchClassSchema(String objectClass, LDAPConnection ldapConnection) {
		Objects.requireNonNull(objectClass);
		Objects.requireNonNull(ldapConnection);

		// return cached entry
		LdapSchemaEntry cached = (LdapSchemaEntry) classSchemaCache.get(objectClass);
		if (cached != null) {
			logger.debug("Found cached class schema for: {}", objectClass);
			return cached;
		} else {
			logger.debug("Could not find cached class schema for: {}", objectClass);
		}

		// fetch data if unsuccessful
		try {
			String filter = "(&(objectCategory=classSchema)(lDAPDisplayName=" + escapeFilterValue(objectClass) + "))";
			String name = LdapUtil.getRootDseValues(ldapConnection, "schemaNamingContext")[0];
			final SearchRequest sr = new SearchRequest(filter, name, LDAPConnection.SCOPE_SUB, new String[]{"*"});
			logger.debug("Searching for: {}", sr);
			LDAPSearchResults classDefinitions = LdapUtil.search(ldapConnection, sr);
			if (classDefinitions.hasMore()) {
				final LDAPEntry next = classDefinitions.next();
				final LdapSchemaEntry schemaEntry = new LdapSchemaEntry(next);
				classSchemaCache.put(objectClass, schemaEntry);
				return schemaEntry;
			}
		} catch (LDAPException e) {
			logger.error("Could not get classSchema from AD", e);
		}

		logger.error("Failed to find class schema for: {}", objectClass);
		return null;
	}


	// escapes the special characters of an LDAP filter value (RFC 4515)
	public static String escapeFilterValue(String value) {
		// Null gives null; each special character becomes a backslash and two hex digits, e.g.
		// "a*(b)" becomes "a\2a\28b\29".
		if (value == null) return null;
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			switch (c) {
			case '\\': sb.append("\\5c"); break;
			case '*': sb.append("\\2a"); break;
			case '(': sb.append("\\28"); break;
			case ')': sb.append("\\29"); break;
			case '\0': sb.append("\\00"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
