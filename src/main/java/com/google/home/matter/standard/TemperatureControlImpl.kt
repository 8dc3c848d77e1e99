/*
 * Implements TemperatureControl over a MatterTraitClient and a decoded Attributes snapshot,
 * delegating every attribute property to that snapshot. Both command methods turn the
 * optional-argument builder into a SetTemperature Request, then either send it at once or wrap it
 * as a BatchableCommand. The support checks read the snapshot's own lists.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * The attributes value is held as given; equality, hashing and text form all come from it together
 * with metadata.
 */
internal class TemperatureControlImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: TemperatureControlTrait.Attributes,
) : MatterTraitImpl(metadata, client), TemperatureControl, TemperatureControlTrait.Attributes by attributes {

  override suspend fun setTemperature(optionalArgs: TemperatureControlTrait.SetTemperatureCommand.OptionalArgs.() -> Unit): Unit {
    // A fresh holder with both arguments null, so anything the caller's block leaves unset is sent
    // as absent. For example, setting only targetTemperature = 2500 yields Request(present(2500),
    // absent()).
    val optional = object : TemperatureControlTrait.SetTemperatureCommand.OptionalArgs {
      override var targetTemperature: Short? = null
      override var targetTemperatureLevel: UByte? = null
    }
    optional.optionalArgs()
    // Passes the same request, adapter and false flag as setTemperatureBatchable, so both paths
    // encode identical requests.
    return sendCommand(TemperatureControlTrait.SetTemperatureCommand.requestId, TemperatureControlTrait.SetTemperatureCommand.Request(optional.targetTemperature.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.targetTemperatureLevel.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), TemperatureControlTrait.SetTemperatureCommand.Request.Adapter, false)
  }

  override fun setTemperatureBatchable(optionalArgs: TemperatureControlTrait.SetTemperatureCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> {
    val optional = object : TemperatureControlTrait.SetTemperatureCommand.OptionalArgs {
      override var targetTemperature: Short? = null
      override var targetTemperatureLevel: UByte? = null
    }
    optional.optionalArgs()
    // Uses createObjectCommand instead of sendCommand and returns the prepared command for the
    // caller to run in a batch.
    return BatchableCommand(
      createObjectCommand(TemperatureControlTrait.SetTemperatureCommand.requestId, TemperatureControlTrait.SetTemperatureCommand.Request(optional.targetTemperature.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.targetTemperatureLevel.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), TemperatureControlTrait.SetTemperatureCommand.Request.Adapter, false),
    )
  }

  /**
   * A device that omits tag 3 from attributeList makes supports(Attribute.step) false, even when
   * the snapshot holds a step value.
   */
  override fun supports(attribute: TemperatureControl.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: TemperatureControl.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  override fun equals(other: Any?): Boolean =
    this === other || (other is TemperatureControlImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals compares, so equal instances hash alike.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
