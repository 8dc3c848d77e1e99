package com.google.nest.platform.mesh.interaction

/** A change of the interaction as a whole, such as updated permissions. */
data class ChangeEvent(val type: InteractionChangeType) : InteractionState()
