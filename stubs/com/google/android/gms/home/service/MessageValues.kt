// Stands in for Play services' Home service and Google's home cloud: builds the bytes of the
// client's own message classes for the traits the service sends as messages.
package com.google.android.gms.home.service

import com.google.android.gms.internal.home.Base64Codec
import com.google.android.gms.internal.home.AbstractProtoMessage
import com.google.android.gms.internal.home.MapField

internal object MessageValues {

  /**
   * The message [className] (simple name in the client's message package, or a full name) with
   * the named [fields] set, as the text form objects carry.
   */
  fun encode(className: String, fields: Map<String, Any?>): String {
    val type = Class.forName(if ('.' in className) className else "com.google.android.gms.internal.home.$className")
    val constructor = type.getDeclaredConstructor().apply { isAccessible = true }
    val message = constructor.newInstance() as AbstractProtoMessage<*, *>
    for ((name, value) in fields) {
      val field = type.getDeclaredField(name).apply { isAccessible = true }
      @Suppress("UNCHECKED_CAST")
      when (value) {
        is List<*> -> (field.get(message) as MutableList<Any?>).addAll(value)
        is Map<*, *> -> field.set(message, (field.get(message) as MapField).zzc().apply { putAll(value) })
        else -> field.set(message, convert(value, field.type))
      }
    }
    return Base64Codec.zzb(message.zzac())
  }

  private fun convert(value: Any?, type: Class<*>): Any? =
    when {
      value !is Number -> value
      type == Int::class.javaPrimitiveType -> value.toInt()
      type == Long::class.javaPrimitiveType -> value.toLong()
      type == Float::class.javaPrimitiveType -> value.toFloat()
      type == Double::class.javaPrimitiveType -> value.toDouble()
      else -> value
    }
}
