/*
 * Implements the DeviceEnergyManagementMode trait over one immutable attribute snapshot. Attribute
 * reads delegate to that snapshot, and supports checks consult its attributeList and
 * acceptedCommandList. Commands are encoded with the ChangeToModeCommand adapters and passed to
 * the client through MatterTraitImpl. An update never mutates the snapshot: it builds a new
 * instance from a MutableAttributes copy, reports that instance optimistically, then writes only
 * the fields the caller set.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A DeviceEnergyManagementMode trait over a snapshot of its attributes; commands and writes go through the client. */
public class DeviceEnergyManagementModeImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: DeviceEnergyManagementModeTrait.Attributes,
) : MatterTraitImpl(metadata, client), DeviceEnergyManagementMode, DeviceEnergyManagementModeTrait.Attributes by attributes {
  /**
   * For example, with attributeList [1, 65528, 65529, 65531, 65532, 65533], supports(currentMode)
   * is true but supports(startUpMode) is false, because tag 2 is absent.
   */
  override fun supports(attribute: DeviceEnergyManagementMode.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: DeviceEnergyManagementMode.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Shared by both send paths, so the immediate and the batchable forms encode an identical
   * request.
   */
  private fun changeToModeRequest(newMode: UByte) : DeviceEnergyManagementModeTrait.ChangeToModeCommand.Request {
    return DeviceEnergyManagementModeTrait.ChangeToModeCommand.Request(newMode)
  }

  /**
   * The request adapter encodes newMode and the response adapter decodes the device's reply. A
   * failure surfaces from sendCommand to the caller.
   */
  override suspend fun changeToMode(newMode: UByte): DeviceEnergyManagementModeTrait.ChangeToModeCommand.Response =
    sendCommand(DeviceEnergyManagementModeTrait.ChangeToModeCommand.requestId, changeToModeRequest(newMode), DeviceEnergyManagementModeTrait.ChangeToModeCommand.Request.Adapter, DeviceEnergyManagementModeTrait.ChangeToModeCommand.Response.Adapter, false)

  /**
   * Only the request is encoded now; the response adapter travels with the BatchableCommand to
   * decode the reply once the batch runs.
   */
  override fun changeToModeBatchable(newMode: UByte): BatchableCommand<DeviceEnergyManagementModeTrait.ChangeToModeCommand.Response> =
    BatchableCommand(createObjectCommand(DeviceEnergyManagementModeTrait.ChangeToModeCommand.requestId, changeToModeRequest(newMode), DeviceEnergyManagementModeTrait.ChangeToModeCommand.Request.Adapter, false), DeviceEnergyManagementModeTrait.ChangeToModeCommand.Response.Adapter)

  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (DeviceEnergyManagementMode) -> Unit, init: DeviceEnergyManagementModeTrait.MutableAttributes.() -> Unit): DeviceEnergyManagementMode {
    // The copy starts from the current snapshot. Only properties assigned inside init are marked
    // present, so only they are written below.
    val changed = DeviceEnergyManagementModeTrait.MutableAttributes(attributes).apply(init)
    // The new instance shares the same metadata and client but holds the changed values; this
    // instance is left untouched.
    val result = DeviceEnergyManagementModeImpl(metadata, client, changed)
    // The callback sees the new state before the write. If the write then throws, the caller has
    // already observed a value the device did not accept.
    optimisticReturn(result)
    // MutableAttributes.Adapter writes only the set fields and, under strict validation, throws
    // for one the device does not list.
    write(DeviceEnergyManagementModeTrait.MutableAttributes.Adapter, changed, false)
    return result
  }

  /**
   * The client is not compared, so two instances over the same metadata and attribute values are
   * equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is DeviceEnergyManagementModeImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
