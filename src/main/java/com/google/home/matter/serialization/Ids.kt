package com.google.home.matter.serialization

/** An id that scopes a payload: a cluster, or a command or event of one. */
public sealed interface ScopedId

private fun hex4(value: UInt): String = value.toString(16).padStart(4, '0')

/** A Matter cluster id: the vendor prefix in the high 16 bits, the cluster in the low 16 bits. */
public data class ClusterId(public val id: UInt, public val name: String = "") : ScopedId {
  /** The trait id the cluster has in the Home API. */
  public val traitId: String
    get() = "home.matter.${hex4(id shr 16)}.traits.${hex4(id and 0xFFFFu)}"

  override fun equals(other: Any?): Boolean = other is ClusterId && id == other.id

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String = traitId
}

/** A command of a cluster. */
public data class ScopedCommandId(public val clusterId: ClusterId, public val commandId: UInt) :
  ScopedId {
  override fun toString(): String = "${clusterId.traitId}.commands.${hex4(commandId)}"
}

/** An event of a cluster. */
public data class ScopedEventId(public val clusterId: ClusterId, public val eventId: UInt) :
  ScopedId {
  override fun toString(): String = "${clusterId.traitId}.events.${hex4(eventId)}"
}
