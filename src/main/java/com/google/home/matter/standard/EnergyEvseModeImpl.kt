/*
 * Implements EnergyEvseMode over one immutable attribute snapshot. Getters are delegated to the
 * snapshot, and ChangeToMode is sent either directly or as a batchable command. update copies the
 * snapshot into MutableAttributes, gives the new instance to the caller first and then writes the
 * fields that were set.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A EnergyEvseMode trait over a snapshot of its attributes; commands and writes go through the client. */
public class EnergyEvseModeImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: EnergyEvseModeTrait.Attributes,
) : MatterTraitImpl(metadata, client), EnergyEvseMode, EnergyEvseModeTrait.Attributes by attributes {
  /**
   * Answers from the snapshot's attributeList. After Attributes.Adapter.read, that list holds only
   * the ids found in the payload plus 65528, 65529, 65531, 65532 and 65533.
   */
  override fun supports(attribute: EnergyEvseMode.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: EnergyEvseMode.Command): Boolean = command.tag in attributes.acceptedCommandList

  private fun changeToModeRequest(newMode: UByte) : EnergyEvseModeTrait.ChangeToModeCommand.Request {
    return EnergyEvseModeTrait.ChangeToModeCommand.Request(newMode)
  }

  /**
   * Unlike the EnergyEvse commands, ChangeToMode passes false as the last argument. Its reply is
   * decoded by Response.Adapter into a status and an optional text.
   */
  override suspend fun changeToMode(newMode: UByte): EnergyEvseModeTrait.ChangeToModeCommand.Response =
    sendCommand(EnergyEvseModeTrait.ChangeToModeCommand.requestId, changeToModeRequest(newMode), EnergyEvseModeTrait.ChangeToModeCommand.Request.Adapter, EnergyEvseModeTrait.ChangeToModeCommand.Response.Adapter, false)

  override fun changeToModeBatchable(newMode: UByte): BatchableCommand<EnergyEvseModeTrait.ChangeToModeCommand.Response> =
    BatchableCommand(createObjectCommand(EnergyEvseModeTrait.ChangeToModeCommand.requestId, changeToModeRequest(newMode), EnergyEvseModeTrait.ChangeToModeCommand.Request.Adapter, false), EnergyEvseModeTrait.ChangeToModeCommand.Response.Adapter)

  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (EnergyEvseMode) -> Unit, init: EnergyEvseModeTrait.MutableAttributes.() -> Unit): EnergyEvseMode {
    // Same order as in EnergyEvseImpl.update. Only startUpMode and onMode can be marked set, so
    // those are the only attributes write can encode.
    val changed = EnergyEvseModeTrait.MutableAttributes(attributes).apply(init)
    val result = EnergyEvseModeImpl(metadata, client, changed)
    // The caller sees the optimistic view before the write, which can still throw HomeException
    // afterwards.
    optimisticReturn(result)
    write(EnergyEvseModeTrait.MutableAttributes.Adapter, changed, false)
    return result
  }

  override fun equals(other: Any?): Boolean =
    this === other || (other is EnergyEvseModeImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
