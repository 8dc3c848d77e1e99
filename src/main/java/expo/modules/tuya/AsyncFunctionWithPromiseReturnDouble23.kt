package expo.modules.tuya

import kotlin.jvm.functions.Function0
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Supplies the [KType] of [Double] for an async function argument.
 */
internal object AsyncFunctionWithPromiseReturnDouble23 : Function0<KType> {
  /**
   * Non-nullable: this KType is Double, not Double?.
   */
  override operator fun invoke(): KType = typeOf<Double>()
}
