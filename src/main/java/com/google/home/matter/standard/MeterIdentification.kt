/*
 * Describes the Meter Identification trait's attributes and builds its factory. The Attribute enum
 * gives each attribute a wire tag, type, descriptor and nullability. A struct descriptor built
 * from that enum turns a map of decoded field values into an attributes object. The companion
 * object passes the trait id, attribute adapter, struct descriptor and the enum and bitmap
 * adapters to a MatterTraitFactory, and resolves attributes by tag or by enum name. It also
 * exposes typed automation handles: AutomationAttribute references keyed by trait id and tag, and
 * TypedExpression extensions that select one field through fieldSelect. The tag is the link that
 * all of these paths share, so changing a tag in the enum moves every lookup with it.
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
import com.google.home.automation.Attribute as AutomationAttribute
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap
import kotlin.UInt
import kotlin.UShort

/**
 * Trait for Meter Identification data.
 *
 * This trait provides information about the meter itself, such as its type, serial number, and
 * protocol version.
 */
public interface MeterIdentification : MeterIdentificationTrait.Attributes, MatterTrait {

  /**
   * Checks whether the trait supports a specific attribute.
   *
   * @param attribute The attribute to check.
   * @return `true` if the trait supports the provided attribute. `false` otherwise.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Every instance returns the companion object as its factory, so code that holds only an
   * instance can still reach the lookup and automation helpers defined there.
   */
  override val factory: TraitFactory<MeterIdentification>
    get() = MeterIdentification

