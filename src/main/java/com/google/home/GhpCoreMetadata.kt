package com.google.home

/** What the service's session object says about the client: whether permissions are granted. */
data class GhpCoreMetadata(val hasPermissionsGrant: Boolean)
