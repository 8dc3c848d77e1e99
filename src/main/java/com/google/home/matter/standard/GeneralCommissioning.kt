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

/** The GeneralCommissioning cluster as a trait. */
public interface GeneralCommissioning : GeneralCommissioningTrait.Attributes, MatterTrait, Updatable<GeneralCommissioning, GeneralCommissioningTrait.MutableAttributes> {
  override val factory: TraitFactory<GeneralCommissioning>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  public suspend fun armFailSafe(expiryLengthSeconds: UShort, breadcrumb: ULong): GeneralCommissioningTrait.ArmFailSafeCommand.Response

  public fun armFailSafeBatchable(expiryLengthSeconds: UShort, breadcrumb: ULong): BatchableCommand<GeneralCommissioningTrait.ArmFailSafeCommand.Response>

  public suspend fun setRegulatoryConfig(newRegulatoryConfig: GeneralCommissioningTrait.RegulatoryLocationTypeEnum, countryCode: String, breadcrumb: ULong): GeneralCommissioningTrait.SetRegulatoryConfigCommand.Response

  public fun setRegulatoryConfigBatchable(newRegulatoryConfig: GeneralCommissioningTrait.RegulatoryLocationTypeEnum, countryCode: String, breadcrumb: ULong): BatchableCommand<GeneralCommissioningTrait.SetRegulatoryConfigCommand.Response>

  public suspend fun commissioningComplete(): GeneralCommissioningTrait.CommissioningCompleteCommand.Response

  public fun commissioningCompleteBatchable(): BatchableCommand<GeneralCommissioningTrait.CommissioningCompleteCommand.Response>

  public suspend fun setTcAcknowledgements(tcVersion: UShort, tcUserResponse: UShort): GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Response

  public fun setTcAcknowledgementsBatchable(tcVersion: UShort, tcUserResponse: UShort): BatchableCommand<GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Response>

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    breadcrumb("breadcrumb", 0u, "ULong", Type.ULong, false, NoOpDescriptor, false),
    basicCommissioningInfo("basicCommissioningInfo", 1u, "BasicCommissioningInfo", Type.Struct, false, GeneralCommissioningTrait.BasicCommissioningInfo.Adapter, false),
    regulatoryConfig("regulatoryConfig", 2u, "RegulatoryLocationTypeEnum", Type.Enum, false, GeneralCommissioningTrait.RegulatoryLocationTypeEnum.enumDescriptor, false),
    locationCapability("locationCapability", 3u, "RegulatoryLocationTypeEnum", Type.Enum, false, GeneralCommissioningTrait.RegulatoryLocationTypeEnum.enumDescriptor, false),
    supportsConcurrentConnection("supportsConcurrentConnection", 4u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
    tcAcceptedVersion("tcAcceptedVersion", 5u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    tcMinRequiredVersion("tcMinRequiredVersion", 6u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    tcAcknowledgements("tcAcknowledgements", 7u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    tcAcknowledgementsRequired("tcAcknowledgementsRequired", 8u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
    tcUpdateDeadline("tcUpdateDeadline", 9u, "UInt", Type.UInt, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "Feature", Type.Bitmap, false, GeneralCommissioningTrait.Feature.bitmapDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          GeneralCommissioningTrait.AttributesImpl(fields[breadcrumb] as ULong?, fields[basicCommissioningInfo] as GeneralCommissioningTrait.BasicCommissioningInfo?, fields[regulatoryConfig] as GeneralCommissioningTrait.RegulatoryLocationTypeEnum?, fields[locationCapability] as GeneralCommissioningTrait.RegulatoryLocationTypeEnum?, fields[supportsConcurrentConnection] as Boolean?, fields[tcAcceptedVersion] as UShort?, fields[tcMinRequiredVersion] as UShort?, fields[tcAcknowledgements] as UShort?, fields[tcAcknowledgementsRequired] as Boolean?, fields[tcUpdateDeadline] as UInt?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as GeneralCommissioningTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  public enum class Command(public val tag: UInt) {
    ArmFailSafe(0u),
    SetRegulatoryConfig(2u),
    CommissioningComplete(4u),
    SetTcAcknowledgements(6u),
  }

  public companion object : TraitFactory<GeneralCommissioning>(
    MatterTraitFactory(
      GeneralCommissioningTrait.id,
      GeneralCommissioningTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("CommissioningErrorEnum" to GeneralCommissioningTrait.CommissioningErrorEnum.adapter, "RegulatoryLocationTypeEnum" to GeneralCommissioningTrait.RegulatoryLocationTypeEnum.adapter),
      mapOf("Feature" to GeneralCommissioningTrait.Feature.adapter),
      ::GeneralCommissioningImpl,
      mapOf(),
      mapOf(GeneralCommissioningTrait.ArmFailSafeCommand.commandId to GeneralCommissioningTrait.ArmFailSafeCommand, GeneralCommissioningTrait.SetRegulatoryConfigCommand.commandId to GeneralCommissioningTrait.SetRegulatoryConfigCommand, GeneralCommissioningTrait.CommissioningCompleteCommand.commandId to GeneralCommissioningTrait.CommissioningCompleteCommand, GeneralCommissioningTrait.SetTcAcknowledgementsCommand.commandId to GeneralCommissioningTrait.SetTcAcknowledgementsCommand),
    )
  ) {
    override fun toString(): String = "GeneralCommissioning"

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val breadcrumb: com.google.home.automation.Attribute<ULong>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.breadcrumb.tag, "breadcrumb")

    public val basicCommissioningInfo: com.google.home.automation.Attribute<GeneralCommissioningTrait.BasicCommissioningInfo>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.basicCommissioningInfo.tag, "basicCommissioningInfo")

    public val regulatoryConfig: com.google.home.automation.Attribute<GeneralCommissioningTrait.RegulatoryLocationTypeEnum>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.regulatoryConfig.tag, "regulatoryConfig")

    public val locationCapability: com.google.home.automation.Attribute<GeneralCommissioningTrait.RegulatoryLocationTypeEnum>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.locationCapability.tag, "locationCapability")

    public val supportsConcurrentConnection: com.google.home.automation.Attribute<Boolean>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.supportsConcurrentConnection.tag, "supportsConcurrentConnection")

    public val tcAcceptedVersion: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.tcAcceptedVersion.tag, "tcAcceptedVersion")

    public val tcMinRequiredVersion: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.tcMinRequiredVersion.tag, "tcMinRequiredVersion")

    public val tcAcknowledgements: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.tcAcknowledgements.tag, "tcAcknowledgements")