  /** Provides attribute metadata for the trait. */
  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val fieldName: String,
    override val typeEnum: Type,
    override val isList: Boolean = false,
    override val descriptor: Descriptor,
    private val nullable: Boolean,
  ) : Field {
    /**
     * The meter-specific attributes use tags 0x0 through 0x4. All five are declared nullable,
     * which is why toStruct casts their values to nullable types.
     */
    meterType(
      tag = 0x0u,
      typeName = "MeterTypeEnum",
      fieldName = "meterType",
      typeEnum = Type.Enum,
      descriptor = MeterIdentificationTrait.MeterTypeEnum.enumDescriptor,
      nullable = true,
    ),
    /**
     * pointOfDelivery, meterSerialNumber and protocolVersion share the String type and
     * NoOpDescriptor, so none of them needs its own adapter.
     */
    pointOfDelivery(
      tag = 0x1u,
      typeName = "String",
      fieldName = "pointOfDelivery",
      typeEnum = Type.String,
      descriptor = NoOpDescriptor,
      nullable = true,
    ),
    meterSerialNumber(
      tag = 0x2u,
      typeName = "String",
      fieldName = "meterSerialNumber",
      typeEnum = Type.String,
      descriptor = NoOpDescriptor,
      nullable = true,
    ),
    protocolVersion(
      tag = 0x3u,
      typeName = "String",
      fieldName = "protocolVersion",
      typeEnum = Type.String,
      descriptor = NoOpDescriptor,
      nullable = true,
    ),
    /**
     * powerThreshold is the only struct-typed entry, and its descriptor is the
     * PowerThresholdStruct Adapter. toStruct expects this value to already be a
     * PowerThresholdStruct instance.
     */
    powerThreshold(
      tag = 0x4u,
      typeName = "PowerThresholdStruct",
      fieldName = "powerThreshold",
      typeEnum = Type.Struct,
      descriptor = MeterIdentificationTrait.PowerThresholdStruct.Adapter,
      nullable = true,
    ),
    /**
     * The three list entries set isList, so typeName UInt describes each element rather than the
     * whole value. These entries and the two that follow are non-nullable, and toStruct relies on
     * that with non-null casts.
     */
    generatedCommandList(
      tag = 0xFFF8u,
      typeName = "UInt",
      fieldName = "generatedCommandList",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      nullable = false,
    ),
    acceptedCommandList(
      tag = 0xFFF9u,
      typeName = "UInt",
      fieldName = "acceptedCommandList",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      nullable = false,
    ),
    attributeList(
      tag = 0xFFFBu,
      typeName = "UInt",
      fieldName = "attributeList",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      nullable = false,
    ),
    /**
     * featureMap is a bitmap decoded through the Feature bitmap descriptor. The companion also
     * registers the Feature adapter under the same "Feature" name that appears as this entry's
     * typeName.
     */
    featureMap(
      tag = 0xFFFCu,
      typeName = "Feature",
      fieldName = "featureMap",
      typeEnum = Type.Bitmap,
      descriptor = MeterIdentificationTrait.Feature.bitmapDescriptor,
      nullable = false,
    ),
    /**
     * No entry uses tag 0xFFFA, so getAttributeById returns null for that tag, just as it does for
     * any other unlisted tag.
     */
    clusterRevision(
      tag = 0xFFFDu,
      typeName = "UShort",
      fieldName = "clusterRevision",
      typeEnum = Type.UShort,
      descriptor = NoOpDescriptor,
      nullable = false,
    );

    /**
     * The nullable flag is private, so this accessor is the only way callers can learn whether an
     * attribute may hold null.
     */
    public fun isNullable(): Boolean {
      return nullable
    }

    /**
     * Holds the struct descriptor that the trait's companion passes to MatterTraitFactory.
     */
    public companion object {

      /**
       * The suppression covers the casts to List<UInt> in toStruct. Because of type erasure, only
       * the List part of that type is checked at runtime and the UInt elements are not.
       */
      @Suppress("UNCHECKED_CAST")
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // The map is built once, when the descriptor object is created. Every read of fields
          // then returns the same map instead of rebuilding it from entries.
          private val descriptorMap = entries.toDescriptorMap()

          override val fields: Map<UInt, Field>
            get() = descriptorMap

          // Each value is read using its enum entry as the key, and a missing key yields null.
          // That is accepted for the five nullable entries but makes the non-null casts throw. For
          // example, a map holding only meterType fails at the generatedCommandList cast.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            // The arguments are positional, so their order must match the AttributesImpl
            // constructor. Here they follow the enum's tag order from 0x0 to 0xFFFD.
            return MeterIdentificationTrait.AttributesImpl(
              fields[meterType] as MeterIdentificationTrait.MeterTypeEnum?,
              fields[pointOfDelivery] as String?,
              fields[meterSerialNumber] as String?,
              fields[protocolVersion] as String?,
              fields[powerThreshold] as MeterIdentificationTrait.PowerThresholdStruct?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as MeterIdentificationTrait.Feature,
              fields[clusterRevision] as UShort,
            )
          }
        }
    }
  }

  /** Represents [MeterIdentification] trait. */
  public companion object :
    TraitFactory<MeterIdentification>(
      MatterTraitFactory(
        MeterIdentificationTrait.id,
        MeterIdentificationTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(
          "PowerThresholdSourceEnum" to MeterIdentificationTrait.PowerThresholdSourceEnum.adapter,
          "MeterTypeEnum" to MeterIdentificationTrait.MeterTypeEnum.adapter,
        ),
        mapOf("Feature" to MeterIdentificationTrait.Feature.adapter),
        MeterIdentificationImplFactory,
        emptyMap(),
        emptyMap(),
      )
    ) {

    /**
     * Scans the enum entries in declaration order. For example, 0x3u returns protocolVersion, and
     * 0xFFFAu returns null because no entry carries that tag.
     */
    override fun getAttributeById(tagId: UInt): Field? {
      return Attribute.values().firstOrNull { it.tag == tagId }
    }

    /**
     * Matches the Kotlin constant name, which here is the same as fieldName. The comparison is
     * case-sensitive, so "meterType" finds an entry but "MeterType" returns null.
     */
    override fun getAttributeByName(name: String): Field? {
      return Attribute.values().firstOrNull { it.name == name }
    }

    /** Represents the `meterType` attribute. */
    public val meterType: AutomationAttribute<MeterIdentificationTrait.MeterTypeEnum>
      get() =
        AutomationAttribute(
          MeterIdentificationTrait.id.traitId,
          Attribute.meterType.tag,
        )

    /** Represents the `pointOfDelivery` attribute. */
    public val pointOfDelivery: AutomationAttribute<String>
      get() =
        AutomationAttribute(
          MeterIdentificationTrait.id.traitId,
          Attribute.pointOfDelivery.tag,
        )

    /** Represents the `meterSerialNumber` attribute. */
    public val meterSerialNumber: AutomationAttribute<String>
      get() =
        AutomationAttribute(
          MeterIdentificationTrait.id.traitId,
          Attribute.meterSerialNumber.tag,
        )

    /** Represents the `protocolVersion` attribute. */
    public val protocolVersion: AutomationAttribute<String>
      get() =
        AutomationAttribute(
          MeterIdentificationTrait.id.traitId,
          Attribute.protocolVersion.tag,
        )

    /** Represents the `powerThreshold` attribute. */
    public val powerThreshold: AutomationAttribute<MeterIdentificationTrait.PowerThresholdStruct>
      get() =
        AutomationAttribute(
          MeterIdentificationTrait.id.traitId,
          Attribute.powerThreshold.tag,
        )

    /** Represents the `generatedCommandList` attribute. */
    public val generatedCommandList: AutomationAttribute<List<UInt>>
      get() =
        AutomationAttribute(
          MeterIdentificationTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    /** Represents the `acceptedCommandList` attribute. */
    public val acceptedCommandList: AutomationAttribute<List<UInt>>
      get() =
        AutomationAttribute(
          MeterIdentificationTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    /** Represents the `attributeList` attribute. */
    public val attributeList: AutomationAttribute<List<UInt>>
      get() =
        AutomationAttribute(
          MeterIdentificationTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    /** Represents the `featureMap` attribute. */
    public val featureMap: AutomationAttribute<MeterIdentificationTrait.Feature>
      get() =
        AutomationAttribute(
          MeterIdentificationTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    /** Represents the `clusterRevision` attribute. */
    public val clusterRevision: AutomationAttribute<UShort>
      get() =
        AutomationAttribute(
          MeterIdentificationTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /**
     * Gives the factory a short display name. This name is separate from the trait id that the
     * automation handles above are built from.
     */
    override fun toString(): String = "MeterIdentification"

    /** Accesses the `meterType` attribute from the parent trait. */
    public val TypedExpression<out MeterIdentification>.meterType:
      TypedExpression<MeterIdentificationTrait.MeterTypeEnum>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.meterType)

    /** Accesses the `pointOfDelivery` attribute from the parent trait. */
    public val TypedExpression<out MeterIdentification>.pointOfDelivery:
      TypedExpression<String>
      /**
       * Selecting pointOfDelivery yields a non-null String expression, even though the enum entry
       * is declared nullable.
       */
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.pointOfDelivery)

    /** Accesses the `meterSerialNumber` attribute from the parent trait. */
    public val TypedExpression<out MeterIdentification>.meterSerialNumber:
      TypedExpression<String>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.meterSerialNumber)

    /** Accesses the `protocolVersion` attribute from the parent trait. */
    public val TypedExpression<out MeterIdentification>.protocolVersion:
      TypedExpression<String>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.protocolVersion)

    /** Accesses the `powerThreshold` attribute from the parent trait. */
    public val TypedExpression<out MeterIdentification>.powerThreshold:
      TypedExpression<MeterIdentificationTrait.PowerThresholdStruct>
      /**
       * Selecting powerThreshold yields the whole PowerThresholdStruct expression. Reaching an
       * inner field needs a further selection on that struct.
       */
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.powerThreshold)

    /** Accesses the `generatedCommandList` attribute from the parent trait. */
    public val TypedExpression<out MeterIdentification>.generatedCommandList:
      TypedExpression<List<UInt>>
      /**
       * The list selections yield the entire List<UInt> value, not an individual element.
       */
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.generatedCommandList)

    /** Accesses the `acceptedCommandList` attribute from the parent trait. */
    public val TypedExpression<out MeterIdentification>.acceptedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    /** Accesses the `attributeList` attribute from the parent trait. */
    public val TypedExpression<out MeterIdentification>.attributeList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.attributeList)

    /** Accesses the `featureMap` attribute from the parent trait. */
    public val TypedExpression<out MeterIdentification>.featureMap:
      TypedExpression<MeterIdentificationTrait.Feature>
      /**
       * The featureMap selection is typed as the Feature bitmap, matching the adapter registered
       * under "Feature" in the factory.
       */
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.featureMap)

    /** Accesses the `clusterRevision` attribute from the parent trait. */
    public val TypedExpression<out MeterIdentification>.clusterRevision:
      TypedExpression<UShort>
      /**
       * clusterRevision is the last selection and uses tag 0xFFFD, the highest tag the enum
       * defines.
       */
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.clusterRevision)
  }
}
