// Stand-in for the React Native JS side: reads calls one a line as the JS side makes them
// (`Module.function [json args]`), calls the Expo modules that the host created, and prints each
// call's resolved value or rejection, and each event that a module sends, as one JSON line.
package com.facebook.react

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.convertArgument
import expo.modules.kotlin.modules.jsonToKotlin
import java.io.BufferedReader
import java.io.PrintStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray
import org.json.JSONObject

class ConsoleBridge(
  private val appContext: AppContext,
  private val out: PrintStream,
  /** Runs what the main thread has due after the given milliseconds have passed. */
  private val pump: (Long) -> Unit
) {
  /** Calls that the Android host's stand-in answers itself, by "Module.function". */
  val hostFunctions = LinkedHashMap<String, (List<Any?>) -> Any?>()
  private val pending = AtomicInteger()

  init {
    appContext.eventListener = { module, name, body ->
      emit(JSONObject().put("event", name).put("module", module).put("body", toJson(body)))
    }
  }

  /** As the JS side receives a value: unsigned Kotlin numbers arrive as plain numbers. */
  private fun toJson(value: Any?): Any? = when (value) {
    is UByte -> value.toInt()
    is UShort -> value.toInt()
    is UInt -> value.toLong()
    is ULong -> value.toString().toBigInteger()
    is Map<*, *> -> JSONObject().also { o -> value.forEach { (k, v) -> o.put(k.toString(), toJson(v) ?: JSONObject.NULL) } }
    is Iterable<*> -> JSONArray().also { a -> value.forEach { a.put(toJson(it) ?: JSONObject.NULL) } }
    else -> JSONObject.wrap(value)
  }

  @Synchronized
  private fun emit(json: JSONObject) {
    out.println(json.toString())
    out.flush()
  }

  /** Makes one call; its answer is printed when it settles. Returns whether it has settled. */
  fun call(line: String): Boolean {
    val text = line.trim()
    if (text.isEmpty() || text.startsWith("#")) return true
    val space = text.indexOf(' ')
    val target = if (space < 0) text else text.substring(0, space)
    val settled = java.util.concurrent.atomic.AtomicBoolean(false)
    val promise = object : Promise {
      override fun resolve(value: Any?) = settle { JSONObject().put("call", target).put("result", toJson(value) ?: JSONObject.NULL) }

      override fun reject(code: String, message: String?, cause: Throwable?) = settle {
        JSONObject().put("call", target)
          .put("error", JSONObject().put("code", code).put("message", message ?: JSONObject.NULL))
      }

      private fun settle(json: () -> JSONObject) {
        // The answer is printed before the call counts as settled, so a reader that waits for
        // the calls to settle finds it in the output.
        if (settled.compareAndSet(false, true)) {
          try {
            emit(json())
          } finally {
            pending.decrementAndGet()
          }
        }
      }
    }
    pending.incrementAndGet()
    try {
      val args = JSONArray(if (space < 0) "[]" else text.substring(space + 1))
      val values = (0 until args.length()).map { args.get(it) }
      hostFunctions[target]?.let { promise.resolve(it(values.map(::jsonToKotlin))); return true }
      val dot = target.indexOf('.')
      val entry = if (dot < 0) null else appContext.modules[target.substring(0, dot)]
      if (entry == null) {
        promise.reject("ERR_UNKNOWN_MODULE", "No module named ${target.substringBefore('.')}", null)
        return true
      }
      val function = entry.second.functions[target.substring(dot + 1)]
      if (function == null) {
        promise.reject("ERR_UNKNOWN_FUNCTION", "${entry.second.name} has no function ${target.substring(dot + 1)}", null)
        return true
      }
      if (values.size != function.argTypes.size) {
        promise.reject("ERR_ARGUMENTS", "$target takes ${function.argTypes.size} arguments, got ${values.size}", null)
        return true
      }
      val converted = values.zip(function.argTypes).map { (v, t) -> convertArgument(v, t) }
      function.body(converted, promise)
    } catch (e: Exception) {
      promise.reject("ERR_CALL", e.toString(), e)
    }
    return settled.get()
  }

  /**
   * Reads calls from [input] until it ends, each after the previous call has settled (up to
   * [awaitMs]), as a JS side awaiting its calls. While it waits, the main thread runs what falls
   * due, so late answers and events print as they come; at the end it waits up to [drainMs] for
   * calls that have not settled.
   */
  fun run(input: BufferedReader, drainMs: Long = 10_000, awaitMs: Long = 3_000) {
    val lines = LinkedBlockingQueue<String>()
    val end = "\u0000end"
    Thread({
      while (true) {
        val line = input.readLine() ?: break
        lines.put(line)
      }
      lines.put(end)
    }, "js-input").apply { isDaemon = true }.start()
    val stepMs = 20L
    while (true) {
      val line = lines.poll(stepMs, TimeUnit.MILLISECONDS)
      pump(stepMs)
      if (line == end) break
      if (line != null) {
        call(line)
        pump(0)
        settle(awaitMs, stepMs)
      }
    }
    settle(drainMs, stepMs)
  }

  private fun settle(limitMs: Long, stepMs: Long) {
    var waited = 0L
    while (pending.get() > 0 && waited < limitMs) {
      Thread.sleep(stepMs)
      pump(stepMs)
      waited += stepMs
    }
  }
}