    public val tcAcknowledgementsRequired: com.google.home.automation.Attribute<Boolean>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.tcAcknowledgementsRequired.tag, "tcAcknowledgementsRequired")

    public val tcUpdateDeadline: com.google.home.automation.Attribute<UInt?>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.tcUpdateDeadline.tag, "tcUpdateDeadline")

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.generatedCommandList.tag, "generatedCommandList")

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.acceptedCommandList.tag, "acceptedCommandList")

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.attributeList.tag, "attributeList")

    public val featureMap: com.google.home.automation.Attribute<GeneralCommissioningTrait.Feature>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.featureMap.tag, "featureMap")

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(GeneralCommissioningTrait.id.traitId, Attribute.clusterRevision.tag, "clusterRevision")

    public fun Updater<GeneralCommissioning>.setBreadcrumb(value: ULong) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.breadcrumb, value))
    }

    public fun armFailSafe(expiryLengthSeconds: UShort, breadcrumb: ULong): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GeneralCommissioningTrait.ArmFailSafeCommand.Request.CommandFields.expiryLengthSeconds to expiryLengthSeconds, GeneralCommissioningTrait.ArmFailSafeCommand.Request.CommandFields.breadcrumb to breadcrumb)
      return com.google.home.automation.Command(this, GeneralCommissioningTrait.ArmFailSafeCommand.commandId, args)
    }

    public fun setRegulatoryConfig(newRegulatoryConfig: GeneralCommissioningTrait.RegulatoryLocationTypeEnum, countryCode: String, breadcrumb: ULong): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GeneralCommissioningTrait.SetRegulatoryConfigCommand.Request.CommandFields.newRegulatoryConfig to newRegulatoryConfig, GeneralCommissioningTrait.SetRegulatoryConfigCommand.Request.CommandFields.countryCode to countryCode, GeneralCommissioningTrait.SetRegulatoryConfigCommand.Request.CommandFields.breadcrumb to breadcrumb)
      return com.google.home.automation.Command(this, GeneralCommissioningTrait.SetRegulatoryConfigCommand.commandId, args)
    }

    public fun commissioningComplete(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, GeneralCommissioningTrait.CommissioningCompleteCommand.commandId, args)
    }

    public fun setTcAcknowledgements(tcVersion: UShort, tcUserResponse: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Request.CommandFields.tcVersion to tcVersion, GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Request.CommandFields.tcUserResponse to tcUserResponse)
      return com.google.home.automation.Command(this, GeneralCommissioningTrait.SetTcAcknowledgementsCommand.commandId, args)
    }
  }
}
