/*
 * Defines the Recording Mode trait: its attributes, a factory that builds instances, and ways to
 * refer to each attribute from automations. The companion hands MatterTraitFactory the trait id,
 * the attribute adapter, the struct descriptor, the RecordingModeEnum adapter and the
 * RecordingModeImpl constructor. The Attribute enum is the single table of fields, giving each one
 * its tag, type name, list flag and descriptor. Lookups by id or name, the TypedExpression
 * accessors and the automation Attribute getters all read their tags from that enum. Attribute's
 * structDescriptor turns a map of decoded field values into a RecordingModeTrait.AttributesImpl.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Updatable
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.TypedExpression
import com.google.home.automation.Updater
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** Definition and control of the Recording Mode cluster behavior. */
public interface RecordingMode :
  RecordingModeTrait.Attributes,
  MatterTrait,
  Updatable<RecordingMode, RecordingModeTrait.MutableAttributes> {

  /**
   * Identifies the attributes available on the [RecordingMode] trait. This can be used to check if
   * an attribute is supported, or to compose automations.
   */
  public companion object :
    TraitFactory<RecordingMode>(
      MatterTraitFactory(
        RecordingModeTrait.id,
        RecordingModeTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf("RecordingModeEnum" to RecordingModeTrait.RecordingModeEnum.adapter),
        emptyMap(),
        ::RecordingModeImpl,
        emptyMap(),
        emptyMap(),
      )
    ) {
    /**
     * Searches the eight enum entries one by one for a matching tag, so an unknown tag such as
     * 0xfffa returns null.
     */
    override fun getAttributeById(attributeId: UInt): com.google.home.Field? {
      return Attribute.entries.find { it.tag == attributeId }
    }

    /**
     * Compares against the enum constant name, which equals fieldName for every entry. The match
     * is case-sensitive, so "SelectedRecordingMode" returns null.
     */
    override fun getAttributeByName(name: String): com.google.home.Field? {
      return Attribute.entries.find { it.name == name }
    }

    override fun toString(): String = "RecordingMode"

    /** Queues [value] as the new value of [Attribute.selectedRecordingMode] in this [Updater]. */
    public fun Updater<RecordingMode>.setSelectedRecordingMode(value: UByte) {
      // Only appends the attribute and value to this updater's attributesToUpdate. The value is
      // not checked here against availableRecordingModes or supportedRecordingModes.
      attributesToUpdate.add(AttributeToUpdate(Attribute.selectedRecordingMode, value))
    }

    // TypedExpressions
    /**
     * The [TypedExpression] to access the value of [Attribute.supportedRecordingModes] when it is
     * used in automations.
     */
    public val TypedExpression<out RecordingMode>.supportedRecordingModes:
      TypedExpression<List<RecordingModeTrait.RecordingModeStruct>>
      /**
       * Each TypedExpression getter calls fieldSelect with the matching enum entry, so the
       * expression's value type must agree with that entry. Here that is a list of
       * RecordingModeStruct, since the entry is marked as a list of Struct.
       */
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.supportedRecordingModes)

    /**
     * The [TypedExpression] to access the value of [Attribute.availableRecordingModes] when it is
     * used in automations.
     */
    public val TypedExpression<out RecordingMode>.availableRecordingModes:
      TypedExpression<List<UByte>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.availableRecordingModes)

    /**
     * The [TypedExpression] to access the value of [Attribute.selectedRecordingMode] when it is
     * used in automations.
     */
    public val TypedExpression<out RecordingMode>.selectedRecordingMode: TypedExpression<UByte>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.selectedRecordingMode)

    /**
     * The [TypedExpression] to access the value of [Attribute.generatedCommandList] when it is used
     * in automations.
     */
    public val TypedExpression<out RecordingMode>.generatedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.generatedCommandList)

    /**
     * The [TypedExpression] to access the value of [Attribute.acceptedCommandList] when it is used
     * in automations.
     */
    public val TypedExpression<out RecordingMode>.acceptedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.acceptedCommandList)

    /**
     * The [TypedExpression] to access the value of [Attribute.attributeList] when it is used in
     * automations.
     */
    public val TypedExpression<out RecordingMode>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.attributeList)

    /**
     * The [TypedExpression] to access the value of [Attribute.featureMap] when it is used in
     * automations.
     */
    public val TypedExpression<out RecordingMode>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.featureMap)

    /**
     * The [TypedExpression] to access the value of [Attribute.clusterRevision] when it is used in
     * automations.
     */
    public val TypedExpression<out RecordingMode>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(Attribute.clusterRevision)

    // Attribute definitions

    public val supportedRecordingModes:
      com.google.home.automation.Attribute<List<RecordingModeTrait.RecordingModeStruct>>
      get() =
        com.google.home.automation.Attribute(
          RecordingModeTrait.id.traitId,
          Attribute.supportedRecordingModes.tag,
        )

    /**
     * Each getter builds a new automation Attribute on every access from the trait id and the enum
     * tag. For example, selectedRecordingMode pairs RecordingModeTrait.id.traitId with tag 0x2.
     */
    public val availableRecordingModes: com.google.home.automation.Attribute<List<UByte>>
      get() =
        com.google.home.automation.Attribute(
          RecordingModeTrait.id.traitId,
          Attribute.availableRecordingModes.tag,
        )

    public val selectedRecordingMode: com.google.home.automation.Attribute<UByte>
      get() =
        com.google.home.automation.Attribute(
          RecordingModeTrait.id.traitId,
          Attribute.selectedRecordingMode.tag,
        )

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          RecordingModeTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          RecordingModeTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          RecordingModeTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          RecordingModeTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          RecordingModeTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )
  }

  /**
   * Every instance returns the shared companion, so attribute lookups through any instance use the
   * same enum table.
   */
  public override val factory: TraitFactory<RecordingMode>
    get() = Companion

  /** A [Field] representing the various attributes on [RecordingMode] */
  public enum class Attribute(
    public override val fieldName: String,
    public override val tag: UInt,
    public override val typeName: String,
    public override val typeEnum: com.google.home.Type,
    public override val isList: Boolean,
    public override val descriptor: com.google.home.Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    /**
     * This is the only entry whose type is Struct with a real descriptor; its adapter decodes each
     * element of the list. Every other entry uses NoOpDescriptor.
     */
    supportedRecordingModes(
      "supportedRecordingModes",
      0x0u,
      "RecordingModeStruct",
      com.google.home.Type.Struct,
      true,
      RecordingModeTrait.RecordingModeStruct.Adapter,
      false,
    ),
    availableRecordingModes(
      "availableRecordingModes",
      0x1u,
      "UByte",
      com.google.home.Type.UByte,
      true,
      NoOpDescriptor,
      false,
    ),
    /**
     * This is the only entry that is a single value and not a list among the first three; it is
     * also the one setSelectedRecordingMode queues.
     */
    selectedRecordingMode(
      "selectedRecordingMode",
      0x2u,
      "UByte",
      com.google.home.Type.UByte,
      false,
      NoOpDescriptor,
      false,
    ),
    /**
     * Tags from 0xfff8 upward follow Matter's global attribute numbering, which every cluster
     * shares.
     */
    generatedCommandList(
      "generatedCommandList",
      0xfff8u,
      "UInt",
      com.google.home.Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    acceptedCommandList(
      "acceptedCommandList",
      0xfff9u,
      "UInt",
      com.google.home.Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    /**
     * RecordingModeImpl.supports looks for tags in this attribute's value, so this list decides
     * which attributes count as supported.
     */
    attributeList(
      "attributeList",
      0xfffbu,
      "UInt",
      com.google.home.Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    featureMap(
      "featureMap",
      0xfffcu,
      "UInt",
      com.google.home.Type.UInt,
      false,
      NoOpDescriptor,
      false,
    ),
    /**
     * isNullable is false for all eight entries.
     */
    clusterRevision(
      "clusterRevision",
      0xfffdu,
      "UShort",
      com.google.home.Type.UShort,
      false,
      NoOpDescriptor,
      false,
    );

    internal companion object {
      /**
       * This is the descriptor handed to MatterTraitFactory in the companion above.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built from all eight entries, so every tag listed in the enum is known to the
          // descriptor.
          override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

          // The first three values are cast as nullable, so a missing key gives null. The last
          // five are cast as non-null, so a missing or null value for any of them throws here.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            // Casts to generic lists are unchecked, so a list holding the wrong element type is
            // not caught at this point.
            val supportedRecordingModes =
              fields[Attribute.supportedRecordingModes]
                as List<RecordingModeTrait.RecordingModeStruct>?
            val availableRecordingModes = fields[Attribute.availableRecordingModes] as List<UByte>?
            val selectedRecordingMode = fields[Attribute.selectedRecordingMode] as UByte?
            val generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>
            val acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>
            val attributeList = fields[Attribute.attributeList] as List<UInt>
            val featureMap = fields[Attribute.featureMap] as UInt
            val clusterRevision = fields[Attribute.clusterRevision] as UShort

            // Arguments are passed by position, so their order must match AttributesImpl's
            // constructor.
            return RecordingModeTrait.AttributesImpl(
              supportedRecordingModes,
              availableRecordingModes,
              selectedRecordingMode,
              generatedCommandList,
              acceptedCommandList,
              attributeList,
              featureMap,
              clusterRevision,
            )
          }
        }
    }
  }

  /**
   * Returns true if this [trait][RecordingMode] can track the value of the [attribute], false
   * otherwise.
   */
  public fun supports(attribute: Attribute): Boolean
}
