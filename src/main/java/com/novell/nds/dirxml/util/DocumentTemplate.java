package com.novell.nds.dirxml.util;

import com.novell.xml.parser.XMLParser;
import com.novell.xml.parser.XMLParserFactory;

import java.io.StringReader;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * DocumentTemplates perform simple token substitution. A token is
 *  a symbol within dollar-signs, such $this$.
 * 
 * Given a DocumentTemplate and a map of tokens to replacement 
 *  strings, getMappedDocument will return a template with the tokens
 *  substituted for their replacement strings. The map may be a HashMap
 *  or a TreeMap.
 *  
 * Tokens and the token names in a map are both alphabetic strings, 
 *  optionally including the hyphen character.
 * 
 * If a template contains a token that has no replacement, the token
 *  is replaced with an empty string.
 */
public class DocumentTemplate
{
  /*
   * The template is a string, containing one or more tokens.
   * A token is of the form $token$, where 'token' is a string of
   * contiguous characters which may include the '-' character. 
   * [A-Za-z-].
   * 
   */
  private final String template;
  
  /*
   * A map of string subsitutions. Each element maps a
   *  token name [A-Za-z-]+ to a pattern which matches
   *  that named token.
   *  From:
   *   token (String)
   *  To:
   *   $token$ (Pattern)
   */
  private final Map tokenPatterns;
  
  /**
   * Construct a DocumentTemplate from a string.
   * 
   * The template-string may contain tokens of the form
   *  $[A-Za-z-]+$
   * that may be evaluated with getMappedDocument(Map).
   * 
   * @param template the template string
   */
  public DocumentTemplate(String template)
  {
    this.template = template;
    
    // Token names are letters and hyphens between dollar signs; other $...$ text is left alone.
    Pattern tokens = Pattern.compile("\\$([A-Za-z\\-]+)\\$");
    
    Set names = new TreeSet();
    Matcher matcher = tokens.matcher(template);
    
    while (matcher.find())
      names.add(matcher.group(1));
    
    // Each distinct name gets one precompiled pattern, keyed by name.
    tokenPatterns = makeTokenPatterns(names);
  }
  
  /**
   * Find substitutions of the form $token$. If an attribute, or an element
   *  containing text, has a name equal to the name of the token, the token
   *  is replaced by the attribute value or the text.
   *  
   * @param substitutor the node whose siblings and descendants supply the values
   * 
   * @return A string formed from the template and the substitutions
   * 
   */
  public String getMappedString(Node substitutor)
  {
    Set tokens = new TreeSet();
    String s = replaceTokens(substitutor, template, tokens);
    
    return handleRemainingTokens(s, tokens);
  }

  public String getMappedString(Map substitutions)
  {
    Set tokens = new TreeSet();
    Iterator iter = substitutions.entrySet().iterator();
    Pattern pattern;
    String s = template;
    
    while (iter.hasNext())
    {
      Map.Entry entry = (Map.Entry)iter.next();
      
      // Map keys that do not occur in the template are skipped and not recorded.
      if ((pattern = (Pattern)tokenPatterns.get(entry.getKey())) != null)
      {
        tokens.add(entry.getKey());
        s = replaceToken(pattern, s, (String)entry.getValue());
      }
    }
    
    return handleRemainingTokens(s, tokens);
  }
  
  /**
   * Find substitutions of the form $token$ and parse the result.
   *  
   * @param substitutor the node whose siblings and descendants supply the values
   * 
   * @return A Document formed from the template and the substitutions
   * 
   */
  public Document getMappedDocument(Node substitutor)
  {
    XMLParser parser = XMLParserFactory.newParser();

    return parser.parse(new StringReader(getMappedString(substitutor)));
  }

  public Document getMappedDocument(Map substitutions)
  {
    XMLParser parser = XMLParserFactory.newParser();

    return parser.parse(new StringReader(getMappedString(substitutions)));
  }
  
