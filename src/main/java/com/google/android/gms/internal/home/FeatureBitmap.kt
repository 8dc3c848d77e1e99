package com.google.android.gms.internal.home

import com.google.home.matter.serialization.BitmapAdapter

/** The feature map of the Descriptor cluster: whether its TagList feature is on. */
data class FeatureBitmap(val isEnabled: Boolean) {
  companion object {
    val adapter: BitmapAdapter<FeatureBitmap> = TagListBitmapAdapter()
  }
}

/** The bits of [FeatureBitmap]. */
enum class FeatureMapBits(val value: ULong) {
  TagList(0x1uL),
}
