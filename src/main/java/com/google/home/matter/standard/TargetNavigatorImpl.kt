/*
 * Implements TargetNavigator over a snapshot of decoded attributes. Every attribute property is
 * delegated to that Attributes object, and commands go through the MatterTraitImpl base with the
 * client given at construction. Both command methods build the same Request from the target and
 * the optional data. One sends the Request and awaits the decoded Response; the other wraps it for
 * batching.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class TargetNavigatorImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: TargetNavigatorTrait.Attributes,
) : MatterTraitImpl(metadata, client), TargetNavigator, TargetNavigatorTrait.Attributes by attributes {

  override suspend fun navigateTarget(target: UByte, optionalArgs: TargetNavigatorTrait.NavigateTargetCommand.OptionalArgs.() -> Unit): TargetNavigatorTrait.NavigateTargetCommand.Response {
    // A fresh holder starts with data null, so if the caller's block never sets data, the
    // request's data field is absent.
    val optional = object : TargetNavigatorTrait.NavigateTargetCommand.OptionalArgs {
      override var data: String? = null
    }
    optional.optionalArgs()
    // For example, data = "x" becomes OptionalValue.present("x"), while null becomes
    // OptionalValue.absent(); both adapters are passed so the request is encoded and the reply
    // decoded.
    return sendCommand(TargetNavigatorTrait.NavigateTargetCommand.requestId, TargetNavigatorTrait.NavigateTargetCommand.Request(target, optional.data.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), TargetNavigatorTrait.NavigateTargetCommand.Request.Adapter, TargetNavigatorTrait.NavigateTargetCommand.Response.Adapter, false)
  }

  override fun navigateTargetBatchable(target: UByte, optionalArgs: TargetNavigatorTrait.NavigateTargetCommand.OptionalArgs.() -> Unit): BatchableCommand<TargetNavigatorTrait.NavigateTargetCommand.Response> {
    val optional = object : TargetNavigatorTrait.NavigateTargetCommand.OptionalArgs {
      override var data: String? = null
    }
    optional.optionalArgs()
    // Only the request is encoded here; the Response adapter is kept in the BatchableCommand for
    // decoding the reply.
    return BatchableCommand(
      createObjectCommand(TargetNavigatorTrait.NavigateTargetCommand.requestId, TargetNavigatorTrait.NavigateTargetCommand.Request(target, optional.data.let { if (it == null) OptionalValue.absent() else OptionalValue.present(it) }), TargetNavigatorTrait.NavigateTargetCommand.Request.Adapter, false),
      TargetNavigatorTrait.NavigateTargetCommand.Response.Adapter,
    )
  }

  /**
   * Depends on the attributeList built at read time: if currentTarget (tag 1) was absent from the
   * payload, its tag is not listed and this returns false.
   */
  override fun supports(attribute: TargetNavigator.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: TargetNavigator.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Equality and hashCode both use only metadata and attributes, so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is TargetNavigatorImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * Shows only the attribute values, not the metadata.
   */
  override fun toString(): String = attributes.toString()
}
