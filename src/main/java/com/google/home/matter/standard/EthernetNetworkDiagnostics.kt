/*
 * Exposes the Ethernet network diagnostics cluster as a Matter trait with readable counters and
 * link state plus one command, resetCounts. The Attribute enum pairs each wire tag with its type
 * metadata. Its structDescriptor turns a decoded field map back into AttributesImpl. The companion
 * is the factory that wires the cluster id, enum and bitmap adapters, the implementation
 * constructor and the command table together. The companion's resetCounts builds an automation
 * command rather than sending one.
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
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The EthernetNetworkDiagnostics cluster as a trait. */
public interface EthernetNetworkDiagnostics : EthernetNetworkDiagnosticsTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<EthernetNetworkDiagnostics>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  public suspend fun resetCounts()

  public fun resetCountsBatchable(): BatchableCommand<Unit>

  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // Only phyRate, fullDuplex and carrierDetect are marked nullable; the counters are not.
    phyRate(0u, "PHYRateEnum", Type.Enum, EthernetNetworkDiagnosticsTrait.PHYRateEnum.enumDescriptor, isNullable = true),
    fullDuplex(1u, "Boolean", Type.Boolean, isNullable = true),
    packetRxCount(2u, "ULong", Type.ULong),
    packetTxCount(3u, "ULong", Type.ULong),
    txErrCount(4u, "ULong", Type.ULong),
    collisionCount(5u, "ULong", Type.ULong),
    overrunCount(6u, "ULong", Type.ULong),
    carrierDetect(7u, "Boolean", Type.Boolean, isNullable = true),
    timeSinceReset(8u, "ULong", Type.ULong),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, EthernetNetworkDiagnosticsTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry passes a wireName, so this always yields the entry name, for example "phyRate".
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Keys this map by tag, so decoding looks up fields by the number received on the wire.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Optional attributes are cast with nullable types and missing keys become null. The three
        // lists and featureMap use non-null casts, so a map without them throws.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          EthernetNetworkDiagnosticsTrait.AttributesImpl(fields[phyRate] as EthernetNetworkDiagnosticsTrait.PHYRateEnum?, fields[fullDuplex] as Boolean?, fields[packetRxCount] as ULong?, fields[packetTxCount] as ULong?, fields[txErrCount] as ULong?, fields[collisionCount] as ULong?, fields[overrunCount] as ULong?, fields[carrierDetect] as Boolean?, fields[timeSinceReset] as ULong?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as EthernetNetworkDiagnosticsTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  public enum class Command(public val tag: UInt) {
    ResetCounts(0u),
  }

  public companion object : TraitFactory<EthernetNetworkDiagnostics>(
    MatterTraitFactory(
      EthernetNetworkDiagnosticsTrait.id,
      EthernetNetworkDiagnosticsTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("PHYRateEnum" to EthernetNetworkDiagnosticsTrait.PHYRateEnum.adapter),
      mapOf("Feature" to EthernetNetworkDiagnosticsTrait.Feature.adapter),
      ::EthernetNetworkDiagnosticsImpl,
      mapOf(),
      mapOf(EthernetNetworkDiagnosticsTrait.ResetCountsCommand.commandId to EthernetNetworkDiagnosticsTrait.ResetCountsCommand),
    )
  ) {
    override fun toString(): String = "EthernetNetworkDiagnostics"

    /**
     * A linear search over the entries; an unknown tag such as 9u returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares against the Kotlin entry name, so it is case-sensitive.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public fun resetCounts(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      // The args map stays empty because ResetCounts carries no parameters.
      return com.google.home.automation.Command(this, EthernetNetworkDiagnosticsTrait.ResetCountsCommand.commandId, args)
    }
  }
}
