/*
 * Finishes a cluster's text form: sixteen values separated by fifteen labels, then the five shared
 * cluster attributes, then ")". The caller's builder must already hold the opening text and the
 * name for value1, because here each label follows its value instead of preceding it. The returned
 * string is the builder's full content, and the builder keeps it.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmap;

import java.util.List;

public class ClusterDescriptionBitmapFullToString {
    // Appends the values separated by their labels and the common cluster attributes, closing with ")".
    static String buildString(String clusterRevision, ClusterBitmap featureMap, List attributeList,
            List acceptedCommandList, List generatedCommandList, Object value16, Object value15, Object value14,
            Object value13, Object value12, Object value11, Object value10, Object value9, Object value8,
            Object value7, Object value6, Object value5, StringBuilder builder, Object value4, Object value3,
            Object value2, Object value1, String label12, String label2, String label9, String label3,
            String label7, String label5, String label6, String label8, String label10, String label1,
            String label4, String label11, String label15, String label13, String label14) {
        // value1 is appended bare, and label1 then separates it from value2, continuing up to
        // label15 before value16; with label1 set to ", x=" the text reads "<value1>, x=<value2>".
        builder.append(value1);
        builder.append(label1);
        builder.append(value2);
        builder.append(label2);
        builder.append(value3);
        builder.append(label3);
        builder.append(value4);
        builder.append(label4);
        builder.append(value5);
        builder.append(label5);
        builder.append(value6);
        builder.append(label6);
        builder.append(value7);
        builder.append(label7);
        builder.append(value8);
        builder.append(label8);
        builder.append(value9);
        builder.append(label9);
        builder.append(value10);
        builder.append(label10);
        builder.append(value11);
        builder.append(label11);
        builder.append(value12);
        builder.append(label12);
        builder.append(value13);
        builder.append(label13);
        builder.append(value14);
        builder.append(label14);
        builder.append(value15);
        builder.append(label15);
        builder.append(value16);
        // The shared attributes are written in the reverse of their parameter order, ending with
        // clusterRevision, which arrives already formatted as a String.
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
