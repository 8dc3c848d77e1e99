/*
 * Appends prefix, first, secondLabel, second, thirdLabel, third and suffix to the builder and
 * returns its full text. The values are declared third, second, first.
 */
package com.google.home.google;

public class ThreeValueFormatter {
	static String format(Object third, Object second, StringBuilder builder, Object first, String prefix,
			String secondLabel, String thirdLabel, String suffix) {
		builder.append(prefix);
		builder.append(first);
		builder.append(secondLabel);
		builder.append(second);
		builder.append(thirdLabel);
		builder.append(third);
		builder.append(suffix);
		return builder.toString();
	}
}
