package expo.modules.googlehome

import com.google.home.HomeDevice
import com.google.home.Structure
import com.google.home.automation.BaseAutomation
import com.google.home.automation.Command
import com.google.home.automation.automation
import com.google.home.google.GoogleSceneDevice
import com.google.home.google.Scene
import com.google.home.matter.standard.DimmableLightDevice
import com.google.home.matter.standard.DoorLock
import com.google.home.matter.standard.DoorLockDevice
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OnOffLightDevice
import com.google.home.matter.standard.OnOffPluginUnitDevice
import com.google.home.matter.standard.WindowCovering
import com.google.home.matter.standard.WindowCoveringDevice
import java.time.Duration

/**
 * Stateless Kotlin builder for Home automations.
 *
 * Automations are built fresh from a JS-supplied spec and either
 * created (returning `Automation.id`) or matched + deleted by that
 * same identifier.
 */
object AutomationBuilder {

    /**
     * OnOff command vocabulary. Applies across all three OnOff-family
     * device types listed in [DeviceTypeKey].
     */
    enum class OnOffCmd { On, Off, Toggle }

    /**
     * WindowCovering command vocabulary — maps directly to the
     * `com.google.home.matter.standard.WindowCovering` factories except
     * [GoToLiftPercentage] which carries the `liftPercent100ths` param.
     */
    enum class WcCmd {
        UpOrOpen,
        DownOrClose,
        StopMotion,
        GoToLiftPercentage,
    }

    /**
     * Lock command vocabulary — maps directly to the
     * `com.google.home.matter.standard.DoorLock` factories.
     */
    enum class LockCmd {
        Lock,
        Unlock,
    }

    /**
     * Discriminator for which OnOff-family matter device-type factory
     * to use inside the `action(...)` block. All three accept the same
     * `OnOff` command vocabulary, so they cluster together here.
     */
    enum class DeviceTypeKey { OnOffLight, OnOffPluginUnit, DimmableLight }

    /**
     * Top-level spec for an automation as supplied by the JS caller.
     *
     * `hidden` defaults true when parsed by [parseSpec].
     */
    data class AutomationSpec(
        val name: String,
        val description: String?,
        val hidden: Boolean,
        val steps: List<AutomationStep>,
    )

    /**
     * Sealed namespace for the automation step types the builder
     * supports inside a generated Automation.
     */
    sealed class AutomationStep {
        abstract val ghDeviceId: String?

        /**
         * Issues an On/Off/Toggle command against a device. The matter
         * device type is the [DeviceTypeKey] passed by the caller.
         */
        data class OnOffCommand(
            override val ghDeviceId: String,
            val deviceTypeFactory: DeviceTypeKey,
            val command: OnOffCmd,
        ) : AutomationStep()

        /**
         * Command on the matter `WindowCovering` device.
         * `liftPercent100ths` is required only for [WcCmd.GoToLiftPercentage]
         * and ignored for all other commands.
         */
        data class WindowCoveringCommand(
            override val ghDeviceId: String,
            val command: WcCmd,
            val liftPercent100ths: UShort? = null,
        ) : AutomationStep()

        /**
         * Scene activate/deactivate via [Scene] command.
         */
        data class SceneCommand(
            override val ghDeviceId: String,
            val activate: Boolean,
        ) : AutomationStep()

        /**
         * `MoveToLevelWithOnOff(...)` command on the matter
         * `LevelControl` cluster of a dimmable light.
         *
         * [transitionTime] defaults to 0. `optionsMask` and
         * `optionsOverride` are not exposed.
         */
        data class LevelControlCommand(
            override val ghDeviceId: String,
            val level: Int,
            val transitionTime: Int = 0,
        ) : AutomationStep()

        /**
         * Matter `DoorLock` command — locks or unlocks a door lock.
         */
        data class DoorLockCommand(
            override val ghDeviceId: String,
            val command: LockCmd,
        ) : AutomationStep()

        /**
         * Pause execution for [durationMs] milliseconds before running
         * the next step. A delay has no device, so `ghDeviceId` is null.
         */
        data class Delay(
            val durationMs: Long,
        ) : AutomationStep() {
            override val ghDeviceId: String? = null
        }
    }

    // ─── Public API ──────────────────────────────────────────────────

