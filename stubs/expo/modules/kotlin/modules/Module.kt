// Stand-in for Expo's Module base class (expo-modules-core): a native module with its definition
// and the events that it sends to the JS side.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData

  fun sendEvent(name: String, body: Map<String, Any?>? = null) {
    val moduleName = appContext.modules.entries.firstOrNull { it.value.first === this }?.key
      ?: javaClass.simpleName
    appContext.eventListener(moduleName, name, body)
  }
}
