/*
 * A no-argument function object that yields the reflected String type.
 */
package expo.modules.tuya

import kotlin.jvm.functions.Function0
import kotlin.reflect.KType

/**
 * Type metadata.
 */
object ExpoTuyaModuleStringType78 : Function0<KType> {
  override fun invoke(): KType = kotlin.reflect.typeOf<String>()
}