    /**
     * Build an automation from [spec] and persist it on [structure],
     * resolving devices through [deviceLookup]. Returns the
     * `Automation.id` of the created automation.
     */
    suspend fun create(
        structure: Structure,
        deviceLookup: suspend (String) -> HomeDevice,
        spec: AutomationSpec,
    ): String {
        val declared = buildDraft(deviceLookup, spec)
        val created = structure.createAutomation(declared)
        return created.id.id
    }

    /**
     * Delete the automation whose id matches [automationId].
     * Enumerates `structure.automations().list()` and throws
     * [NoSuchElementException] if no automation matches.
     */
    suspend fun delete(
        structure: Structure,
        automationId: String,
    ) {
        val automation = structure.automations().list()
            .firstOrNull { it.id.id == automationId }
            ?: throw NoSuchElementException(
                "Automation $automationId not found in structure ${structure.id}",
            )
        structure.deleteAutomation(automation)
    }

    /**
     * List the automations on [structure] as (id, display name) pairs.
     */
    suspend fun list(structure: Structure): List<Pair<String, String>> =
        structure.automations().list().map { it.id.id to it.name }

    /**
     * Parse a JS-supplied map into an [AutomationSpec].
     */
    fun parseSpec(map: Map<String, Any?>): AutomationSpec {
        val name = map["name"] as? String ?: error("AutomationSpec.name is required")
        val description = map["description"] as? String
        val hidden = map["hidden"] as? Boolean ?: true
        val rawSteps = map["steps"] as? List<Map<String, Any?>>
            ?: error("AutomationSpec.steps is required")
        val steps = rawSteps.map { parseStep(it) }
        require(steps.isNotEmpty()) { "AutomationSpec.steps must not be empty" }
        return AutomationSpec(name, description, hidden, steps)
    }

    // ─── Internal helpers ────────────────────────────────────────────

    /**
     * Build a non-persisted `BaseAutomation` draft. Steps run inside a
     * manually started `sequential { }` block.
     */
    private suspend fun buildDraft(
        deviceLookup: suspend (String) -> HomeDevice,
        spec: AutomationSpec,
    ): BaseAutomation {
        // Resolve every distinct device once up front. The lookup
        // lambda is suspend so we can't call it inside the
        // DSL-builder callbacks — pre-resolving lets `action(...)`
        // capture the resolved instance directly.
        val resolved: Map<String, HomeDevice> = spec.steps
            .mapNotNull { step -> step.ghDeviceId }
            .toSet()
            .associateWith { id -> deviceLookup(id) }

        return automation {
            name = spec.name
            description = spec.description ?: "Managed by Lumenhub — do not edit."
            isActive = true

            sequential {
                manualStarter()

                for (step in spec.steps) {
                    when (step) {
                        is AutomationStep.OnOffCommand -> {
                            val device = resolved.getValue(step.ghDeviceId)
                            when (step.deviceTypeFactory) {
                                DeviceTypeKey.OnOffLight -> action(device, OnOffLightDevice) {
                                    command(onOffCmd(step.command))
                                }
                                DeviceTypeKey.OnOffPluginUnit -> action(device, OnOffPluginUnitDevice) {
                                    command(onOffCmd(step.command))
                                }
                                DeviceTypeKey.DimmableLight -> action(device, DimmableLightDevice) {
                                    command(onOffCmd(step.command))
                                }
                            }
                        }

                        is AutomationStep.WindowCoveringCommand -> {
                            val device = resolved.getValue(step.ghDeviceId)
                            action(device, WindowCoveringDevice) {
                                command(windowCoveringCmd(step.command, step.liftPercent100ths))
                            }
                        }

                        is AutomationStep.SceneCommand -> {
                            val device = resolved.getValue(step.ghDeviceId)
                            action(device, GoogleSceneDevice) {
                                command(
                                    if (step.activate) Scene.activateScene(false)
                                    else Scene.deactivateScene(),
                                )
                            }
                        }

                        is AutomationStep.LevelControlCommand -> {
                            val device = resolved.getValue(step.ghDeviceId)
                            action(device, DimmableLightDevice) {
                                command(
                                    LevelControl.moveToLevelWithOnOff(
                                        level = step.level.toUByte(),
                                        transitionTime = step.transitionTime.toUShort(),
                                        optionsMask = LC_NO_OPTIONS,
                                        optionsOverride = LC_NO_OPTIONS,
                                    ),
                                )
                            }
                        }

                        is AutomationStep.DoorLockCommand -> {
                            val device = resolved.getValue(step.ghDeviceId)
                            action(device, DoorLockDevice) {
                                command(
                                    when (step.command) {
                                        LockCmd.Lock -> DoorLock.lockDoor()
                                        LockCmd.Unlock -> DoorLock.unlockDoor()
                                    },
                                )
                            }
                        }

                        is AutomationStep.Delay -> {
                            delayFor(Duration.ofMillis(step.durationMs))
                        }
                    }
                }
            }
        }
    }

