/*
 * Lists a structure's automations as ghAutomationId/name maps, rejecting with ERR_LIST_AUTOMATIONS
 * when anything throws.
 */
package expo.modules.googlehome

import expo.modules.kotlin.Promise

/** ListAutomations */
internal suspend fun ExpoGoogleHomeModule.listAutomations(structureId: String, promise: Promise) {
    try {
        val structure = resolveStructure(structureId)
            ?: return promise.resolve(emptyList<Map<String, String>>())
        // Entries destructure as (id, name) pairs.
        val rows = AutomationBuilder.list(structure).map { (id, name) ->
            mapOf("ghAutomationId" to id, "name" to name)
        }
        promise.resolve(rows)
    } catch (e: Throwable) {
        promise.reject("ERR_LIST_AUTOMATIONS", e.message ?: "unknown", e)
    }
}
