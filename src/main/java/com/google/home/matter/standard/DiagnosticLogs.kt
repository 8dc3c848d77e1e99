/*
 * Exposes the DiagnosticLogs cluster as a trait whose single command is RetrieveLogsRequest. The
 * Attribute enum pairs each global attribute with its tag and type, and its structDescriptor turns
 * a field map back into DiagnosticLogsTrait.AttributesImpl. The companion registers the cluster
 * with a MatterTraitFactory and builds an automation Command from arguments. Live suspend calls on
 * a trait instance come through DiagnosticLogsCommands instead.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The DiagnosticLogs cluster as a trait. */
public interface DiagnosticLogs : DiagnosticLogsTrait.Attributes, MatterTrait, DiagnosticLogsCommands {
  override val factory: TraitFactory<DiagnosticLogs>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    /**
     * Tags 65528 to 65533 are 0xFFF8 to 0xFFFD, with 65530 left out; these five global attributes
     * are the cluster's only attributes.
     */
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "UInt", Type.UInt),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    /**
     * No entry passes a wireName, so fieldName always equals the Kotlin entry name, such as
     * "featureMap".
     */
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Each of the five fields must be present with a non-null value: a missing key reads as
        // null, and the cast to a non-null type then throws.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          DiagnosticLogsTrait.AttributesImpl(fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as UInt, fields[clusterRevision] as UShort)
      }
    }
  }

  public enum class Command(public val tag: UInt) {
    RetrieveLogsRequest(0u),
  }

  /**
   * The factory gets the cluster id, the attribute adapter and descriptor, and adapters keyed by
   * the three enum type names. It also gets ::DiagnosticLogsImpl to build instances and a map from
   * the RetrieveLogsRequest command id to its descriptor.
   */
  public companion object : TraitFactory<DiagnosticLogs>(
    MatterTraitFactory(
      DiagnosticLogsTrait.id,
      DiagnosticLogsTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("IntentEnum" to DiagnosticLogsTrait.IntentEnum.adapter, "TransferProtocolEnum" to DiagnosticLogsTrait.TransferProtocolEnum.adapter, "StatusEnum" to DiagnosticLogsTrait.StatusEnum.adapter),
      mapOf(),
      ::DiagnosticLogsImpl,
      mapOf(),
      mapOf(DiagnosticLogsTrait.RetrieveLogsRequestCommand.commandId to DiagnosticLogsTrait.RetrieveLogsRequestCommand),
    )
  ) {
    override fun toString(): String = "DiagnosticLogs"

    /**
     * Linear search over the five entries; 65532u gives featureMap, and an unknown tag gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the Kotlin entry name, so "featureMap" is found, while the payload label
     * "FeatureMap" used by the adapter is not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public fun retrieveLogsRequest(intent: DiagnosticLogsTrait.IntentEnum, requestedProtocol: DiagnosticLogsTrait.TransferProtocolEnum, optionalArgs: DiagnosticLogsTrait.RetrieveLogsRequestCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      // The required fields go in first. putAll then adds only the optional fields the lambda
      // assigned, so an unset transferFileDesignator has no key in the args map.
      val args = mutableMapOf<Field, Any?>(DiagnosticLogsTrait.RetrieveLogsRequestCommand.Request.CommandFields.intent to intent, DiagnosticLogsTrait.RetrieveLogsRequestCommand.Request.CommandFields.requestedProtocol to requestedProtocol)
      args.putAll(DiagnosticLogsTrait.RetrieveLogsRequestCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, DiagnosticLogsTrait.RetrieveLogsRequestCommand.commandId, args)
    }
  }
}
