/*
 * Describes the Geofence cluster to the API. The Attribute enum lists twelve location attributes
 * with tags 0 to 11, plus the five global ones. The companion TraitFactory ties the cluster id,
 * attribute adapter and struct descriptor to GeofenceFactory, and registers the LocationState enum
 * adapter under its type name. Its event map is empty. Lookups by tag or name scan the entries,
 * and the extension properties give typed automation selectors for the location attributes and two
 * global ones.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The Geofence trait of a device: its cluster attributes. */
public interface Geofence : GeofenceTrait.Attributes, MatterTrait {
  /**
   * Tags 0 to 11 must stay in step with GeofenceTrait.Attributes.getFieldValueById and its
   * Adapter. The global tags are the hex forms of 65528 to 65533, with 0xFFFA skipped.
   */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    currentGeofenceRadius("currentGeofenceRadius", 0u, "Double", Type.Double, false),
    agentId("agentId", 1u, "String", Type.String, false),
    structureId("structureId", 2u, "String", Type.String, false),
    durationSinceRebootSeconds("durationSinceRebootSeconds", 3u, "Long", Type.Long, false),
    addressId("addressId", 4u, "String", Type.String, false),
    /**
     * The only location entry flagged as a list. The Adapter reads it with getOptionalNullableList
     * and writes it with writeList.
     */
    supportedGeofenceRadii("supportedGeofenceRadii", 5u, "Double", Type.Double, true),
    agentDeviceId("agentDeviceId", 6u, "String", Type.String, false),
    /**
     * Typed Type.Struct but keeps the default NoOpDescriptor, and no selector below refers to it.
     */
    clientEnvironment("clientEnvironment", 7u, "ClientEnvironment", Type.Struct, false),
    /**
     * The only entry with a real descriptor. Its typeName "LocationState" matches the key of the
     * enum adapter map in the companion.
     */
    locationState("locationState", 8u, "LocationState", Type.Enum, false, GeofenceTrait.LocationState.enumDescriptor),
    observedTimestampSeconds("observedTimestampSeconds", 9u, "Long", Type.Long, false),
    localizedEventTime("localizedEventTime", 10u, "String", Type.String, false),
    accuracyInMeters("accuracyInMeters", 11u, "Double", Type.Double, false),
    generatedCommandList("generatedCommandList", 0xFFF8u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 0xFFF9u, "UInt", Type.UInt, true),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false);

    public companion object {
      /**
       * GeofenceTrait.Attributes.descriptor returns this same instance.
       */
      public val structDescriptor: StructDescriptor = GeofenceAttributeStructDescriptor()
    }
  }

  /** Returns true if [attribute] is supported by this trait. */
  public fun supports(attribute: Attribute): Boolean

  override val factory: TraitFactory<Geofence>
    get() = Companion

  /**
   * The enum map key "LocationState" matches the locationState entry's typeName. The map in the
   * slot where FilterMonitoring passes its events is empty here.
   */
  public companion object :
    TraitFactory<Geofence>(
      MatterTraitFactory(
        GeofenceTrait.id,
        GeofenceTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf("LocationState" to GeofenceTrait.LocationState.adapter),
        mapOf(),
        GeofenceFactory,
        emptyMap(),
        mapOf(),
      )
    ) {
    override fun toString(): String = "Geofence"

    /**
     * Scans all seventeen entries. Tag 8 gives locationState, and tag 12 gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares the enum constant name, identical here to fieldName, so "locationState" matches and
     * "LocationState" does not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Each selector passes this expression and one entry to fieldSelect. The declared expression
     * type follows the entry's type, here Double for Type.Double.
     */
    public val TypedExpression<out Geofence>.currentGeofenceRadius: TypedExpression<Double>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.currentGeofenceRadius)

    public val TypedExpression<out Geofence>.agentId: TypedExpression<String>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.agentId)

    public val TypedExpression<out Geofence>.structureId: TypedExpression<String>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.structureId)

    public val TypedExpression<out Geofence>.durationSinceRebootSeconds: TypedExpression<Long>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.durationSinceRebootSeconds)

    public val TypedExpression<out Geofence>.addressId: TypedExpression<String>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.addressId)

    /**
     * A list entry, so the selector is typed List<Double>.
     */
    public val TypedExpression<out Geofence>.supportedGeofenceRadii: TypedExpression<List<Double>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.supportedGeofenceRadii)

    public val TypedExpression<out Geofence>.agentDeviceId: TypedExpression<String>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.agentDeviceId)

    /**
     * Typed with the LocationState enum itself, matching the entry's Type.Enum.
     */
    public val TypedExpression<out Geofence>.locationState: TypedExpression<GeofenceTrait.LocationState>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.locationState)

    public val TypedExpression<out Geofence>.observedTimestampSeconds: TypedExpression<Long>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.observedTimestampSeconds)

    public val TypedExpression<out Geofence>.localizedEventTime: TypedExpression<String>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.localizedEventTime)

    public val TypedExpression<out Geofence>.accuracyInMeters: TypedExpression<Double>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.accuracyInMeters)

    public val TypedExpression<out Geofence>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    public val TypedExpression<out Geofence>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)
  }
}
