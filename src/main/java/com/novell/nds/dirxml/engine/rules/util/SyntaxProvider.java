/*
 * Maps an attribute name to an integer syntax number.
 */
package com.novell.nds.dirxml.engine.rules.util;

public interface SyntaxProvider {
	
	public int getSyntax(String attr);
	
}
