/*
 * Declares the commissioning trait: four commands, each offered as a suspend call that sends and
 * awaits its response and as a Batchable form that only builds the command, plus Updatable so
 * attributes change through MutableAttributes. The Attribute enum maps wire tags to types and
 * descriptors, and its structDescriptor rebuilds an AttributesImpl; the Command enum holds request
 * tags that are checked against acceptedCommandList. The companion object is both the trait
 * factory, registering adapters, the Impl constructor and a command-id-to-descriptor map, and a
 * builder of automation Command objects whose arguments are keyed by request fields.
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

/** The GeneralCommissioning cluster as a trait. */
public interface GeneralCommissioning : GeneralCommissioningTrait.Attributes, MatterTrait, Updatable<GeneralCommissioning, GeneralCommissioningTrait.MutableAttributes> {
  /**
   * All instances share the companion as their factory.
   */
  override val factory: TraitFactory<GeneralCommissioning>
    get() = Companion

  /**
   * The Impl answers this by looking the attribute's tag up in attributeList.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * The Impl answers this by looking the command's tag up in acceptedCommandList, so a snapshot
   * that omits 4u reports CommissioningComplete as unsupported.
   */
  public fun supports(command: Command): Boolean

  /**
   * Suspends until the device's reply is decoded into errorCode and debugText.
   */
  public suspend fun armFailSafe(expiryLengthSeconds: UShort, breadcrumb: ULong): GeneralCommissioningTrait.ArmFailSafeCommand.Response

  /**
   * Builds the same request without sending it; the response adapter travels with it to decode a
   * reply later.
   */
  public fun armFailSafeBatchable(expiryLengthSeconds: UShort, breadcrumb: ULong): BatchableCommand<GeneralCommissioningTrait.ArmFailSafeCommand.Response>

  /**
   * countryCode is passed through as given; nothing on this path checks its length or content.
   */
  public suspend fun setRegulatoryConfig(newRegulatoryConfig: GeneralCommissioningTrait.RegulatoryLocationTypeEnum, countryCode: String, breadcrumb: ULong): GeneralCommissioningTrait.SetRegulatoryConfigCommand.Response

  public fun setRegulatoryConfigBatchable(newRegulatoryConfig: GeneralCommissioningTrait.RegulatoryLocationTypeEnum, countryCode: String, breadcrumb: ULong): BatchableCommand<GeneralCommissioningTrait.SetRegulatoryConfigCommand.Response>

  public suspend fun commissioningComplete(): GeneralCommissioningTrait.CommissioningCompleteCommand.Response

  public fun commissioningCompleteBatchable(): BatchableCommand<GeneralCommissioningTrait.CommissioningCompleteCommand.Response>

  /**
   * Its response carries only errorCode, with no debugText.
   */
  public suspend fun setTcAcknowledgements(tcVersion: UShort, tcUserResponse: UShort): GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Response

  public fun setTcAcknowledgementsBatchable(tcVersion: UShort, tcUserResponse: UShort): BatchableCommand<GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Response>

