/*
 * Wraps one snapshot of IcdManagement attributes around a client that sends commands. Attribute
 * reads are delegated to the snapshot passed in. The supports checks look up tags in that
 * snapshot's attributeList and acceptedCommandList. Each of the three commands has a private
 * builder that turns its arguments into a Request. Two public methods share that builder: a
 * suspending call that sends the request and awaits the decoded reply, and a batchable variant
 * that only wraps the encoded command for sending later. Equality and hashing use metadata and the
 * snapshot, and toString shows only the snapshot.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A IcdManagement trait over a snapshot of its attributes; commands and writes go through the client. */
public class IcdManagementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: IcdManagementTrait.Attributes,
) : MatterTraitImpl(metadata, client), IcdManagement, IcdManagementTrait.Attributes by attributes {
  /**
   * True only when the snapshot's attributeList holds the tag. A snapshot read through
   * Attributes.Adapter lists only the optional ids found in the payload plus the five global ids,
   * so an attribute the device did not report gives false here.
   */
  override fun supports(attribute: IcdManagement.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Checks the device's acceptedCommandList, so a command missing from that list reports false
   * even though its method exists on this class.
   */
  override fun supports(command: IcdManagement.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Shared by registerClient and registerClientBatchable so that both build the request the same
   * way from the same arguments.
   */
  private fun registerClientRequest(checkInNodeId: ULong, monitoredSubject: ULong, key: ByteArray, clientType: IcdManagementTrait.ClientTypeEnum, optionalArgs: IcdManagementTrait.RegisterClientCommand.OptionalArgs.() -> Unit) : IcdManagementTrait.RegisterClientCommand.Request {
    // Runs the caller's block on a fresh OptionalValues, so nothing set in one call carries over
    // to the next.
    val ov = IcdManagementTrait.RegisterClientCommand.OptionalValues().apply(optionalArgs)
    // If the block never set verificationKey, get returns an absent value and the Request carries
    // absent for that field. The required arguments keep their positions, and verificationKey sits
    // between key and clientType as in the Request constructor.
    return IcdManagementTrait.RegisterClientCommand.Request(checkInNodeId, monitoredSubject, key, ov.get(IcdManagementTrait.RegisterClientCommand.Request.CommandFields.verificationKey), clientType)
  }

  /**
   * Sends the built request and decodes the reply with the RegisterClient Response adapter. Every
   * command method here passes false as the last argument, unchanged.
   */
  override suspend fun registerClient(checkInNodeId: ULong, monitoredSubject: ULong, key: ByteArray, clientType: IcdManagementTrait.ClientTypeEnum, optionalArgs: IcdManagementTrait.RegisterClientCommand.OptionalArgs.() -> Unit): IcdManagementTrait.RegisterClientCommand.Response =
    sendCommand(IcdManagementTrait.RegisterClientCommand.requestId, registerClientRequest(checkInNodeId, monitoredSubject, key, clientType, optionalArgs), IcdManagementTrait.RegisterClientCommand.Request.Adapter, IcdManagementTrait.RegisterClientCommand.Response.Adapter, false)

  /**
   * Builds the same request as registerClient but sends nothing yet. The encoded command and the
   * response adapter are held in a BatchableCommand for a later batch.
   */
  override fun registerClientBatchable(checkInNodeId: ULong, monitoredSubject: ULong, key: ByteArray, clientType: IcdManagementTrait.ClientTypeEnum, optionalArgs: IcdManagementTrait.RegisterClientCommand.OptionalArgs.() -> Unit): BatchableCommand<IcdManagementTrait.RegisterClientCommand.Response> =
    BatchableCommand(createObjectCommand(IcdManagementTrait.RegisterClientCommand.requestId, registerClientRequest(checkInNodeId, monitoredSubject, key, clientType, optionalArgs), IcdManagementTrait.RegisterClientCommand.Request.Adapter, false), IcdManagementTrait.RegisterClientCommand.Response.Adapter)

  private fun unregisterClientRequest(checkInNodeId: ULong, optionalArgs: IcdManagementTrait.UnregisterClientCommand.OptionalArgs.() -> Unit) : IcdManagementTrait.UnregisterClientCommand.Request {
    val ov = IcdManagementTrait.UnregisterClientCommand.OptionalValues().apply(optionalArgs)
    return IcdManagementTrait.UnregisterClientCommand.Request(checkInNodeId, ov.get(IcdManagementTrait.UnregisterClientCommand.Request.CommandFields.verificationKey))
  }

  /**
   * No response adapter is passed, which fits UnregisterClient having no Response type and its
   * batchable variant being typed BatchableCommand<Unit>.
   */
  override suspend fun unregisterClient(checkInNodeId: ULong, optionalArgs: IcdManagementTrait.UnregisterClientCommand.OptionalArgs.() -> Unit) =
    sendCommand(IcdManagementTrait.UnregisterClientCommand.requestId, unregisterClientRequest(checkInNodeId, optionalArgs), IcdManagementTrait.UnregisterClientCommand.Request.Adapter, false)

  override fun unregisterClientBatchable(checkInNodeId: ULong, optionalArgs: IcdManagementTrait.UnregisterClientCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(IcdManagementTrait.UnregisterClientCommand.requestId, unregisterClientRequest(checkInNodeId, optionalArgs), IcdManagementTrait.UnregisterClientCommand.Request.Adapter, false))

  /**
   * StayActiveRequest has no optional fields, so this builder takes no block and just wraps the
   * duration.
   */
  private fun stayActiveRequestRequest(stayActiveDuration: UInt) : IcdManagementTrait.StayActiveRequestCommand.Request {
    return IcdManagementTrait.StayActiveRequestCommand.Request(stayActiveDuration)
  }

  override suspend fun stayActiveRequest(stayActiveDuration: UInt): IcdManagementTrait.StayActiveRequestCommand.Response =
    sendCommand(IcdManagementTrait.StayActiveRequestCommand.requestId, stayActiveRequestRequest(stayActiveDuration), IcdManagementTrait.StayActiveRequestCommand.Request.Adapter, IcdManagementTrait.StayActiveRequestCommand.Response.Adapter, false)

  override fun stayActiveRequestBatchable(stayActiveDuration: UInt): BatchableCommand<IcdManagementTrait.StayActiveRequestCommand.Response> =
    BatchableCommand(createObjectCommand(IcdManagementTrait.StayActiveRequestCommand.requestId, stayActiveRequestRequest(stayActiveDuration), IcdManagementTrait.StayActiveRequestCommand.Request.Adapter, false), IcdManagementTrait.StayActiveRequestCommand.Response.Adapter)

  /**
   * Equal when metadata and the attribute snapshots match. The client is not compared, so two
   * instances bound to different clients can still be equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is IcdManagementImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two parts that equals compares, so equal instances hash equally.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
