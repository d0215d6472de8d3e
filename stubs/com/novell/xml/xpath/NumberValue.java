// Stand-in for a class of an outside XML library that is published nowhere: XPath number() and
// string() of numbers. Written from its callers in this tree.
package com.novell.xml.xpath;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public final class NumberValue {

	private static final Pattern NUMBER = Pattern.compile("-?([0-9]+(\\.[0-9]*)?|\\.[0-9]+)");

	private NumberValue() {
	}

	/** XPath number(string): optional whitespace, optional minus, digits with an optional point; else NaN. */
	public static double convertToNumber(String s) {
		if (s == null) {
			return Double.NaN;
		}
		String t = s.replaceAll("^[ \t\r\n]+|[ \t\r\n]+$", "");
		if (!NUMBER.matcher(t).matches()) {
			return Double.NaN;
		}
		return Double.parseDouble(t);
	}

	/** XPath string(number): "NaN", "Infinity", integers without a point, no exponent. */
	public static String getStringValue(double d) {
		if (Double.isNaN(d)) {
			return "NaN";
		}
		if (Double.isInfinite(d)) {
			return d > 0 ? "Infinity" : "-Infinity";
		}
		if (d == 0) {
			return "0";
		}
		return new BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
	}
}
