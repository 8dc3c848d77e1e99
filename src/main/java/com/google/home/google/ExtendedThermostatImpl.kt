/*
 * Exposes the ExtendedThermostat cluster as a device trait. Attribute reads are delegated to the
 * supplied attributes object. Each command method builds a Request from its arguments and pairs it
 * with the command's requestId and Request.Adapter, either sending it at once through sendCommand
 * or wrapping createObjectCommand's result in a BatchableCommand. The supports checks read the
 * attributes' own tag lists. Equality and hashing use metadata and attributes only.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [ExtendedThermostat] trait: its attributes, and commands sent through [client]. */
public class ExtendedThermostatImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ExtendedThermostatTrait.Attributes,
) : MatterTraitImpl(metadata, client), ExtendedThermostat, ExtendedThermostatTrait.Attributes by attributes {

  /**
   * Suspends while the request, built from sensorId alone, is sent; the command declares no
   * response id, so the result is Unit.
   */
  override suspend fun associateSensor(sensorId: String): Unit =
    sendCommand(
      ExtendedThermostatTrait.AssociateSensorCommand.requestId,
      ExtendedThermostatTrait.AssociateSensorCommand.Request(sensorId),
      ExtendedThermostatTrait.AssociateSensorCommand.Request.Adapter,
    )

  /**
   * Builds the same request as associateSensor but sends nothing; the wrapped command runs only
   * when the caller executes it.
   */
  override fun associateSensorBatchable(sensorId: String): com.google.home.BatchableCommand<Unit> =
    com.google.home.BatchableCommand(
      createObjectCommand(
      ExtendedThermostatTrait.AssociateSensorCommand.requestId,
      ExtendedThermostatTrait.AssociateSensorCommand.Request(sensorId),
      ExtendedThermostatTrait.AssociateSensorCommand.Request.Adapter,
      ),
    )

  override suspend fun disassociateSensor(sensorId: String): Unit =
    sendCommand(
      ExtendedThermostatTrait.DisassociateSensorCommand.requestId,
      ExtendedThermostatTrait.DisassociateSensorCommand.Request(sensorId),
      ExtendedThermostatTrait.DisassociateSensorCommand.Request.Adapter,
    )

  override fun disassociateSensorBatchable(sensorId: String): com.google.home.BatchableCommand<Unit> =
    com.google.home.BatchableCommand(
      createObjectCommand(
      ExtendedThermostatTrait.DisassociateSensorCommand.requestId,
      ExtendedThermostatTrait.DisassociateSensorCommand.Request(sensorId),
      ExtendedThermostatTrait.DisassociateSensorCommand.Request.Adapter,
      ),
    )

  override suspend fun notifySensorStateChange(sensorType: ExtendedThermostatTrait.SensorType, alarmType: ExtendedThermostatTrait.AlarmType): Unit =
    sendCommand(
      ExtendedThermostatTrait.NotifySensorStateChangeCommand.requestId,
      ExtendedThermostatTrait.NotifySensorStateChangeCommand.Request(sensorType, alarmType),
      ExtendedThermostatTrait.NotifySensorStateChangeCommand.Request.Adapter,
    )

  override fun notifySensorStateChangeBatchable(sensorType: ExtendedThermostatTrait.SensorType, alarmType: ExtendedThermostatTrait.AlarmType): com.google.home.BatchableCommand<Unit> =
    com.google.home.BatchableCommand(
      createObjectCommand(
      ExtendedThermostatTrait.NotifySensorStateChangeCommand.requestId,
      ExtendedThermostatTrait.NotifySensorStateChangeCommand.Request(sensorType, alarmType),
      ExtendedThermostatTrait.NotifySensorStateChangeCommand.Request.Adapter,
      ),
    )

  /**
   * attributeList holds the tags that Attributes.Adapter.read saw in the payload, so an attribute
   * present with a null value still counts as supported.
   */
  override fun supports(attribute: ExtendedThermostat.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * A default AttributesImpl has an empty acceptedCommandList, so with it every command reports
   * false.
   */
  override fun supports(command: ExtendedThermostat.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * The client takes no part, so instances bound to different clients compare equal when metadata
   * and attributes match.
   */
  override fun equals(other: Any?): Boolean =
    other is ExtendedThermostatImpl && metadata == other.metadata && attributes == other.attributes

  /**
   * Hashes the same two parts that equals compares, so equal objects get equal hashes.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
