/*
 * Writes prefix and one value, then the labelled trailer of generated and accepted command lists,
 * attribute list, feature map and cluster revision, into a caller-supplied builder. The returned
 * string is the builder's full contents, so anything the builder already held appears before
 * prefix. Null lists or values are written as "null", as StringBuilder.append does.
 */
package com.google.home.google;

import java.util.List;

public class ClusterStateFormatter {
	static String format(String clusterRevision, String featureMap, List attributeList, List acceptedCommandList,
			List generatedCommandList, StringBuilder builder, Object value, String prefix) {
		builder.append(prefix);
		builder.append(value);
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
