/*
 * Represents a syncbox device as a DeviceType whose six optional traits are split into two holder
 * objects, GoogleTraits and StandardTraits. Each holder takes a TraitProvider and resolves each of
 * its traits through a supplier the first time that trait is read, caching the result, which may
 * be null. The device's equality, hash and text form are built from the two holders, so calling
 * them forces every trait lookup. The companion object serves as this type's factory and holds its
 * identifiers.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState

/**
 * Syncbox device. Included traits are:
 * [LevelControl], [ExtendedModeSelect], [ExtendedOperationalState], [OnOff],
 * [OperationalState], [Toggles].
 */
public class GoogleSyncboxDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Points at the companion object, so every instance reports the same shared factory.
   */
  override val factory: DeviceTypeFactory<GoogleSyncboxDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // The base class check runs first, so a mismatch there returns false even before the identity
    // shortcut.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GoogleSyncboxDevice) {
      return false
    }
    if (googleTraits != other.googleTraits) {
      return false
    }
    if (standardTraits != other.standardTraits) {
      return false
    }
    // Metadata takes part in equality but not in hashCode; equal devices still share a hash
    // because hashCode only drops a field.
    if (other.metadata != metadata) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = 1
    // Summing makes the hash independent of field order; for example, holder hashes 10 and 20 give
    // 1+10+20=31.
    result += googleTraits.hashCode()
    result += standardTraits.hashCode()
    return result
  }

  /**
   * Reads every trait getter, so printing a device triggers any trait lookups that have not
   * happened yet.
   */
  override fun toString(): String =
    "GoogleSyncboxDevice(metadata=$metadata" +
      ",googleTraits=GoogleTraits" +
      "(" +
      "toggles=${googleTraits.toggles}," +
      "extendedModeSelect=${googleTraits.extendedModeSelect}," +
      "extendedOperationalState=${googleTraits.extendedOperationalState}," +
      ")" +
      ",standardTraits=StandardTraits" +
      "(" +
      "operationalState=${standardTraits.operationalState}," +
      "onOff=${standardTraits.onOff}," +
      "levelControl=${standardTraits.levelControl}," +
      ")" +
      ",)"

  /**
   * Groups the non-standard traits, each resolved once from the provider on first access.
   */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Kotlin's lazy with default settings is synchronized, so concurrent first reads run the
     * supplier only once, and a null result is cached like any other value.
     */
    private val togglesLazy: Lazy<Toggles?> = lazy(TogglesTraitSupplier(traitProvider))
    private val extendedModeSelectLazy: Lazy<ExtendedModeSelect?> =
      lazy(ExtendedModeSelectTraitSupplier(traitProvider))
    private val extendedOperationalStateLazy: Lazy<ExtendedOperationalState?> =
      lazy(ExtendedOperationalStateTraitSupplier(traitProvider))

    public val toggles: Toggles?
      get() = togglesLazy.value

    public val extendedModeSelect: ExtendedModeSelect?
      get() = extendedModeSelectLazy.value

    public val extendedOperationalState: ExtendedOperationalState?
      get() = extendedOperationalStateLazy.value

    /**
     * Compares resolved trait values, which forces all three lookups on both objects.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GoogleTraits) {
        return false
      }
      if (toggles != other.toggles) {
        return false
      }
      if (extendedModeSelect != other.extendedModeSelect) {
        return false
      }
      if (extendedOperationalState != other.extendedOperationalState) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      // An absent trait adds 0; for example, a toggles hash of 5 with the other two traits absent
      // gives 1+5+0+0=6.
      result += (toggles?.hashCode() ?: 0)
      result += (extendedModeSelect?.hashCode() ?: 0)
      result += (extendedOperationalState?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "GoogleTraits(" +
        "toggles=$toggles," +
        "extendedModeSelect=$extendedModeSelect," +
        "extendedOperationalState=$extendedOperationalState," +
        ")"
  }

  /**
   * Same lazy, nullable pattern as GoogleTraits, applied to the three standard traits.
   */
  public class StandardTraits(traitProvider: TraitProvider) {
    private val operationalStateLazy: Lazy<OperationalState?> =
      lazy(OperationalStateTraitSupplier(traitProvider))
    private val onOffLazy: Lazy<OnOff?> = lazy(OnOffTraitSupplier(traitProvider))
    /**
     * This trait is built through a factory object, whereas the other five traits use suppliers.
     */
    private val levelControlLazy: Lazy<LevelControl?> = lazy(LevelControlFactory(traitProvider))

    public val operationalState: OperationalState?
      get() = operationalStateLazy.value

    public val onOff: OnOff?
      get() = onOffLazy.value

    public val levelControl: LevelControl?
      get() = levelControlLazy.value

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (operationalState != other.operationalState) {
        return false
      }
      if (onOff != other.onOff) {
        return false
      }
      if (levelControl != other.levelControl) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      result += (operationalState?.hashCode() ?: 0)
      result += (onOff?.hashCode() ?: 0)
      result += (levelControl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "StandardTraits(" +
        "operationalState=$operationalState," +
        "onOff=$onOff," +
        "levelControl=$levelControl," +
        ")"
  }

  /**
   * Acting as the factory for this type, with SyncboxTypeFactory passed to the base factory.
   */
  public companion object :
    DeviceTypeFactory<GoogleSyncboxDevice>(SyncboxTypeFactory) {
    /**
     * Prints a fixed type name rather than the default object text.
     */
    override fun toString(): String = "matter.google.type.GoogleSyncboxDevice"

    public const val TYPE_ID: String = "home.matter.6006.types.0144"

    public const val IS_UTILITY_TYPE: Boolean = false
  }
}
