/*
 * Implements the trait over a MatterTraitClient. Attribute reads delegate to an Attributes
 * snapshot. Commands are encoded with the Request adapter from the trait file and are either sent
 * at once or wrapped for batching. update builds a new instance around edited attributes, hands it
 * out, then writes. Equality and hash use metadata and attributes only, never the client.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * attributes is internal so that update can seed MutableAttributes from it; the delegation serves
 * every attribute getter from this snapshot.
 */
internal class OtaSoftwareUpdateRequestorImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: OtaSoftwareUpdateRequestorTrait.Attributes,
) : MatterTraitImpl(metadata, client), OtaSoftwareUpdateRequestor, OtaSoftwareUpdateRequestorTrait.Attributes by attributes,
  Updatable<OtaSoftwareUpdateRequestor, OtaSoftwareUpdateRequestorTrait.MutableAttributes> {

  /**
   * optionalArgs runs on a fresh object whose metadataForNode starts as null. The null-or-present
   * choice below turns an untouched field into OptionalValue.absent().
   */
  override suspend fun announceOtaProvider(providerNodeId: ULong, vendorId: UShort, announcementReason: OtaSoftwareUpdateRequestorTrait.AnnouncementReasonEnum, endpoint: UShort, optionalArgs: OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.OptionalArgs.() -> Unit): Unit {
    val optional = object : OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.OptionalArgs {
      override var metadataForNode: ByteArray? = null
    }
    optional.optionalArgs()
    return sendCommand(OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.requestId, OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.Request(providerNodeId, vendorId, announcementReason, optional.metadataForNode.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, endpoint), OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.Request.Adapter, false)
  }

  /**
   * Builds the same Request as announceOtaProvider but passes it to createObjectCommand, so
   * nothing is sent until the batch runs.
   */
  override fun announceOtaProviderBatchable(providerNodeId: ULong, vendorId: UShort, announcementReason: OtaSoftwareUpdateRequestorTrait.AnnouncementReasonEnum, endpoint: UShort, optionalArgs: OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> {
    val optional = object : OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.OptionalArgs {
      override var metadataForNode: ByteArray? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.requestId, OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.Request(providerNodeId, vendorId, announcementReason, optional.metadataForNode.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, endpoint), OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.Request.Adapter, false),
    )
  }

  /**
   * For example, with a reported attributeList of [0, 1, 65528, 65529, 65531, 65532, 65533],
   * supports(updateState) is false because tag 2 is missing.
   */
  override fun supports(attribute: OtaSoftwareUpdateRequestor.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * AnnounceOtaProvider is supported only if tag 0 is in the device's acceptedCommandList.
   */
  override fun supports(command: OtaSoftwareUpdateRequestor.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (OtaSoftwareUpdateRequestor) -> Unit, init: OtaSoftwareUpdateRequestorTrait.MutableAttributes.() -> Unit): OtaSoftwareUpdateRequestor {
    // Starts from the current values. Setters run inside init record their tags in written, which
    // decides what the write sends.
    val mutableAttributes = OtaSoftwareUpdateRequestorTrait.MutableAttributes(attributes).apply(init)
    val updated = OtaSoftwareUpdateRequestorImpl(metadata, client, mutableAttributes)
    // The callback runs before the write, so it receives the edited instance even if the write
    // then throws.
    optimisticReturn(updated)
    // MutableAttributes.Adapter writes only the tags recorded in written.
    write(OtaSoftwareUpdateRequestorTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  override fun equals(other: Any?): Boolean =
    this === other || (other is OtaSoftwareUpdateRequestorImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Built from the same two values equals compares, so equal instances hash alike.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
