/*
 * Declares three bitmap flags whose values 1, 2 and 4 each sit in their own bit, so any mix of
 * them ORs into a distinct number from 1 to 7. The entries list is built once from values(), in
 * declaration order.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AlarmFeatureFlag implements ClusterBitmapFlag {
	IsSilenceable(1L),
	IsRingable(2L),
	ReportsLocation(4L);

	private final long value;

	@Override
	public final long getValue_s_VKNKU() {
		return value;
	}

	AlarmFeatureFlag(long value) {
		this.value = value;
	}

	private static final EnumEntries<AlarmFeatureFlag> entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}
}
