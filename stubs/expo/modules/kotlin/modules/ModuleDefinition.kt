// Stand-in for Expo's module definition DSL (expo-modules-core): Name, Events, Function,
// AsyncFunction with typed arguments and a trailing Promise, and the lifecycle blocks. Arguments
// arrive as JSON values and are converted to the declared parameter types.
package expo.modules.kotlin.modules

import expo.modules.kotlin.Promise
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class FunctionDefinition(
  val argTypes: List<KType>,
  val body: (List<Any?>, Promise) -> Unit
)

class ModuleDefinitionData(
  val name: String,
  val functions: Map<String, FunctionDefinition>,
  val onCreate: List<() -> Unit>,
  val onDestroy: List<() -> Unit>
)

fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder().apply(block).build()

@Suppress("FunctionName", "UNCHECKED_CAST")
class ModuleDefinitionBuilder {
  private var name = ""
  val functions = LinkedHashMap<String, FunctionDefinition>()
  private val onCreate = mutableListOf<() -> Unit>()
  private val onDestroy = mutableListOf<() -> Unit>()

  fun build() = ModuleDefinitionData(name, functions, onCreate, onDestroy)

  fun Name(name: String) {
    this.name = name
  }

  /** Declares the events the module sends; the JS side's stand-in prints whatever is sent. */
  @Suppress("UNUSED_PARAMETER")
  fun Events(vararg names: String) {
  }

  fun OnCreate(body: () -> Unit) {
    onCreate += body
  }

  fun OnDestroy(body: () -> Unit) {
    onDestroy += body
  }

  /** The JS side's event emitter calls startObserving when its first listener is added. */
  fun OnStartObserving(body: () -> Unit) {
    sync("startObserving", emptyList()) { body() }
  }

  fun OnStopObserving(body: () -> Unit) {
    sync("stopObserving", emptyList()) { body() }
  }

  /**
   * The body's return value settles the call's Promise, so a synchronous Function answers the same
   * way as an AsyncFunction here. In Expo, a Function's result goes back to JS directly, without a
   * Promise.
   */
  fun sync(name: String, types: List<KType>, body: (List<Any?>) -> Any?) {
    functions[name] = FunctionDefinition(types) { args, promise -> promise.resolve(body(args)) }
  }

  fun async(name: String, types: List<KType>, body: (List<Any?>, Promise) -> Unit) {
    functions[name] = FunctionDefinition(types, body)
  }

  inline fun <reified R> Function(name: String, crossinline body: () -> R) =
    sync(name, emptyList()) { body() }

  fun AsyncFunction(name: String, body: (Promise) -> Unit) =
    async(name, emptyList()) { _, p -> body(p) }

  inline fun <reified P0> AsyncFunction(name: String, crossinline body: (P0, Promise) -> Unit) =
    async(name, listOf(typeOf<P0>())) { a, p -> body(a[0] as P0, p) }

  inline fun <reified P0, reified P1> AsyncFunction(
    name: String,
    crossinline body: (P0, P1, Promise) -> Unit
  ) = async(name, listOf(typeOf<P0>(), typeOf<P1>())) { a, p -> body(a[0] as P0, a[1] as P1, p) }

  inline fun <reified P0, reified P1, reified P2> AsyncFunction(
    name: String,
    crossinline body: (P0, P1, P2, Promise) -> Unit
  ) = async(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>())) { a, p ->
    body(a[0] as P0, a[1] as P1, a[2] as P2, p)
  }

  inline fun <reified P0, reified P1, reified P2, reified P3> AsyncFunction(
    name: String,
    crossinline body: (P0, P1, P2, P3, Promise) -> Unit
  ) = async(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>())) { a, p ->
    body(a[0] as P0, a[1] as P1, a[2] as P2, a[3] as P3, p)
  }

  inline fun <reified P0, reified P1, reified P2, reified P3, reified P4> AsyncFunction(
    name: String,
    crossinline body: (P0, P1, P2, P3, P4, Promise) -> Unit
  ) = async(
    name,
    listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>(), typeOf<P4>())
  ) { a, p -> body(a[0] as P0, a[1] as P1, a[2] as P2, a[3] as P3, a[4] as P4, p) }

  inline fun <reified P0, reified P1, reified P2, reified P3, reified P4, reified P5> AsyncFunction(
    name: String,
    crossinline body: (P0, P1, P2, P3, P4, P5, Promise) -> Unit
  ) = async(
    name,
    listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>(), typeOf<P4>(), typeOf<P5>())
  ) { a, p -> body(a[0] as P0, a[1] as P1, a[2] as P2, a[3] as P3, a[4] as P4, a[5] as P5, p) }
}

/** The one-argument Function; an extension, so that a lambda without parameters takes the member form. */
@Suppress("FunctionName", "UNCHECKED_CAST")
inline fun <reified R, reified P0> ModuleDefinitionBuilder.Function(name: String, crossinline body: (P0) -> R) =
  sync(name, listOf(typeOf<P0>())) { a -> body(a[0] as P0) }

/** Converts a JSON value (from org.json, or plain Kotlin) to the declared parameter type. */
fun convertArgument(value: Any?, type: KType): Any? {
  if (value == null || value == org.json.JSONObject.NULL) {
    if (type.isMarkedNullable) return null
    throw IllegalArgumentException("null given for a non-null ${type}")
  }
  return when (type.classifier as? KClass<*>) {
    Double::class -> (value as Number).toDouble()
    Float::class -> (value as Number).toFloat()
    Int::class -> (value as Number).toInt()
    Long::class -> (value as Number).toLong()
    Boolean::class -> value as Boolean
    String::class -> value as? String ?: throw IllegalArgumentException("$value is not a String")
    Map::class -> jsonToKotlin(value) as? Map<*, *> ?: throw IllegalArgumentException("$value is not an object")
    List::class -> jsonToKotlin(value) as? List<*> ?: throw IllegalArgumentException("$value is not an array")
    else -> jsonToKotlin(value)
  }
}

fun jsonToKotlin(value: Any?): Any? = when (value) {
  org.json.JSONObject.NULL -> null
  is org.json.JSONObject -> value.keys().asSequence().associateWith { jsonToKotlin(value.get(it)) }
  is org.json.JSONArray -> (0 until value.length()).map { jsonToKotlin(value.get(it)) }
  is Int -> value.toDouble()
  is Long -> value.toDouble()
  else -> value
}
