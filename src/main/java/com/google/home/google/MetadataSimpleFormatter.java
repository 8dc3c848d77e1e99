/*
 * Writes prefix, metadata, part1, traits, part2, traits and part3, so a single traits object is
 * listed twice. The part strings supply each label and the closing text.
 */
package com.google.home.google;

import com.google.home.DeviceType;

public class MetadataSimpleFormatter {
	static String format(Object traits, StringBuilder builder, DeviceType.Metadata metadata, String prefix,
			String part1, String part2, String part3) {
		builder.append(prefix);
		builder.append(metadata);
		builder.append(part1);
		builder.append(traits);
		builder.append(part2);
		builder.append(traits);
		builder.append(part3);
		return builder.toString();
	}
}
