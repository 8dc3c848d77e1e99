/*
 * Writes four labelled values into the caller's builder, then the five shared cluster attributes,
 * and returns the builder's whole text ending in ")".
 */
package com.google.home.matter.standard;

import java.util.List;

public class ClusterDescriptionLongToString {
    // Appends the labelled values and the common cluster attributes, closing with ")".
    static String buildString(String clusterRevision, String featureMap, List attributeList, List acceptedCommandList,
            List generatedCommandList, Object value4, Object value3, Object value2, StringBuilder builder,
            Object value1, String label1, String label4, String label2, String label3) {
        // Append order is label1/value1 through label4/value4; label4 is the second label
        // parameter, so call sites must pass labels in that order.
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        builder.append(value3);
        builder.append(label4);
        builder.append(value4);
        // featureMap and clusterRevision arrive as Strings that are already formatted.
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
