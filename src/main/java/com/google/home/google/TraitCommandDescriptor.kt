/*
 * Supplies the common CommandDescriptor members for trait commands: request and optional response
 * ids scoped to the cluster, and request-field lookup by tag or name over the fields map.
 * TraitCommandField is the plain Field used as a map value.
 */
package com.google.home.google

import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ScopedCommandId

/** The shared parts of a Google trait command: its ids and request fields. */
abstract class TraitCommandDescriptor(
  clusterId: ClusterId,
  commandTag: UInt,
  override val commandName: String,
  override val fields: Map<UInt, Field> = emptyMap(),
  responseTag: UInt? = null,
) : CommandDescriptor {
  override val requestId: ScopedCommandId = ScopedCommandId(clusterId, commandTag)
  /**
   * Null when no responseTag is given, which is the default.
   */
  override val responseId: ScopedCommandId? = responseTag?.let { ScopedCommandId(clusterId, it) }
  override val commandId: String
    get() = requestId.toString()

  /**
   * Always empty, even when a response id is set.
   */
  override val responseFields: Map<UInt, Field>
    get() = emptyMap()

  override fun getCommandRequestFieldById(tagId: UInt): Field? = fields[tagId]

  /**
   * Linear scan; if two fields share a name, the first in map iteration order wins.
   */
  override fun getCommandRequestFieldByName(name: String): Field? =
    fields.values.firstOrNull { it.fieldName == name }
}

/** A request field of a Google trait command. */
data class TraitCommandField(
  override val fieldName: String,
  override val tag: UInt,
  override val typeName: String,
  override val typeEnum: Type,
  override val isList: Boolean = false,
  override val descriptor: Descriptor = NoOpDescriptor,
) : Field
