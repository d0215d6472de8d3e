package com.novell.nds.wire;

/**
 * <p>
 * This class represents a UTName, and defined the standard delimiters
 * used.
 * </p>
 */
public abstract class UTName
{
	/**
	 * Each delimiter array holds eight slots in a fixed order. Index 2 is the left delimiter,
	 * index 3 is the right delimiter and index 7 is the escape character. Code below reads those
	 * slots by index.
	 */
	public static final char[] DotDelims = {
		// 1 attribute delim
		'1',
		// 1 name delim
		'1',
		// Left name delim
		'.',
		// Right name delim
		'.',
		// Plus symbol
		'+',
		// Equal symbol
		'=',
		// Wild char
		'*',
		// Escape char
		'\\'
	};

	public static final char[] LDAPDelims = {
		// 1 attribute delim
		'1',
		// 1 name delim
		'1',
		// Left name delim
		',',
		// Right name delim
		',',
		// Plus symbol
		'+',
		// Equal symbol
		'=',
		// Wild char
		'*',
		// Escape char
		'\\'
	};

	public static final char[] TypelessDotDelims = {
		// no attribute delim
		'0',
		// 1 name delim
		'1',
		// Left name delim
		'.',
		// Right name delim
		'.',
		// Plus symbol
		'+',
		// Equal symbol
		'=',
		// Wild char
		'*',
		// Escape char
		'\\'
	};

	public static final char[] SlashDelims = {
		// 1 attribute delim
		'1',
		// 1 name delim
		'1',
		// Left name delim
		'.',
		// Right name delim
		'\\',
		// Plus symbol
		'+',
		// Equal symbol
		'=',
		// Wild char
		'*',
		// Escape char
		'\''
	};

	public static final char[] TypelessSlashDelims = {
		// * no attribute delim
		'0',
		// 1 name delim
		'1',
		// Left name delim
		'.',
		// Right name delim
		'\\',
		// Plus symbol
		'+',
		// Equal symbol
		'=',
		// Wild char
		'*',
		// Escape char
		'\''
	};

	public static final char[] SAPDelims = {
		// * no attribute delim
		'0',
		// 1 name delim
		'1',
		// Left name delim
		'.',
		// Right name delim
		'&',
		// Plus symbol
		'#',
		// Equal symbol
		'=',
		// Wild char
		'*',
		// Escape char
		'^'
	};

	public static final String rootName = "[Root]";
	public static final String publicName = "[Public]";
	public static final String anythingName = "[Anything]";
	public static final String nothingName = "[Nothing]";
	public static final String creatorName = "[Creator]";
	public static final String selfName = "[Self]";
	public static final String maskName	= "[Inheritance Mask]";
	public static final String supervisorName = "[Supervisor]";
	public static final String rootTemplateName = "[Root Template]";
	public static final String thisName = "[This]";
	public static final String dynamicDNName = "[DynamicDN]";
	public static final String utnPseudoServerName = "[Pseudo Server]";
	public static final String utnDotVRoot = ".+.";
	public static final String utnSchemaRoot = "[Schema Root]";
	/**
	 * Concatenation gives "[Self][Inheritance Mask]". It sits ahead of selfName in specialTrees so
	 * that the longer name is matched first.
	 */
	public static final String evilSelfName = selfName + maskName;

	public static final String networkAddressName = "Network Address";
	public static final String publicKeyName = "Public Key";
	public static final String guidName = "Guid";
	public static final String utnObjectClass = "Object Class";

	private final static String[] specialTrees = {
		rootName,
		evilSelfName,
		publicName,
		creatorName,
		selfName,
		maskName,
		supervisorName,
		rootTemplateName,
		anythingName,
		nothingName,
		thisName,
		dynamicDNName
	};

	public static final String utnNCPServerName = "NCP Server";
	public static final char[] illegalChars = { (char)0xFEFF, (char)0xFFFE, (char)0xFFFD, (char)0xFFFF };

	/**
	 * Both the space and the underscore count as whitespace.
	 */
	private static boolean IS_SPACE(char c){ return(c == 0x0020 || c == 0x005f); }
	private static int EatWhite(String dn, int i)
	{
		for (  ;i < dn.length() && IS_SPACE(dn.charAt(i)); i++)
			;
		return i;
	}

