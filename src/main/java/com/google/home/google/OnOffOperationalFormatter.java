/*
 * Writes prefix, metadata and googleTraits four times, separated by part1 to part4. part4 must
 * then open the standardTraits label, because standardTraits follows directly before the fixed
 * onOff and operationalState entries and the ",),)" that closes both groups. part2 is declared
 * before part1, so match arguments by name.
 */
package com.google.home.google;

import com.google.home.DeviceType;

public class OnOffOperationalFormatter {
	static String format(Object standardTraits, StringBuilder builder, Object googleTraits,
			DeviceType.Metadata metadata, String part2, String part1, String part3, String part4, String prefix) {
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
		builder.append(standardTraits);
		builder.append("(onOff=");
		builder.append(standardTraits);
		builder.append(".onOff,operationalState=");
		builder.append(standardTraits);
		builder.append(".operationalState,),)");
		return builder.toString();
	}
}
