/*
 * Formats a value for toString output, appending the expression's id before the closing
 * parenthesis.
 */
package com.google.home.automation;

public class ExpressionToString {
    // Builds prefix + value + ", expressionId=" + expression id + ")".
    static String toExpressionString(Object value, ExpressionWithId expression, byte fixedLength, String prefix) {
        String expressionId = expression.getExpressionId$java_com_google_nest_platform_mesh_semantic_src_com_google_home_public_api_android();
        int i = String.valueOf(value).length() + fixedLength + String.valueOf(expressionId).length();
        // The computed length is only a capacity hint; if it is too small the builder simply
        // grows.
        return new StringBuilder(i + 1).append(prefix).append(value).append(", expressionId=").append(expressionId).append(")").toString();
    }
}
