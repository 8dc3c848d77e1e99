/*
 * Appends prefix, the generated command list, the labelled accepted command list, attribute list,
 * feature map and cluster revision, and a closing ")" into the caller's builder. The result is the
 * builder's whole contents, so any text already in it comes first.
 */
package com.google.home.google;

import java.util.List;

public class ClusterListsFormatter {
	static String format(StringBuilder builder, String clusterRevision, String featureMap, List attributeList,
			List acceptedCommandList, List generatedCommandList, String prefix) {
		builder.append(prefix);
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
