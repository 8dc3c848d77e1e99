package com.google.nest.platform.mesh.interaction

/** The permissions behind a subscription changed, so it has to be opened again. */
class PermissionsException(message: String) : Exception(message)
