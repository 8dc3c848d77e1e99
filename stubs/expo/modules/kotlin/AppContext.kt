// Stand-in for Expo's AppContext (expo-modules-core): holds the React context and the current
// activity, creates the app's modules and hands their events to the JS side's stand-in.
package expo.modules.kotlin

import android.app.Activity
import android.content.Context
import android.util.Log
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import java.lang.ref.WeakReference

class AppContext(context: Context, activity: Activity?) {
  private val contextRef = WeakReference(context)
  private val activityRef = WeakReference(activity)

  val reactContext: Context?
    get() = contextRef.get()

  val currentActivity: Activity?
    get() = activityRef.get()

  /** Receives every event a module sends: module name, event name, body. */
  var eventListener: (String, String, Map<String, Any?>?) -> Unit = { _, _, _ -> }

  /** The modules created from the app's module list, by their definition's name. */
  val modules = LinkedHashMap<String, Pair<Module, ModuleDefinitionData>>()

  /** Creates each listed module whose class is in the build, as Expo's autolinking hands them. */
  fun createModules(classNames: List<String>) {
    for (name in classNames) {
      val cls = try {
        Class.forName(name)
      } catch (e: ClassNotFoundException) {
        Log.w("AppContext", "module $name is not in the build")
        continue
      }
      val module = cls.getDeclaredConstructor().newInstance() as Module
      module.appContext = this
      val definition = module.definition()
      modules[definition.name] = module to definition
      definition.onCreate.forEach { it() }
    }
  }

  fun destroy() {
    modules.values.forEach { (_, definition) -> definition.onDestroy.forEach { it() } }
    modules.clear()
  }
}
