/*
 * Models a soil sensor device type on top of DeviceType, which receives the trait, event and parts
 * providers. StandardTraits resolves the Identify, SoilMeasurement and TemperatureMeasurement
 * traits from the trait provider on first access, and any of them may be null when the device
 * lacks it. The companion is the device-type factory and delegates its work to
 * SoilSensorDeviceTypeFactory. Equality checks base-class equality first, then standard traits and
 * metadata, while the hash uses only the standard traits.
 */
package com.google.home.matter.standard

/**
 * A soil sensor device.
 */
public class SoilSensorDevice(
  public override val metadata: com.google.home.DeviceType.Metadata,
  traitProvider: com.google.home.TraitProvider,
  eventProvider: com.google.home.HasEvents,
  partsProvider: com.google.home.HasParts,
  public val standardTraits: SoilSensorDevice.StandardTraits,
) : com.google.home.DeviceType(traitProvider = traitProvider, eventProvider = eventProvider,
    partsProvider = partsProvider) {
  public override val factory: com.google.home.DeviceTypeFactory<SoilSensorDevice>
    get() = com.google.home.matter.standard.SoilSensorDevice

  /**
   * super.equals runs before the identity shortcut, so the base class can reject even a comparison
   * with itself.
   */
  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is com.google.home.matter.standard.SoilSensorDevice) {
      return false
    }
    if (standardTraits != other.standardTraits) {
      return false
    }
    if (other.metadata != metadata) {
      return false
    }
    return true
  }

  /**
   * Adds one to the standard traits' hash and leaves metadata out. This stays consistent with
   * equals, because equal devices always have equal standardTraits.
   */
  public override fun hashCode(): kotlin.Int = standardTraits.hashCode().inc()

  public override fun toString(): kotlin.String {
    // The extra 42 characters are only a sizing hint, since buildString grows past the initial
    // capacity when needed.
    val initialCapacity = metadata.toString().length.plus(42).plus(standardTraits.toString().length)
    // Produces text like
    // "SoilSensorDevice(metadata=M,standardTraits=(identify=I,soilMeasurement=S,temperatureMeasurement=T,),)",
    // trailing commas included.
    return buildString(initialCapacity) {
      append("SoilSensorDevice(")
      append("metadata=")
      append(metadata)
      append(",")
      append("standardTraits=")
      append("(")
      append("identify=")
      append(standardTraits.identify)
      append(",")
      append("soilMeasurement=")
      append(standardTraits.soilMeasurement)
      append(",")
      append("temperatureMeasurement=")
      append(standardTraits.temperatureMeasurement)
      append(",")
      append(")")
      append(",")
      append(")")
    }
  }

  public class StandardTraits(
    traitProvider: com.google.home.TraitProvider,
  ) {
    /**
     * kotlin.lazy is synchronized by default, so getTrait runs at most once per trait per
     * instance, and a null result is cached as well.
     */
    private val identifyLazy: Lazy<com.google.home.matter.standard.Identify?> =
        kotlin.lazy { traitProvider.getTrait(com.google.home.matter.standard.Identify) }

    private val soilMeasurementLazy: Lazy<com.google.home.matter.standard.SoilMeasurement?> =
        kotlin.lazy { traitProvider.getTrait(com.google.home.matter.standard.SoilMeasurement) }

    private
        val temperatureMeasurementLazy: Lazy<com.google.home.matter.standard.TemperatureMeasurement?> =
        kotlin.lazy { traitProvider.getTrait(com.google.home.matter.standard.TemperatureMeasurement) }

    public val identify: com.google.home.matter.standard.Identify?
      get() = identifyLazy.value

    public val soilMeasurement: com.google.home.matter.standard.SoilMeasurement?
      get() = soilMeasurementLazy.value

    public
        val temperatureMeasurement: com.google.home.matter.standard.TemperatureMeasurement?
      get() = temperatureMeasurementLazy.value

    /**
     * Only the identify term is incremented, and a missing trait contributes 0, so three absent
     * traits hash to 1.
     */
    public override fun hashCode(): kotlin.Int = (identify?.hashCode() ?: 0).inc() +
        (soilMeasurement?.hashCode() ?: 0) + (temperatureMeasurement?.hashCode() ?: 0)

    /**
     * Comparing the three traits forces every lazy lookup on both objects to resolve.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) {
        return true
      }
      if (other !is com.google.home.matter.standard.SoilSensorDevice.StandardTraits) {
        return false
      }
      if (identify != other.identify) {
        return false
      }
      if (soilMeasurement != other.soilMeasurement) {
        return false
      }
      if (temperatureMeasurement != other.temperatureMeasurement) {
        return false
      }
      return true
    }

    public override fun toString(): kotlin.String {
      // A missing trait prints as "null" and so adds 4 to the capacity estimate.
      val initialCapacity = identify.toString().length.plus(41).plus(soilMeasurement.toString().length).plus(24).plus(temperatureMeasurement.toString().length).plus(2)
      return buildString(initialCapacity) {
        append("StandardTraits(")
        append("identify=")
        append(identify)
        append(",")
        append("soilMeasurement=")
        append(soilMeasurement)
        append(",")
        append("temperatureMeasurement=")
        append(temperatureMeasurement)
        append(",")
        append(")")
      }
    }
  }

  public companion object : com.google.home.DeviceTypeFactory<com.google.home.matter.standard.SoilSensorDevice>(com.google.home.matter.standard.SoilSensorDeviceTypeFactory) {
    /**
     * The string id under which this device type is registered.
     */
    public const val TYPE_ID: kotlin.String = "home.matter.0000.types.0045"

    public const val IS_UTILITY_TYPE: kotlin.Boolean = false

    public override fun toString(): kotlin.String = "matter.standard.type.SoilSensorDevice"
  }
}
