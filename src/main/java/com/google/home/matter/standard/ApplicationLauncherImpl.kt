/*
 * Implements the application-launcher trait over a fixed attribute snapshot. Attribute getters are
 * delegated to the snapshot, and each command is turned into a typed Request and passed to the
 * inherited sendCommand or createObjectCommand together with its request and response adapters.
 * Each command has one private request builder that its suspend and batchable forms share, so both
 * forms build identical requests. Equality and hashing depend only on metadata and the snapshot,
 * never on the client.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A ApplicationLauncher trait over a snapshot of its attributes; commands and writes go through the client. */
public class ApplicationLauncherImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ApplicationLauncherTrait.Attributes,
) : MatterTraitImpl(metadata, client), ApplicationLauncher, ApplicationLauncherTrait.Attributes by attributes {
  /**
   * Answers from the snapshot's attributeList and does not ask the device. When the snapshot came
   * from Attributes.Adapter.read, tag 0 is listed only if CatalogList was present, so a payload
   * without it makes supports(catalogList) false.
   */
  override fun supports(attribute: ApplicationLauncher.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Checks acceptedCommandList. For example, a list of [0, 2] makes StopApp (tag 1) unsupported
   * while LaunchApp and HideApp are supported.
   */
  override fun supports(command: ApplicationLauncher.Command): Boolean = command.tag in attributes.acceptedCommandList

  /**
   * Runs the caller's lambda on a fresh OptionalValues, then turns each field into an
   * OptionalValue: present if the lambda assigned it, absent otherwise.
   */
  private fun launchAppRequest(optionalArgs: ApplicationLauncherTrait.LaunchAppCommand.OptionalArgs.() -> Unit) : ApplicationLauncherTrait.LaunchAppCommand.Request {
    val ov = ApplicationLauncherTrait.LaunchAppCommand.OptionalValues().apply(optionalArgs)
    return ApplicationLauncherTrait.LaunchAppCommand.Request(ov.get(ApplicationLauncherTrait.LaunchAppCommand.Request.CommandFields.application), ov.get(ApplicationLauncherTrait.LaunchAppCommand.Request.CommandFields.`data`))
  }

  /**
   * Passes the request adapter for encoding and the response adapter for the reply. Both forms get
   * their Request from launchAppRequest, so they cannot drift apart.
   */
  override suspend fun launchApp(optionalArgs: ApplicationLauncherTrait.LaunchAppCommand.OptionalArgs.() -> Unit): ApplicationLauncherTrait.LaunchAppCommand.Response =
    sendCommand(ApplicationLauncherTrait.LaunchAppCommand.requestId, launchAppRequest(optionalArgs), ApplicationLauncherTrait.LaunchAppCommand.Request.Adapter, ApplicationLauncherTrait.LaunchAppCommand.Response.Adapter, false)

  /**
   * Encodes the command through createObjectCommand but returns it without sending. The response
   * adapter is kept with it so the reply can be decoded.
   */
  override fun launchAppBatchable(optionalArgs: ApplicationLauncherTrait.LaunchAppCommand.OptionalArgs.() -> Unit): BatchableCommand<ApplicationLauncherTrait.LaunchAppCommand.Response> =
    BatchableCommand(createObjectCommand(ApplicationLauncherTrait.LaunchAppCommand.requestId, launchAppRequest(optionalArgs), ApplicationLauncherTrait.LaunchAppCommand.Request.Adapter, false), ApplicationLauncherTrait.LaunchAppCommand.Response.Adapter)

  /**
   * Same shape as launchAppRequest, with application as the only field.
   */
  private fun stopAppRequest(optionalArgs: ApplicationLauncherTrait.StopAppCommand.OptionalArgs.() -> Unit) : ApplicationLauncherTrait.StopAppCommand.Request {
    val ov = ApplicationLauncherTrait.StopAppCommand.OptionalValues().apply(optionalArgs)
    return ApplicationLauncherTrait.StopAppCommand.Request(ov.get(ApplicationLauncherTrait.StopAppCommand.Request.CommandFields.application))
  }

  override suspend fun stopApp(optionalArgs: ApplicationLauncherTrait.StopAppCommand.OptionalArgs.() -> Unit): ApplicationLauncherTrait.StopAppCommand.Response =
    sendCommand(ApplicationLauncherTrait.StopAppCommand.requestId, stopAppRequest(optionalArgs), ApplicationLauncherTrait.StopAppCommand.Request.Adapter, ApplicationLauncherTrait.StopAppCommand.Response.Adapter, false)

  override fun stopAppBatchable(optionalArgs: ApplicationLauncherTrait.StopAppCommand.OptionalArgs.() -> Unit): BatchableCommand<ApplicationLauncherTrait.StopAppCommand.Response> =
    BatchableCommand(createObjectCommand(ApplicationLauncherTrait.StopAppCommand.requestId, stopAppRequest(optionalArgs), ApplicationLauncherTrait.StopAppCommand.Request.Adapter, false), ApplicationLauncherTrait.StopAppCommand.Response.Adapter)

  /**
   * Same shape as stopAppRequest, built from HideAppCommand's types.
   */
  private fun hideAppRequest(optionalArgs: ApplicationLauncherTrait.HideAppCommand.OptionalArgs.() -> Unit) : ApplicationLauncherTrait.HideAppCommand.Request {
    val ov = ApplicationLauncherTrait.HideAppCommand.OptionalValues().apply(optionalArgs)
    return ApplicationLauncherTrait.HideAppCommand.Request(ov.get(ApplicationLauncherTrait.HideAppCommand.Request.CommandFields.application))
  }

  override suspend fun hideApp(optionalArgs: ApplicationLauncherTrait.HideAppCommand.OptionalArgs.() -> Unit): ApplicationLauncherTrait.HideAppCommand.Response =
    sendCommand(ApplicationLauncherTrait.HideAppCommand.requestId, hideAppRequest(optionalArgs), ApplicationLauncherTrait.HideAppCommand.Request.Adapter, ApplicationLauncherTrait.HideAppCommand.Response.Adapter, false)

  override fun hideAppBatchable(optionalArgs: ApplicationLauncherTrait.HideAppCommand.OptionalArgs.() -> Unit): BatchableCommand<ApplicationLauncherTrait.HideAppCommand.Response> =
    BatchableCommand(createObjectCommand(ApplicationLauncherTrait.HideAppCommand.requestId, hideAppRequest(optionalArgs), ApplicationLauncherTrait.HideAppCommand.Request.Adapter, false), ApplicationLauncherTrait.HideAppCommand.Response.Adapter)

  /**
   * The client is not compared, so two instances over different clients are equal when their
   * metadata and attributes are equal.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is ApplicationLauncherImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two parts that equals compares, so equal objects always get equal hashes.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  /**
   * Delegates to the snapshot, so the text shows attribute values only and no metadata.
   */
  override fun toString(): String = attributes.toString()
}
