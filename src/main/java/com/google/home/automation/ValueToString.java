package com.google.home.automation;

public class ValueToString {
    // Builds prefix + value + ")"; fixedLength sizes the builder for the constant text.
    static String toParenthesizedString(Object value, String prefix, byte fixedLength) {
        // Capacity is only a size hint. Prefix "Id(" with value 7 gives "Id(7)".
        int i = String.valueOf(value).length() + fixedLength;
        return new StringBuilder(i).append(prefix).append(value).append(")").toString();
    }
}
