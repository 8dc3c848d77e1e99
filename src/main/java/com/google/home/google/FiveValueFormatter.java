/*
 * Appends prefix, first, then four label and value pairs, then a caller-chosen suffix instead of a
 * fixed ")". The values are declared from fifth down to first, the reverse of output order.
 */
package com.google.home.google;

public class FiveValueFormatter {
	static String format(StringBuilder builder, Object fifth, Object fourth, Object third, Object second, Object first,
			String prefix, String secondLabel, String thirdLabel, String fourthLabel, String fifthLabel, String suffix) {
		builder.append(prefix);
		builder.append(first);
		builder.append(secondLabel);
		builder.append(second);
		builder.append(thirdLabel);
		builder.append(third);
		builder.append(fourthLabel);
		builder.append(fourth);
		builder.append(fifthLabel);
		builder.append(fifth);
		builder.append(suffix);
		return builder.toString();
	}
}
