/*
 * Produces "prefix value separator text)", writing the object before the string. A null for either
 * argument is written as "null" and sized as four characters.
 */
package com.google.home.google;

public class StringObjectStringFormatter {
	static String format(String text, Object value, byte fixedLength, String prefix, String separator) {
		// Presized capacity for the pieces appended below.
		int length = String.valueOf(value).length() + fixedLength + String.valueOf(text).length();
		return new StringBuilder(length + 1).append(prefix).append(value).append(separator).append(text).append(")").toString();
	}
}
