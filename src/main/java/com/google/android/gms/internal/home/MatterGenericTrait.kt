/*
 * Wraps one raw trait entry of a component as a GenericTrait. Its attributes are decoded once, at
 * construction, from the entry's Base64 payload using the Matter trait factory registered under
 * the entry's key. The same codec helpers serve sendCommand in both directions: request fields are
 * written into a command event sent through the interaction client, and a declared response is
 * decoded back into a field map. Equality ties a trait to its component, attributes, metadata and
 * trait ID.
 */
package com.google.android.gms.internal.home

import com.google.home.CommandDescriptor
import com.google.home.Field
import com.google.home.GenericTrait
import com.google.home.HasComponentId
import com.google.home.Id
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.codec.factory.SerializationCodecFactory
import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.serialization.codec.proto.ProtoPayload
import com.google.nest.platform.mesh.interaction.ObjectCommand
import com.google.android.gms.internal.home.ClusterPayloadCodec.convertValues
import com.google.android.gms.internal.home.ClusterPayloadCodec.convertWithDescriptor
import com.google.android.gms.internal.home.ClusterPayloadCodec.readStructPayload
import com.google.android.gms.internal.home.ClusterPayloadCodec.wrapStructFields
import com.google.android.gms.internal.home.ClusterPayloadCodec.writeCommandPayload

// Client-side representation of a Home GenericTrait.
internal class MatterGenericTrait(
  rawTrait: Map.Entry<String, EventData>,
  genericFactories: Map<String, TraitFactory<*>>,
  internal val metadataField: Trait.TraitMetadata,
  private val context: ComponentImpl,
) : GenericTrait, HasComponentId {

  // Generic traits always have attributes of type Map<Field, Any>.
  @Suppress("UNCHECKED_CAST")
  override val attributes: Map<Field, Any>
  override val metadata: Trait.TraitMetadata = metadataField

  override val factory: TraitFactory<out Trait>
  override val componentId: Id = context.schema.componentId

  init {
    val reader = ProtoClusterReader()
    // Throws if no factory is registered under the entry's key, or if the registered one is not a
    // MatterTraitFactory.
    val matterFactory =
      genericFactories[rawTrait.key]!!.factory
        as MatterTraitFactory<*, *>

    reader.init(ProtoPayload(Base64Encoder.decode(rawTrait.value.payload)))
    // The payload is wrapped with the cluster ID and must be unwrapped before the struct can be
    // read against the trait descriptor.
    reader.unwrapPayload(matterFactory.clusterId)
    val traitDescriptor = matterFactory.traitDescriptor
    attributes =
      reader
        .readStructPayload(traitDescriptor)
        .convertWithDescriptor(traitDescriptor) as Map<Field, Any>

    factory = genericFactories[rawTrait.key]!!
  }

  /**
   * Equality holds across implementations: any GenericTrait that also has a component ID compares
   * equal when all four checks below match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GenericTrait) return false
    if (other !is HasComponentId) return false
    // If our attributes are different, we are different.
    if (other.attributes != attributes) return false
    // If our traits are from different components, we are different.
    if (!other.componentId.equals(componentId)) return false
    // If our metadata is different, we are different.
    if (other.metadata != metadataField) return false
    // If our backing traits do not match, they should not be equal.
    if (other.factory.factory.traitId != factory.factory.traitId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = attributes.hashCode()
    result = 31 * result + componentId.hashCode()
    result = 31 * result + metadataField.hashCode()
    result = 31 * result + factory.hashCode()
    return result
  }

  /**
   * Sends one command and decodes its reply. Throws if the command has no request ID, or if no
   * interaction client is available.
   */
  override suspend fun sendCommand(
    c: CommandDescriptor,
    value: Map<Field, Any>,
    reliable: Boolean,
  ): Map<Field, Any>? {
    val rawEvent =
      EventData(
        c.commandId,
        "type.googleapis.com/home.uddm.traits.Command",
        (SerializationCodecFactory.createWriter() as ProtoClusterWriter)
          .apply { writeCommandPayload(c.requestId!!, value) }
          .toString(),
        null,
        null,
      )
    val itc =
      checkNotNull(context.homeManager.stateFlow.value) { "InteractionClient is null" }
    val event =
      ObjectCommand(context.objectData.id, rawEvent, reliable)
    // Only the first response is used, and null is returned when there is none.
    val responses = itc.addAll(listOf(event))
    val response = responses.firstOrNull() ?: return null

    val responseId = c.responseId
    val responseFields = c.responseFields
    // A response still yields null when the command declares no response ID or no response fields.
    // Otherwise its event must be present, or the non-null assertion throws.
    return if (responseId != null && responseFields.isNotEmpty()) {
      // Decode the response payload using the command's response fields.
      val reader = ProtoClusterReader()
      reader.init(ProtoPayload(Base64Encoder.decode(response.event!!.payload)))
      reader.unwrapPayload(responseId)
      @Suppress("UNCHECKED_CAST")
      reader.readPayload(responseFields.wrapStructFields()).payload.convertValues(responseFields) as Map<Field, Any>
    } else {
      null
    }
  }

  override fun toString() =
    "GenericTrait(componentId=$componentId, metadata=$metadataField, attributes=$attributes)"
}
