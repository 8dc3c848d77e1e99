/*
 * Defines the attribute shape for a node-and-endpoint mapping trait and converts it to and from a
 * byte array through a generated message type. parseFrom reads each field into an AttributesImpl,
 * and encode writes a payload back field by field.
 */
package com.google.home.google

import com.google.android.gms.internal.home.MatterMappingAttributesProto

/** Matter node and endpoint mapping trait. */
class MatterMappingTrait {
  interface Attributes {
    val nodeId: ULong?
    val endpointIdsList: List<UInt>
    val fabricId: ULong?

    companion object : Parser<Attributes> {
      override fun parseFrom(byteArray: ByteArray): Attributes =
        MatterMappingAttributesProto.zzh(byteArray).run {
          AttributesImpl(
            nodeId = zzc().toULong(),
            endpointIdsList = zzf().map { (it as Int).toUInt() },
            fabricId = zzg().toULong(),
          )
        }

      override fun encode(payload: Attributes): ByteArray =
        MatterMappingAttributesProto.zzi()
          .also {
            // Null nodeId and fabricId are skipped rather than written. The endpoint list is
            // always written, and each UInt is turned back with toInt, so 4294967295u becomes -1.
            payload.nodeId?.let { value -> it.zza(value.toLong()) }
            it.zzb(payload.endpointIdsList.map { value -> value.toInt() })
            payload.fabricId?.let { value -> it.zzc(value.toLong()) }
          }
          .let { (it.zzJ() as MatterMappingAttributesProto).zzac() }
    }
  }

  open class AttributesImpl(
    override val nodeId: ULong? = null,
    override val endpointIdsList: List<UInt> = emptyList(),
    override val fabricId: ULong? = null,
  ) : Attributes

  class MutableAttributes(attributes: Attributes) :
    AttributesImpl(
      nodeId = attributes.nodeId,
      endpointIdsList = attributes.endpointIdsList,
      fabricId = attributes.fabricId,
    )

  companion object {
    const val ID = "home.internal.traits.MatterMappingTrait"
  }
}
