/*
 * Implements Channel over an attribute snapshot. Attribute reads are delegated to the snapshot,
 * and the two supports checks read its attributeList and acceptedCommandList. Each command has a
 * private request builder shared by its suspend method and its Batchable method. The suspend form
 * calls sendCommand, adding the Response adapter where the command has a reply. The Batchable form
 * wraps createObjectCommand's result in a BatchableCommand, passing that adapter the same way.
 * Because both forms share one builder, changing a request's fields only touches that builder.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A Channel trait over a snapshot of its attributes; commands and writes go through the client. */
public class ChannelImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ChannelTrait.Attributes,
) : MatterTraitImpl(metadata, client), Channel, ChannelTrait.Attributes by attributes {
  /**
   * Reads the snapshot this instance was built with; it does not query anything.
   */
  override fun supports(attribute: Channel.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Example: with acceptedCommandList [0, 3], ChangeChannel and SkipChannel are supported and
   * GetProgramGuide (tag 4) is not.
   */
  override fun supports(command: Channel.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Shared by changeChannel and changeChannelBatchable so that both encode the same request.
   */
  private fun changeChannelRequest(match: String) : ChannelTrait.ChangeChannelCommand.Request {
    return ChannelTrait.ChangeChannelCommand.Request(match)
  }

  /**
   * Passes both the Request and Response adapters, so the call returns the decoded Response. Every
   * command in this class passes the same trailing false.
   */
  override suspend fun changeChannel(match: String): ChannelTrait.ChangeChannelCommand.Response =
    sendCommand(ChannelTrait.ChangeChannelCommand.requestId, changeChannelRequest(match), ChannelTrait.ChangeChannelCommand.Request.Adapter, ChannelTrait.ChangeChannelCommand.Response.Adapter, false)

  /**
   * Returns without suspending; the Response adapter is handed to BatchableCommand instead of
   * being used here.
   */
  override fun changeChannelBatchable(match: String): BatchableCommand<ChannelTrait.ChangeChannelCommand.Response> =
    BatchableCommand(createObjectCommand(ChannelTrait.ChangeChannelCommand.requestId, changeChannelRequest(match), ChannelTrait.ChangeChannelCommand.Request.Adapter, false), ChannelTrait.ChangeChannelCommand.Response.Adapter)

  private fun changeChannelByNumberRequest(majorNumber: UShort, minorNumber: UShort) : ChannelTrait.ChangeChannelByNumberCommand.Request {
    return ChannelTrait.ChangeChannelByNumberCommand.Request(majorNumber, minorNumber)
  }

  /**
   * Only the request adapter is passed, and the expression body must produce Unit to match the
   * interface.
   */
  override suspend fun changeChannelByNumber(majorNumber: UShort, minorNumber: UShort) =
    sendCommand(ChannelTrait.ChangeChannelByNumberCommand.requestId, changeChannelByNumberRequest(majorNumber, minorNumber), ChannelTrait.ChangeChannelByNumberCommand.Request.Adapter, false)

  /**
   * No Response adapter is passed, which gives BatchableCommand<Unit>.
   */
  override fun changeChannelByNumberBatchable(majorNumber: UShort, minorNumber: UShort): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(ChannelTrait.ChangeChannelByNumberCommand.requestId, changeChannelByNumberRequest(majorNumber, minorNumber), ChannelTrait.ChangeChannelByNumberCommand.Request.Adapter, false))

  private fun skipChannelRequest(count: Short) : ChannelTrait.SkipChannelCommand.Request {
    return ChannelTrait.SkipChannelCommand.Request(count)
  }

  /**
   * count is a signed Short, so negative values reach the request unchanged.
   */
  override suspend fun skipChannel(count: Short) =
    sendCommand(ChannelTrait.SkipChannelCommand.requestId, skipChannelRequest(count), ChannelTrait.SkipChannelCommand.Request.Adapter, false)

  override fun skipChannelBatchable(count: Short): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(ChannelTrait.SkipChannelCommand.requestId, skipChannelRequest(count), ChannelTrait.SkipChannelCommand.Request.Adapter, false))

  /**
   * Runs the caller's lambda on a fresh OptionalValues, then reads all seven request fields from
   * it. The arguments are positional, so their order must match the Request constructor. Each call
   * of getProgramGuide or its Batchable form runs the lambda again.
   */
  private fun getProgramGuideRequest(optionalArgs: ChannelTrait.GetProgramGuideCommand.OptionalArgs.() -> Unit) : ChannelTrait.GetProgramGuideCommand.Request {
    val ov = ChannelTrait.GetProgramGuideCommand.OptionalValues().apply(optionalArgs)
    return ChannelTrait.GetProgramGuideCommand.Request(ov.get(ChannelTrait.GetProgramGuideCommand.Request.CommandFields.startTime), ov.get(ChannelTrait.GetProgramGuideCommand.Request.CommandFields.endTime), ov.get(ChannelTrait.GetProgramGuideCommand.Request.CommandFields.channelList), ov.get(ChannelTrait.GetProgramGuideCommand.Request.CommandFields.pageToken), ov.get(ChannelTrait.GetProgramGuideCommand.Request.CommandFields.recordingFlag), ov.get(ChannelTrait.GetProgramGuideCommand.Request.CommandFields.externalIdList), ov.get(ChannelTrait.GetProgramGuideCommand.Request.CommandFields.`data`))
  }

  /**
   * The default empty lambda is inherited from Channel, because Kotlin does not allow an override
   * to restate a default value.
   */
  override suspend fun getProgramGuide(optionalArgs: ChannelTrait.GetProgramGuideCommand.OptionalArgs.() -> Unit): ChannelTrait.GetProgramGuideCommand.Response =
    sendCommand(ChannelTrait.GetProgramGuideCommand.requestId, getProgramGuideRequest(optionalArgs), ChannelTrait.GetProgramGuideCommand.Request.Adapter, ChannelTrait.GetProgramGuideCommand.Response.Adapter, false)

  /**
   * Uses the same builder as the suspend form, so both send identical optional fields for the same
   * lambda.
   */
  override fun getProgramGuideBatchable(optionalArgs: ChannelTrait.GetProgramGuideCommand.OptionalArgs.() -> Unit): BatchableCommand<ChannelTrait.GetProgramGuideCommand.Response> =
    BatchableCommand(createObjectCommand(ChannelTrait.GetProgramGuideCommand.requestId, getProgramGuideRequest(optionalArgs), ChannelTrait.GetProgramGuideCommand.Request.Adapter, false), ChannelTrait.GetProgramGuideCommand.Response.Adapter)

  /**
   * Shared by recordProgram and recordProgramBatchable; the ByteArray is passed on without
   * copying.
   */
  private fun recordProgramRequest(programIdentifier: String, shouldRecordSeries: Boolean, externalIdList: List<ChannelTrait.AdditionalInfoStruct>, data: ByteArray) : ChannelTrait.RecordProgramCommand.Request {
    return ChannelTrait.RecordProgramCommand.Request(programIdentifier, shouldRecordSeries, externalIdList, data)
  }

  override suspend fun recordProgram(programIdentifier: String, shouldRecordSeries: Boolean, externalIdList: List<ChannelTrait.AdditionalInfoStruct>, data: ByteArray) =
    sendCommand(ChannelTrait.RecordProgramCommand.requestId, recordProgramRequest(programIdentifier, shouldRecordSeries, externalIdList, data), ChannelTrait.RecordProgramCommand.Request.Adapter, false)

  override fun recordProgramBatchable(programIdentifier: String, shouldRecordSeries: Boolean, externalIdList: List<ChannelTrait.AdditionalInfoStruct>, data: ByteArray): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(ChannelTrait.RecordProgramCommand.requestId, recordProgramRequest(programIdentifier, shouldRecordSeries, externalIdList, data), ChannelTrait.RecordProgramCommand.Request.Adapter, false))

  /**
   * Same shape as recordProgramRequest; only the Request type and its requestId differ.
   */
  private fun cancelRecordProgramRequest(programIdentifier: String, shouldRecordSeries: Boolean, externalIdList: List<ChannelTrait.AdditionalInfoStruct>, data: ByteArray) : ChannelTrait.CancelRecordProgramCommand.Request {
    return ChannelTrait.CancelRecordProgramCommand.Request(programIdentifier, shouldRecordSeries, externalIdList, data)
  }

  override suspend fun cancelRecordProgram(programIdentifier: String, shouldRecordSeries: Boolean, externalIdList: List<ChannelTrait.AdditionalInfoStruct>, data: ByteArray) =
    sendCommand(ChannelTrait.CancelRecordProgramCommand.requestId, cancelRecordProgramRequest(programIdentifier, shouldRecordSeries, externalIdList, data), ChannelTrait.CancelRecordProgramCommand.Request.Adapter, false)

  override fun cancelRecordProgramBatchable(programIdentifier: String, shouldRecordSeries: Boolean, externalIdList: List<ChannelTrait.AdditionalInfoStruct>, data: ByteArray): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(ChannelTrait.CancelRecordProgramCommand.requestId, cancelRecordProgramRequest(programIdentifier, shouldRecordSeries, externalIdList, data), ChannelTrait.CancelRecordProgramCommand.Request.Adapter, false))

  /**
   * The client plays no part, so instances with equal metadata and snapshots are equal even over
   * different clients.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is ChannelImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * 31 times the metadata hash plus the snapshot hash, the same two properties equals compares.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  /**
   * Prints only the snapshot, so instances with different metadata can print identically.
   */
  override fun toString(): String = attributes.toString()
}
