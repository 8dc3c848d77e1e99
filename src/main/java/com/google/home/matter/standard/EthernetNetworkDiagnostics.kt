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
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    phyRate("phyRate", 0u, "PHYRateEnum", Type.Enum, false, EthernetNetworkDiagnosticsTrait.PHYRateEnum.enumDescriptor, true),
    fullDuplex("fullDuplex", 1u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    packetRxCount("packetRxCount", 2u, "ULong", Type.ULong, false, NoOpDescriptor, false),
    packetTxCount("packetTxCount", 3u, "ULong", Type.ULong, false, NoOpDescriptor, false),
    txErrCount("txErrCount", 4u, "ULong", Type.ULong, false, NoOpDescriptor, false),
    collisionCount("collisionCount", 5u, "ULong", Type.ULong, false, NoOpDescriptor, false),
    overrunCount("overrunCount", 6u, "ULong", Type.ULong, false, NoOpDescriptor, false),
    carrierDetect("carrierDetect", 7u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    timeSinceReset("timeSinceReset", 8u, "ULong", Type.ULong, false, NoOpDescriptor, false),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "Feature", Type.Bitmap, false, EthernetNetworkDiagnosticsTrait.Feature.bitmapDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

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

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val phyRate: com.google.home.automation.Attribute<EthernetNetworkDiagnosticsTrait.PHYRateEnum?>
      get() = com.google.home.automation.Attribute(EthernetNetworkDiagnosticsTrait.id.traitId, Attribute.phyRate.tag, "phyRate")

    public val fullDuplex: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(EthernetNetworkDiagnosticsTrait.id.traitId, Attribute.fullDuplex.tag, "fullDuplex")

    public val packetRxCount: com.google.home.automation.Attribute<ULong>
      get() = com.google.home.automation.Attribute(EthernetNetworkDiagnosticsTrait.id.traitId, Attribute.packetRxCount.tag, "packetRxCount")

    public val packetTxCount: com.google.home.automation.Attribute<ULong>
      get() = com.google.home.automation.Attribute(EthernetNetworkDiagnosticsTrait.id.traitId, Attribute.packetTxCount.tag, "packetTxCount")

    public val txErrCount: com.google.home.automation.Attribute<ULong>
      get() = com.google.home.automation.Attribute(EthernetNetworkDiagnosticsTrait.id.traitId, Attribute.txErrCount.tag, "txErrCount")

    public val collisionCount: com.google.home.automation.Attribute<ULong>
      get() = com.google.home.automation.Attribute(EthernetNetworkDiagnosticsTrait.id.traitId, Attribute.collisionCount.tag, "collisionCount")

    public val overrunCount: com.google.home.automation.Attribute<ULong>
      get() = com.google.home.automation.Attribute(EthernetNetworkDiagnosticsTrait.id.traitId, Attribute.overrunCount.tag, "overrunCount")

    public val carrierDetect: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(EthernetNetworkDiagnosticsTrait.id.traitId, Attribute.carrierDetect.tag, "carrierDetect")

    public val timeSinceReset: com.google.home.automation.Attribute<ULong>
      get() = com.google.home.automation.Attribute(EthernetNetworkDiagnosticsTrait.id.traitId, Attribute.timeSinceReset.tag, "timeSinceReset")

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(EthernetNetworkDiagnosticsTrait.id.traitId, Attribute.generatedCommandList.tag, "generatedCommandList")

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(EthernetNetworkDiagnosticsTrait.id.traitId, Attribute.acceptedCommandList.tag, "acceptedCommandList")

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(EthernetNetworkDiagnosticsTrait.id.traitId, Attribute.attributeList.tag, "attributeList")

    public val featureMap: com.google.home.automation.Attribute<EthernetNetworkDiagnosticsTrait.Feature>
      get() = com.google.home.automation.Attribute(EthernetNetworkDiagnosticsTrait.id.traitId, Attribute.featureMap.tag, "featureMap")

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(EthernetNetworkDiagnosticsTrait.id.traitId, Attribute.clusterRevision.tag, "clusterRevision")

    public fun resetCounts(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, EthernetNetworkDiagnosticsTrait.ResetCountsCommand.commandId, args)
    }
  }
}
