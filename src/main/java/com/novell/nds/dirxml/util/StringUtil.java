package com.novell.nds.dirxml.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * String helpers: case-insensitive prefix test and ordering, splitting on delimiters that are not
 * escaped.
 */
public class StringUtil
{
	public static boolean startsWithIgnoreCase(String s, String prefix)
	{
		// An empty prefix always matches. A null s or null prefix throws NullPointerException.
		return s.regionMatches(true, 0, prefix, 0, prefix.length());
	}

	public static Comparator<String> getCaseIgnoreComparator()
	{
		return String.CASE_INSENSITIVE_ORDER;
	}

	/**
	 * Splits on each delimiter not preceded by the escape character. The escape characters stay
	 * in the parts, e.g. "a\#b#c" with '#' and '\' gives "a\#b" and "c".
	 */
	public static List<String> splitStringWithEscapedDelimiter(String s, char delim, char esc)
	{
		List<String> parts = new ArrayList<String>();
		StringBuilder part = new StringBuilder();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// An escape as the last character has nothing after it to protect, so it is kept as
			// plain text.
			if (c == esc && i + 1 < s.length())
			{
				// The escaped character is copied along with the escape. It never splits, even
				// when it is the delimiter.
				part.append(c).append(s.charAt(++i));
			}
			else if (c == delim)
			{
				parts.add(part.toString());
				part.setLength(0);
			}
			else
			{
				part.append(c);
			}
		}
		// The last part is always added, so "" gives one empty part and "a#" gives "a" and "".
		parts.add(part.toString());
		return parts;
	}
}
