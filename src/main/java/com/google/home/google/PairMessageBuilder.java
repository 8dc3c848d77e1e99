package com.google.home.google;

public class PairMessageBuilder {
    // extraLength sizes the builder for the fixed text parts
    static String build(Object second, Object first, byte extraLength, String prefix, String separator) {
        int length = String.valueOf(first).length() + extraLength + String.valueOf(second).length();
        // Each object's toString runs twice, once for sizing and once inside append.
        return new StringBuilder(length + 1).append(prefix).append(first).append(separator).append(second).append(")").toString();
    }
}
