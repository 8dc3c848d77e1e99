package com.google.home;

public final class ErrorMessages {
    public static final ErrorMessages INSTANCE = new ErrorMessages();

    // Builds prefix + value + ")"; fixedLength sizes the builder for the constant text.
    static String toParenthesizedString(Object value, String prefix, byte fixedLength) {
        int i = String.valueOf(value).length() + fixedLength;
        return new StringBuilder(i).append(prefix).append(value).append(")").toString();
    }

    // Builds "code: message" for the given error.
    static String formatError(byte fixedLength, HomeError error) {
        int code = error.getCode();
        String message = error.getMessage();
        // fixedLength should cover the ": " separator. With code 404, message "Not found" and
        // fixedLength 2, the capacity is 14 for "404: Not found".
        int i = String.valueOf(code).length() + fixedLength + String.valueOf(message).length();
        // A null message is written as "null".
        return new StringBuilder(i).append(code).append(": ").append(message).toString();
    }

    private ErrorMessages() {
    }
}
