/*
 * Formats "prefix first separator second)". The capacity is computed from both String.valueOf
 * lengths: first "ab", second 7 and fixedLength 9 give 2+9+1+1, which is 13.
 */
package com.google.home.google;

public class ObjectObjectStringFormatter {
	static String format(Object second, Object first, byte fixedLength, String prefix, String separator) {
		// Presized capacity for the pieces appended below.
		int length = String.valueOf(first).length() + fixedLength + String.valueOf(second).length();
		return new StringBuilder(length + 1).append(prefix).append(first).append(separator).append(second).append(")").toString();
	}
}
