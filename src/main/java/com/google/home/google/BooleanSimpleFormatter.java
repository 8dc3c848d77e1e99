package com.google.home.google;

public class BooleanSimpleFormatter {
	static String format(boolean value, String prefix, byte fixedLength) {
		// Presized capacity for the pieces appended below.
		int length = String.valueOf(value).length() + fixedLength;
		// Example: false with fixedLength 12 presizes the buffer to 17 characters.
		return new StringBuilder(length).append(prefix).append(value).append(")").toString();
	}
}
