package com.google.home.google;

public class ObjectSimpleFormatter {
	static String format(Object value, String prefix, byte fixedLength) {
		// Presized capacity for the pieces appended below.
		int length = String.valueOf(value).length() + fixedLength;
		// fixedLength must keep this capacity at or above zero, or the constructor throws.
		return new StringBuilder(length).append(prefix).append(value).append(")").toString();
	}
}
