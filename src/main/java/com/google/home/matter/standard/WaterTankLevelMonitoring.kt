/*
 * Presents the WaterTankLevelMonitoring cluster as a trait interface and registers how it is
 * built. Attribute values come through WaterTankLevelMonitoringTrait.Attributes. The Attribute
 * enum describes each tag for generic field lookup and rebuilds attributes from a field map. The
 * companion is the trait's factory and also hands out typed attribute and command references for
 * automations. The factory links the attribute adapter, the descriptor, the implementation
 * constructor and the ResetCondition command under the cluster id.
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

/** The WaterTankLevelMonitoring cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface WaterTankLevelMonitoring : WaterTankLevelMonitoringTrait.Attributes, MatterTrait, Updatable<WaterTankLevelMonitoring, WaterTankLevelMonitoringTrait.MutableAttributes> {
  /**
   * Every instance reports the one shared companion as its factory.
   */
  override val factory: TraitFactory<WaterTankLevelMonitoring>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  suspend fun resetCondition(): Unit

  fun resetConditionBatchable(): BatchableCommand<Unit>

  /**
   * descriptor defaults to NoOpDescriptor, and only the two enum attributes and the struct list
   * pass a real one. The last flag marks the six cluster attributes nullable and the five global
   * ones not.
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
    condition("condition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    degradationDirection("degradationDirection", 1u, "DegradationDirectionEnum", Type.Enum, false, WaterTankLevelMonitoringTrait.DegradationDirectionEnum.enumDescriptor, true),
    changeIndication("changeIndication", 2u, "ChangeIndicationEnum", Type.Enum, false, WaterTankLevelMonitoringTrait.ChangeIndicationEnum.enumDescriptor, true),
    inPlaceIndicator("inPlaceIndicator", 3u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    lastChangedTime("lastChangedTime", 4u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    replacementProductList("replacementProductList", 5u, "ReplacementProductStruct", Type.Struct, true, WaterTankLevelMonitoringTrait.ReplacementProductStruct.Adapter, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Each field is cast to the type AttributesImpl takes. A missing entry is accepted for
          // the nullable cluster attributes, but the five global entries must be present because
          // their casts are to non-null types.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            WaterTankLevelMonitoringTrait.AttributesImpl(
              fields[condition] as UByte?,
              fields[degradationDirection] as WaterTankLevelMonitoringTrait.DegradationDirectionEnum?,
              fields[changeIndication] as WaterTankLevelMonitoringTrait.ChangeIndicationEnum?,
              fields[inPlaceIndicator] as Boolean?,
              fields[lastChangedTime] as UInt?,
              fields[replacementProductList] as List<WaterTankLevelMonitoringTrait.ReplacementProductStruct>?,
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
   * tag is the command id: 0u for ResetCondition, the same id ResetConditionCommand is built with.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    ResetCondition("ResetCondition", 0u);
  }

  /**
   * The arguments are, in order: the cluster id, the attribute adapter and descriptor, three empty
   * maps around the implementation constructor, and the command map keyed by commandId.
   */
  companion object :
    TraitFactory<WaterTankLevelMonitoring>(
      MatterTraitFactory(
        WaterTankLevelMonitoringTrait.id,
        WaterTankLevelMonitoringTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        WaterTankLevelMonitoringImplConstructor,
        emptyMap(),
        mapOf(WaterTankLevelMonitoringTrait.ResetConditionCommand.commandId to WaterTankLevelMonitoringTrait.ResetConditionCommand),
      )
    ) {
    override fun toString(): String = "WaterTankLevelMonitoring"

    /**
     * Each getter builds a new reference from the trait id and the attribute's tag on every
     * access. Its type parameter matches the attribute's Kotlin type, nullable for the six cluster
     * attributes.
     */
    val condition: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(WaterTankLevelMonitoringTrait.id.traitId, Attribute.condition.tag)

    val degradationDirection: com.google.home.automation.Attribute<WaterTankLevelMonitoringTrait.DegradationDirectionEnum?>
      get() = com.google.home.automation.Attribute(WaterTankLevelMonitoringTrait.id.traitId, Attribute.degradationDirection.tag)

    val changeIndication: com.google.home.automation.Attribute<WaterTankLevelMonitoringTrait.ChangeIndicationEnum?>
      get() = com.google.home.automation.Attribute(WaterTankLevelMonitoringTrait.id.traitId, Attribute.changeIndication.tag)

    val inPlaceIndicator: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(WaterTankLevelMonitoringTrait.id.traitId, Attribute.inPlaceIndicator.tag)

    val lastChangedTime: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(WaterTankLevelMonitoringTrait.id.traitId, Attribute.lastChangedTime.tag)

    val replacementProductList: com.google.home.automation.Attribute<List<WaterTankLevelMonitoringTrait.ReplacementProductStruct>?>
      get() = com.google.home.automation.Attribute(WaterTankLevelMonitoringTrait.id.traitId, Attribute.replacementProductList.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WaterTankLevelMonitoringTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WaterTankLevelMonitoringTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WaterTankLevelMonitoringTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(WaterTankLevelMonitoringTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(WaterTankLevelMonitoringTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The ResetCondition command as an automation action. */
    fun resetCondition(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, WaterTankLevelMonitoringTrait.ResetConditionCommand.commandId, mapOf())

    /**
     * Searches the eleven entries one by one; an unknown tag gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant's name, which here equals fieldName. So "condition" finds the
     * entry, while "Condition" gives null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
