/*
 * Works like the eleven-pair cluster formatter but writes only nine label and value pairs before
 * the same five cluster-metadata entries and the closing parenthesis. It returns the builder's
 * complete text.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmap;

import java.util.List;

public class ClusterInfoReorderedFormatter {
    /**
     * Here the builder sits mid-signature and the labels are shuffled. Output order is still
     * label1, value1 through label9, value9. A null value appends as "null".
     */
    static String format(String clusterRevision, ClusterBitmap featureMap, List attributeList,
            List acceptedCommandList, List generatedCommandList, Object value9, Object value8, Object value7,
            Object value6, Object value5, StringBuilder builder, Object value4, Object value3, Object value2,
            Object value1, String label6, String label3, String label1, String label2, String label4, String label5,
            String label9, String label7, String label8) {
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
        builder.append(label7);
        builder.append(value7);
        builder.append(label8);
        builder.append(value8);
        builder.append(label9);
        builder.append(value9);
        // The tail order is generatedCommandList, acceptedCommandList, attributeList, featureMap,
        // clusterRevision, and it matches the eleven-pair variant exactly.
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
