/*
 * Implements the OtaSoftwareUpdateProvider trait on top of MatterTraitImpl. Attribute getters are
 * delegated to a fixed Attributes snapshot, and each command request is encoded through its
 * request adapter. The suspend methods call sendCommand and return the decoded response. The
 * Batchable methods instead pass the same request to createObjectCommand and wrap it in a
 * BatchableCommand with the response adapter, where the command has one. supports() and equality
 * read the same snapshot, so they reflect the values the instance was created with.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * client goes only to the superclass. attributes is kept for delegation, supports() and equality.
 */
internal class OtaSoftwareUpdateProviderImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: OtaSoftwareUpdateProviderTrait.Attributes,
) : MatterTraitImpl(metadata, client), OtaSoftwareUpdateProvider, OtaSoftwareUpdateProviderTrait.Attributes by attributes {

  override suspend fun queryImage(vendorId: UShort, productId: UShort, softwareVersion: UInt, protocolsSupported: List<OtaSoftwareUpdateProviderTrait.DownloadProtocolEnum>, optionalArgs: OtaSoftwareUpdateProviderTrait.QueryImageCommand.OptionalArgs.() -> Unit): OtaSoftwareUpdateProviderTrait.QueryImageCommand.Response {
    // A fresh holder per call with every optional field null, so values set in one call never
    // carry over to the next.
    val optional = object : OtaSoftwareUpdateProviderTrait.QueryImageCommand.OptionalArgs {
      override var hardwareVersion: UShort? = null
      override var location: String? = null
      override var requestorCanConsent: Boolean? = null
      override var metadataForProvider: ByteArray? = null
    }
    // Runs the caller's block against the holder. For example, { location = "US" } leaves
    // hardwareVersion, requestorCanConsent and metadataForProvider null.
    optional.optionalArgs()
    // Each null becomes OptionalValue.absent() and each set value becomes
    // OptionalValue.present(it), so in the example above only location is present. The request
    // adapter encodes the struct, and the response adapter decodes the reply.
    return sendCommand(OtaSoftwareUpdateProviderTrait.QueryImageCommand.requestId, OtaSoftwareUpdateProviderTrait.QueryImageCommand.Request(vendorId, productId, softwareVersion, protocolsSupported, optional.hardwareVersion.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.location.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.requestorCanConsent.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.metadataForProvider.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), OtaSoftwareUpdateProviderTrait.QueryImageCommand.Request.Adapter, OtaSoftwareUpdateProviderTrait.QueryImageCommand.Response.Adapter, false)
  }

  override fun queryImageBatchable(vendorId: UShort, productId: UShort, softwareVersion: UInt, protocolsSupported: List<OtaSoftwareUpdateProviderTrait.DownloadProtocolEnum>, optionalArgs: OtaSoftwareUpdateProviderTrait.QueryImageCommand.OptionalArgs.() -> Unit): BatchableCommand<OtaSoftwareUpdateProviderTrait.QueryImageCommand.Response> {
    // Uses the same holder and null-to-absent mapping as queryImage, so both forms build identical
    // requests for identical arguments.
    val optional = object : OtaSoftwareUpdateProviderTrait.QueryImageCommand.OptionalArgs {
      override var hardwareVersion: UShort? = null
      override var location: String? = null
      override var requestorCanConsent: Boolean? = null
      override var metadataForProvider: ByteArray? = null
    }
    optional.optionalArgs()
    // createObjectCommand takes only the request adapter. The response adapter goes into the
    // BatchableCommand so the reply can be decoded.
    return BatchableCommand(
      createObjectCommand(OtaSoftwareUpdateProviderTrait.QueryImageCommand.requestId, OtaSoftwareUpdateProviderTrait.QueryImageCommand.Request(vendorId, productId, softwareVersion, protocolsSupported, optional.hardwareVersion.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.location.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.requestorCanConsent.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.metadataForProvider.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), OtaSoftwareUpdateProviderTrait.QueryImageCommand.Request.Adapter, false),
      OtaSoftwareUpdateProviderTrait.QueryImageCommand.Response.Adapter,
    )
  }

  override suspend fun applyUpdateRequest(updateToken: ByteArray, newVersion: UInt): OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.Response {
    // Both arguments are required, so no OptionalValue wrapping is needed. The reply is decoded
    // into action and delayedActionTime.
    return sendCommand(OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.requestId, OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.Request(updateToken, newVersion), OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.Request.Adapter, OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.Response.Adapter, false)
  }

  override fun applyUpdateRequestBatchable(updateToken: ByteArray, newVersion: UInt): BatchableCommand<OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.Response> {
    return BatchableCommand(
      createObjectCommand(OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.requestId, OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.Request(updateToken, newVersion), OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.Request.Adapter, false),
      OtaSoftwareUpdateProviderTrait.ApplyUpdateRequestCommand.Response.Adapter,
    )
  }

  override suspend fun notifyUpdateApplied(updateToken: ByteArray, softwareVersion: UInt): Unit {
    // Only a request adapter is passed, matching the command's empty response field list.
    return sendCommand(OtaSoftwareUpdateProviderTrait.NotifyUpdateAppliedCommand.requestId, OtaSoftwareUpdateProviderTrait.NotifyUpdateAppliedCommand.Request(updateToken, softwareVersion), OtaSoftwareUpdateProviderTrait.NotifyUpdateAppliedCommand.Request.Adapter, false)
  }

  override fun notifyUpdateAppliedBatchable(updateToken: ByteArray, softwareVersion: UInt): BatchableCommand<Unit> {
    // The BatchableCommand is built from the command alone, since there is no response to decode.
    return BatchableCommand(
      createObjectCommand(OtaSoftwareUpdateProviderTrait.NotifyUpdateAppliedCommand.requestId, OtaSoftwareUpdateProviderTrait.NotifyUpdateAppliedCommand.Request(updateToken, softwareVersion), OtaSoftwareUpdateProviderTrait.NotifyUpdateAppliedCommand.Request.Adapter, false),
    )
  }

  /**
   * Checks the snapshot's attributeList. With the AttributesImpl defaults, or after a read by
   * Attributes.Adapter, all five tags are present and every Attribute entry reports true.
   */
  override fun supports(attribute: OtaSoftwareUpdateProvider.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Checks acceptedCommandList. For example, a list of [0u, 2u] supports QueryImage and
   * ApplyUpdateRequest but not NotifyUpdateApplied (4u).
   */
  override fun supports(command: OtaSoftwareUpdateProvider.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Two instances are equal when their metadata and attribute snapshots match, and the client is
   * not compared.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is OtaSoftwareUpdateProviderImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values as equals, so equal instances share a hash code.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * Prints only the attribute snapshot, for example
   * "OtaSoftwareUpdateProvider(generatedCommandList=[], ...)" for an AttributesImpl.
   */
  override fun toString(): String = attributes.toString()
}
