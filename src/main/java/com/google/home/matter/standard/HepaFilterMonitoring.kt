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
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.Updater
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The HepaFilterMonitoring cluster as a trait. */
public interface HepaFilterMonitoring : HepaFilterMonitoringTrait.Attributes, MatterTrait, Updatable<HepaFilterMonitoring, HepaFilterMonitoringTrait.MutableAttributes> {
  override val factory: TraitFactory<HepaFilterMonitoring>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  public suspend fun resetCondition()

  public fun resetConditionBatchable(): BatchableCommand<Unit>

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    condition("condition", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
    degradationDirection("degradationDirection", 1u, "DegradationDirectionEnum", Type.Enum, false, HepaFilterMonitoringTrait.DegradationDirectionEnum.enumDescriptor, false),
    changeIndication("changeIndication", 2u, "ChangeIndicationEnum", Type.Enum, false, HepaFilterMonitoringTrait.ChangeIndicationEnum.enumDescriptor, false),
    inPlaceIndicator("inPlaceIndicator", 3u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
    lastChangedTime("lastChangedTime", 4u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    replacementProductList("replacementProductList", 5u, "ReplacementProductStruct", Type.Struct, true, HepaFilterMonitoringTrait.ReplacementProductStruct.Adapter, false),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "Feature", Type.Bitmap, false, HepaFilterMonitoringTrait.Feature.bitmapDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          HepaFilterMonitoringTrait.AttributesImpl(fields[condition] as UByte?, fields[degradationDirection] as HepaFilterMonitoringTrait.DegradationDirectionEnum?, fields[changeIndication] as HepaFilterMonitoringTrait.ChangeIndicationEnum?, fields[inPlaceIndicator] as Boolean?, fields[lastChangedTime] as UInt?, fields[replacementProductList] as List<HepaFilterMonitoringTrait.ReplacementProductStruct>?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as HepaFilterMonitoringTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  public enum class Command(public val tag: UInt) {
    ResetCondition(0u),
  }

  public companion object : TraitFactory<HepaFilterMonitoring>(
    MatterTraitFactory(
      HepaFilterMonitoringTrait.id,
      HepaFilterMonitoringTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("DegradationDirectionEnum" to HepaFilterMonitoringTrait.DegradationDirectionEnum.adapter, "ChangeIndicationEnum" to HepaFilterMonitoringTrait.ChangeIndicationEnum.adapter, "ProductIdentifierTypeEnum" to HepaFilterMonitoringTrait.ProductIdentifierTypeEnum.adapter),
      mapOf("Feature" to HepaFilterMonitoringTrait.Feature.adapter),
      ::HepaFilterMonitoringImpl,
      mapOf(),
      mapOf(HepaFilterMonitoringTrait.ResetConditionCommand.commandId to HepaFilterMonitoringTrait.ResetConditionCommand),
    )
  ) {
    override fun toString(): String = "HepaFilterMonitoring"

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val condition: com.google.home.automation.Attribute<UByte>
      get() = com.google.home.automation.Attribute(HepaFilterMonitoringTrait.id.traitId, Attribute.condition.tag, "condition")

    public val degradationDirection: com.google.home.automation.Attribute<HepaFilterMonitoringTrait.DegradationDirectionEnum>
      get() = com.google.home.automation.Attribute(HepaFilterMonitoringTrait.id.traitId, Attribute.degradationDirection.tag, "degradationDirection")

    public val changeIndication: com.google.home.automation.Attribute<HepaFilterMonitoringTrait.ChangeIndicationEnum>
      get() = com.google.home.automation.Attribute(HepaFilterMonitoringTrait.id.traitId, Attribute.changeIndication.tag, "changeIndication")

    public val inPlaceIndicator: com.google.home.automation.Attribute<Boolean>
      get() = com.google.home.automation.Attribute(HepaFilterMonitoringTrait.id.traitId, Attribute.inPlaceIndicator.tag, "inPlaceIndicator")

    public val lastChangedTime: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(HepaFilterMonitoringTrait.id.traitId, Attribute.lastChangedTime.tag, "lastChangedTime")

    public val replacementProductList: com.google.home.automation.Attribute<List<HepaFilterMonitoringTrait.ReplacementProductStruct>>
      get() = com.google.home.automation.Attribute(HepaFilterMonitoringTrait.id.traitId, Attribute.replacementProductList.tag, "replacementProductList")

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(HepaFilterMonitoringTrait.id.traitId, Attribute.generatedCommandList.tag, "generatedCommandList")

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(HepaFilterMonitoringTrait.id.traitId, Attribute.acceptedCommandList.tag, "acceptedCommandList")

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(HepaFilterMonitoringTrait.id.traitId, Attribute.attributeList.tag, "attributeList")

    public val featureMap: com.google.home.automation.Attribute<HepaFilterMonitoringTrait.Feature>
      get() = com.google.home.automation.Attribute(HepaFilterMonitoringTrait.id.traitId, Attribute.featureMap.tag, "featureMap")

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(HepaFilterMonitoringTrait.id.traitId, Attribute.clusterRevision.tag, "clusterRevision")

    public fun Updater<HepaFilterMonitoring>.setLastChangedTime(value: UInt?) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.lastChangedTime, value))
    }

    public fun resetCondition(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, HepaFilterMonitoringTrait.ResetConditionCommand.commandId, args)
    }
  }
}
