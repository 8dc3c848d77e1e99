/*
 * Produces prefix, first, secondLabel, second, then the same labelled trailer of command lists,
 * attribute list, feature map and cluster revision, ending in ")". Because second is declared
 * before first and secondLabel before prefix, a caller that swaps positions gets mislabelled
 * output rather than an error. The string returned is the builder's entire contents.
 */
package com.google.home.google;

import java.util.List;

public class ClusterStateTwoFieldFormatter {
	static String format(String clusterRevision, String featureMap, List attributeList, List acceptedCommandList,
			List generatedCommandList, StringBuilder builder, Object second, Object first, String secondLabel,
			String prefix) {
		builder.append(prefix);
		builder.append(first);
		builder.append(secondLabel);
		builder.append(second);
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
