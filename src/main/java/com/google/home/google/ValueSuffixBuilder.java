package com.google.home.google;

public class ValueSuffixBuilder {
    // extraLength sizes the builder for the fixed text parts
    static String build(Object value, String prefix, byte extraLength) {
        // Capacity is only a hint; a short extraLength just makes StringBuilder grow.
        int length = String.valueOf(value).length() + extraLength;
        return new StringBuilder(length).append(prefix).append(value).append(")").toString();
    }
}
