/*
 * Writes prefix, metadata and ",googleTraits=", then googleTraits four times and standardTraits
 * twice, separated in order by part1 to part5. Each part closes one field reference and opens the
 * next label. part3 sits between the last googleTraits and the first standardTraits, so it must
 * also begin the standardTraits section.
 */
package com.google.home.google;

import com.google.home.DeviceType;

public class DeviceMetadataTraitsFormatter {
	static String format(Object standardTraits, Object googleTraits, StringBuilder builder,
			DeviceType.Metadata metadata, String prefix, String part1, String part2, String part3, String part4,
			String part5) {
		builder.append(prefix);
		builder.append(metadata);
		builder.append(",googleTraits=");
		builder.append(googleTraits);
		builder.append(part1);
		builder.append(googleTraits);
		builder.append(part2);
		builder.append(googleTraits);
		builder.append(part3);
		builder.append(standardTraits);
		builder.append(part4);
		builder.append(standardTraits);
		builder.append(part5);
		return builder.toString();
	}
}
