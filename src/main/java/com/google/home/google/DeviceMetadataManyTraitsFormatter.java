/*
 * Renders prefix, metadata and ",googleTraits=", then writes googleTraits six times and
 * standardTraits four times, each copy followed by the next part string, part1 through part10 in
 * that order. The parts carry the field suffixes and next labels, in the style of
 * ".onOff,operationalState=" seen elsewhere. The signature shuffles the parts, for example part5
 * before part4, so match each argument to the part number it fills rather than to its position.
 */
package com.google.home.google;

import com.google.home.DeviceType;

public class DeviceMetadataManyTraitsFormatter {
	static String format(Object standardTraits, Object googleTraits, StringBuilder builder,
			DeviceType.Metadata metadata, String part1, String prefix, String part5, String part4, String part6,
			String part7, String part8, String part9, String part2, String part3, String part10) {
		builder.append(prefix);
		builder.append(metadata);
		builder.append(",googleTraits=");
		builder.append(googleTraits);
		builder.append(part1);
		builder.append(googleTraits);
		builder.append(part2);
		builder.append(googleTraits);
		builder.append(part3);
		builder.append(googleTraits);
		builder.append(part4);
		builder.append(googleTraits);
		builder.append(part5);
		builder.append(googleTraits);
		builder.append(part6);
		builder.append(standardTraits);
		builder.append(part7);
		builder.append(standardTraits);
		builder.append(part8);
		builder.append(standardTraits);
		builder.append(part9);
		builder.append(standardTraits);
		builder.append(part10);
		return builder.toString();
	}
}
