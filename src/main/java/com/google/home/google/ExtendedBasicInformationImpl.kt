/*
 * Exposes a trait that fetches a device serial number through a Matter trait client and answers
 * attribute reads by delegating to a supplied Attributes object. getSerialNumber sends the request
 * and suspends until the decoded response arrives, while getSerialNumberBatchable only builds the
 * command and pairs it with the response adapter so it can be sent later in a batch. Support
 * checks and toString read the attributes object, and equality and hashing combine it with the
 * metadata.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait.TraitMetadata
import com.google.home.google.ExtendedBasicInformationTrait.Attributes
import com.google.home.google.ExtendedBasicInformationTrait.GetSerialNumberCommand
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.nest.platform.mesh.interaction.ObjectCommand

/**
 * Implementation of [ExtendedBasicInformation] that sends its commands through a Matter trait
 * client and delegates attribute reads to the given [Attributes].
 */
public class ExtendedBasicInformationImpl internal constructor(
  metadata: TraitMetadata,
  client: MatterTraitClient,
  private val attributes: Attributes,
) : MatterTraitImpl(metadata, client), ExtendedBasicInformation, Attributes by attributes {
  /**
   * Keeps the constructor's metadata so that the overriding property below returns that same
   * value.
   */
  private val traitMetadata: TraitMetadata = metadata

  public override val metadata: TraitMetadata
    get() = traitMetadata

  public override suspend fun getSerialNumber(): GetSerialNumberCommand.Response {
        // Encodes an empty request with the request adapter, then decodes the reply with the
        // response adapter.
        return sendCommand(ExtendedBasicInformationTrait.GetSerialNumberCommand.requestId, ExtendedBasicInformationTrait.GetSerialNumberCommand.Request(), ExtendedBasicInformationTrait.GetSerialNumberCommand.Request.Adapter, ExtendedBasicInformationTrait.GetSerialNumberCommand.Response.Adapter, false)
      }

  public override fun getSerialNumberBatchable(): BatchableCommand<GetSerialNumberCommand.Response> {
        val command: ObjectCommand = createObjectCommand(ExtendedBasicInformationTrait.GetSerialNumberCommand.requestId, ExtendedBasicInformationTrait.GetSerialNumberCommand.Request(), ExtendedBasicInformationTrait.GetSerialNumberCommand.Request.Adapter, false)
        return BatchableCommand(command, ExtendedBasicInformationTrait.GetSerialNumberCommand.Response.Adapter)
      }

  /**
   * Support depends only on the reported attribute list, so an empty attributeList makes every
   * attribute unsupported.
   */
  public override fun supports(attribute: ExtendedBasicInformation.Attribute): Boolean =
      attribute.tag in attributes.attributeList

  /**
   * Returns the attributes backing this trait.
   */
  internal fun getAttributes(): Attributes = attributes

  public override fun toString(): String = attributes.toString()

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ExtendedBasicInformationImpl) {
      return false
    }
    // The client is never compared, so two instances with different clients but equal metadata and
    // attributes are equal.
    if (metadata != other.metadata) {
      return false
    }
    if (attributes != other.attributes) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = metadata.hashCode()
    // Combines the same two fields that equals compares, so equal instances always produce equal
    // hash codes.
    result = 31 * result + attributes.hashCode()
    return result
  }

  public override fun supports(command: ExtendedBasicInformation.Command): Boolean {
    // Mirrors the attribute check, but tests the command's tag against the accepted command list.
    return command.tag in attributes.acceptedCommandList
  }

}
