/*
 * Declares two bitmap flags, 1 and 2, each in its own bit and read through getValue_s_VKNKU. The
 * entries list is cached once, in declaration order, and returned by getEntries.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AlertFlag implements ClusterBitmapFlag {
	Warning(1L),
	Condition(2L);

	private final long value;

	@Override
	public final long getValue_s_VKNKU() {
		return value;
	}

	AlertFlag(long value) {
		this.value = value;
	}

	private static final EnumEntries<AlertFlag> entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}
}
