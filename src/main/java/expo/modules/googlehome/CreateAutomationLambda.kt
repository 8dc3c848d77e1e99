package expo.modules.googlehome

import expo.modules.kotlin.Promise

/**
 * CreateAutomation:
 *   1. Build AutomationSpec from the JS spec map.
 *   2. Resolve the target structure.
 *   3. If an automation with the same name already exists, no-op (return its id).
 *   4. Otherwise create it through AutomationBuilder. Any failure is
 *      surfaced as a rejection.
 */
internal suspend fun ExpoGoogleHomeModule.createAutomation(specMap: Map<String, Any?>, structureId: String, promise: Promise) {
    try {
        val spec = AutomationBuilder.parseSpec(specMap)
        val structure = resolveStructure(structureId)
            ?: return promise.reject("ERR_STRUCTURE_NOT_FOUND", "structure $structureId not found", null)

        // Idempotency by name
        val existing = structure.automations().list().firstOrNull { it.name == spec.name }
        // Matching is by name only, so a spec whose content differs but whose name is taken still
        // resolves with the existing id and changes nothing.
        if (existing != null) {
            promise.resolve(mapOf("ghAutomationId" to existing.id.id, "alreadyExisted" to true))
            return
        }

        // Device ids in the spec resolve only within this structure.
        val createdId = AutomationBuilder.create(structure, { deviceId ->
            resolveDeviceInStructure(structure, deviceId)
        }, spec)

        promise.resolve(mapOf("ghAutomationId" to createdId, "alreadyExisted" to false))
    } catch (e: Throwable) {
        // Spec parsing errors are rejected here too.
        promise.reject("ERR_CREATE_AUTOMATION", e.message ?: "unknown", e)
    }
}
