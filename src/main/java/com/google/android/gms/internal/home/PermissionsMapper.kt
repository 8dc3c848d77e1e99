package com.google.android.gms.internal.home

import com.google.home.GhpCoreMetadata

/** Maps the service's session objects to the client's metadata: whether the first one holds a permissions grant. */
internal object PermissionsMapper {
  fun map(sessions: List<ObjectData>): GhpCoreMetadata =
    GhpCoreMetadata(sessions.firstOrNull()?.let { OAuthSessionAttributes.decode(it) }?.hasPermissionsGrant == true)
}
