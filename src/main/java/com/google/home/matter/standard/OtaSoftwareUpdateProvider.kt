/*
 * Exposes the OtaSoftwareUpdateProvider cluster as a trait, with its five global attributes and
 * three commands. The companion object serves as the factory, and it also supplies automation
 * attributes and command actions. Attribute ties each attribute to its tag and type, and its
 * structDescriptor turns a field map back into an AttributesImpl snapshot. The companion gives
 * MatterTraitFactory the cluster id, the Attributes adapter, that descriptor,
 * OtaSoftwareUpdateProviderFactory and the command descriptors keyed by command id. Each command
 * has a suspend call that returns the decoded response and a variant that returns a
 * BatchableCommand instead of sending.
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

/** The OtaSoftwareUpdateProvider cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface OtaSoftwareUpdateProvider : OtaSoftwareUpdateProviderTrait.Attributes, MatterTrait {
  /**
   * Every implementation returns the one companion object below, which holds this cluster's id,
   * adapters and command table.
   */
  override val factory: TraitFactory<OtaSoftwareUpdateProvider>
    get() = Companion

  /**
   * True when the attribute's tag is in the current attributeList. For example, featureMap (tag
   * 65532u) counts as supported only if attributeList contains 65532u.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * True when the command's tag is in acceptedCommandList, so with an empty list every command
   * reports false.
   */
  fun supports(command: Command): Boolean

  /**
   * optionalArgs runs on a fresh OptionalArgs holder whose four fields start null. Only the fields
   * it sets are sent, and the rest go out absent. The call suspends until the reply is decoded
   * into a Response.
   */
  suspend fun queryImage(vendorId: UShort, productId: UShort, softwareVersion: UInt, protocolsSupported: List<OtaSoftwareUpdateProviderTrait.DownloadProtocolEnum>, optionalArgs: OtaSoftwareUpdateProviderTrait.QueryImageCommand.OptionalArgs.() -> Unit = {}): OtaSoftwareUpdateProviderTrait.QueryImageCommand.Response

  /**
   * Builds the same request as queryImage, including the optionalArgs handling, but returns it
   * wrapped as a BatchableCommand instead of sending it.
   */
  fun queryImageBatchable(vendorId: UShort, productId: UShort, softwareVersion: UInt, protocolsSupported: List<OtaSoftwareUpdateProviderTrait.DownloadProtocolEnum>, optionalArgs: OtaSoftwareUpdateProviderTrait.QueryImageCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<OtaSoftwareUpdateProviderTrait.QueryImageCommand.Response>

  /**
   * Both arguments are required request fields, and the reply carries an action and a
   * delayedActionTime.
   */
  suspend fun applyUpdateRequest(updateToken: ByteArray, newVersion: UInt): OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.Response

  /**
   * Batchable form of applyUpdateRequest, whose returned command carries the ApplyUpdateRequest
   * response adapter to decode the reply.
   */
  fun applyUpdateRequestBatchable(updateToken: ByteArray, newVersion: UInt): BatchableCommand<OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.Response>

  /**
   * This command has no response type, so the call yields Unit once the command has been sent.
   */
  suspend fun notifyUpdateApplied(updateToken: ByteArray, softwareVersion: UInt): Unit

  /**
   * Batchable form of notifyUpdateApplied, built with no response adapter because there is nothing
   * to decode.
   */
  fun notifyUpdateAppliedBatchable(updateToken: ByteArray, softwareVersion: UInt): BatchableCommand<Unit>

  /**
   * Each entry pairs an attribute's name with its tag, type name, Type and list flag. isNullable
   * is false for all five, and descriptor defaults to NoOpDescriptor.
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
    // These tags must match the ones OtaSoftwareUpdateProviderTrait.Attributes uses in
    // getFieldValueById and in its adapter's read and write, or values land under the wrong
    // attribute.
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built by toDescriptorMap from every entry, keyed by UInt.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Each cast assumes the map holds every entry with its declared type, and a missing
          // entry fails the cast to the non-null type. Because of erasure, the element types of
          // the three lists are not checked here.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            OtaSoftwareUpdateProviderTrait.AttributesImpl(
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
   * The tags 0u, 2u and 4u are the ids the three command descriptors in
   * OtaSoftwareUpdateProviderTrait are built with. supports(command) matches them against
   * acceptedCommandList.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    QueryImage("QueryImage", 0u),
    ApplyUpdateRequest("ApplyUpdateRequest", 2u),
    NotifyUpdateApplied("NotifyUpdateApplied", 4u);
  }

  /**
   * The last map registers the three command descriptors under their commandId, which lets the
   * factory find a descriptor from an incoming id. The three empty maps hold no entries for this
   * cluster.
   */
  companion object :
    TraitFactory<OtaSoftwareUpdateProvider>(
      MatterTraitFactory(
        OtaSoftwareUpdateProviderTrait.id,
        OtaSoftwareUpdateProviderTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        OtaSoftwareUpdateProviderFactory,
        emptyMap(),
        mapOf(OtaSoftwareUpdateProviderTrait.QueryImageCommand.commandId to OtaSoftwareUpdateProviderTrait.QueryImageCommand, OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.commandId to OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand, OtaSoftwareUpdateProviderTrait.NotifyUpdateAppliedCommand.commandId to OtaSoftwareUpdateProviderTrait.NotifyUpdateAppliedCommand),
      )
    ) {
    /**
     * Gives the plain cluster name wherever the factory is printed or interpolated.
     */
    override fun toString(): String = "OtaSoftwareUpdateProvider"

    /**
     * This getter and the four below build a new automation Attribute from the trait id and the
     * attribute's tag on every access, and nothing is cached.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OtaSoftwareUpdateProviderTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OtaSoftwareUpdateProviderTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OtaSoftwareUpdateProviderTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(OtaSoftwareUpdateProviderTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(OtaSoftwareUpdateProviderTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The QueryImage command as an automation action. */
    fun queryImage(vendorId: UShort, productId: UShort, softwareVersion: UInt, protocolsSupported: List<OtaSoftwareUpdateProviderTrait.DownloadProtocolEnum>): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OtaSoftwareUpdateProviderTrait.QueryImageCommand.commandId, mapOf(OtaSoftwareUpdateProviderTrait.QueryImageCommand.Request.CommandFields.vendorId to vendorId, OtaSoftwareUpdateProviderTrait.QueryImageCommand.Request.CommandFields.productId to productId, OtaSoftwareUpdateProviderTrait.QueryImageCommand.Request.CommandFields.softwareVersion to softwareVersion, OtaSoftwareUpdateProviderTrait.QueryImageCommand.Request.CommandFields.protocolsSupported to protocolsSupported))

    /** The ApplyUpdateRequest command as an automation action. */
    fun applyUpdateRequest(updateToken: ByteArray, newVersion: UInt): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.commandId, mapOf(OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.Request.CommandFields.updateToken to updateToken, OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.Request.CommandFields.newVersion to newVersion))

    /** The NotifyUpdateApplied command as an automation action. */
    fun notifyUpdateApplied(updateToken: ByteArray, softwareVersion: UInt): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OtaSoftwareUpdateProviderTrait.NotifyUpdateAppliedCommand.commandId, mapOf(OtaSoftwareUpdateProviderTrait.NotifyUpdateAppliedCommand.Request.CommandFields.updateToken to updateToken, OtaSoftwareUpdateProviderTrait.NotifyUpdateAppliedCommand.Request.CommandFields.softwareVersion to softwareVersion))

    /**
     * Linear search over the five entries by tag. An unknown tag such as 65530u returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant's name, which here equals fieldName, for example "featureMap". The
     * match is case-sensitive, so "FeatureMap" returns null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
