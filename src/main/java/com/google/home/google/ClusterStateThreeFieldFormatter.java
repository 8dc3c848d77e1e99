/*
 * Writes prefix and first, secondLabel and second, thirdLabel and third, and then the fixed
 * trailer of generated and accepted command lists, attribute list, feature map and cluster
 * revision with a closing ")". Labels must carry their own separators. The signature lists the
 * values as third, second, first and places builder in the middle, so check positions carefully
 * when calling.
 */
package com.google.home.google;

import java.util.List;

public class ClusterStateThreeFieldFormatter {
	static String format(String clusterRevision, String featureMap, List attributeList, StringBuilder builder,
			List acceptedCommandList, List generatedCommandList, Object third, Object second, Object first,
			String thirdLabel, String prefix, String secondLabel) {
		builder.append(prefix);
		builder.append(first);
		builder.append(secondLabel);
		builder.append(second);
		builder.append(thirdLabel);
		builder.append(third);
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
