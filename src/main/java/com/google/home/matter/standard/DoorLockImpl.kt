/*
 * Implements the DoorLock trait over one fixed snapshot of cluster attributes: every attribute
 * getter is delegated to that snapshot, while commands and attribute writes go out through the
 * MatterTraitImpl base and its client. For each command, a private builder turns the call's
 * arguments into that command's Request, reading the optional ones back from a lambda. The builder
 * feeds two forms: a suspend form that sends at once, and a Batchable form that only prepares the
 * command for later. update never changes this object; it builds a new instance over an edited
 * copy, hands it to a callback, then writes only the edited attributes.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A DoorLock trait over a snapshot of its attributes; commands and writes go through the client. */
public class DoorLockImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: DoorLockTrait.Attributes,
) : MatterTraitImpl(metadata, client), DoorLock, DoorLockTrait.Attributes by attributes {
  /**
   * An attribute counts as supported only when its tag is in the snapshot's attributeList. When
   * the snapshot came from Attributes.Adapter.read, that list holds just the tags found in the
   * payload plus the five global ids. So an attribute the device left out reports false, even
   * though its delegated getter would simply return null.
   */
  override fun supports(attribute: DoorLock.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Support comes only from the acceptedCommandList the device reported, not from the feature map.
   * An empty list, which is the AttributesImpl default, makes every command report false.
   */
  override fun supports(command: DoorLock.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Applies the caller's lambda to a fresh OptionalValues, then reads pinCode back from it: a
   * lambda that never assigns pinCode yields an absent value, and any assignment yields a present
   * one. lockDoor and lockDoorBatchable both use this builder, so the same lambda produces the
   * same request in either form.
   */
  private fun lockDoorRequest(optionalArgs: DoorLockTrait.LockDoorCommand.OptionalArgs.() -> Unit) : DoorLockTrait.LockDoorCommand.Request {
    val ov = DoorLockTrait.LockDoorCommand.OptionalValues().apply(optionalArgs)
    return DoorLockTrait.LockDoorCommand.Request(ov.get(DoorLockTrait.LockDoorCommand.Request.CommandFields.pinCode))
  }

  /**
   * Sends at once and suspends until sendCommand returns; the request adapter serializes the
   * Request built above. No response adapter is passed, so the call yields nothing decoded.
   */
  override suspend fun lockDoor(optionalArgs: DoorLockTrait.LockDoorCommand.OptionalArgs.() -> Unit) =
    sendCommand(DoorLockTrait.LockDoorCommand.requestId, lockDoorRequest(optionalArgs), DoorLockTrait.LockDoorCommand.Request.Adapter, true)

  /**
   * Builds exactly the request lockDoor would, but does not send it. createObjectCommand prepares
   * it and BatchableCommand holds it for the caller to run later. The optional lambda is applied
   * now, when this method is called, not when the batch runs.
   */
  override fun lockDoorBatchable(optionalArgs: DoorLockTrait.LockDoorCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(DoorLockTrait.LockDoorCommand.requestId, lockDoorRequest(optionalArgs), DoorLockTrait.LockDoorCommand.Request.Adapter, true))

  /**
   * Same pattern as lockDoorRequest, but with UnlockDoor's own OptionalValues; an untouched lambda
   * leaves the pin absent.
   */
  private fun unlockDoorRequest(optionalArgs: DoorLockTrait.UnlockDoorCommand.OptionalArgs.() -> Unit) : DoorLockTrait.UnlockDoorCommand.Request {
    val ov = DoorLockTrait.UnlockDoorCommand.OptionalValues().apply(optionalArgs)
    return DoorLockTrait.UnlockDoorCommand.Request(ov.get(DoorLockTrait.UnlockDoorCommand.Request.CommandFields.pinCode))
  }

  /**
   * Shares unlockDoorRequest with unlockDoorBatchable, so both send an identical payload for the
   * same lambda.
   */
  override suspend fun unlockDoor(optionalArgs: DoorLockTrait.UnlockDoorCommand.OptionalArgs.() -> Unit) =
    sendCommand(DoorLockTrait.UnlockDoorCommand.requestId, unlockDoorRequest(optionalArgs), DoorLockTrait.UnlockDoorCommand.Request.Adapter, true)

  override fun unlockDoorBatchable(optionalArgs: DoorLockTrait.UnlockDoorCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(DoorLockTrait.UnlockDoorCommand.requestId, unlockDoorRequest(optionalArgs), DoorLockTrait.UnlockDoorCommand.Request.Adapter, true))

  /**
   * timeout is required and passed through unchanged, so any UShort from 0 to 65535 is accepted
   * here without a range check; only pinCode comes from the lambda.
   */
  private fun unlockWithTimeoutRequest(timeout: UShort, optionalArgs: DoorLockTrait.UnlockWithTimeoutCommand.OptionalArgs.() -> Unit) : DoorLockTrait.UnlockWithTimeoutCommand.Request {
    val ov = DoorLockTrait.UnlockWithTimeoutCommand.OptionalValues().apply(optionalArgs)
    return DoorLockTrait.UnlockWithTimeoutCommand.Request(timeout, ov.get(DoorLockTrait.UnlockWithTimeoutCommand.Request.CommandFields.pinCode))
  }

  /**
   * The timeout value reaches the request as given; the device, not this method, decides what it
   * means.
   */
  override suspend fun unlockWithTimeout(timeout: UShort, optionalArgs: DoorLockTrait.UnlockWithTimeoutCommand.OptionalArgs.() -> Unit) =
    sendCommand(DoorLockTrait.UnlockWithTimeoutCommand.requestId, unlockWithTimeoutRequest(timeout, optionalArgs), DoorLockTrait.UnlockWithTimeoutCommand.Request.Adapter, true)

  override fun unlockWithTimeoutBatchable(timeout: UShort, optionalArgs: DoorLockTrait.UnlockWithTimeoutCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(DoorLockTrait.UnlockWithTimeoutCommand.requestId, unlockWithTimeoutRequest(timeout, optionalArgs), DoorLockTrait.UnlockWithTimeoutCommand.Request.Adapter, true))

  /**
   * Copies all seven arguments into the request in order. Null arguments stay null in the request,
   * and no defaults are filled in.
   */
  private fun setUserRequest(operationType: DoorLockTrait.DataOperationTypeEnum, userIndex: UShort, userName: String?, userUniqueId: UInt?, userStatus: DoorLockTrait.UserStatusEnum?, userType: DoorLockTrait.UserTypeEnum?, credentialRule: DoorLockTrait.CredentialRuleEnum?) : DoorLockTrait.SetUserCommand.Request {
    return DoorLockTrait.SetUserCommand.Request(operationType, userIndex, userName, userUniqueId, userStatus, userType, credentialRule)
  }

  /**
   * One builder serves both setUser forms, so argument order must match SetUserCommand.Request's
   * constructor in both.
   */
  override suspend fun setUser(operationType: DoorLockTrait.DataOperationTypeEnum, userIndex: UShort, userName: String?, userUniqueId: UInt?, userStatus: DoorLockTrait.UserStatusEnum?, userType: DoorLockTrait.UserTypeEnum?, credentialRule: DoorLockTrait.CredentialRuleEnum?) =
    sendCommand(DoorLockTrait.SetUserCommand.requestId, setUserRequest(operationType, userIndex, userName, userUniqueId, userStatus, userType, credentialRule), DoorLockTrait.SetUserCommand.Request.Adapter, true)

  override fun setUserBatchable(operationType: DoorLockTrait.DataOperationTypeEnum, userIndex: UShort, userName: String?, userUniqueId: UInt?, userStatus: DoorLockTrait.UserStatusEnum?, userType: DoorLockTrait.UserTypeEnum?, credentialRule: DoorLockTrait.CredentialRuleEnum?): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(DoorLockTrait.SetUserCommand.requestId, setUserRequest(operationType, userIndex, userName, userUniqueId, userStatus, userType, credentialRule), DoorLockTrait.SetUserCommand.Request.Adapter, true))

  /**
   * Wraps the index alone; the reply comes back as a separate GetUserCommand.Response.
   */
  private fun getUserRequest(userIndex: UShort) : DoorLockTrait.GetUserCommand.Request {
    return DoorLockTrait.GetUserCommand.Request(userIndex)
  }

  /**
   * Unlike the unit-returning commands, this passes a response adapter, so sendCommand decodes the
   * reply into GetUserCommand.Response. The final flag is false here and in getCredentialStatus;
   * every other command in this class passes true.
   */
  override suspend fun getUser(userIndex: UShort): DoorLockTrait.GetUserCommand.Response =
    sendCommand(DoorLockTrait.GetUserCommand.requestId, getUserRequest(userIndex), DoorLockTrait.GetUserCommand.Request.Adapter, DoorLockTrait.GetUserCommand.Response.Adapter, false)

  /**
   * In the batchable form the response adapter goes to BatchableCommand rather than
   * createObjectCommand, so the reply is decoded when the batch runs.
   */
  override fun getUserBatchable(userIndex: UShort): BatchableCommand<DoorLockTrait.GetUserCommand.Response> =
    BatchableCommand(createObjectCommand(DoorLockTrait.GetUserCommand.requestId, getUserRequest(userIndex), DoorLockTrait.GetUserCommand.Request.Adapter, false), DoorLockTrait.GetUserCommand.Response.Adapter)

  private fun clearUserRequest(userIndex: UShort) : DoorLockTrait.ClearUserCommand.Request {
    return DoorLockTrait.ClearUserCommand.Request(userIndex)
  }

  /**
   * clearUser returns nothing decoded; the index is sent as given, with no check against the
   * snapshot's user counts.
   */
  override suspend fun clearUser(userIndex: UShort) =
    sendCommand(DoorLockTrait.ClearUserCommand.requestId, clearUserRequest(userIndex), DoorLockTrait.ClearUserCommand.Request.Adapter, true)

  override fun clearUserBatchable(userIndex: UShort): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(DoorLockTrait.ClearUserCommand.requestId, clearUserRequest(userIndex), DoorLockTrait.ClearUserCommand.Request.Adapter, true))

  /**
   * The builder puts the caller's own credentialData array into the Request; no copy is made here.
   */
  private fun setCredentialRequest(operationType: DoorLockTrait.DataOperationTypeEnum, credential: DoorLockTrait.CredentialStruct, credentialData: ByteArray, userIndex: UShort?, userStatus: DoorLockTrait.UserStatusEnum?, userType: DoorLockTrait.UserTypeEnum?) : DoorLockTrait.SetCredentialCommand.Request {
    return DoorLockTrait.SetCredentialCommand.Request(operationType, credential, credentialData, userIndex, userStatus, userType)
  }

  /**
   * setCredential decodes its reply with SetCredentialCommand.Response.Adapter, yet passes true as
   * its final flag, unlike the other two commands that return a response.
   */
  override suspend fun setCredential(operationType: DoorLockTrait.DataOperationTypeEnum, credential: DoorLockTrait.CredentialStruct, credentialData: ByteArray, userIndex: UShort?, userStatus: DoorLockTrait.UserStatusEnum?, userType: DoorLockTrait.UserTypeEnum?): DoorLockTrait.SetCredentialCommand.Response =
    sendCommand(DoorLockTrait.SetCredentialCommand.requestId, setCredentialRequest(operationType, credential, credentialData, userIndex, userStatus, userType), DoorLockTrait.SetCredentialCommand.Request.Adapter, DoorLockTrait.SetCredentialCommand.Response.Adapter, true)

  override fun setCredentialBatchable(operationType: DoorLockTrait.DataOperationTypeEnum, credential: DoorLockTrait.CredentialStruct, credentialData: ByteArray, userIndex: UShort?, userStatus: DoorLockTrait.UserStatusEnum?, userType: DoorLockTrait.UserTypeEnum?): BatchableCommand<DoorLockTrait.SetCredentialCommand.Response> =
    BatchableCommand(createObjectCommand(DoorLockTrait.SetCredentialCommand.requestId, setCredentialRequest(operationType, credential, credentialData, userIndex, userStatus, userType), DoorLockTrait.SetCredentialCommand.Request.Adapter, true), DoorLockTrait.SetCredentialCommand.Response.Adapter)

  private fun getCredentialStatusRequest(credential: DoorLockTrait.CredentialStruct) : DoorLockTrait.GetCredentialStatusCommand.Request {
    return DoorLockTrait.GetCredentialStatusCommand.Request(credential)
  }

  /**
   * Returns the decoded GetCredentialStatusCommand.Response; the credential struct is sent as the
   * request's only field.
   */
  override suspend fun getCredentialStatus(credential: DoorLockTrait.CredentialStruct): DoorLockTrait.GetCredentialStatusCommand.Response =
    sendCommand(DoorLockTrait.GetCredentialStatusCommand.requestId, getCredentialStatusRequest(credential), DoorLockTrait.GetCredentialStatusCommand.Request.Adapter, DoorLockTrait.GetCredentialStatusCommand.Response.Adapter, false)

  override fun getCredentialStatusBatchable(credential: DoorLockTrait.CredentialStruct): BatchableCommand<DoorLockTrait.GetCredentialStatusCommand.Response> =
    BatchableCommand(createObjectCommand(DoorLockTrait.GetCredentialStatusCommand.requestId, getCredentialStatusRequest(credential), DoorLockTrait.GetCredentialStatusCommand.Request.Adapter, false), DoorLockTrait.GetCredentialStatusCommand.Response.Adapter)

  /**
   * A null credential is passed straight into the request; its field entry is the one marked
   * isNullable in ClearCredentialCommand.
   */
  private fun clearCredentialRequest(credential: DoorLockTrait.CredentialStruct?) : DoorLockTrait.ClearCredentialCommand.Request {
    return DoorLockTrait.ClearCredentialCommand.Request(credential)
  }

  override suspend fun clearCredential(credential: DoorLockTrait.CredentialStruct?) =
    sendCommand(DoorLockTrait.ClearCredentialCommand.requestId, clearCredentialRequest(credential), DoorLockTrait.ClearCredentialCommand.Request.Adapter, true)

  override fun clearCredentialBatchable(credential: DoorLockTrait.CredentialStruct?): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(DoorLockTrait.ClearCredentialCommand.requestId, clearCredentialRequest(credential), DoorLockTrait.ClearCredentialCommand.Request.Adapter, true))

  /**
   * Reads pinCode from UnboltDoor's own OptionalValues, so an unassigned pin stays absent in the
   * request.
   */
  private fun unboltDoorRequest(optionalArgs: DoorLockTrait.UnboltDoorCommand.OptionalArgs.() -> Unit) : DoorLockTrait.UnboltDoorCommand.Request {
    val ov = DoorLockTrait.UnboltDoorCommand.OptionalValues().apply(optionalArgs)
    return DoorLockTrait.UnboltDoorCommand.Request(ov.get(DoorLockTrait.UnboltDoorCommand.Request.CommandFields.pinCode))
  }

  override suspend fun unboltDoor(optionalArgs: DoorLockTrait.UnboltDoorCommand.OptionalArgs.() -> Unit) =
    sendCommand(DoorLockTrait.UnboltDoorCommand.requestId, unboltDoorRequest(optionalArgs), DoorLockTrait.UnboltDoorCommand.Request.Adapter, true)

  override fun unboltDoorBatchable(optionalArgs: DoorLockTrait.UnboltDoorCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(DoorLockTrait.UnboltDoorCommand.requestId, unboltDoorRequest(optionalArgs), DoorLockTrait.UnboltDoorCommand.Request.Adapter, true))

  /**
   * The three key arrays are required and go in as given; only groupResolvingKey comes from the
   * lambda and may be absent.
   */
  private fun setAliroReaderConfigRequest(signingKey: ByteArray, verificationKey: ByteArray, groupIdentifier: ByteArray, optionalArgs: DoorLockTrait.SetAliroReaderConfigCommand.OptionalArgs.() -> Unit) : DoorLockTrait.SetAliroReaderConfigCommand.Request {
    val ov = DoorLockTrait.SetAliroReaderConfigCommand.OptionalValues().apply(optionalArgs)
    return DoorLockTrait.SetAliroReaderConfigCommand.Request(signingKey, verificationKey, groupIdentifier, ov.get(DoorLockTrait.SetAliroReaderConfigCommand.Request.CommandFields.groupResolvingKey))
  }

  override suspend fun setAliroReaderConfig(signingKey: ByteArray, verificationKey: ByteArray, groupIdentifier: ByteArray, optionalArgs: DoorLockTrait.SetAliroReaderConfigCommand.OptionalArgs.() -> Unit) =
    sendCommand(DoorLockTrait.SetAliroReaderConfigCommand.requestId, setAliroReaderConfigRequest(signingKey, verificationKey, groupIdentifier, optionalArgs), DoorLockTrait.SetAliroReaderConfigCommand.Request.Adapter, true)

  override fun setAliroReaderConfigBatchable(signingKey: ByteArray, verificationKey: ByteArray, groupIdentifier: ByteArray, optionalArgs: DoorLockTrait.SetAliroReaderConfigCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(DoorLockTrait.SetAliroReaderConfigCommand.requestId, setAliroReaderConfigRequest(signingKey, verificationKey, groupIdentifier, optionalArgs), DoorLockTrait.SetAliroReaderConfigCommand.Request.Adapter, true))

  /**
   * The request has no fields, so the payload it produces carries only the command's wrapper id.
   */
  private fun clearAliroReaderConfigRequest() : DoorLockTrait.ClearAliroReaderConfigCommand.Request {
    return DoorLockTrait.ClearAliroReaderConfigCommand.Request()
  }

  override suspend fun clearAliroReaderConfig() =
    sendCommand(DoorLockTrait.ClearAliroReaderConfigCommand.requestId, clearAliroReaderConfigRequest(), DoorLockTrait.ClearAliroReaderConfigCommand.Request.Adapter, true)

  override fun clearAliroReaderConfigBatchable(): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(DoorLockTrait.ClearAliroReaderConfigCommand.requestId, clearAliroReaderConfigRequest(), DoorLockTrait.ClearAliroReaderConfigCommand.Request.Adapter, true))

  /**
   * HomeException can come from the write step, after the callback has already run.
   */
  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (DoorLock) -> Unit, init: DoorLockTrait.MutableAttributes.() -> Unit): DoorLock {
    // The copy starts with every writable field unset, so only assignments made inside init count
    // as changes. Reads inside init return the old snapshot values until a field is assigned.
    val changed = DoorLockTrait.MutableAttributes(attributes).apply(init)
    // The new instance keeps this one's metadata and client and differs only in its snapshot; this
    // object is left unchanged.
    val result = DoorLockImpl(metadata, client, changed)
    // The callback receives the edited state before the write is sent. It has therefore already
    // run even when the write then throws.
    optimisticReturn(result)
    // Using MutableAttributes.Adapter writes only the fields assigned in init. With strict
    // validation on, it throws for an assigned field whose tag is missing from attributeList.
    write(DoorLockTrait.MutableAttributes.Adapter, changed, false)
    // The caller gets the optimistic object built before the write, not a state read back from the
    // device.
    return result
  }

  /**
   * The client takes no part in equality, so two instances over equal metadata and equal snapshots
   * are equal. AttributesImpl.equals compares through getters, so a MutableAttributes snapshot
   * equals a plain one holding the same values.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is DoorLockImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two parts equals compares, so equal instances hash alike.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  /**
   * Shows only the snapshot; for an AttributesImpl snapshot that text begins with "DoorLock(".
   */
  override fun toString(): String = attributes.toString()
}
