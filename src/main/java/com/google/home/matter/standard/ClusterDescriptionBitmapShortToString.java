/*
 * Writes three labelled values and then the five shared cluster attributes into the caller's
 * builder, returning its whole text ending in ")".
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmap;

import java.util.List;

public class ClusterDescriptionBitmapShortToString {
    // Appends the labelled values and the common cluster attributes, closing with ")".
    static String buildString(String clusterRevision, ClusterBitmap featureMap, List attributeList,
            StringBuilder builder, List acceptedCommandList, List generatedCommandList, Object value3,
            Object value2, Object value1, String label3, String label1, String label2) {
        // Here the builder parameter sits fourth, between attributeList and acceptedCommandList;
        // append order stays value1 to value3.
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        builder.append(value3);
        // Tail order is the generated, accepted and attribute lists, then featureMap, then
        // clusterRevision, regardless of parameter order.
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
