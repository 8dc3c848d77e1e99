/*
 * Continues a trait listing that the caller has already started. googleTraits is written seven
 * times, followed in turn by part1 to part7. standardTraits is written fourteen times, separated
 * by part8, seven fixed measurement labels and part9 to part14. Everything goes into the shared
 * builder, whose full contents are returned.
 */
package com.google.home.google;

public class DeviceTraitsFormatter {
	static String format(Object standardTraits, StringBuilder builder, Object googleTraits, String part2,
			String part3, String part7, String part5, String part6, String part8, String part1, String part4,
			String part9, String part10, String part11, String part12, String part13, String part14) {
		// No prefix or metadata is written here, so the opening text, including the googleTraits
		// label, must already be in builder when this is called.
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
		builder.append(googleTraits);
		builder.append(part7);
		builder.append(standardTraits);
		builder.append(part8);
		builder.append(standardTraits);
		// Each fixed literal ends the previous field as ".name" and opens the next label. This run
		// of seven literals covers smoke alarm through illuminance, so part8 must end with the
		// smokeCoAlarm label.
		builder.append(".smokeCoAlarm,carbonMonoxideConcentrationMeasurement=");
		builder.append(standardTraits);
		builder.append(".carbonMonoxideConcentrationMeasurement,airQuality=");
		builder.append(standardTraits);
		builder.append(".airQuality,hepaFilterMonitoring=");
		builder.append(standardTraits);
		builder.append(".hepaFilterMonitoring,pressureMeasurement=");
		builder.append(standardTraits);
		builder.append(".pressureMeasurement,flowMeasurement=");
		builder.append(standardTraits);
		builder.append(".flowMeasurement,illuminanceMeasurement=");
		builder.append(standardTraits);
		builder.append(".illuminanceMeasurement,carbonDioxideConcentrationMeasurement=");
		builder.append(standardTraits);
		// After carbonDioxideConcentrationMeasurement, the remaining field names come from part9
		// to part14, and part14 must hold the final closing brackets.
		builder.append(part9);
		builder.append(standardTraits);
		builder.append(part10);
		builder.append(standardTraits);
		builder.append(part11);
		builder.append(standardTraits);
		builder.append(part12);
		builder.append(standardTraits);
		builder.append(part13);
		builder.append(standardTraits);
		builder.append(part14);
		return builder.toString();
	}
}
