/*
 * Wraps a client and an attribute object to expose the refrigerator and cabinet mode trait.
 * Attribute reads are delegated to that object, and the support checks look tags up in the lists
 * it provides. changeToMode sends its request at once and suspends until the decoded response
 * arrives. changeToModeBatchable builds the same request without sending it, so it can go out
 * later in a batch. Equality and hashing depend only on metadata and attributes.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.standard.RefrigeratorAndTemperatureControlledCabinetModeTrait.ChangeToModeCommand

internal class RefrigeratorAndTemperatureControlledCabinetModeImpl(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    internal val attributes: RefrigeratorAndTemperatureControlledCabinetModeTrait.Attributes,
) :
    MatterTraitImpl(metadata, client),
    RefrigeratorAndTemperatureControlledCabinetMode,
    RefrigeratorAndTemperatureControlledCabinetModeTrait.Attributes by attributes {

  override fun supports(command: RefrigeratorAndTemperatureControlledCabinetMode.Command): Boolean {
    // A command counts as supported only when its tag appears in acceptedCommandList.
    return acceptedCommandList.contains(command.tag)
  }

  override fun supports(
      attribute: RefrigeratorAndTemperatureControlledCabinetMode.Attribute
  ): Boolean {
    // Checks attributeList in the same way, so an attribute the list omits reports false.
    return attributeList.contains(attribute.tag)
  }

  override suspend fun changeToMode(
      newMode: UByte
  ): RefrigeratorAndTemperatureControlledCabinetModeTrait.ChangeToModeCommand.Response {
    return sendCommand(
        requestId = RefrigeratorAndTemperatureControlledCabinetModeTrait.ChangeToModeCommand.requestId,
        request = ChangeToModeCommand.Request(newMode = newMode),
        requestAdapter = ChangeToModeCommand.Request.Adapter,
        responseAdapter = ChangeToModeCommand.Response.Adapter,
        false,
    )
  }

  override fun changeToModeBatchable(
      newMode: UByte
  ): BatchableCommand<RefrigeratorAndTemperatureControlledCabinetModeTrait.ChangeToModeCommand.Response> {
    // The request and adapter match changeToMode, but nothing is sent here; the response adapter
    // travels with the command.
    val command =
        createObjectCommand(
            ChangeToModeCommand.requestId,
            ChangeToModeCommand.Request(newMode = newMode),
            ChangeToModeCommand.Request.Adapter,
            false,
        )
    return BatchableCommand(
        objectCommand = command,
        responseAdapter = ChangeToModeCommand.Response.Adapter,
    )
  }

  override fun toString(): String {
    return attributes.toString()
  }

  override val metadata: Trait.TraitMetadata = metadata

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RefrigeratorAndTemperatureControlledCabinetModeImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    // The client is left out of both equals and hashCode, so impls with equal metadata and
    // attributes hash equally.
    result = 31 * result + attributes.hashCode()
    return result
  }
}
