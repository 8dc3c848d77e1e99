package com.google.home.matter.standard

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

interface FixedLabel : FixedLabelTrait.Attributes, MatterTrait {

  /**
   * Each entry's tag is the wire ID that getAttributeById matches, and its constant name is what
   * getAttributeByName matches, so renaming or retagging a constant changes both lookups.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    private val isList: Boolean,
    override val descriptor: Descriptor,
    private val isNullable: Boolean,
  ) : Field {
    labelList(
      fieldName = "labelList",
      tag = 0u,
      typeName = "LabelStruct",
      typeEnum = Type.Struct,
      isList = false,
      descriptor = FixedLabelTrait.LabelStruct.Adapter,
      isNullable = false,
    ),
    /**
     * Tags 0xFFF8 to 0xFFFD are the global attributes every Matter cluster carries, unlike the
     * cluster-specific labelList at tag 0.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 0xFFF8u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 0xFFF9u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    attributeList(
      fieldName = "attributeList",
      tag = 0xFFFBu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    featureMap(
      fieldName = "featureMap",
      tag = 0xFFFCu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 0xFFFDu,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    );
    companion object {
      val structDescriptor = object : StructDescriptor() {
        // Built once, when the descriptor object is created, and keyed by tag; every read of
        // fields returns this same map.
        private val fieldMap = Attribute.entries.toDescriptorMap()
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
          // Only labelList is cast to a nullable type. The other five entries must be present in
          // fields, because casting a missing entry to a non-null type throws.
          return FixedLabelTrait.AttributesImpl(
            labelList = fields[Attribute.labelList] as List<FixedLabelTrait.LabelStruct>?,
            generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>,
            acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>,
            attributeList = fields[Attribute.attributeList] as List<UInt>,
            featureMap = fields[Attribute.featureMap] as UInt,
            clusterRevision = fields[Attribute.clusterRevision] as UShort,
          )
        }
        override val fields: Map<UInt, Field>
          get() = fieldMap
      }
    }

    override fun isList(): Boolean {
      return isList
    }

    fun isNullable(): Boolean {
      return isNullable
    }
  }

  /** Indicates whether this device supports the given [attribute]. */
  fun supports(attribute: Attribute): Boolean

  /** Factory for creating [FixedLabel] instances. */
  override val factory: TraitFactory<FixedLabel>
    get() = FixedLabel


  /**
   * The empty client, server, command and event maps mean this trait exposes attributes only, with
   * no commands or events.
   */
  companion object : TraitFactory<FixedLabel>(
    MatterTraitFactory(
      traitId = FixedLabelTrait.id,
      traitAdapter = FixedLabelTrait.Attributes.Adapter,
      descriptor = Attribute.structDescriptor,
      clientMapper = emptyMap(),
      serverMapper = emptyMap(),
      traitMapper = ::FixedLabelImpl,
      commandMap = emptyMap(),
      eventMap = emptyMap(),
    )
  ) {
    /** Describes the Label list supported by node */
    val labelList: com.google.home.automation.Attribute<List<FixedLabelTrait.LabelStruct>>
      get() =
        com.google.home.automation.Attribute(
          FixedLabelTrait.id.traitId,
          Attribute.labelList.tag,
        )

    /** Describes the list of commands generated by the Cluster on the device. */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          FixedLabelTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    /** Describes the list of commands which are accepted by the Cluster on the device. */
    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          FixedLabelTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    /** Describes the list of attributes which are supported by a particular Cluster on a device. */
    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          FixedLabelTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    /** Describes the features supported by a particular Cluster on a device. */
    val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          FixedLabelTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    /** Describes the revision number of the Cluster. */
    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          FixedLabelTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /**
     * Scans entries in declaration order and returns the first match. Tags are distinct, so at
     * most one entry matches, and an unknown tag gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? {
      for (it in Attribute.entries) {
        if (it.tag == tagId) { return it }
      }
      return null
    }

    /**
     * Compares against the enum constant name, not fieldName. The two are identical for every
     * entry here, and an unknown name gives null.
     */
    override fun getAttributeByName(name: String): Field? {
      for (it in Attribute.entries) {
        if (it.name == name) { return it }
      }
      return null
    }

    /** Returns the name of this trait. */
    override fun toString(): String {
      return "FixedLabel"
    }

    /**
     * Each extension selects one attribute from a FixedLabel expression for use in automations,
     * and may throw HomeException from fieldSelect.
     */
    val TypedExpression<out FixedLabel>.labelList: TypedExpression<List<FixedLabelTrait.LabelStruct>>
      @Throws(HomeException::class)
      get() {
        return this.fieldSelect(Attribute.labelList)
      }

    val TypedExpression<out FixedLabel>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() {
        return this.fieldSelect(Attribute.generatedCommandList)
      }

    val TypedExpression<out FixedLabel>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() {
        return this.fieldSelect(Attribute.acceptedCommandList)
      }

    val TypedExpression<out FixedLabel>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() {
        return this.fieldSelect(Attribute.attributeList)
      }

    val TypedExpression<out FixedLabel>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class)
      get() {
        return this.fieldSelect(Attribute.featureMap)
      }

    val TypedExpression<out FixedLabel>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() {
        return this.fieldSelect(Attribute.clusterRevision)
      }

  }
}
