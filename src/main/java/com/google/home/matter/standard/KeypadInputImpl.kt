/*
 * Implements KeypadInput over a fixed snapshot of attributes, with reads delegated by `by
 * attributes`. supports() checks the snapshot's attributeList and acceptedCommandList. sendKey and
 * sendKeyBatchable both build their request through sendKeyRequest, so the two forms send the same
 * payload. Equality and hashing use only the metadata and the attributes.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A KeypadInput trait over a snapshot of its attributes; commands and writes go through the client. */
public class KeypadInputImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: KeypadInputTrait.Attributes,
) : MatterTraitImpl(metadata, client), KeypadInput, KeypadInputTrait.Attributes by attributes {
  override fun supports(attribute: KeypadInput.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: KeypadInput.Command): Boolean = command.tag in attributes.acceptedCommandList

  private fun sendKeyRequest(keyCode: KeypadInputTrait.CecKeyCodeEnum) : KeypadInputTrait.SendKeyCommand.Request {
    return KeypadInputTrait.SendKeyCommand.Request(keyCode)
  }

  /**
   * Suspends until sendCommand returns, then decodes the reply with Response.Adapter.
   */
  override suspend fun sendKey(keyCode: KeypadInputTrait.CecKeyCodeEnum): KeypadInputTrait.SendKeyCommand.Response =
    sendCommand(KeypadInputTrait.SendKeyCommand.requestId, sendKeyRequest(keyCode), KeypadInputTrait.SendKeyCommand.Request.Adapter, KeypadInputTrait.SendKeyCommand.Response.Adapter, false)

  /**
   * Pairs the created command with Response.Adapter, so the batch result has the same Response
   * type as sendKey.
   */
  override fun sendKeyBatchable(keyCode: KeypadInputTrait.CecKeyCodeEnum): BatchableCommand<KeypadInputTrait.SendKeyCommand.Response> =
    BatchableCommand(createObjectCommand(KeypadInputTrait.SendKeyCommand.requestId, sendKeyRequest(keyCode), KeypadInputTrait.SendKeyCommand.Request.Adapter, false), KeypadInputTrait.SendKeyCommand.Response.Adapter)

  /**
   * The client is ignored, as in IdentifyImpl.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is KeypadInputImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