    private fun onOffCmd(cmd: OnOffCmd): Command = when (cmd) {
        OnOffCmd.On -> OnOff.on()
        OnOffCmd.Off -> OnOff.off()
        OnOffCmd.Toggle -> OnOff.toggle()
    }

    private fun windowCoveringCmd(cmd: WcCmd, liftPercent100ths: UShort?): Command = when (cmd) {
        WcCmd.UpOrOpen -> WindowCovering.upOrOpen()
        WcCmd.DownOrClose -> WindowCovering.downOrClose()
        WcCmd.StopMotion -> WindowCovering.stopMotion()
        WcCmd.GoToLiftPercentage -> {
            checkNotNull(liftPercent100ths) {
                "WindowCovering.GoToLiftPercentage requires liftPercent100ths"
            }
            WindowCovering.goToLiftPercentage(liftPercent100ths)
        }
    }

    private fun parseStep(map: Map<String, Any?>): AutomationStep {
        val trait = map["trait"] as? String ?: error("step.trait is required")
        val command = map["command"] as? String ?: error("step.command is required")
        val ghDeviceId = map["ghDeviceId"] as? String
        val deviceType = map["deviceType"] as? String ?: ""
        val params = map["params"] as? Map<String, Any?> ?: emptyMap()
        val delayMs = (map["delayMs"] as? Number)?.toLong()

        if (trait == "_Delay") {
            return AutomationStep.Delay(delayMs ?: 0L)
        }

        return when (trait) {
            "OnOff" -> {
                requireNotNull(ghDeviceId) { "OnOff requires ghDeviceId" }
                AutomationStep.OnOffCommand(ghDeviceId, parseDeviceTypeKey(deviceType), OnOffCmd.valueOf(command))
            }

            "WindowCovering" -> {
                requireNotNull(ghDeviceId) { "WindowCovering requires ghDeviceId" }
                val cmd = WcCmd.valueOf(command)
                val liftPercent100ths = (params["liftPercent100ths"] as? Number)?.toInt()?.toUShort()
                AutomationStep.WindowCoveringCommand(ghDeviceId, cmd, liftPercent100ths)
            }

            "Scene" -> {
                requireNotNull(ghDeviceId) { "Scene requires ghDeviceId" }
                val activate = when (command) {
                    "ActivateScene" -> true
                    "DeactivateScene" -> false
                    else -> error("Scene has no command $command")
                }
                AutomationStep.SceneCommand(ghDeviceId, activate)
            }

            "LevelControl" -> {
                requireNotNull(ghDeviceId) { "LevelControl requires ghDeviceId" }
                val level = (params["level"] as? Number ?: error("LevelControl requires `level`")).toInt()
                val transitionTime = (params["transitionTime"] as? Number)?.toInt() ?: 0
                AutomationStep.LevelControlCommand(ghDeviceId, level, transitionTime)
            }

            "DoorLock" -> {
                requireNotNull(ghDeviceId) { "DoorLock requires ghDeviceId" }
                val cmd = when (command) {
                    "LockDoor" -> LockCmd.Lock
                    "UnlockDoor" -> LockCmd.Unlock
                    else -> error("DoorLock has no command $command")
                }
                AutomationStep.DoorLockCommand(ghDeviceId, cmd)
            }

            else -> error("Unsupported trait '$trait' in automation step")
        }
    }

    // Unknown device types fall back to OnOffPluginUnit.
    private fun parseDeviceTypeKey(label: String): DeviceTypeKey = when (label) {
        "OnOffLight", "OnOffLightDevice" -> DeviceTypeKey.OnOffLight
        "DimmableLight", "DimmableLightDevice" -> DeviceTypeKey.DimmableLight
        "OnOffPluginUnit", "OnOffPluginUnitDevice", "OnOffSwitch" -> DeviceTypeKey.OnOffPluginUnit
        else -> DeviceTypeKey.OnOffPluginUnit
    }
}