	/**
	 * Picks SlashDelims when the first non-blank character is a backslash and the next character
	 * is not \\, =, + or '.'. Otherwise it picks DotDelims. For example "\\T\\O" gives SlashDelims
	 * and ".O.T." gives DotDelims. A blank or empty dn throws StringIndexOutOfBoundsException.
	 */
	public static char[] StandardDelims(String dn )
	{
		int i = 0;
		char c;

		i = EatWhite(dn, i);
		c = dn.charAt( i );
		if ( c == '\\' ) {
			i++;
			c = dn.charAt( i );
			if (c != '\\' && c != '=' && c != '+' && c != '.') {
				return SlashDelims;
			}
		}
		return DotDelims;
	}

	/**
	 * Compares two names without regard to case, with the escape character in each. A run of
	 * whitespace in one name matches any run in the other, and leading or trailing whitespace is
	 * ignored.
	 */
	private static boolean SameNameString(char escA, String nameA, char escB, String nameB) {
		int iA = EatWhite(nameA, 0);
		int iB = EatWhite(nameB, 0);

		while (true) {
			if (iA >= nameA.length()) {
				iB = EatWhite(nameB, iB);
				return (iB >= nameB.length());
			}

			if (iB >= nameB.length()) {
				iA = EatWhite(nameA, iA);
				return (iA >= nameA.length());
			}

			char a = nameA.charAt(iA);
			char b = nameB.charAt(iB);

			if (a == escA) {
				// When A ends in a bare escape, the names match only if B ends at that point in
				// its own escape.
				if (iA + 1 >= nameA.length()) {
					return(nameB.length() - iB == 1 && b == escB);
				}
				iA += 1;
				a = nameA.charAt(iA);
			}
			if (b == escB) {
				if (iB + 1 >= nameB.length()) {
					return false;
				}
				iB += 1;
				b = nameB.charAt(iB);
			}

			if (IS_SPACE(a)) {
				if(!IS_SPACE(b)) {
					return false;
				}
				do {
					iA += 1;
				} while (iA < nameA.length() && IS_SPACE(nameA.charAt(iA)));
				do {
					iB += 1;
				} while (iB < nameB.length() && IS_SPACE(nameB.charAt(iB)));
				continue;
			}
			if (Character.toUpperCase(a) != Character.toUpperCase(b)) {
				return false;
			}
			iA += 1;
			iB += 1;
		}
	}

	/**
	 * Returns the index of an unescaped trailing right delimiter at or after i, ignoring trailing
	 * whitespace. Returns -1 when there is none, when dn is null, or when the left and right
	 * delimiters differ. For example ".x.  " gives 2.
	 */
	public static int TrailingDelim(String dn, int i, char[] delims) {
		char escChar = delims[7];
		int end;

		if (dn == null || delims[2] != delims[3]) {
			return -1;
		}

		end = dn.length();
		do {
			// Steps end back one character at a time and stops with -1 when it reaches i without
			// finding a non-space character.
			if(end-- == i) {
				return -1;
			}
		} while (IS_SPACE(dn.charAt(end)));

		if (dn.charAt(end) == delims[3]) {
			if (end == i || dn.charAt(end - 1) != escChar) {
				return end;
			}
		}
		return -1;
	}

	/**
	 * Returns the matching special name when dn is one, else null. The escape in dn comes from the
	 * delimiters. The special names use a backslash as their escape.
	 */
	public static String IsSpecialDN(String dn, char[] delims) {
		if (delims == null) {
			delims = StandardDelims(dn);
		}
		char escChar = delims[7];
		int tmp = EatWhite(dn, 0);

		// A special DN must begin with a right delimiter. Under dot delimiters it must also end
		// with one.
		if (dn.charAt(tmp++) != delims[3]) {
			return null;
		}

		int end = dn.length();
		if (delims[2] == delims[3]) {
			end = TrailingDelim(dn, tmp, delims);
			if (end == -1)
				return null;
		}

		for (int i = 0; i < specialTrees.length; i++) {
			if (SameNameString(escChar, dn.substring(tmp, end), '\\', specialTrees[i])) {
				return specialTrees[i];
			}
		}
		return null;
	}
}
