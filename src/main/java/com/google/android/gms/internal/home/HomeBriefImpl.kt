/*
 * Holds one home brief's fields; all values are fixed at construction, and generateTime may be
 * null.
 */
package com.google.android.gms.internal.home

import com.google.home.BasicCameraEventDetails
import com.google.home.HomeBrief
import com.google.home.Id
import java.time.Instant

class HomeBriefImpl(
  override val id: Id,
  override val body: String,
  override val generateTime: Instant?,
  override val keyCameraEvents: List<BasicCameraEventDetails>,
) : HomeBrief
