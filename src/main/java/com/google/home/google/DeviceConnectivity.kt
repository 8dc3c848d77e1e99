/*
 * Models the DeviceConnectivity Matter trait as an enum of attributes, each with a numeric tag and
 * value type. A struct descriptor turns a field-value map into the attributes object. A companion
 * factory wires these into a MatterTraitFactory and builds instances with DeviceConnectivityImpl's
 * constructor. The companion also gives automations a reference to each attribute, either as a
 * standalone Attribute handle made from trait id and tag or as a TypedExpression selector. It can
 * also look up fields by tag or by name.
 */
package com.google.home.google

import com.google.home.ClusterStruct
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

/**
 * Adds a support check to the MatterTrait contract and the generated attribute accessors.
 */
public interface DeviceConnectivity : MatterTrait, DeviceConnectivityTrait.Attributes {

  /**
   * Returns the companion object, so every instance reports the same shared factory.
   */
  override val factory: TraitFactory<DeviceConnectivity> get() = DeviceConnectivity

  /** Supported Attributes on the DeviceConnectivity Trait. */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {

    /** Attribute for LastCheckInTime */
    lastCheckInTimeSeconds("lastCheckInTimeSeconds", 0u, "Long", Type.Long, false, NoOpDescriptor, false),

    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),

    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),

    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),

    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),

    /**
     * The tag is the key that getAttributeById and the companion's automation handles match on, so
     * two entries must not share one.
     */
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    public companion object {
      /** Builds the attributes struct of this trait from a map of field values. */
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built from every enum entry, keyed by UInt, the same type as each entry's tag.
          override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

          // Each value is cast to the type its entry declares. A missing lastCheckInTimeSeconds
          // becomes null, while a missing or mistyped value for any other field makes its cast
          // throw.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            DeviceConnectivityTrait.AttributesImpl(
              lastCheckInTimeSeconds = fields[Attribute.lastCheckInTimeSeconds] as Long?,
              generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>,
              acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>,
              attributeList = fields[Attribute.attributeList] as List<UInt>,
              featureMap = fields[Attribute.featureMap] as UInt,
              clusterRevision = fields[Attribute.clusterRevision] as UShort,
            )
        }
    }
  }

  /**
   * Reports whether the device exposes the given attribute; DeviceConnectivityImpl answers from
   * the attributeList it holds.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Passes the trait id, attribute adapter, struct descriptor, four empty maps and
   * DeviceConnectivityImpl's constructor for building instances.
   */
  public companion object : TraitFactory<DeviceConnectivity>(
    MatterTraitFactory(
      DeviceConnectivityTrait.id,
      DeviceConnectivityTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(),
      mapOf(),
      ::DeviceConnectivityImpl,
      mapOf(),
      mapOf(),
    )
  ) {
    /**
     * Each getter builds a fresh automation Attribute from the trait id and the entry's tag, for
     * example 65529 for acceptedCommandList; the properties below follow the same pattern.
     */
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          DeviceConnectivityTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          DeviceConnectivityTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          DeviceConnectivityTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          DeviceConnectivityTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          DeviceConnectivityTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    public val lastCheckInTimeSeconds: com.google.home.automation.Attribute<Long>
      get() =
        com.google.home.automation.Attribute(
          DeviceConnectivityTrait.id.traitId,
          Attribute.lastCheckInTimeSeconds.tag,
        )

    /**
     * These extensions select one attribute from an expression of this trait inside an automation
     * and may throw HomeException, as declared.
     */
    public val TypedExpression<out DeviceConnectivity>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.acceptedCommandList)

    public val TypedExpression<out DeviceConnectivity>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.attributeList)

    public val TypedExpression<out DeviceConnectivity>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.clusterRevision)

    public val TypedExpression<out DeviceConnectivity>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.featureMap)

    public val TypedExpression<out DeviceConnectivity>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.generatedCommandList)

    public val TypedExpression<out DeviceConnectivity>.lastCheckInTimeSeconds: TypedExpression<Long>
      @Throws(HomeException::class) get() = fieldSelect(Attribute.lastCheckInTimeSeconds)

    /**
     * Scans the six entries in order and returns null when no tag matches, e.g. 7u.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * Compares against the enum constant name, which equals fieldName for every entry here, so
     * "featureMap" finds featureMap and an unknown name gives null.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().firstOrNull { it.name == name }

    /**
     * Prints the trait name instead of the default object text.
     */
    override fun toString(): String {
      return "DeviceConnectivity"
    }
  }
}
