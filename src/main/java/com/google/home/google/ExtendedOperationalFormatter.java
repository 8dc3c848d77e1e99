/*
 * Renders prefix, metadata and googleTraits three times, separated by part1, part2 and a fixed
 * label ending in extendedOperationalState. It then writes standardTraits once as a heading,
 * followed by its onOff and operationalState entries. The closing ",),)" ends both nested groups.
 * Only the two leading part strings vary between callers.
 */
package com.google.home.google;

import com.google.home.DeviceType;

public class ExtendedOperationalFormatter {
	static String format(Object standardTraits, Object googleTraits, StringBuilder builder,
			DeviceType.Metadata metadata, String part1, String part2, String prefix) {
		builder.append(prefix);
		builder.append(metadata);
		builder.append(",googleTraits=");
		builder.append(googleTraits);
		builder.append(part1);
		builder.append(googleTraits);
		builder.append(part2);
		builder.append(googleTraits);
		builder.append(".extendedOperationalState,),standardTraits=");
		builder.append(standardTraits);
		builder.append("(onOff=");
		builder.append(standardTraits);
		builder.append(".onOff,operationalState=");
		builder.append(standardTraits);
		builder.append(".operationalState,),)");
		return builder.toString();
	}
}
