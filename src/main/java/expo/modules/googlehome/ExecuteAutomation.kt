/*
 * Runs the given automation by suspending on its execute call.
 */
package expo.modules.googlehome

import com.google.home.automation.Automation

internal suspend fun executeAutomation(target: Automation) {
  target.execute()
}
