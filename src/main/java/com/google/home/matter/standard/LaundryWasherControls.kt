/*
 * Describes the washer-controls trait to the generic trait machinery and gives typed handles for
 * automations. The companion object acts as the trait's factory: it gives MatterTraitFactory the
 * trait id, the attribute adapter, the struct descriptor and the adapters for the
 * "NumberOfRinsesEnum" enum and the "Feature" bitmap. The Attribute enum is the single table of
 * field names, tags, types and nullability. The tag lookups, the automation Attribute handles, the
 * Updater setters, the fieldSelect expressions and toStruct all resolve fields through that table.
 * Decoded values flow through structDescriptor.toStruct into AttributesImpl.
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
import com.google.home.Updatable
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.TypedExpression
import com.google.home.automation.Updater
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/**
 * Laundry Washer Controls trait, combining its [LaundryWasherControlsTrait.Attributes] with
 * update support.
 */
public interface LaundryWasherControls :
  LaundryWasherControlsTrait.Attributes,
  MatterTrait,
  Updatable<LaundryWasherControls, LaundryWasherControlsTrait.MutableAttributes> {
  /*
   * Returns whether this trait supports the specified attribute.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Every instance returns the same companion, so all LaundryWasherControls values share one
   * factory and one descriptor table.
   */
  override val factory: TraitFactory<LaundryWasherControls>
    get() = Companion

  /**
   * The two trailing empty maps give this factory no entries of whatever kinds those slots hold;
   * the enum and bitmap maps are keyed by the same type names stored in Attribute.typeName.
   */
  public companion object :
    TraitFactory<LaundryWasherControls>(
      MatterTraitFactory(
        LaundryWasherControlsTrait.id,
        LaundryWasherControlsTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(
          "NumberOfRinsesEnum" to LaundryWasherControlsTrait.NumberOfRinsesEnum.adapter,
        ),
        mapOf(
          "Feature" to LaundryWasherControlsTrait.Feature.adapter,
        ),
        LaundryWasherControlsImplConstructor,
        mapOf(),
        mapOf(),
      )
    ) {

    /**
     * Gives the factory a fixed readable name instead of the default object identity string.
     */
    override fun toString(): String {
      return "LaundryWasherControls"
    }

    /*
     * Represents attribute fields within the LaundryWasherControls trait.
     */
    public val spinSpeeds: com.google.home.automation.Attribute<List<String>>
      get() =
        com.google.home.automation.Attribute(
          LaundryWasherControlsTrait.id.traitId,
          Attribute.spinSpeeds.tag,
        )
    /**
     * Each getter builds a new Attribute handle from the trait id and the enum tag, so handles
     * compare by those two values rather than by instance.
     */
    public val spinSpeedCurrent: com.google.home.automation.Attribute<UByte>
      get() =
        com.google.home.automation.Attribute(
          LaundryWasherControlsTrait.id.traitId,
          Attribute.spinSpeedCurrent.tag,
        )
    /**
     * The type argument is the enum itself, matching Type.Enum and the enumDescriptor recorded on
     * Attribute.numberOfRinses.
     */
    public val numberOfRinses:
      com.google.home.automation.Attribute<LaundryWasherControlsTrait.NumberOfRinsesEnum>
      get() =
        com.google.home.automation.Attribute(
          LaundryWasherControlsTrait.id.traitId,
          Attribute.numberOfRinses.tag,
        )
    public val supportedRinses:
      com.google.home.automation.Attribute<List<LaundryWasherControlsTrait.NumberOfRinsesEnum>>
      get() =
        com.google.home.automation.Attribute(
          LaundryWasherControlsTrait.id.traitId,
          Attribute.supportedRinses.tag,
        )
    /**
     * This handle and the next three refer to the entries with tags 0xFFF8 to 0xFFFD, which sit
     * apart from the cluster-specific tags 0 to 3.
     */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          LaundryWasherControlsTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          LaundryWasherControlsTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )
    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          LaundryWasherControlsTrait.id.traitId,
          Attribute.attributeList.tag,
        )
    public val featureMap: com.google.home.automation.Attribute<LaundryWasherControlsTrait.Feature>
      get() =
        com.google.home.automation.Attribute(
          LaundryWasherControlsTrait.id.traitId,
          Attribute.featureMap.tag,
        )
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          LaundryWasherControlsTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /** Sets the numberOfRinses attribute in this updater. */
    public fun Updater<LaundryWasherControls>.setNumberOfRinses(
      value: LaundryWasherControlsTrait.NumberOfRinsesEnum
    ): Unit {
      // Each call appends a new entry, so setting the same attribute twice leaves two entries in
      // attributesToUpdate in call order.
      attributesToUpdate.add(AttributeToUpdate(Attribute.numberOfRinses, value))
    }

    /** Sets the spinSpeedCurrent attribute in this updater. */
    public fun Updater<LaundryWasherControls>.setSpinSpeedCurrent(value: UByte): Unit {
      // Only numberOfRinses and spinSpeedCurrent have setters here; the other attributes can be
      // read through expressions but not written through this Updater.
      attributesToUpdate.add(AttributeToUpdate(Attribute.spinSpeedCurrent, value))
    }

    /*
     * Returns an expression for each attribute of this trait.
     */
    public val TypedExpression<out LaundryWasherControls>.spinSpeeds:
      TypedExpression<List<String>>
      /**
       * fieldSelect pairs the receiver expression with the enum entry, so the selected field's tag
       * and type come from the Attribute table.
       */
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.spinSpeeds)
    public val TypedExpression<out LaundryWasherControls>.spinSpeedCurrent:
      TypedExpression<UByte?>
      /**
       * Unlike the other expressions, this one is typed UByte?, matching isNullable = true on
       * Attribute.spinSpeedCurrent.
       */
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.spinSpeedCurrent)
    public val TypedExpression<out LaundryWasherControls>.numberOfRinses:
      TypedExpression<LaundryWasherControlsTrait.NumberOfRinsesEnum>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.numberOfRinses)
    public val TypedExpression<out LaundryWasherControls>.supportedRinses:
      TypedExpression<List<LaundryWasherControlsTrait.NumberOfRinsesEnum>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.supportedRinses)
    public val TypedExpression<out LaundryWasherControls>.generatedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.generatedCommandList)
    public val TypedExpression<out LaundryWasherControls>.acceptedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.acceptedCommandList)
    public val TypedExpression<out LaundryWasherControls>.attributeList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.attributeList)
    public val TypedExpression<out LaundryWasherControls>.featureMap:
      TypedExpression<LaundryWasherControlsTrait.Feature>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)
    public val TypedExpression<out LaundryWasherControls>.clusterRevision:
      TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)

    /** Returns an [Attribute] based on the tag id. */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().find { it.tag == tagId }

    /** Returns an [Field] based on the attribute's enum name. */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().find { it.name == name }
  }

  /** Represents the attributes of Laundry Washer Controls. */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    /**
     * Arguments follow the constructor order. For list fields, typeName and typeEnum describe the
     * element type, so spinSpeeds is a list of String.
     */
    spinSpeeds("spinSpeeds", 0x00000000u, "String", Type.String, true, NoOpDescriptor, false),
    /**
     * This is the only entry with isNullable set to true.
     */
    spinSpeedCurrent(
      "spinSpeedCurrent",
      0x00000001u,
      "UByte",
      Type.UByte,
      false,
      NoOpDescriptor,
      true,
    ),
    /**
     * Enum-typed entries carry the enum's descriptor instead of NoOpDescriptor, so they can be
     * mapped to NumberOfRinsesEnum values.
     */
    numberOfRinses(
      "numberOfRinses",
      0x00000002u,
      "NumberOfRinsesEnum",
      Type.Enum,
      false,
      LaundryWasherControlsTrait.NumberOfRinsesEnum.enumDescriptor,
      false,
    ),
    /**
     * Shares typeName and descriptor with numberOfRinses and differs only in isList = true, so
     * each element is a NumberOfRinsesEnum.
     */
    supportedRinses(
      "supportedRinses",
      0x00000003u,
      "NumberOfRinsesEnum",
      Type.Enum,
      true,
      LaundryWasherControlsTrait.NumberOfRinsesEnum.enumDescriptor,
      false,
    ),
    /**
     * The global tags skip 0x0000FFFA. getAttributeById(0x0000FFFAu) therefore finds no entry and
     * returns null.
     */
    generatedCommandList(
      "generatedCommandList",
      0x0000FFF8u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    acceptedCommandList(
      "acceptedCommandList",
      0x0000FFF9u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    attributeList(
      "attributeList",
      0x0000FFFBu,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    /**
     * This is the only Bitmap entry, and its bitmapDescriptor lines up with the "Feature" adapter
     * registered in the factory.
     */
    featureMap(
      "featureMap",
      0x0000FFFCu,
      "Feature",
      Type.Bitmap,
      false,
      LaundryWasherControlsTrait.Feature.bitmapDescriptor,
      false,
    ),
    clusterRevision(
      "clusterRevision",
      0x0000FFFDu,
      "UShort",
      Type.UShort,
      false,
      NoOpDescriptor,
      false,
    );

    /**
     * Keeps the struct descriptor with the enum so it can read entries directly.
     */
    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built once when the descriptor object is created, so every read of fields returns this
          // same map.
          private val descriptorMap: Map<UInt, com.google.home.Field> = entries.toDescriptorMap()
          override val fields: Map<UInt, com.google.home.Field>
            get() = descriptorMap

          // The first four casts are nullable, so an absent key yields null. The last five cast to
          // non-null types, so the map must contain all five global attributes or the cast throws
          // a NullPointerException. The generic list casts are unchecked and do not verify element
          // types.
          override fun toStruct(fields: Map<com.google.home.Field, Any?>): ClusterStruct =
            LaundryWasherControlsTrait.AttributesImpl(
              spinSpeeds = fields[Attribute.spinSpeeds] as List<String>?,
              spinSpeedCurrent = fields[Attribute.spinSpeedCurrent] as UByte?,
              numberOfRinses =
                fields[Attribute.numberOfRinses] as LaundryWasherControlsTrait.NumberOfRinsesEnum?,
              supportedRinses =
                fields[Attribute.supportedRinses]
                  as List<LaundryWasherControlsTrait.NumberOfRinsesEnum>?,
              generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>,
              acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>,
              attributeList = fields[Attribute.attributeList] as List<UInt>,
              featureMap = fields[Attribute.featureMap] as LaundryWasherControlsTrait.Feature,
              clusterRevision = fields[Attribute.clusterRevision] as UShort,
            )
        }
    }
  }
}
