/*
 * Joins two booleans as prefix, first, separator, second and ")". The first parameter is written
 * second, so argument order is the reverse of output order.
 */
package com.google.home.google;

public class BooleanPairFormatter {
	static String format(boolean second, boolean first, byte fixedLength, String prefix, String separator) {
		// Presized capacity for the pieces appended below.
		int length = String.valueOf(first).length() + fixedLength + String.valueOf(second).length();
		return new StringBuilder(length + 1).append(prefix).append(first).append(separator).append(second).append(")").toString();
	}
}
