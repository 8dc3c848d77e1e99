/*
 * Builds "prefix value separator flag)" in one StringBuilder. The capacity is presized from the
 * lengths: value "ab", flag true and fixedLength 9 give 2+9+4+1, which is 16.
 */
package com.google.home.google;

public class BooleanObjectStringFormatter {
	static String format(boolean flag, Object value, byte fixedLength, String prefix, String separator) {
		// Presized capacity for the pieces appended below.
		int length = String.valueOf(value).length() + fixedLength + String.valueOf(flag).length();
		return new StringBuilder(length + 1).append(prefix).append(value).append(separator).append(flag).append(")").toString();
	}
}
