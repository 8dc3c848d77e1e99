/*
 * Lists a structure's automations and returns the first whose id matches, else null.
 */
package expo.modules.googlehome

import com.google.home.Structure
import com.google.home.automation.Automation

internal suspend fun findAutomation(
  structure: Structure,
  automationId: String,
): Automation? {
  val list = structure.automations().list()
  return list.firstOrNull { it.id.id == automationId }
}
