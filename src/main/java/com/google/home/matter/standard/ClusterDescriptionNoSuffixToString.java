/*
 * Writes one labelled value into the caller's builder, then the five shared cluster attributes,
 * and returns the builder's whole text ending in ")".
 */
package com.google.home.matter.standard;

import java.util.List;

public class ClusterDescriptionNoSuffixToString {
    // Appends the labelled value and the common cluster attributes, closing with ")".
    static String buildString(String clusterRevision, String featureMap, List attributeList, List acceptedCommandList,
            List generatedCommandList, StringBuilder builder, Object value, String label) {
        builder.append(label);
        builder.append(value);
        // Attributes print in the reverse of parameter order, featureMap is a String here, and a
        // null list or string appears as "null".
        builder.append(", generatedCommandList=");
        builder.append(generatedCommandList);
        builder.append(", acceptedCommandList=");
        builder.append(acceptedCommandList);
        builder.append(", attributeList=");
        builder.append(attributeList);
        builder.append(", featureMap=");
        builder.append(featureMap);
        builder.append(", clusterRevision=");
        builder.append(clusterRevision);
        builder.append(")");
        return builder.toString();
    }
}
