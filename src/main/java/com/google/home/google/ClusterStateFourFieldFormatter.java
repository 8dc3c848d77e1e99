/*
 * Renders four caller-labelled values and then the fixed cluster trailer of command lists,
 * attribute list, feature map and cluster revision into the given builder. The first value follows
 * prefix directly, and each later value follows its own label. No separator is inserted, so each
 * label supplies its own, such as ", mode=". The parameters are not in output order, so match
 * arguments by name: fourthLabel comes before secondLabel in the signature but is written last.
 */
package com.google.home.google;

import java.util.List;

public class ClusterStateFourFieldFormatter {
	static String format(String clusterRevision, String featureMap, List attributeList, List acceptedCommandList,
			List generatedCommandList, Object fourth, Object third, Object second, StringBuilder builder, Object first,
			String prefix, String fourthLabel, String secondLabel, String thirdLabel) {
		builder.append(prefix);
		builder.append(first);
		builder.append(secondLabel);
		builder.append(second);
		builder.append(thirdLabel);
		builder.append(third);
		builder.append(fourthLabel);
		builder.append(fourth);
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
