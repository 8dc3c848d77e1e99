/*
 * Turns a cluster id, a command tag and two field-list suppliers into a CommandDescriptor. Request
 * and response ids are scoped to the cluster, and the response id is null when responseTag is
 * null. commandId is the request id's string form.
 */
package com.google.home.matter.standard

import com.google.home.CommandDescriptor
import com.google.home.Field
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.toDescriptorMap

/** The ids and fields of a cluster command; the XCommand objects of the A–L clusters extend it. */
public abstract class ClusterCommandDescriptor(
  clusterId: ClusterId,
  commandTag: UInt,
  override val commandName: String,
  responseTag: UInt?,
  requestFields: () -> List<Field>,
  responseFields: () -> List<Field>,
) : CommandDescriptor {
  override val requestId: ScopedCommandId = ScopedCommandId(clusterId, commandTag)
  override val responseId: ScopedCommandId? = responseTag?.let { ScopedCommandId(clusterId, it) }
  override val commandId: String = requestId.toString()
  /**
   * The supplier runs once, on first read, not in the constructor. Lookup by tag reads this map;
   * lookup by name scans its values.
   */
  override val fields: Map<UInt, Field> by lazy { requestFields().toDescriptorMap() }
  override val responseFields: Map<UInt, Field> by lazy { responseFields().toDescriptorMap() }

  override fun getCommandRequestFieldById(tagId: UInt): Field? = fields[tagId]

  override fun getCommandRequestFieldByName(name: String): Field? =
    fields.values.firstOrNull { it.fieldName == name }
}
