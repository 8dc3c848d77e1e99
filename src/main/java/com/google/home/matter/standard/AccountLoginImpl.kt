/*
 * Implements AccountLogin over a fixed attribute snapshot and a MatterTraitClient. Attribute
 * getters delegate to the snapshot, and supports checks membership in the snapshot's lists. For
 * each command, a private builder turns the arguments into a typed Request. The suspend form
 * passes that Request to sendCommand, and the batchable form passes it to createObjectCommand, so
 * both paths encode identical requests. Only GetSetupPin supplies a Response adapter; Login and
 * Logout return Unit. Equality and hashing use the metadata and the attribute snapshot, not the
 * client.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A AccountLogin trait over a snapshot of its attributes; commands and writes go through the client. */
public class AccountLoginImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: AccountLoginTrait.Attributes,
) : MatterTraitImpl(metadata, client), AccountLogin, AccountLoginTrait.Attributes by attributes {
  /**
   * When the snapshot was decoded by Attributes.Adapter or built with the AttributesImpl defaults,
   * attributeList holds all five Attribute tags, so this returns true for every entry.
   */
  override fun supports(attribute: AccountLogin.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Checks acceptedCommandList, so an empty list (the AttributesImpl default) makes every command
   * unsupported.
   */
  override fun supports(command: AccountLogin.Command): Boolean = command.tag in attributes.acceptedCommandList

  private fun getSetupPinRequest(tempAccountIdentifier: String) : AccountLoginTrait.GetSetupPinCommand.Request {
    return AccountLoginTrait.GetSetupPinCommand.Request(tempAccountIdentifier)
  }

  override suspend fun getSetupPin(tempAccountIdentifier: String): AccountLoginTrait.GetSetupPinCommand.Response =
    sendCommand(AccountLoginTrait.GetSetupPinCommand.requestId, getSetupPinRequest(tempAccountIdentifier), AccountLoginTrait.GetSetupPinCommand.Request.Adapter, AccountLoginTrait.GetSetupPinCommand.Response.Adapter, true)

  override fun getSetupPinBatchable(tempAccountIdentifier: String): BatchableCommand<AccountLoginTrait.GetSetupPinCommand.Response> =
    BatchableCommand(createObjectCommand(AccountLoginTrait.GetSetupPinCommand.requestId, getSetupPinRequest(tempAccountIdentifier), AccountLoginTrait.GetSetupPinCommand.Request.Adapter, true), AccountLoginTrait.GetSetupPinCommand.Response.Adapter)

  private fun loginRequest(tempAccountIdentifier: String, setupPin: String, optionalArgs: AccountLoginTrait.LoginCommand.OptionalArgs.() -> Unit) : AccountLoginTrait.LoginCommand.Request {
    // Runs the caller's lambda on a fresh OptionalValues; its get turns an unset node into
    // OptionalValue.absent.
    val ov = AccountLoginTrait.LoginCommand.OptionalValues().apply(optionalArgs)
    return AccountLoginTrait.LoginCommand.Request(tempAccountIdentifier, setupPin, ov.get(AccountLoginTrait.LoginCommand.Request.CommandFields.node))
  }

  /**
   * No response adapter is passed, so only the request is encoded and the result is Unit.
   */
  override suspend fun login(tempAccountIdentifier: String, setupPin: String, optionalArgs: AccountLoginTrait.LoginCommand.OptionalArgs.() -> Unit) =
    sendCommand(AccountLoginTrait.LoginCommand.requestId, loginRequest(tempAccountIdentifier, setupPin, optionalArgs), AccountLoginTrait.LoginCommand.Request.Adapter, true)

  override fun loginBatchable(tempAccountIdentifier: String, setupPin: String, optionalArgs: AccountLoginTrait.LoginCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(AccountLoginTrait.LoginCommand.requestId, loginRequest(tempAccountIdentifier, setupPin, optionalArgs), AccountLoginTrait.LoginCommand.Request.Adapter, true))

  private fun logoutRequest(optionalArgs: AccountLoginTrait.LogoutCommand.OptionalArgs.() -> Unit) : AccountLoginTrait.LogoutCommand.Request {
    val ov = AccountLoginTrait.LogoutCommand.OptionalValues().apply(optionalArgs)
    // Same pattern as loginRequest; with an empty lambda the Request carries node as absent.
    return AccountLoginTrait.LogoutCommand.Request(ov.get(AccountLoginTrait.LogoutCommand.Request.CommandFields.node))
  }

  override suspend fun logout(optionalArgs: AccountLoginTrait.LogoutCommand.OptionalArgs.() -> Unit) =
    sendCommand(AccountLoginTrait.LogoutCommand.requestId, logoutRequest(optionalArgs), AccountLoginTrait.LogoutCommand.Request.Adapter, true)

  override fun logoutBatchable(optionalArgs: AccountLoginTrait.LogoutCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> =
    BatchableCommand(createObjectCommand(AccountLoginTrait.LogoutCommand.requestId, logoutRequest(optionalArgs), AccountLoginTrait.LogoutCommand.Request.Adapter, true))

  /**
   * The client is not compared, so two instances with equal metadata and attributes are equal even
   * when they use different clients.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is AccountLoginImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals compares, which keeps the two consistent.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  /**
   * Shows only the attributes, e.g. AccountLogin(generatedCommandList=[], ...).
   */
  override fun toString(): String = attributes.toString()
}
