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

interface DynamicLocation : DynamicLocationTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<DynamicLocation>
    get() = Companion

  /**
   * Returns whether the trait supports the specified attribute.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * Tags match the cluster's attribute ids; 65528 and above are the standard global attributes, so
   * lookups by tag depend on these exact numbers.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : Field {
    /** The device ID of a device docked to this location. */
    dockedDeviceId("dockedDeviceId", 0u, "String", Type.String, false, NoOpDescriptor, false),
    /** The room ID associated with a device docked to this location. */
    dockedDeviceRoomId(
      "dockedDeviceRoomId",
      1u,
      "String",
      Type.String,
      false,
      NoOpDescriptor,
      false
    ),
    /** The previous room ID of the docked device. */
    previousDockedDeviceRoomId(
      "previousDockedDeviceRoomId",
      2u,
      "String",
      Type.String,
      false,
      NoOpDescriptor,
      false
    ),
    /** The structure ID associated with the device docked to this location. */
    dockedDeviceStructureId(
      "dockedDeviceStructureId",
      3u,
      "String",
      Type.String,
      false,
      NoOpDescriptor,
      false
    ),
    /** List of the IDs of the commands that are supported by this cluster server. */
    generatedCommandList(
      "generatedCommandList",
      65528u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false
    ),
    /** List of the IDs of commands that are accepted by this cluster server. */
    acceptedCommandList(
      "acceptedCommandList",
      65529u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false
    ),
    /** List of the IDs of this cluster server's attributes available on this object. */
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    /** Bitmap indicating features supported by this cluster server. */
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    /** Revision of this cluster. */
    clusterRevision(
      "clusterRevision",
      65533u,
      "UShort",
      Type.UShort,
      false,
      NoOpDescriptor,
      false
    ),
    /**
     * The semicolon ends the entry list so the companion object can follow inside the enum.
     */
    ;

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built once from every entry, so a new constant joins the map without further edits
          // here.
          private val descriptorMap = Attribute.entries.toDescriptorMap()

          override val fields: Map<UInt, Field>
            get() = descriptorMap

          // Arguments are positional and must follow the AttributesImpl constructor order. The
          // four String fields accept null when absent. The lists, featureMap and clusterRevision
          // are cast as non-null and throw if missing, and the list element type is unchecked at
          // runtime.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return DynamicLocationTrait.AttributesImpl(
              fields[dockedDeviceId] as String?,
              fields[dockedDeviceRoomId] as String?,
              fields[previousDockedDeviceRoomId] as String?,
              fields[dockedDeviceStructureId] as String?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
          }
        }
    }
  }

  /**
   * This companion is also the value of `factory`, so every DynamicLocation shares one factory
   * keyed by DynamicLocationTrait.id.
   */
  companion object :
    TraitFactory<DynamicLocation>(
      MatterTraitFactory(
        DynamicLocationTrait.id,
        DynamicLocationTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        ::DynamicLocationImpl,
        emptyMap(),
        emptyMap(),
      )
    ) {
    // Accessors for automation.
    /** The device ID of a device docked to this location. */
    val dockedDeviceId: com.google.home.automation.Attribute<String>
      get() =
        com.google.home.automation.Attribute(
          DynamicLocationTrait.id.traitId,
          Attribute.dockedDeviceId.tag
        )

    /** The room ID associated with a device docked to this location. */
    val dockedDeviceRoomId: com.google.home.automation.Attribute<String>
      get() =
        com.google.home.automation.Attribute(
          DynamicLocationTrait.id.traitId,
          Attribute.dockedDeviceRoomId.tag
        )

    /** The previous room ID of the docked device. */
    val previousDockedDeviceRoomId: com.google.home.automation.Attribute<String>
      get() =
        com.google.home.automation.Attribute(
          DynamicLocationTrait.id.traitId,
          Attribute.previousDockedDeviceRoomId.tag
        )

    /** The structure ID associated with the device docked to this location. */
    val dockedDeviceStructureId: com.google.home.automation.Attribute<String>
      get() =
        com.google.home.automation.Attribute(
          DynamicLocationTrait.id.traitId,
          Attribute.dockedDeviceStructureId.tag
        )

    /** List of the IDs of the commands that are supported by this cluster server. */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          DynamicLocationTrait.id.traitId,
          Attribute.generatedCommandList.tag
        )

    /** List of the IDs of commands that are accepted by this cluster server. */
    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          DynamicLocationTrait.id.traitId,
          Attribute.acceptedCommandList.tag
        )

    /** List of the IDs of this cluster server's attributes available on this object. */
    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          DynamicLocationTrait.id.traitId,
          Attribute.attributeList.tag
        )

    /** Bitmap indicating features supported by this cluster server. */
    val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          DynamicLocationTrait.id.traitId,
          Attribute.featureMap.tag
        )

    /** Revision of this cluster. */
    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          DynamicLocationTrait.id.traitId,
          Attribute.clusterRevision.tag
        )

    // Type safe property accessors for automation.
    /** The device ID of a device docked to this location. */
    val TypedExpression<out DynamicLocation>.dockedDeviceId: TypedExpression<String>
      /**
       * fieldSelect can fail with HomeException while building the expression, so callers
       * composing automations must handle it here rather than at run time.
       */
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.dockedDeviceId)

    /** The room ID associated with a device docked to this location. */
    val TypedExpression<out DynamicLocation>.dockedDeviceRoomId: TypedExpression<String>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.dockedDeviceRoomId)

    /** The previous room ID of the docked device. */
    val TypedExpression<out DynamicLocation>.previousDockedDeviceRoomId: TypedExpression<String>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.previousDockedDeviceRoomId)

    /** The structure ID associated with the device docked to this location. */
    val TypedExpression<out DynamicLocation>.dockedDeviceStructureId: TypedExpression<String>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.dockedDeviceStructureId)

    /** List of the IDs of the commands that are supported by this cluster server. */
    val TypedExpression<out DynamicLocation>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.generatedCommandList)

    /** List of the IDs of commands that are accepted by this cluster server. */
    val TypedExpression<out DynamicLocation>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.acceptedCommandList)

    /** List of the IDs of this cluster server's attributes available on this object. */
    val TypedExpression<out DynamicLocation>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.attributeList)

    /** Bitmap indicating features supported by this cluster server. */
    val TypedExpression<out DynamicLocation>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.featureMap)

    /** Revision of this cluster. */
    val TypedExpression<out DynamicLocation>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * Gives the trait name rather than the default object identity, so logs show which factory is
     * meant.
     */
    override fun toString(): String {
      return "DynamicLocation"
    }

    /**
     * Matches the enum constant name, which equals fieldName for every entry here; the match is
     * case-sensitive and unknown names give null.
     */
    override fun getAttributeByName(name: String): Field? {
      return Attribute.entries.find { it.name == name }
    }

    /**
     * Unknown tags give null instead of throwing, so ids outside this cluster can be probed
     * safely.
     */
    override fun getAttributeById(tagId: UInt): Field? {
      return Attribute.entries.find { it.tag == tagId }
    }
  }
}
