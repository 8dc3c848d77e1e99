/*
 * Backs the SelfTest interface with an attribute snapshot and issues its two commands through the
 * Matter client in two forms. The suspend methods send the request at once. The Batchable methods
 * build the same request with createObjectCommand and wrap it in a BatchableCommand. Support
 * checks compare tags with the snapshot's attribute list and accepted-command list. The companion
 * object is a function from metadata, client and attributes to a new instance, so it can be passed
 * wherever such a factory is expected.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [SelfTest] trait: its attributes, and commands sent through [client]. */
class SelfTestImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: SelfTestTrait.Attributes,
) : MatterTraitImpl(metadata, client), SelfTest, SelfTestTrait.Attributes by attributes {

  override suspend fun updateStructureSelfTestStatus(manualTest: SelfTestTrait.Test, audioTest: SelfTestTrait.Test) {
    sendCommand(
      SelfTestTrait.UpdateStructureSelfTestStatusCommand.requestId,
      SelfTestTrait.UpdateStructureSelfTestStatusCommand.Request(manualTest, audioTest),
      SelfTestTrait.UpdateStructureSelfTestStatusCommand.Request.Adapter,
    )
  }

  /**
   * Builds the same request id, request and adapter as updateStructureSelfTestStatus, but it does
   * not call sendCommand itself; it returns the built command to the caller.
   */
  override fun updateStructureSelfTestStatusBatchable(
    manualTest: SelfTestTrait.Test,
    audioTest: SelfTestTrait.Test,
  ): BatchableCommand<Unit> =
    BatchableCommand(
      createObjectCommand(
        SelfTestTrait.UpdateStructureSelfTestStatusCommand.requestId,
        SelfTestTrait.UpdateStructureSelfTestStatusCommand.Request(manualTest, audioTest),
        SelfTestTrait.UpdateStructureSelfTestStatusCommand.Request.Adapter,
      )
    )

  override suspend fun setExecutionSummary(
    warningDevices: List<SelfTestTrait.DeviceStatus>,
    criticalDevices: List<SelfTestTrait.DeviceStatus>,
  ) {
    sendCommand(
      SelfTestTrait.SetExecutionSummaryCommand.requestId,
      SelfTestTrait.SetExecutionSummaryCommand.Request(warningDevices, criticalDevices),
      SelfTestTrait.SetExecutionSummaryCommand.Request.Adapter,
    )
  }

  override fun setExecutionSummaryBatchable(
    warningDevices: List<SelfTestTrait.DeviceStatus>,
    criticalDevices: List<SelfTestTrait.DeviceStatus>,
  ): BatchableCommand<Unit> =
    BatchableCommand(
      createObjectCommand(
        SelfTestTrait.SetExecutionSummaryCommand.requestId,
        SelfTestTrait.SetExecutionSummaryCommand.Request(warningDevices, criticalDevices),
        SelfTestTrait.SetExecutionSummaryCommand.Request.Adapter,
      )
    )

  /**
   * Reads the snapshot passed at construction; attributes is a val, so the answer does not change
   * over this instance's life.
   */
  override fun supports(attribute: SelfTest.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun supports(command: SelfTest.Command): Boolean = command.tag in attributes.acceptedCommandList

  override fun equals(other: Any?): Boolean =
    other is SelfTestImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()

  /** Builds the trait from its metadata, client and attributes. */
  companion object : (Trait.TraitMetadata, MatterTraitClient, SelfTestTrait.Attributes) -> SelfTestImpl {
    override fun invoke(
      metadata: Trait.TraitMetadata,
      client: MatterTraitClient,
      attributes: SelfTestTrait.Attributes,
    ): SelfTestImpl = SelfTestImpl(metadata, client, attributes)
  }
}
