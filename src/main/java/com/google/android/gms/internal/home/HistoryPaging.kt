package com.google.android.gms.internal.home

import kotlin.time.Duration.Companion.seconds

/** How long the history and briefs managers wait for their trait. */
internal object Timeouts {
  val DefaultTimeout = 10.seconds
}

internal val WEAVE_MESSAGE_TIMEOUT = Timeouts.DefaultTimeout