  /**
   * Every token not in the given set becomes an empty string, so no $name$ placeholders are left.
   */
  private String handleRemainingTokens(String s, Set tokens)
  {
    // If every template token was supplied, nothing can remain, and the scan is skipped.
    if (tokens.size() < tokenPatterns.size())
    {
      /*
       * Some tokens of the template had no replacement.
       *  Change any occurrence of such a token to an empty string.
       */
      Iterator iter = tokenPatterns.entrySet().iterator();
      
      while (iter.hasNext())
      {
        Map.Entry entry = (Map.Entry)iter.next();
        
        if (! tokens.contains(entry.getKey()))
        {
          Pattern pattern = (Pattern)entry.getValue(); 
          
          s = replaceToken(pattern, s, "");
        }
      }
    }

    return s;
  }
  
  private static Map makeTokenPatterns(Set tokens)
  {
    Map tokenPatterns = new TreeMap();
    
    Iterator iter = tokens.iterator();
    while (iter.hasNext())
    {
      String token = (String)iter.next();
      // The name is put into the regex unquoted; only letters and '-' reach here, and outside a
      // character class these are literal.
      Pattern pattern = Pattern.compile("(\\$" + token + "\\$)");
      
      tokenPatterns.put(token, pattern);
    }
    
    return tokenPatterns;
  }
  
  /**
   * Walks node and its following siblings depth-first. Only namespace-free attributes and text of
   * namespace-free elements count; a later match for the same token finds no $token$ left, since
   * the first one already replaced it.
   */
  private String replaceTokens(Node node, String s, Set retTokens)
  {
    Pattern pattern;
    
    while (node != null)
    {
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
        NamedNodeMap nnm = node.getAttributes();
        Attr attr;
        int index = 0;
        
        // item returns null past the last attribute, which ends the loop.
        while ((attr = (Attr)nnm.item(index++)) != null)
        {
          pattern = null;
          if ((attr.getNamespaceURI() == null) && 
              (pattern = (Pattern)tokenPatterns.get(attr.getLocalName())) != null)
          {
            retTokens.add(attr.getLocalName());
            
            s = replaceToken(pattern, s, attr.getValue());
          }
        }
        
        s = replaceTokens(node.getFirstChild(), s, retTokens);
      }
      else if (node.getNodeType() == Node.TEXT_NODE)
      {     
        Node parent = node.getParentNode();
       
        if (parent != null &&
            parent.getNodeType() == Node.ELEMENT_NODE &&
            parent.getNamespaceURI() == null &&
            ((pattern = (Pattern)tokenPatterns.get(parent.getLocalName())) != null))
        {
          retTokens.add(parent.getLocalName());
          
          s = replaceToken(pattern, s, ((Text)node).getData());
        }
      }
      
      node = node.getNextSibling();
    }
    
    return s;
  }
  
  /**
   * @param tokenPattern here, a regex that matches a single alphabetic token, prefixed and suffixed
   *  by the dollar-sign
   * @param s the string to search
   * @param substitution the replacement for each match, as plain text
   * 
   * @return s with all occurrences of tokenPattern replaced with substitution, XML-escaped
   */
  static String replaceToken(Pattern tokenPattern, String s, String substitution)
  {
    // The substitution is appended as XML-escaped text, so '$' or '\' in a value are not treated
    // as group references and markup characters stay part of the value.
    Matcher matcher = tokenPattern.matcher(s);
    
    if (matcher.find())
    {
      StringBuffer sb = new StringBuffer(s.length());
      
      int start = 0;
      int end;
      
      do {
        sb.append(s.substring(start, matcher.start()));
        sb.append(substitution.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
          .replace("\"", "&quot;").replace("'", "&apos;"));
        
        // Reset start and end so that further updates 
        // append each skipped segment to sb.
        
        start = matcher.end();
        end = matcher.end();
        
      } while (matcher.find());
      
      // The text after the last match is appended; end is always set because the loop runs at
      // least once.
      sb.append(s.substring(end, s.length()));
      s = sb.toString();
    }
  
    return s;
  }
  
}
