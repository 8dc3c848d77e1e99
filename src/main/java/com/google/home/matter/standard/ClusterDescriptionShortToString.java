/*
 * Writes three labelled values into the caller's builder, then the five shared cluster attributes,
 * and returns its whole text ending in ")".
 */
package com.google.home.matter.standard;

import java.util.List;

public class ClusterDescriptionShortToString {
    // Appends the labelled values and the common cluster attributes, closing with ")".
    static String buildString(String clusterRevision, String featureMap, List attributeList, StringBuilder builder,
            List acceptedCommandList, List generatedCommandList, Object value3, Object value2, Object value1,
            String label3, String label1, String label2) {
        // The builder is the fourth parameter; output still runs label1/value1 to label3/value3.
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        builder.append(value3);
        // featureMap is a String here, unlike the bitmap variants, and the tail order is fixed
        // from generatedCommandList to clusterRevision.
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
