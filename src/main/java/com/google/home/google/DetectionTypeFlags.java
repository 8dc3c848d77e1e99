/*
 * Defines detection kinds as ClusterBitmapFlag constants, each holding one distinct bit from 1L <<
 * 0 to 1L << 4, so flags combine by OR without overlap. For example, PersonDetection with
 * VehicleDetection gives 2 | 16 = 18, and getValue_s_VKNKU returns each constant's bit.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum DetectionTypeFlags implements ClusterBitmapFlag {
  FaceDetection(1L << 0),
  PersonDetection(1L << 1),
  PackageDetection(1L << 2),
  AnimalDetection(1L << 3),
  VehicleDetection(1L << 4);

  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  DetectionTypeFlags(long value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return this.value;
  }
}
