/*
 * Declares three bitmap flags, 1, 2 and 4, each a separate bit, so a mask of 5 selects Pulse and
 * Wake. The entries list is built once, in declaration order.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PulseSleepWakeFlag implements ClusterBitmapFlag {
	Pulse(1L),
	Sleep(2L),
	Wake(4L);

	private final long value;

	@Override
	public final long getValue_s_VKNKU() {
		return value;
	}

	PulseSleepWakeFlag(long value) {
		this.value = value;
	}

	private static final EnumEntries<PulseSleepWakeFlag> entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}
}
