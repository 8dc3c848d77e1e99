package expo.modules.tuya

import kotlin.jvm.functions.Function0
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Supplies the [KType] of [String] for an async function argument.
 */
internal object AsyncFunctionWithPromiseReturnString12 : Function0<KType> {
  /**
   * Non-nullable: this KType is String, not String?.
   */
  override operator fun invoke(): KType = typeOf<String>()
}
