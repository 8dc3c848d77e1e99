/*
 * Converts the attributes of a component relationship trait between bytes and objects through
 * ComponentRelationshipAttributesProto; its only value is an optional parent object id. The
 * Attributes companion parses bytes into an AttributesImpl and encodes them back, and
 * MutableAttributes copies an existing value.
 */
package com.google.home.google

import com.google.android.gms.internal.home.ComponentRelationshipAttributesProto
import com.google.android.gms.internal.home.InvalidMessageException

class ComponentRelationshipTrait {
  interface Attributes {
    val parentObjectId: String?

    companion object : Parser<Attributes> {
      @Throws(InvalidMessageException::class)
      override fun parseFrom(byteArray: ByteArray): Attributes {
        // Malformed bytes surface as the declared InvalidMessageException exception.
        val message = ComponentRelationshipAttributesProto.zzb(byteArray)

        return AttributesImpl(
        parentObjectId = message.zza()
        )
      }

      // When parentObjectId is null the setter is skipped, so that field stays unset in the
      // builder instead of being written.
      override fun encode(payload: Attributes): ByteArray {
        val builder = ComponentRelationshipAttributesProto.zzc().apply {
          payload.parentObjectId?.let { zza(it) }
        }

        return builder.zzJ().zzac()
      }
    }
  }
  
  open class AttributesImpl(
    override val parentObjectId: String? = null,
  ): Attributes {}

  /**
   * It copies parentObjectId from any Attributes implementation when constructed.
   */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(
    parentObjectId = attributes.parentObjectId
  )

  companion object {
    const val ID = "home.platform.traits.device.ComponentRelationshipTrait"
  }
}
