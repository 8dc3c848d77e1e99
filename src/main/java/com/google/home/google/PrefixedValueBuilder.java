package com.google.home.google;

public class PrefixedValueBuilder {
    // extraLength sizes the builder for the fixed text parts
    static String build(String value, String prefix, byte extraLength) {
        // A null value counts as "null", four chars, the same text append writes.
        int length = String.valueOf(value).length() + extraLength;
        return new StringBuilder(length).append(prefix).append(value).append(")").toString();
    }
}
