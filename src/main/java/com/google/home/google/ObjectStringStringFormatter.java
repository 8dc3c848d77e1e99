/*
 * Builds "prefix first separator second)" with first as a String and second as any object. A null
 * first is written as "null" and counted as four characters when sizing.
 */
package com.google.home.google;

public class ObjectStringStringFormatter {
	static String format(Object second, String first, byte fixedLength, String prefix, String separator) {
		// Presized capacity for the pieces appended below.
		int length = String.valueOf(first).length() + fixedLength + String.valueOf(second).length();
		return new StringBuilder(length + 1).append(prefix).append(first).append(separator).append(second).append(")").toString();
	}
}
