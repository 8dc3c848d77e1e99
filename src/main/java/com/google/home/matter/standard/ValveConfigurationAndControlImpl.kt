/*
 * Implements the valve trait over a fixed attribute snapshot and a client. Attribute reads
 * delegate to the snapshot. Commands are encoded with the OpenCommand and CloseCommand request
 * adapters and are either sent at once or wrapped for batching. An instance never changes its
 * attributes: update builds an edited copy, hands it out early, writes only the assigned fields
 * and returns that copy.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * attributes backs every Attributes member through delegation and is also what supports, equals
 * and toString read.
 */
internal class ValveConfigurationAndControlImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ValveConfigurationAndControlTrait.Attributes,
) : MatterTraitImpl(metadata, client), ValveConfigurationAndControl, ValveConfigurationAndControlTrait.Attributes by attributes,
  Updatable<ValveConfigurationAndControl, ValveConfigurationAndControlTrait.MutableAttributes> {

  /**
   * Unset optional fields stay null and become OptionalValue.absent(), so assigning null in the
   * lambda is the same as not assigning. Example: open { targetLevel = 50u } sends openDuration
   * absent and targetLevel present with 50.
   */
  override suspend fun open(optionalArgs: ValveConfigurationAndControlTrait.OpenCommand.OptionalArgs.() -> Unit): Unit {
    val optional = object : ValveConfigurationAndControlTrait.OpenCommand.OptionalArgs {
      override var openDuration: UInt? = null
      override var targetLevel: UByte? = null
    }
    optional.optionalArgs()
    return sendCommand(ValveConfigurationAndControlTrait.OpenCommand.requestId, ValveConfigurationAndControlTrait.OpenCommand.Request(optional.openDuration.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.targetLevel.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), ValveConfigurationAndControlTrait.OpenCommand.Request.Adapter, false)
  }

  /**
   * Builds the same request as open, but only creates the command object; nothing is sent here.
   */
  override fun openBatchable(optionalArgs: ValveConfigurationAndControlTrait.OpenCommand.OptionalArgs.() -> Unit): BatchableCommand<Unit> {
    val optional = object : ValveConfigurationAndControlTrait.OpenCommand.OptionalArgs {
      override var openDuration: UInt? = null
      override var targetLevel: UByte? = null
    }
    optional.optionalArgs()
    return BatchableCommand(
      createObjectCommand(ValveConfigurationAndControlTrait.OpenCommand.requestId, ValveConfigurationAndControlTrait.OpenCommand.Request(optional.openDuration.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }, optional.targetLevel.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), ValveConfigurationAndControlTrait.OpenCommand.Request.Adapter, false),
    )
  }

  /**
   * Close takes no arguments, so the request is always empty.
   */
  override suspend fun close(): Unit {
    return sendCommand(ValveConfigurationAndControlTrait.CloseCommand.requestId, ValveConfigurationAndControlTrait.CloseCommand.Request(), ValveConfigurationAndControlTrait.CloseCommand.Request.Adapter, false)
  }

  override fun closeBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(ValveConfigurationAndControlTrait.CloseCommand.requestId, ValveConfigurationAndControlTrait.CloseCommand.Request(), ValveConfigurationAndControlTrait.CloseCommand.Request.Adapter, false),
    )
  }

  /**
   * Reads the snapshot, so the answer reflects the attributes this instance was built from.
   */
  override fun supports(attribute: ValveConfigurationAndControl.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: ValveConfigurationAndControl.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (ValveConfigurationAndControl) -> Unit, init: ValveConfigurationAndControlTrait.MutableAttributes.() -> Unit): ValveConfigurationAndControl {
    // The copy starts with an empty written set, so only the fields that init assigns are sent.
    val mutableAttributes = ValveConfigurationAndControlTrait.MutableAttributes(attributes).apply(init)
    val updated = ValveConfigurationAndControlImpl(metadata, client, mutableAttributes)
    // Called before the write, so callers already see the new values even if the write then fails.
    optimisticReturn(updated)
    write(ValveConfigurationAndControlTrait.MutableAttributes.Adapter, mutableAttributes, false)
    // The result is the locally built copy, not a value read back after the write.
    return updated
  }

  /**
   * The client is not compared; instances with equal metadata and attributes are equal, and
   * hashCode uses the same two values.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is ValveConfigurationAndControlImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
