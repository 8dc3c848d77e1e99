// Stand-in for Expo's Promise (expo-modules-core): the handle through which an AsyncFunction
// settles its call. The host (expo.modules.kotlin.AppContext) makes one per call.
package expo.modules.kotlin

interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String, message: String?, cause: Throwable?)
}
