package com.google.home.google;

public class StringStringFormatter {
	static String format(String value, String prefix, byte fixedLength) {
		// Presized capacity for the pieces appended below.
		int length = String.valueOf(value).length() + fixedLength;
		// Example: value "on" with fixedLength 8 presizes the buffer to 10.
		return new StringBuilder(length).append(prefix).append(value).append(")").toString();
	}
}
