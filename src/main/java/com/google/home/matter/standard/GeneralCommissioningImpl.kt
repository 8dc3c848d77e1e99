/*
 * Implements the commissioning trait over an attribute snapshot that it never changes in place.
 * Each command has a private builder that makes its Request. The suspend method hands that
 * request, with its request and response adapters, to sendCommand, while the Batchable method
 * hands it to createObjectCommand and pairs the result with the response adapter. update copies
 * the snapshot into MutableAttributes, applies the caller's changes, reports the optimistic result
 * and then writes only the fields that were changed.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A GeneralCommissioning trait over a snapshot of its attributes; commands and writes go through the client. */
public class GeneralCommissioningImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: GeneralCommissioningTrait.Attributes,
) : MatterTraitImpl(metadata, client), GeneralCommissioning, GeneralCommissioningTrait.Attributes by attributes {
  /**
   * Support comes from the snapshot, so a snapshot whose attributeList lacks 9u reports
   * tcUpdateDeadline as unsupported.
   */
  override fun supports(attribute: GeneralCommissioning.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Checks the command's request tag, for example 0u for ArmFailSafe, against the device's
   * acceptedCommandList.
   */
  override fun supports(command: GeneralCommissioning.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Shared by both forms, so the suspend and Batchable paths build identical requests.
   */
  private fun armFailSafeRequest(expiryLengthSeconds: UShort, breadcrumb: ULong) : GeneralCommissioningTrait.ArmFailSafeCommand.Request {
    return GeneralCommissioningTrait.ArmFailSafeCommand.Request(expiryLengthSeconds, breadcrumb)
  }

  /**
   * The request adapter encodes the arguments under ArmFailSafe's request id, and the response
   * adapter decodes the reply into errorCode and debugText.
   */
  override suspend fun armFailSafe(expiryLengthSeconds: UShort, breadcrumb: ULong): GeneralCommissioningTrait.ArmFailSafeCommand.Response =
    sendCommand(GeneralCommissioningTrait.ArmFailSafeCommand.requestId, armFailSafeRequest(expiryLengthSeconds, breadcrumb), GeneralCommissioningTrait.ArmFailSafeCommand.Request.Adapter, GeneralCommissioningTrait.ArmFailSafeCommand.Response.Adapter, false)

  /**
   * Nothing is sent here: createObjectCommand only encodes the request, and BatchableCommand keeps
   * the response adapter to decode a reply later.
   */
  override fun armFailSafeBatchable(expiryLengthSeconds: UShort, breadcrumb: ULong): BatchableCommand<GeneralCommissioningTrait.ArmFailSafeCommand.Response> =
    BatchableCommand(createObjectCommand(GeneralCommissioningTrait.ArmFailSafeCommand.requestId, armFailSafeRequest(expiryLengthSeconds, breadcrumb), GeneralCommissioningTrait.ArmFailSafeCommand.Request.Adapter, false), GeneralCommissioningTrait.ArmFailSafeCommand.Response.Adapter)

  /**
   * The three arguments keep their order: config, country code, breadcrumb.
   */
  private fun setRegulatoryConfigRequest(newRegulatoryConfig: GeneralCommissioningTrait.RegulatoryLocationTypeEnum, countryCode: String, breadcrumb: ULong) : GeneralCommissioningTrait.SetRegulatoryConfigCommand.Request {
    return GeneralCommissioningTrait.SetRegulatoryConfigCommand.Request(newRegulatoryConfig, countryCode, breadcrumb)
  }

  /**
   * Same route as armFailSafe, with SetRegulatoryConfig's ids and adapters.
   */
  override suspend fun setRegulatoryConfig(newRegulatoryConfig: GeneralCommissioningTrait.RegulatoryLocationTypeEnum, countryCode: String, breadcrumb: ULong): GeneralCommissioningTrait.SetRegulatoryConfigCommand.Response =
    sendCommand(GeneralCommissioningTrait.SetRegulatoryConfigCommand.requestId, setRegulatoryConfigRequest(newRegulatoryConfig, countryCode, breadcrumb), GeneralCommissioningTrait.SetRegulatoryConfigCommand.Request.Adapter, GeneralCommissioningTrait.SetRegulatoryConfigCommand.Response.Adapter, false)

  override fun setRegulatoryConfigBatchable(newRegulatoryConfig: GeneralCommissioningTrait.RegulatoryLocationTypeEnum, countryCode: String, breadcrumb: ULong): BatchableCommand<GeneralCommissioningTrait.SetRegulatoryConfigCommand.Response> =
    BatchableCommand(createObjectCommand(GeneralCommissioningTrait.SetRegulatoryConfigCommand.requestId, setRegulatoryConfigRequest(newRegulatoryConfig, countryCode, breadcrumb), GeneralCommissioningTrait.SetRegulatoryConfigCommand.Request.Adapter, false), GeneralCommissioningTrait.SetRegulatoryConfigCommand.Response.Adapter)

  /**
   * The request has no fields, so only the command's wrapper is encoded.
   */
  private fun commissioningCompleteRequest() : GeneralCommissioningTrait.CommissioningCompleteCommand.Request {
    return GeneralCommissioningTrait.CommissioningCompleteCommand.Request()
  }

  /**
   * The reply still carries errorCode and debugText even though the request is empty.
   */
  override suspend fun commissioningComplete(): GeneralCommissioningTrait.CommissioningCompleteCommand.Response =
    sendCommand(GeneralCommissioningTrait.CommissioningCompleteCommand.requestId, commissioningCompleteRequest(), GeneralCommissioningTrait.CommissioningCompleteCommand.Request.Adapter, GeneralCommissioningTrait.CommissioningCompleteCommand.Response.Adapter, false)

  override fun commissioningCompleteBatchable(): BatchableCommand<GeneralCommissioningTrait.CommissioningCompleteCommand.Response> =
    BatchableCommand(createObjectCommand(GeneralCommissioningTrait.CommissioningCompleteCommand.requestId, commissioningCompleteRequest(), GeneralCommissioningTrait.CommissioningCompleteCommand.Request.Adapter, false), GeneralCommissioningTrait.CommissioningCompleteCommand.Response.Adapter)

  /**
   * Both values are passed through unchanged.
   */
  private fun setTcAcknowledgementsRequest(tcVersion: UShort, tcUserResponse: UShort) : GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Request {
    return GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Request(tcVersion, tcUserResponse)
  }

  /**
   * The decoded response holds only errorCode.
   */
  override suspend fun setTcAcknowledgements(tcVersion: UShort, tcUserResponse: UShort): GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Response =
    sendCommand(GeneralCommissioningTrait.SetTcAcknowledgementsCommand.requestId, setTcAcknowledgementsRequest(tcVersion, tcUserResponse), GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Request.Adapter, GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Response.Adapter, false)

  /**
   * Like the other Batchable forms, this encodes now and leaves decoding to the paired adapter.
   */
  override fun setTcAcknowledgementsBatchable(tcVersion: UShort, tcUserResponse: UShort): BatchableCommand<GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Response> =
    BatchableCommand(createObjectCommand(GeneralCommissioningTrait.SetTcAcknowledgementsCommand.requestId, setTcAcknowledgementsRequest(tcVersion, tcUserResponse), GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Request.Adapter, false), GeneralCommissioningTrait.SetTcAcknowledgementsCommand.Response.Adapter)

  /**
   * Throws HomeException if the write fails, for instance when strict validation rejects a
   * breadcrumb that the snapshot's attributeList lacks; by that point optimisticReturn has already
   * run.
   */
  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (GeneralCommissioning) -> Unit, init: GeneralCommissioningTrait.MutableAttributes.() -> Unit): GeneralCommissioning {
    // The copy starts with no field marked as set; only setters called inside init mark fields, so
    // an empty init writes just the wrapper.
    val changed = GeneralCommissioningTrait.MutableAttributes(attributes).apply(init)
    // The new snapshot holds the changed values, while this instance keeps the old ones.
    val result = GeneralCommissioningImpl(metadata, client, changed)
    // Called before the write so the caller sees the change at once; if the write then throws,
    // nothing here takes that value back.
    optimisticReturn(result)
    // MutableAttributes.Adapter writes only the fields that were marked as set.
    write(GeneralCommissioningTrait.MutableAttributes.Adapter, changed, false)
    // The result is the local snapshot, not a value read back from the device.
    return result
  }

  /**
   * The client is left out, matching hashCode.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is GeneralCommissioningImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
