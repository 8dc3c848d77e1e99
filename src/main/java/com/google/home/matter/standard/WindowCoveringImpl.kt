/*
 * Implements the window-covering trait on top of MatterTraitImpl and answers attribute reads from
 * a WindowCoveringTrait.Attributes snapshot through delegation. Each command method builds its
 * request from the command descriptor's requestId, Request and Adapter. The suspend form hands
 * that request to sendCommand. The Batchable form hands it to createObjectCommand and wraps the
 * result in a BatchableCommand. Support checks read the snapshot's attributeList and
 * acceptedCommandList. An update copies the snapshot into MutableAttributes, applies the caller's
 * edits, gives a new instance over the edited copy to the caller and writes only the edited
 * fields.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

/**
 * update leaves this instance's attributes untouched and returns a new instance, so anyone holding
 * this one keeps seeing the old values.
 */
internal class WindowCoveringImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: WindowCoveringTrait.Attributes,
) : MatterTraitImpl(metadata, client), WindowCovering, WindowCoveringTrait.Attributes by attributes,
  Updatable<WindowCovering, WindowCoveringTrait.MutableAttributes> {

  /**
   * Pairs the descriptor's requestId with its Request and Adapter, so the adapter's write wraps
   * the payload under the matching id.
   */
  override suspend fun upOrOpen(): Unit {
    return sendCommand(WindowCoveringTrait.UpOrOpenCommand.requestId, WindowCoveringTrait.UpOrOpenCommand.Request(), WindowCoveringTrait.UpOrOpenCommand.Request.Adapter, false)
  }

  /**
   * Takes the same arguments as upOrOpen, so both forms build identical requests.
   */
  override fun upOrOpenBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(WindowCoveringTrait.UpOrOpenCommand.requestId, WindowCoveringTrait.UpOrOpenCommand.Request(), WindowCoveringTrait.UpOrOpenCommand.Request.Adapter, false),
    )
  }

  override suspend fun downOrClose(): Unit {
    return sendCommand(WindowCoveringTrait.DownOrCloseCommand.requestId, WindowCoveringTrait.DownOrCloseCommand.Request(), WindowCoveringTrait.DownOrCloseCommand.Request.Adapter, false)
  }

  override fun downOrCloseBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(WindowCoveringTrait.DownOrCloseCommand.requestId, WindowCoveringTrait.DownOrCloseCommand.Request(), WindowCoveringTrait.DownOrCloseCommand.Request.Adapter, false),
    )
  }

  override suspend fun stopMotion(): Unit {
    return sendCommand(WindowCoveringTrait.StopMotionCommand.requestId, WindowCoveringTrait.StopMotionCommand.Request(), WindowCoveringTrait.StopMotionCommand.Request.Adapter, false)
  }

  override fun stopMotionBatchable(): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(WindowCoveringTrait.StopMotionCommand.requestId, WindowCoveringTrait.StopMotionCommand.Request(), WindowCoveringTrait.StopMotionCommand.Request.Adapter, false),
    )
  }

  /**
   * liftValue goes into the request unchanged, and the adapter writes it as field 0.
   */
  override suspend fun goToLiftValue(liftValue: UShort): Unit {
    return sendCommand(WindowCoveringTrait.GoToLiftValueCommand.requestId, WindowCoveringTrait.GoToLiftValueCommand.Request(liftValue), WindowCoveringTrait.GoToLiftValueCommand.Request.Adapter, false)
  }

  override fun goToLiftValueBatchable(liftValue: UShort): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(WindowCoveringTrait.GoToLiftValueCommand.requestId, WindowCoveringTrait.GoToLiftValueCommand.Request(liftValue), WindowCoveringTrait.GoToLiftValueCommand.Request.Adapter, false),
    )
  }

  /**
   * The argument is passed through as it is; no scaling or clamping happens between this method
   * and the adapter's write.
   */
  override suspend fun goToLiftPercentage(liftPercent100thsValue: UShort): Unit {
    return sendCommand(WindowCoveringTrait.GoToLiftPercentageCommand.requestId, WindowCoveringTrait.GoToLiftPercentageCommand.Request(liftPercent100thsValue), WindowCoveringTrait.GoToLiftPercentageCommand.Request.Adapter, false)
  }

  override fun goToLiftPercentageBatchable(liftPercent100thsValue: UShort): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(WindowCoveringTrait.GoToLiftPercentageCommand.requestId, WindowCoveringTrait.GoToLiftPercentageCommand.Request(liftPercent100thsValue), WindowCoveringTrait.GoToLiftPercentageCommand.Request.Adapter, false),
    )
  }

  override suspend fun goToTiltValue(tiltValue: UShort): Unit {
    return sendCommand(WindowCoveringTrait.GoToTiltValueCommand.requestId, WindowCoveringTrait.GoToTiltValueCommand.Request(tiltValue), WindowCoveringTrait.GoToTiltValueCommand.Request.Adapter, false)
  }

  override fun goToTiltValueBatchable(tiltValue: UShort): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(WindowCoveringTrait.GoToTiltValueCommand.requestId, WindowCoveringTrait.GoToTiltValueCommand.Request(tiltValue), WindowCoveringTrait.GoToTiltValueCommand.Request.Adapter, false),
    )
  }

  override suspend fun goToTiltPercentage(tiltPercent100thsValue: UShort): Unit {
    return sendCommand(WindowCoveringTrait.GoToTiltPercentageCommand.requestId, WindowCoveringTrait.GoToTiltPercentageCommand.Request(tiltPercent100thsValue), WindowCoveringTrait.GoToTiltPercentageCommand.Request.Adapter, false)
  }

  override fun goToTiltPercentageBatchable(tiltPercent100thsValue: UShort): BatchableCommand<Unit> {
    return BatchableCommand(
      createObjectCommand(WindowCoveringTrait.GoToTiltPercentageCommand.requestId, WindowCoveringTrait.GoToTiltPercentageCommand.Request(tiltPercent100thsValue), WindowCoveringTrait.GoToTiltPercentageCommand.Request.Adapter, false),
    )
  }

  /**
   * When the snapshot came from Attributes.Adapter.read, attributeList holds the tags found in the
   * payload plus the five global tags. This is then true only for attributes present in that read,
   * for example installedOpenLimitLift when tag 16 was reported.
   */
  override fun supports(attribute: WindowCovering.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * A default AttributesImpl has an empty acceptedCommandList, so on such a snapshot every command
   * reports as unsupported.
   */
  override fun supports(command: WindowCovering.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (WindowCovering) -> Unit, init: WindowCoveringTrait.MutableAttributes.() -> Unit): WindowCovering {
    // The copy starts with an empty written set, and only setters called by init add tags to it.
    // mode is the only setter MutableAttributes overrides, so the write below sends tag 23 if init
    // assigned mode and sends no attribute otherwise.
    val mutableAttributes = WindowCoveringTrait.MutableAttributes(attributes).apply(init)
    // The new instance wraps the mutable copy itself, so it reports the edited values before the
    // write has finished.
    val updated = WindowCoveringImpl(metadata, client, mutableAttributes)
    // Runs before the write, so the caller sees the edited state first. If write throws, the
    // callback has already run and update does not return.
    optimisticReturn(updated)
    write(WindowCoveringTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  /**
   * The client is left out, so two instances with equal metadata and attributes compare equal even
   * when they were built over different clients.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is WindowCoveringImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two fields as equals, which keeps hashCode consistent with it.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
