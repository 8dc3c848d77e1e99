/*
 * Writes six labelled values into the caller's builder, then the five shared cluster attributes,
 * and returns the builder's whole text ending in ")".
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmap;

import java.util.List;

public class ClusterDescriptionBitmapMediumToString {
    // Appends the labelled values and the common cluster attributes, closing with ")".
    static String buildString(String clusterRevision, ClusterBitmap featureMap, List attributeList,
            List acceptedCommandList, List generatedCommandList, Object value6, Object value5, Object value4,
            Object value3, Object value2, StringBuilder builder, Object value1, String label3, String label1,
            String label2, String label6, String label4, String label5) {
        // Labels precede their values here and supply every separator; label1, though the second
        // label parameter, is appended first.
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        builder.append(value3);
        builder.append(label4);
        builder.append(value4);
        builder.append(label5);
        builder.append(value5);
        builder.append(label6);
        builder.append(value6);
        // The shared tail runs from generatedCommandList to clusterRevision, the reverse of
        // parameter order; featureMap is a ClusterBitmap and prints through its own toString.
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
