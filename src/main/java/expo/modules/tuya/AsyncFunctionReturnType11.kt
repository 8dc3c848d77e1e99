package expo.modules.tuya

import expo.modules.kotlin.Promise
import kotlin.jvm.functions.Function0
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Supplies the [KType] of [Promise] for an async function argument.
 */
internal object AsyncFunctionReturnType11 : Function0<KType> {
  /**
   * Non-nullable: this KType is Promise, not Promise?.
   */
  override operator fun invoke(): KType = typeOf<Promise>()
}
