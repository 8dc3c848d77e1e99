/*
 * Finds a struct descriptor's field by Int id, or null.
 */
@file:JvmName("StructDescriptorFieldsKt")

package com.google.android.gms.internal.home

import com.google.home.Field
import com.google.home.StructDescriptor

/**
 * toUInt keeps the bits, so -1 looks up 4294967295.
 */
fun StructDescriptor.zza(parentFieldId: Int): Field? =
  fields[parentFieldId.toUInt()]
