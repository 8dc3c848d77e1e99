package com.google.android.gms.home.internal

import com.google.home.PermissionsResult

/**
 * A data class to hold a [PermissionsResult] along with its
 * associated [OAuthInfo] if available.
 */
public data class PermissionsResultWithInfo(
  val permissionsResult: PermissionsResult,
  val oauthInfo: OAuthInfo?,
)
