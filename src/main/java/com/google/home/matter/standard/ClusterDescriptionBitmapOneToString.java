/*
 * Writes four labelled values into the caller's builder, then the five shared cluster attributes,
 * and returns the builder's whole text ending in ")".
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmap;

import java.util.List;

public class ClusterDescriptionBitmapOneToString {
    // Appends the labelled values and the common cluster attributes, closing with ")".
    static String buildString(String clusterRevision, ClusterBitmap featureMap, List attributeList,
            List acceptedCommandList, List generatedCommandList, Object value4, Object value3, Object value2,
            StringBuilder builder, Object value1, String label1, String label4, String label2, String label3) {
        // Output runs value1 to value4 even though label4 sits second among the label parameters;
        // the labels carry the separators.
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        builder.append(value3);
        builder.append(label4);
        builder.append(value4);
        // Each shared attribute is introduced by a fixed ", name=" text, and a null list prints as
        // "null".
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
