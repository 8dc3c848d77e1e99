/*
 * Exposes the ActivatedCarbonFilterMonitoring cluster as a trait that can be read, updated through
 * Updatable with MutableAttributes, and sent the ResetCondition command. The command can be sent
 * at once or built as a batchable command. The Attribute enum lists each attribute's tag and type,
 * plus the descriptor used to interpret enums, the struct list and the feature bitmap; its
 * structDescriptor rebuilds an AttributesImpl from a field-keyed map. The companion registers the
 * cluster with its adapters, the enum and bitmap adapters keyed by type name, the implementation
 * constructor and the single command keyed by its id. It also builds automation commands.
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
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The ActivatedCarbonFilterMonitoring cluster as a trait. */
public interface ActivatedCarbonFilterMonitoring : ActivatedCarbonFilterMonitoringTrait.Attributes, MatterTrait, Updatable<ActivatedCarbonFilterMonitoring, ActivatedCarbonFilterMonitoringTrait.MutableAttributes> {
  override val factory: TraitFactory<ActivatedCarbonFilterMonitoring>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  /**
   * ActivatedCarbonFilterMonitoringImpl answers this from the snapshot's acceptedCommandList, not
   * by asking the device.
   */
  public fun supports(command: Command): Boolean

  /**
   * Suspends while the request goes out through the trait's client. resetConditionBatchable builds
   * the same empty request but leaves sending to the batch.
   */
  public suspend fun resetCondition()

  public fun resetConditionBatchable(): BatchableCommand<Unit>

  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // Tags 0 to 5 are the cluster's own attributes, which the adapter reads as optional. The
    // remaining five are the global ones, which it reads as required.
    condition(0u, "UByte", Type.UByte),
    degradationDirection(1u, "DegradationDirectionEnum", Type.Enum, ActivatedCarbonFilterMonitoringTrait.DegradationDirectionEnum.enumDescriptor),
    changeIndication(2u, "ChangeIndicationEnum", Type.Enum, ActivatedCarbonFilterMonitoringTrait.ChangeIndicationEnum.enumDescriptor),
    inPlaceIndicator(3u, "Boolean", Type.Boolean),
    lastChangedTime(4u, "UInt", Type.UInt, isNullable = true),
    replacementProductList(5u, "ReplacementProductStruct", Type.Struct, ActivatedCarbonFilterMonitoringTrait.ReplacementProductStruct.Adapter, isList = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, ActivatedCarbonFilterMonitoringTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // Every entry leaves wireName null, so the field name is the enum name.
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Only the three lists, featureMap and clusterRevision are cast to non-null types and must
        // be in the map. The six cluster attributes may be missing and then come out null.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ActivatedCarbonFilterMonitoringTrait.AttributesImpl(fields[condition] as UByte?, fields[degradationDirection] as ActivatedCarbonFilterMonitoringTrait.DegradationDirectionEnum?, fields[changeIndication] as ActivatedCarbonFilterMonitoringTrait.ChangeIndicationEnum?, fields[inPlaceIndicator] as Boolean?, fields[lastChangedTime] as UInt?, fields[replacementProductList] as List<ActivatedCarbonFilterMonitoringTrait.ReplacementProductStruct>?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as ActivatedCarbonFilterMonitoringTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * The tag is the id looked up in acceptedCommandList. ResetCondition is 0, the same id
   * ResetConditionCommand is declared with.
   */
  public enum class Command(public val tag: UInt) {
    ResetCondition(0u),
  }

  /**
   * The enum adapter keys must equal the typeName each enum reports, and "Feature" must match the
   * bitmap's name, so renaming one means renaming both.
   */
  public companion object : TraitFactory<ActivatedCarbonFilterMonitoring>(
    MatterTraitFactory(
      ActivatedCarbonFilterMonitoringTrait.id,
      ActivatedCarbonFilterMonitoringTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("DegradationDirectionEnum" to ActivatedCarbonFilterMonitoringTrait.DegradationDirectionEnum.adapter, "ChangeIndicationEnum" to ActivatedCarbonFilterMonitoringTrait.ChangeIndicationEnum.adapter, "ProductIdentifierTypeEnum" to ActivatedCarbonFilterMonitoringTrait.ProductIdentifierTypeEnum.adapter),
      mapOf("Feature" to ActivatedCarbonFilterMonitoringTrait.Feature.adapter),
      ::ActivatedCarbonFilterMonitoringImpl,
      mapOf(),
      mapOf(ActivatedCarbonFilterMonitoringTrait.ResetConditionCommand.commandId to ActivatedCarbonFilterMonitoringTrait.ResetConditionCommand),
    )
  ) {
    override fun toString(): String = "ActivatedCarbonFilterMonitoring"

    /**
     * Searches the eleven entries in order. A tag such as 6 gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum name, which equals fieldName because no entry sets wireName.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Only builds an automation Command for ResetCondition with an empty argument map; nothing is
     * sent here.
     */
    public fun resetCondition(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, ActivatedCarbonFilterMonitoringTrait.ResetConditionCommand.commandId, args)
    }
  }
}
