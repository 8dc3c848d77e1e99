/*
 * Implements the Locator trait by delegating attribute reads to a LocatorTrait.Attributes value.
 * It sends the locate and silence commands through sendCommand, passing each command's request id,
 * request object and request adapter. Support checks consult the attributeList and
 * acceptedCommandList held in that attributes value.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [Locator] trait: its attributes, and commands sent through [client]. */
public class LocatorImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: LocatorTrait.Attributes,
) : MatterTraitImpl(metadata, client), Locator, LocatorTrait.Attributes by attributes {

  override suspend fun locate(lang: String, reportLocation: Boolean): Unit =
    sendCommand(
      LocatorTrait.LocateCommand.requestId,
      LocatorTrait.LocateCommand.Request(lang, reportLocation),
      LocatorTrait.LocateCommand.Request.Adapter,
    )

  override suspend fun silence(): Unit =
    sendCommand(
      LocatorTrait.SilenceCommand.requestId,
      LocatorTrait.SilenceCommand.Request(),
      LocatorTrait.SilenceCommand.Request.Adapter,
    )

  /**
   * True only when attributeList holds the attribute's tag. After a read through LocatorTrait's
   * adapter, that list is the fixed five-tag list the adapter builds.
   */
  override fun supports(attribute: Locator.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Looks the command's tag up in acceptedCommandList exactly as the device reported it.
   */
  override fun supports(command: Locator.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  /**
   * Equality and hashCode use only metadata and attributes, never the client. Two instances built
   * over different clients therefore compare equal.
   */
  override fun equals(other: Any?): Boolean =
    other is LocatorImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
