/*
 * Implements the Dock trait on MatterTraitImpl, and serves attribute reads by delegating to the
 * supplied DockTrait.Attributes. Docking can be sent at once through the suspending dock() or
 * wrapped as a BatchableCommand to send later. Both build the same request, adapter and false
 * flag. Equality and hashing use only metadata and attributes. Support checks look up tags in the
 * attribute lists.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class DockImpl
  constructor(
    override val metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    internal val attributes: DockTrait.Attributes,
  ) : MatterTraitImpl(metadata, client), Dock, DockTrait.Attributes by attributes {
    // Suspends until sendCommand completes, and yields no value.
    override suspend fun dock() {
      sendCommand(
        DockTrait.DockCommand.requestId,
        DockTrait.DockCommand.Request(),
        DockTrait.DockCommand.Request.Adapter,
        false
      )
    }

    // Nothing is sent here. The command object is only created and wrapped.
    override fun dockBatchable(): BatchableCommand<Unit> =
      BatchableCommand(
        createObjectCommand(
          DockTrait.DockCommand.requestId,
          DockTrait.DockCommand.Request(),
          DockTrait.DockCommand.Request.Adapter,
          false
        )
      )

    override fun toString(): String = attributes.toString()

    override fun equals(other: Any?): Boolean =
      when {
        this === other -> true
        // Any object that is not a DockImpl is unequal. The client takes no part in the
        // comparison.
        other !is DockImpl -> false
        else -> {
          metadata == other.metadata &&
            attributes == other.attributes
        }
      }

    // Uses the same two fields as equals, so equal instances hash alike.
    override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

    // The tag is converted to UInt before lookup. A missing entry yields false.
    override fun supports(command: Dock.Command): Boolean =
      attributes.acceptedCommandList
        .contains(command.tag.toUInt())

    override fun supports(attribute: Dock.Attribute): Boolean =
      attributes.attributeList.contains(attribute.tag.toUInt())
  }
