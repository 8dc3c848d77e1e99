/*
 * Like the two-field variant, this writes prefix and metadata, then traits three times, separated
 * by part1 to part4. part4 must hold the closing brackets because nothing else ends the string.
 */
package com.google.home.google;

import com.google.home.DeviceType;

public class MetadataTripleFormatter {
	static String format(Object traits, StringBuilder builder, DeviceType.Metadata metadata, String prefix,
			String part1, String part2, String part3, String part4) {
		builder.append(prefix);
		builder.append(metadata);
		builder.append(part1);
		builder.append(traits);
		builder.append(part2);
		builder.append(traits);
		builder.append(part3);
		builder.append(traits);
		builder.append(part4);
		return builder.toString();
	}
}
