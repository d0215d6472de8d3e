/*
 * Converts job parameter definitions into a map of plain Java values. The static factories parse
 * XML bytes or a DOM node into a new JobParams, and toJobParamsMap passes each definition to
 * toMapEntry. toMapEntry picks the Java type from the definition's type constant and recurses into
 * structured instances. Password and DN references are looked up through the caller's
 * ReferenceResolver.
 */
package com.novell.nds.dirxml.engine.gcv;

import com.novell.nds.dirxml.job.DirectoryObject;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Node;

/**
 * A JobParams holds the definitions and values
 * for Job Parameters for a Job Service.
 */
public class JobParams extends GCDefinitions {

    public interface ReferenceResolver {

        public DirectoryObject[] getReferencedObjects(final String name);

        public char[] getPasswordValue(final String attribute);
    }

    /**
     * Indexed by the GCValue type constants; every entry is true except index 7, gcv-ref.
     */
    private static final boolean[] JOB_PARAM_ALLOWED_DEF_TYPES =
        new boolean[] {true, true, true, true, true, true, true, false, true, true, true, true, true, true};

    //
    // Class methods
    //

    public static JobParams constructJobParams(final byte[] jobParamsXml)
        throws GCVException
    {
        return (JobParams) construct(jobParamsXml, new JobParams(), null);
    }

    public static JobParams constructJobParams(final Node parent)
        throws GCVException
    {
        return (JobParams) construct(parent, new JobParams());
    }

    //
    // Object methods
    //

    public JobParams() {
        this.allowedDefTypes = JOB_PARAM_ALLOWED_DEF_TYPES;
    }

    /**
     * Clears the caller's map first, so its earlier contents are lost; if two definitions share a
     * name, only the last one is kept. Returns the same map.
     */
    public Map toJobParamsMap(Map map, final ReferenceResolver refResolver) {
        map.clear();

        Iterator defIt = iterator();
        while (defIt.hasNext()) {
            final GCValue def = (GCValue) defIt.next();
            map.put(def.getName(), toMapEntry(def, refResolver));
        }

        return map;
    }

    /**
     * refResolver is dereferenced only for password-ref and dn-ref definitions, so a null resolver
     * fails only for those types.
     */
    protected Object toMapEntry(final GCValue def, final ReferenceResolver refResolver) {
        switch (def.getType()) {
        case GCValue.TYPE_BOOLEAN:
            final GCBooleanValue boolDef = (GCBooleanValue) def;
            return new Boolean(boolDef.getBooleanValue());
        case GCValue.TYPE_INTEGER:
            final GCIntegerValue intDef = (GCIntegerValue) def;
            return new Integer(intDef.getIntegerValue());
        case GCValue.TYPE_REAL:
            final GCRealValue realDef = (GCRealValue) def;
            return new Double(realDef.getRealValue());
        case GCValue.TYPE_PASSWORD_REF:
            // The definition's string value is the key given to the resolver, and the returned
            // char[] goes into the map as is.
            return refResolver.getPasswordValue(def.getValue());
        case GCValue.TYPE_LIST:
            final List values = new LinkedList();
            final GCListValue listDef = (GCListValue) def;
            final Iterator elemIt = listDef.iterator();
            while (elemIt.hasNext()) {
                values.add((String) elemIt.next());
            }
            // Copies in iteration order, so elements "a" and "b" give {"a", "b"}; an element that
            // is not a String fails the cast.
            final String[] strArray = new String[values.size()];
            final Iterator strIt = values.iterator();
            int strIndex = 0;
            while (strIt.hasNext()) {
                strArray[strIndex++] = (String) strIt.next();
            }
            return strArray;
        case GCValue.TYPE_DN_REF:
            final GCDnRefValue dnRefDef = (GCDnRefValue) def;
            DirectoryObject[] refObjs =
                refResolver.getReferencedObjects(dnRefDef.getAttrName());
            // A null lookup becomes an empty array, so a dn-ref entry is never null.
            if (refObjs == null) {
                refObjs = new DirectoryObject[0];
            }
            return refObjs;
        case GCValue.TYPE_STRUCTURED:
            final GCStructuredValue ssDef = (GCStructuredValue) def;
            // The first pass only counts instances to size the array; the second pass fills it.
            int ssLength = 0;
            Iterator ssValsIt = ssDef.instanceIterator();
            while (ssValsIt.hasNext()) {
                ssLength++;
                ssValsIt.next();
            }
            final Map[] ssValues = new Map[ssLength];
            ssValsIt = ssDef.instanceIterator();
            ssLength = 0;
            Iterator valsIt;
            while (ssValsIt.hasNext()) {
                // One TreeMap per instance, sorted by subvalue name; subvalues go through
                // toMapEntry recursively.
                ssValues[ssLength] = new TreeMap();
                final GCStructuredValue.Instance instance = (GCStructuredValue.Instance) ssValsIt.next();
                valsIt = instance.iterator();
                while (valsIt.hasNext()) {
                    final GCValue sub = (GCValue) valsIt.next();
                    ssValues[ssLength].put(sub.getName(), toMapEntry(sub, refResolver));
                }
                ssLength++;
            }
            return ssValues;
        default:
            // String, DN, enum and any other type fall back to getValue's string.
            return def.getValue();
        }
    }
}
