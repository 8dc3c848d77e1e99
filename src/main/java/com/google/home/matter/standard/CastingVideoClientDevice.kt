/*
 * Wraps a device as a Casting Video Client type, with a companion acting as its factory and
 * StandardTraits exposing a ContentAppObserver trait fetched lazily from the TraitProvider;
 * equality combines super.equals, standardTraits and metadata.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** Casting Video Client representation. */
class CastingVideoClientDevice
internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  companion object :
    DeviceTypeFactory<CastingVideoClientDevice>(CastingVideoClientDeviceTypeFactory) {
    override fun toString(): String = "matter.standard.type.CastingVideoClientDevice"

    const val TYPE_ID = "home.matter.0000.types.0029"
    const val IS_UTILITY_TYPE = false
  }

  override val factory: DeviceTypeFactory<CastingVideoClientDevice> = CastingVideoClientDevice

  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * getTrait runs only on first read, and its result, including null, is cached afterward.
     */
    private val contentAppObserverLazy: Lazy<ContentAppObserver?> =
      lazy { traitProvider.getTrait(ContentAppObserver) }
    val contentAppObserver: ContentAppObserver?
      get() = contentAppObserverLazy.value

    /**
     * Reading contentAppObserver here triggers the lazy lookup; output is e.g.
     * "StandardTraits(contentAppObserver=null,)".
     */
    override fun toString(): String = buildString {
      append("StandardTraits(contentAppObserver=")
      append("$contentAppObserver")
      append(",)")
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      if (contentAppObserver != other.contentAppObserver) return false

      return true
    }

    /**
     * A missing trait yields hash 1.
     */
    override fun hashCode(): Int {
      var hash = 1
      hash += (contentAppObserver?.hashCode() ?: 0)
      return hash
    }
  }

  override fun toString(): String = buildString {
    append("CastingVideoClientDevice(metadata=")
    append("$metadata,standardTraits=")
    append("StandardTraits")
    append("(contentAppObserver=")
    append("${standardTraits.contentAppObserver},),)")
  }

  // super.equals runs before the identity shortcut, so the shortcut is reached only once
  // super.equals passes.
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is CastingVideoClientDevice) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false

    return true
  }

  // Only standardTraits feeds the hash, so devices differing only in metadata collide, which stays
  // consistent with equals.
  override fun hashCode(): Int {
    var hash = 1
    hash += (standardTraits.hashCode())
    return hash
  }
}
