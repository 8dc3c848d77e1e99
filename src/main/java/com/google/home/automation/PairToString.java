package com.google.home.automation;

public class PairToString {
    // Builds prefix + first + separator + second + suffix; the byte arguments size the builder.
    static String toPairString(Object second, Object first, byte extraLength, byte fixedLength, String prefix, String separator, String suffix) {
        // The second value comes before the first in the parameters. With prefix "P(", first a,
        // separator ", ", second b and suffix ")", the result is "P(a, b)".
        int i = String.valueOf(first).length() + fixedLength + String.valueOf(second).length();
        return new StringBuilder(i + extraLength).append(prefix).append(first).append(separator).append(second).append(suffix).toString();
    }
}
