/*
 * Describes the Matter Ecosystem Information cluster as a trait: an enum lists its seven
 * attributes with their tags and value types, and a struct descriptor turns a decoded field map
 * into an attributes object. The companion wires these into a MatterTraitFactory. It also hands
 * out automation Attribute references and TypedExpression field selectors for each attribute, both
 * keyed by the trait id plus the attribute tag, and resolves attributes back from a tag or a name.
 * Implementations of supports report which attributes a given instance exposes.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.standard.EcosystemInformationTrait.EcosystemDeviceStruct
import com.google.home.matter.standard.EcosystemInformationTrait.EcosystemLocationStruct

/**
 * Returns the companion object, which is the shared TraitFactory for every implementation.
 */
public interface EcosystemInformation : EcosystemInformationTrait.Attributes, MatterTrait {
  public override val factory: TraitFactory<EcosystemInformation>
    get() = EcosystemInformation

  /**
   * Each constant pairs a name with its wire tag; tags 0 and 1 belong to this cluster, while 65528
   * to 65533 are the global attributes that every Matter cluster carries.
   */
  public enum class Attribute(
    public override val fieldName: String,
    public override val tag: UInt,
    public override val typeName: String,
    public override val typeEnum: Type,
    public override val isList: Boolean,
    public override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    /**
     * Both directory attributes are lists of structs, so their descriptor is the struct's Adapter
     * rather than NoOpDescriptor, which the scalar and UInt-list attributes use.
     */
    deviceDirectory(
      fieldName = "deviceDirectory",
      tag = 0u,
      typeName = "EcosystemDeviceStruct",
      typeEnum = Type.Struct,
      isList = true,
      descriptor = EcosystemDeviceStruct.Adapter,
      isNullable = false,
    ),
    locationDirectory(
      fieldName = "locationDirectory",
      tag = 1u,
      typeName = "EcosystemLocationStruct",
      typeEnum = Type.Struct,
      isList = true,
      descriptor = EcosystemLocationStruct.Adapter,
      isNullable = false,
    ),
    /**
     * generatedCommandList, acceptedCommandList and attributeList hold plain UInt ids, so typeEnum
     * is UInt with isList true.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 65528u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 65529u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    attributeList(
      fieldName = "attributeList",
      tag = 65531u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    featureMap(
      fieldName = "featureMap",
      tag = 65532u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * clusterRevision is the only UShort attribute, and together with featureMap it is one of only
     * two non-list attributes.
     */
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 65533u,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    );

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built once from all enum entries when the descriptor object is created, so every read
          // of fields reuses the same map.
          private val descriptorMap = toDescriptorMap(entries)

          override val fields: Map<UInt, Field>
            get() = descriptorMap

          // The two directory lists are cast as nullable, so an absent key yields null; the other
          // five are cast as non-null, so a field map without, say, featureMap fails the cast.
          // These casts do not check list element types at runtime.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            EcosystemInformationTrait.AttributesImpl(
              fields[deviceDirectory] as List<EcosystemDeviceStruct>?,
              fields[locationDirectory] as List<EcosystemLocationStruct>?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /**
   * Declared without a body here; each implementing class decides the answer per attribute.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * The trait id, attribute adapter and struct descriptor are the parts filled in; every map
   * argument passed to MatterTraitFactory is empty, and EcosystemInformationImplFactory builds the
   * instances.
   */
  public companion object :
    TraitFactory<EcosystemInformation>(
      MatterTraitFactory(
        EcosystemInformationTrait.id,
        EcosystemInformationTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        EcosystemInformationImplFactory,
        emptyMap(),
        emptyMap(),
      )
    ) {

    /** DeviceDirectory is a list representing the ecosystem devices */
    public val deviceDirectory:
      com.google.home.automation.Attribute<List<EcosystemDeviceStruct>?>
      get() {
        // A new Attribute is built on every read from the trait id and tag 0; the getters below
        // follow the same pattern, e.g. clusterRevision uses tag 65533.
        return com.google.home.automation.Attribute(
          EcosystemInformationTrait.id.traitId,
          Attribute.deviceDirectory.tag,
        )
      }

    /**
     * LocationDirectory is a list representing the known locations where at least one ecosystem
     * device is present
     */
    public val locationDirectory:
      com.google.home.automation.Attribute<List<EcosystemLocationStruct>?>
      get() {
        return com.google.home.automation.Attribute(
          EcosystemInformationTrait.id.traitId,
          Attribute.locationDirectory.tag,
        )
      }

    /** A list of GeneratedCommandID field. */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() {
        return com.google.home.automation.Attribute(
          EcosystemInformationTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )
      }

    /** A list of AcceptedCommandList field. */
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() {
        return com.google.home.automation.Attribute(
          EcosystemInformationTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )
      }

    /** A list of AttributeList field. */
    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() {
        return com.google.home.automation.Attribute(
          EcosystemInformationTrait.id.traitId,
          Attribute.attributeList.tag,
        )
      }

    /** A bitmap that indicates the features supported by this cluster instance. */
    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() {
        return com.google.home.automation.Attribute(
          EcosystemInformationTrait.id.traitId,
          Attribute.featureMap.tag,
        )
      }

    /** The revision of the cluster specification to which this instance conforms. */
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() {
        return com.google.home.automation.Attribute(
          EcosystemInformationTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )
      }

    /** DeviceDirectory is a list representing the ecosystem devices */
    public val TypedExpression<out EcosystemInformation>.deviceDirectory:
      TypedExpression<List<EcosystemDeviceStruct>?>
      /**
       * fieldSelect wraps the receiver expression in a selection of this enum field, so
       * automations can read deviceDirectory from an EcosystemInformation expression; the getter
       * is declared to throw HomeException.
       */
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.deviceDirectory)

    /**
     * LocationDirectory is a list representing the known locations where at least one ecosystem
     * device is present
     */
    public val TypedExpression<out EcosystemInformation>.locationDirectory:
      TypedExpression<List<EcosystemLocationStruct>?>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.locationDirectory)

    /** A list of GeneratedCommandID field. */
    public val TypedExpression<out EcosystemInformation>.generatedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.generatedCommandList)

    /** A list of AcceptedCommandList field. */
    public val TypedExpression<out EcosystemInformation>.acceptedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.acceptedCommandList)

    /** A list of AttributeList field. */
    public val TypedExpression<out EcosystemInformation>.attributeList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.attributeList)

    /** A bitmap that indicates the features supported by this cluster instance. */
    public val TypedExpression<out EcosystemInformation>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    /** The revision of the cluster specification to which this instance conforms. */
    public val TypedExpression<out EcosystemInformation>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * Linear scan over the seven entries; a tag outside the table, such as 65530, returns null
     * rather than throwing.
     */
    public override fun getAttributeById(tagId: UInt): Field? =
      Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the Kotlin constant name, which equals fieldName for every entry here, and is
     * case-sensitive, so "FeatureMap" returns null.
     */
    public override fun getAttributeByName(name: String): Field? =
      Attribute.entries.firstOrNull { it.name == name }

    public override fun toString(): String = "EcosystemInformation"
  }
}
