/*
 * Joins two strings as "prefix first separator second)". The parameters are declared second then
 * first, the opposite of output order.
 */
package com.google.home.google;

public class StringPairFormatter {
	static String format(String second, String first, byte fixedLength, String prefix, String separator) {
		// Presized capacity for the pieces appended below.
		int length = String.valueOf(first).length() + fixedLength + String.valueOf(second).length();
		return new StringBuilder(length + 1).append(prefix).append(first).append(separator).append(second).append(")").toString();
	}
}
