/*
 * Converts a FeatureBitmap to and from a raw bitmap by carrying only the TagList bit; any other
 * bits in a raw value are dropped when it is read.
 */
package com.google.android.gms.internal.home

import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.MutableBitmap

/** Maps the `TagList` feature bit between a [Bitmap] and a [FeatureBitmap]. */
internal class TagListBitmapAdapter : BitmapAdapter<FeatureBitmap> {
  override fun toRaw(value: FeatureBitmap): Bitmap {
    val bitmap = MutableBitmap()
    return bitmap
      .apply { set(FeatureMapBits.TagList.value, value.isEnabled) }
  }

  override fun toRuntime(value: Bitmap): FeatureBitmap =
    FeatureBitmap(value.get(FeatureMapBits.TagList.value))
}
