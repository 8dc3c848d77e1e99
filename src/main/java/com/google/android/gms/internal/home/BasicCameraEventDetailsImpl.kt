package com.google.android.gms.internal.home

import com.google.home.BasicCameraEventDetails
import com.google.home.Id
import java.time.Instant

/** Basic implementation of [BasicCameraEventDetails]. */
internal class BasicCameraEventDetailsImpl(
  override val sessionId: String,
  override val entityObjectId: Id,
  override val startTime: Instant?,
  override val endTime: Instant?,
  override val previewUrl: String,
  override val thumbnailUrl: String,
) : BasicCameraEventDetails
