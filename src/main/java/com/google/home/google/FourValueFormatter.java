/*
 * Writes prefix, first, secondLabel, second, thirdLabel, third, fourthLabel, fourth and suffix
 * into the supplied builder. The value parameters run from fourth to first, and builder sits
 * second.
 */
package com.google.home.google;

public class FourValueFormatter {
	static String format(Object fourth, StringBuilder builder, Object third, Object second, Object first,
			String prefix, String secondLabel, String thirdLabel, String fourthLabel, String suffix) {
		builder.append(prefix);
		builder.append(first);
		builder.append(secondLabel);
		builder.append(second);
		builder.append(thirdLabel);
		builder.append(third);
		builder.append(fourthLabel);
		builder.append(fourth);
		builder.append(suffix);
		return builder.toString();
	}
}
