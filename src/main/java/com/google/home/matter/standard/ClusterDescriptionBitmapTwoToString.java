/*
 * Writes two labelled values and then the five shared cluster attributes into the caller's
 * builder, returning its whole text ending in ")".
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmap;

import java.util.List;

public class ClusterDescriptionBitmapTwoToString {
    // Appends the labelled values and the common cluster attributes, closing with ")".
    static String buildString(String clusterRevision, ClusterBitmap featureMap, List attributeList,
            List acceptedCommandList, List generatedCommandList, StringBuilder builder, Object value2,
            Object value1, String label2, String label1) {
        // label1 is the last parameter but is appended first, so value1 opens the output.
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        // The fixed attribute names start with ", " so they follow value2 directly; featureMap
        // prints through the bitmap's toString.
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
