/*
 * Decides which index match rules a user may choose for an attribute, based on the attribute's
 * syntax OID, and wraps that choice in a combo box model. Four fixed rule lists are built once in
 * static blocks: presence only, presence plus value, those two plus substring, and compound alone.
 * A table maps each known syntax OID to one of the first three lists, and any syntax not in the
 * table gets presence plus value.
 */
package biz.elnomex.edir.index;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jdesktop.swingx.combobox.ListComboBoxModel;

public class MatchRuleRegistry
{
    /**
     * Static blocks run in source order, so each list field exists before the map block stores a
     * reference to it; moving the map block above them would store nulls.
     */
    private static final java.util.List presenceRules = new ArrayList();

    static
    {
        presenceRules.add( IndexMatchType.PRESENCE );
    }

    private static final java.util.List equalityRules = new ArrayList();

    static
    {
        equalityRules.add( IndexMatchType.PRESENCE );
        equalityRules.add( IndexMatchType.VALUE );
    }

    private static final java.util.List substringRules = new ArrayList();

    static
    {
        substringRules.add( IndexMatchType.PRESENCE );
        substringRules.add( IndexMatchType.VALUE );
        substringRules.add( IndexMatchType.SUBSTRING );
    }

    /**
     * This list is never reached through a syntax; it is offered only through compoundRuleModel,
     * and IndexInfo requires this rule when an index covers more than one attribute.
     */
    private static final java.util.List compoundRules = new ArrayList();

    static
    {
        compoundRules.add( IndexMatchType.COMPOUND );
    }

    /**
     * The lists are shared between keys, so a change to one list affects every syntax mapped to
     * it.
     */
    private static final java.util.Map rulesBySyntaxOid = new HashMap();

    static
    {
        // = presence rules
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.5", presenceRules );

        // = equality and substring rules
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.6", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.7", equalityRules );
        rulesBySyntaxOid.put( "2.16.840.1.113719.1.1.5.1.6", substringRules );
        rulesBySyntaxOid.put( "2.16.840.1.113719.1.1.5.1.22", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.12", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.14", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.15", substringRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.21", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.22", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.24", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.25", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.26", substringRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.27", equalityRules );
        rulesBySyntaxOid.put( "1.2.840.113556.1.4.906", equalityRules );
        rulesBySyntaxOid.put( "2.16.840.1.113719.1.1.5.1.17", equalityRules );
        rulesBySyntaxOid.put( "2.16.840.1.113719.1.1.5.1.16", equalityRules );
        rulesBySyntaxOid.put( "2.16.840.1.113719.1.1.5.1.19", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.36", substringRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.38", substringRules );
        rulesBySyntaxOid.put( "2.16.840.1.113719.1.1.5.1.13", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.40", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.41", substringRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.43", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.44", substringRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.42", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.49", equalityRules );
        rulesBySyntaxOid.put( "2.16.840.1.113719.1.1.5.1.12", equalityRules );
        rulesBySyntaxOid.put( "2.16.840.1.113719.1.1.5.1.23", equalityRules );
        rulesBySyntaxOid.put( "2.16.840.1.113719.1.1.5.1.15", equalityRules );
        rulesBySyntaxOid.put( "2.16.840.1.113719.1.1.5.1.14", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.50", substringRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.51", equalityRules );
        rulesBySyntaxOid.put( "1.3.6.1.4.1.1466.115.121.1.52", equalityRules );
        rulesBySyntaxOid.put( "2.16.840.1.113719.1.1.5.1.25", equalityRules );
        rulesBySyntaxOid.put( "2.16.840.1.113719.1.1.5.1.0", equalityRules );
    }


    private List rulesFor( String syntaxOid )
    {
        // HashMap.get returns null for an unknown or null OID, which falls back to the equality
        // list.
        List list = ( List ) rulesBySyntaxOid.get( syntaxOid );
        if ( list == null )
        {
            list = equalityRules;
        }
        return list;
    }


    /**
     * Example: 1.3.6.1.4.1.1466.115.121.1.15 maps to the substring list, giving a model of
     * PRESENCE, VALUE and SUBSTRING, while an unmapped OID gives PRESENCE and VALUE.
     */
    public ListComboBoxModel ruleModelForSyntax( String syntaxOid )
    {
        final List rules = rulesFor( syntaxOid );
        return new ListComboBoxModel( rules );
    }


    /**
     * Always offers exactly one choice, COMPOUND, regardless of syntax.
     */
    public ListComboBoxModel compoundRuleModel()
    {
        return new ListComboBoxModel( compoundRules );
    }
}
