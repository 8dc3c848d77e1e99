/*
 * Formats a value for toString output, ending with the node's id and a closing parenthesis; the
 * byte argument only presizes the builder.
 */
package com.google.home.automation;

public class NodeToString {
    // Builds prefix + value + ", nodeId=" + node id + ")".
    static String toNodeString(Object value, Node node, byte fixedLength, String prefix) {
        String nodeId = node.getNodeId();
        int i = String.valueOf(value).length() + fixedLength + String.valueOf(nodeId).length();
        return new StringBuilder(i + 1).append(prefix).append(value).append(", nodeId=").append(nodeId).append(")").toString();
    }
}
