/*
 * Implements ModeSelect by forwarding attribute reads to the Attributes value it holds and by
 * sending the mode-change request through the inherited client. update builds an edited copy,
 * shows it optimistically, and then writes only the changed attributes.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class ModeSelectImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ModeSelectTrait.Attributes,
) : MatterTraitImpl(metadata, client), ModeSelect, ModeSelectTrait.Attributes by attributes,
  Updatable<ModeSelect, ModeSelectTrait.MutableAttributes> {

  override suspend fun changeToMode(newMode: UByte): Unit {
    // Request.Adapter encodes the request; the batchable form builds the same request through
    // createObjectCommand instead of sending it.
    return sendCommand(ModeSelectTrait.ChangeToModeCommand.requestId, ModeSelectTrait.ChangeToModeCommand.Request(newMode), ModeSelectTrait.ChangeToModeCommand.Request.Adapter, false)
  }

  override fun changeToModeBatchable(newMode: UByte): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(ModeSelectTrait.ChangeToModeCommand.requestId, ModeSelectTrait.ChangeToModeCommand.Request(newMode), ModeSelectTrait.ChangeToModeCommand.Request.Adapter, false),
    )
  }

  /**
   * Support is read from the held attributeList, so after a read without onMode,
   * supports(Attribute.onMode) is false.
   */
  override fun supports(attribute: ModeSelect.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: ModeSelect.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (ModeSelect) -> Unit, init: ModeSelectTrait.MutableAttributes.() -> Unit): ModeSelect {
    val mutableAttributes = ModeSelectTrait.MutableAttributes(attributes).apply(init)
    val updated = ModeSelectImpl(metadata, client, mutableAttributes)
    // optimisticReturn receives the new instance before write runs, so if write throws, the caller
    // has already seen values that were never stored.
    optimisticReturn(updated)
    write(ModeSelectTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  override fun equals(other: Any?): Boolean =
    this === other || (other is ModeSelectImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