  /**
   * Tags 0u to 9u are the cluster's own attributes; 65528u and up are the global ones that every
   * snapshot from the reader lists.
   */
  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // The only attribute MutableAttributes lets a caller set and write.
    breadcrumb(0u, "ULong", Type.ULong),
    basicCommissioningInfo(1u, "BasicCommissioningInfo", Type.Struct, GeneralCommissioningTrait.BasicCommissioningInfo.Adapter),
    regulatoryConfig(2u, "RegulatoryLocationTypeEnum", Type.Enum, GeneralCommissioningTrait.RegulatoryLocationTypeEnum.enumDescriptor),
    locationCapability(3u, "RegulatoryLocationTypeEnum", Type.Enum, GeneralCommissioningTrait.RegulatoryLocationTypeEnum.enumDescriptor),
    supportsConcurrentConnection(4u, "Boolean", Type.Boolean),
    tcAcceptedVersion(5u, "UShort", Type.UShort),
    tcMinRequiredVersion(6u, "UShort", Type.UShort),
    tcAcknowledgements(7u, "UShort", Type.UShort),
    tcAcknowledgementsRequired(8u, "Boolean", Type.Boolean),
    tcUpdateDeadline(9u, "UInt", Type.UInt, isNullable = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, GeneralCommissioningTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry passes a wireName, so fieldName is always the constant's name.
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Nullable casts turn missing keys into null; the three lists, featureMap and
        // clusterRevision are cast to non-null types, so each must be present or the cast fails.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          GeneralCommissioningTrait.AttributesImpl(fields[breadcrumb] as ULong?, fields[basicCommissioningInfo] as GeneralCommissioningTrait.BasicCommissioningInfo?, fields[regulatoryConfig] as GeneralCommissioningTrait.RegulatoryLocationTypeEnum?, fields[locationCapability] as GeneralCommissioningTrait.RegulatoryLocationTypeEnum?, fields[supportsConcurrentConnection] as Boolean?, fields[tcAcceptedVersion] as UShort?, fields[tcMinRequiredVersion] as UShort?, fields[tcAcknowledgements] as UShort?, fields[tcAcknowledgementsRequired] as Boolean?, fields[tcUpdateDeadline] as UInt?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as GeneralCommissioningTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Tags are request ids only; the response ids 1u, 3u, 5u and 7u live in the command descriptors
   * of GeneralCommissioningTrait.
   */
  public enum class Command(public val tag: UInt) {
    ArmFailSafe(0u),
    SetRegulatoryConfig(2u),
    CommissioningComplete(4u),
    SetTcAcknowledgements(6u),
  }

  /**
   * CommissioningErrorEnum is registered even though no attribute uses it, because every
   * response's errorCode has that type. The final map is keyed by commandId so that an incoming id
   * finds its descriptor.
   */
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
    /**
     * The trait's display name, as opposed to the attribute snapshot text the Impl prints.
     */
    override fun toString(): String = "GeneralCommissioning"

    /**
     * Linear scan: 9u finds tcUpdateDeadline, and any tag missing from the enum gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares with the constant name exactly, so "tcAcceptedVersion" matches and
     * "TcAcceptedVersion" does not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Builds a command for automations without contacting a device: the factory itself stands as
     * the trait, and the arguments are keyed by the request's CommandFields, for example
     * expiryLengthSeconds 60 and breadcrumb 1.
     */
    public fun armFailSafe(expiryLengthSeconds: UShort, breadcrumb: ULong): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GeneralCommissioningTrait.ArmFailSafeCommand.Request.CommandFields.expiryLengthSeconds to expiryLengthSeconds, GeneralCommissioningTrait.ArmFailSafeCommand.Request.CommandFields.breadcrumb to breadcrumb)
      return com.google.home.automation.Command(this, GeneralCommissioningTrait.ArmFailSafeCommand.commandId, args)
    }

    /**
     * Same pattern with three arguments; the enum value is stored as the enum constant, not its
     * number.
     */
    public fun setRegulatoryConfig(newRegulatoryConfig: GeneralCommissioningTrait.RegulatoryLocationTypeEnum, countryCode: String, breadcrumb: ULong): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GeneralCommissioningTrait.SetRegulatoryConfigCommand.Request.CommandFields.newRegulatoryConfig to newRegulatoryConfig, GeneralCommissioningTrait.SetRegulatoryConfigCommand.Request.CommandFields.countryCode to countryCode, GeneralCommissioningTrait.SetRegulatoryConfigCommand.Request.CommandFields.breadcrumb to breadcrumb)
      return com.google.home.automation.Command(this, GeneralCommissioningTrait.SetRegulatoryConfigCommand.commandId, args)
    }

    /**
     * CommissioningComplete takes no arguments, so the map stays empty.
     */
    public fun commissioningComplete(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, GeneralCommissioningTrait.CommissioningCompleteCommand.commandId, args)
    }

    /**
     * Both arguments go in unchanged under the request's two fields.
     */
    public fun setTcAcknowledgements(tcVersion: UShort, tcUserResponse: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Request.CommandFields.tcVersion to tcVersion, GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Request.CommandFields.tcUserResponse to tcUserResponse)
      return com.google.home.automation.Command(this, GeneralCommissioningTrait.SetTcAcknowledgementsCommand.commandId, args)
    }
  }
}
