/*
 * Writes two labelled values into the caller's builder, then the five shared cluster attributes,
 * and returns its whole text ending in ")".
 */
package com.google.home.matter.standard;

import java.util.List;

public class ClusterDescriptionWithStringsToString {
    // Appends the labelled values and the common cluster attributes, closing with ")".
    static String buildString(String clusterRevision, String featureMap, List attributeList, List acceptedCommandList,
            List generatedCommandList, StringBuilder builder, Object value2, Object value1, String label2,
            String label1) {
        // label1 and value1 are the last parameters of their kinds yet are appended first.
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        // featureMap and clusterRevision are already formatted Strings and are written last,
        // before the closing ")".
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
