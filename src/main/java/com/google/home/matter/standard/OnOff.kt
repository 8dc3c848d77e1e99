/*
 * The OnOff interface exposes the cluster's attributes, inherited from OnOffTrait.Attributes,
 * along with a suspend method and a Batchable method for each of six commands and an Updatable
 * contract for writing edits. The nested Attribute enum gives each field its wire tag and value
 * type, and its structDescriptor rebuilds an OnOffTrait.AttributesImpl from a map of field values.
 * The companion is the TraitFactory: it passes the trait id, adapter, descriptor,
 * OnOffImplConstructor and a commandId-to-command map into MatterTraitFactory. From the same tags
 * it also builds automation attribute references, typed expressions and command actions.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.serialization.ScopedEventId
import java.time.Instant
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.toDescriptorMap

/** The OnOff cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface OnOff : OnOffTrait.Attributes, MatterTrait, Updatable<OnOff, OnOffTrait.MutableAttributes> {
  /**
   * Resolves to the companion object, so every implementation reports the same single factory
   * instance.
   */
  override val factory: TraitFactory<OnOff>
    get() = Companion

  /**
   * OnOffImpl answers this by looking for the attribute's tag in the device-reported attributeList
   * of its current attribute snapshot.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * OnOffImpl answers this by looking for the command's tag in acceptedCommandList.
   */
  fun supports(command: Command): Boolean

  /**
   * Each command comes as a pair. The suspend form sends the request directly. The Batchable form
   * wraps the same request in a BatchableCommand and does not call sendCommand.
   */
  suspend fun off(): Unit

  fun offBatchable(): BatchableCommand<Unit>

  suspend fun on(): Unit

  fun onBatchable(): BatchableCommand<Unit>

  suspend fun toggle(): Unit

  fun toggleBatchable(): BatchableCommand<Unit>

  /**
   * effectVariant is taken as a raw UByte, and nothing in this file checks its range.
   */
  suspend fun offWithEffect(effectIdentifier: OnOffTrait.EffectIdentifierEnum, effectVariant: UByte): Unit

  fun offWithEffectBatchable(effectIdentifier: OnOffTrait.EffectIdentifierEnum, effectVariant: UByte): BatchableCommand<Unit>

  suspend fun onWithRecallGlobalScene(): Unit

  fun onWithRecallGlobalSceneBatchable(): BatchableCommand<Unit>

  /**
   * The two UShort times and the control bitmap are forwarded unchanged into the request, in this
   * order.
   */
  suspend fun onWithTimedOff(onOffControl: OnOffTrait.OnOffControlBitmap, onTime: UShort, offWaitTime: UShort): Unit

  fun onWithTimedOffBatchable(onOffControl: OnOffTrait.OnOffControlBitmap, onTime: UShort, offWaitTime: UShort): BatchableCommand<Unit>

  /**
   * Entries are Field implementations. isNullable is true for the five cluster-specific attributes
   * and false for the five global list and number attributes. descriptor defaults to
   * NoOpDescriptor, and only startUpOnOff supplies an enum descriptor.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    // Tags fall into three ranges: 0, then 16384 to 16387 (0x4000 to 0x4003), then 65528 to 65533
    // (0xFFF8 to 0xFFFD), with 65530 skipped. These tag values are what getAttributeById and the
    // supports checks match on.
    onOff("onOff", 0u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    globalSceneControl("globalSceneControl", 16384u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    onTime("onTime", 16385u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    offWaitTime("offWaitTime", 16386u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    startUpOnOff("startUpOnOff", 16387u, "StartUpOnOffEnum", Type.Enum, false, OnOffTrait.StartUpOnOffEnum.enumDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      /**
       * Built once with the companion object. The fields map is keyed by UInt and is produced from
       * all enum entries through toDescriptorMap.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The cast to List<UInt> cannot check element types, which is why the warning is
          // suppressed. The first five casts accept null. The last five do not, so a map with a
          // missing or null generatedCommandList, acceptedCommandList, attributeList, featureMap
          // or clusterRevision throws here. Arguments must stay in the same order as
          // AttributesImpl's constructor.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            OnOffTrait.AttributesImpl(
              fields[onOff] as Boolean?,
              fields[globalSceneControl] as Boolean?,
              fields[onTime] as UShort?,
              fields[offWaitTime] as UShort?,
              fields[startUpOnOff] as OnOffTrait.StartUpOnOffEnum?,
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
   * Command tags are 0, 1 and 2, then 64, 65 and 66. supports(command) compares these tags with
   * acceptedCommandList, so changing a tag changes what the device appears to accept.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    Off("Off", 0u),
    On("On", 1u),
    Toggle("Toggle", 2u),
    OffWithEffect("OffWithEffect", 64u),
    OnWithRecallGlobalScene("OnWithRecallGlobalScene", 65u),
    OnWithTimedOff("OnWithTimedOff", 66u);
  }

  /**
   * MatterTraitFactory receives the trait id, the attributes adapter, the attribute descriptor,
   * OnOffImplConstructor and a map from each command's commandId to its command object. Any
   * command left out of that final map is not registered with the factory.
   */
  companion object :
    TraitFactory<OnOff>(
      MatterTraitFactory(
        OnOffTrait.id,
        OnOffTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        OnOffImplConstructor,
        emptyMap(),
        mapOf(OnOffTrait.OffCommand.commandId to OnOffTrait.OffCommand, OnOffTrait.OnCommand.commandId to OnOffTrait.OnCommand, OnOffTrait.ToggleCommand.commandId to OnOffTrait.ToggleCommand, OnOffTrait.OffWithEffectCommand.commandId to OnOffTrait.OffWithEffectCommand, OnOffTrait.OnWithRecallGlobalSceneCommand.commandId to OnOffTrait.OnWithRecallGlobalSceneCommand, OnOffTrait.OnWithTimedOffCommand.commandId to OnOffTrait.OnWithTimedOffCommand),
      )
    ) {
    /**
     * Returns a fixed name rather than the default object description.
     */
    override fun toString(): String = "OnOff"

    /**
     * Each getter builds a new automation Attribute from the trait id and the enum tag on every
     * access. The type parameter mirrors the entry's nullability: Boolean? here, but List<UInt>
     * with no null for the global lists.
     */
    val onOff: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(OnOffTrait.id.traitId, Attribute.onOff.tag)

    /** Returns an [TypedExpression] for [OnOff.onOff]. */
    val TypedExpression<out OnOff>.onOff: TypedExpression<Boolean?>
      get() = fieldSelect(this, Attribute.onOff)

    val globalSceneControl: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(OnOffTrait.id.traitId, Attribute.globalSceneControl.tag)

    val onTime: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(OnOffTrait.id.traitId, Attribute.onTime.tag)

    val offWaitTime: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(OnOffTrait.id.traitId, Attribute.offWaitTime.tag)

    val startUpOnOff: com.google.home.automation.Attribute<OnOffTrait.StartUpOnOffEnum?>
      get() = com.google.home.automation.Attribute(OnOffTrait.id.traitId, Attribute.startUpOnOff.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OnOffTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OnOffTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OnOffTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(OnOffTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(OnOffTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The Off command as an automation action. */
    fun off(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OnOffTrait.OffCommand.commandId, mapOf())

    /** The On command as an automation action. */
    fun on(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OnOffTrait.OnCommand.commandId, mapOf())

    /** The Toggle command as an automation action. */
    fun toggle(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OnOffTrait.ToggleCommand.commandId, mapOf())

    /** The OffWithEffect command as an automation action. */
    fun offWithEffect(effectIdentifier: OnOffTrait.EffectIdentifierEnum, effectVariant: UByte): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OnOffTrait.OffWithEffectCommand.commandId, mapOf(OnOffTrait.OffWithEffectCommand.Request.CommandFields.effectIdentifier to effectIdentifier, OnOffTrait.OffWithEffectCommand.Request.CommandFields.effectVariant to effectVariant))

    /** The OnWithRecallGlobalScene command as an automation action. */
    fun onWithRecallGlobalScene(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OnOffTrait.OnWithRecallGlobalSceneCommand.commandId, mapOf())

    /** The OnWithTimedOff command as an automation action. */
    fun onWithTimedOff(onOffControl: OnOffTrait.OnOffControlBitmap, onTime: UShort, offWaitTime: UShort): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OnOffTrait.OnWithTimedOffCommand.commandId, mapOf(OnOffTrait.OnWithTimedOffCommand.Request.CommandFields.onOffControl to onOffControl, OnOffTrait.OnWithTimedOffCommand.Request.CommandFields.onTime to onTime, OnOffTrait.OnWithTimedOffCommand.Request.CommandFields.offWaitTime to offWaitTime))

    /**
     * Linear search over the ten entries that returns null when nothing matches. For example,
     * 16386 yields offWaitTime and 65530 yields null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares against the enum constant's name, not fieldName. The two match for every entry
     * here. The lookup is case-sensitive, so "OnOff" returns null while "onOff" finds the entry.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
