/*
 * Deletes an automation from a resolved structure, resolving true once AutomationBuilder.delete
 * returns and rejecting on any thrown error.
 */
package expo.modules.googlehome

import expo.modules.kotlin.Promise

/** DeleteAutomation */
internal suspend fun ExpoGoogleHomeModule.deleteAutomation(structureId: String, promise: Promise, automationId: String) {
    try {
        val structure = resolveStructure(structureId)
            ?: return promise.resolve(false)
        AutomationBuilder.delete(structure, automationId)
        promise.resolve(true)
    } catch (e: Throwable) {
        promise.reject("ERR_DELETE_AUTOMATION", e.message ?: "unknown", e)
    }
}
