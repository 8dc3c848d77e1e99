/*
 * Declares two bitmap flags, 1 and 2, one bit each, so a combined mask of 3 means both are set.
 * getValue_s_VKNKU exposes the bit, and getEntries returns the constants in declaration order.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MotionDetectionFlag implements ClusterBitmapFlag {
	SupportsMotionDetectionTimestampSeconds(1L),
	SupportsMotionDetectionEventInProgress(2L);

	private final long value;

	@Override
	public final long getValue_s_VKNKU() {
		return value;
	}

	MotionDetectionFlag(long value) {
		this.value = value;
	}

	private static final EnumEntries<MotionDetectionFlag> entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}
}
