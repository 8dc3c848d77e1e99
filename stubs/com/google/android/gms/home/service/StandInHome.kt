// Stands in for Play services' Home service and Google's home cloud: the home it serves, kept in
// memory as objects with traits, read from a home file the user can edit (see HomeFile).
package com.google.android.gms.home.service

import com.google.android.gms.internal.home.EventData
import com.google.android.gms.internal.home.ObjectData
import com.google.android.gms.internal.home.zzbdf
import com.google.home.HomeException
import com.google.nest.platform.mesh.interaction.CommandResponse
import com.google.nest.platform.mesh.interaction.ObjectCommand

/** One object of the home: its id, object type and traits. */
class StandInObject(val id: String, val type: String) {
  /** Trait id to the trait's payload as objects carry it. */
  val traits: MutableMap<String, EventData> = linkedMapOf()

  /** Trait id to the attribute values (tag to value) of the traits kept as cluster payloads. */
  val attributes: MutableMap<String, MutableMap<UInt, Any?>> = linkedMapOf()

  fun setAttributes(traitId: String, values: Map<UInt, Any?>) {
    val stored =
      attributes.getOrPut(traitId) {
        // A Matter cluster also carries its global attributes (command and attribute lists, feature
        // map, revision); the home file may give them, else they are empty, 0 and 1.
        if (traitId.startsWith("home.matter.")) LinkedHashMap(MATTER_GLOBALS) else linkedMapOf()
      }
    stored.putAll(values)
    traits[traitId] = EventData(traitId, CLUSTER_TYPE_URL, ClusterValues.encode(stored, traitId))
  }

  fun toObjectData(): ObjectData = ObjectData(id, LinkedHashMap<String, Any>(traits), false)

  companion object {
    const val CLUSTER_TYPE_URL = "type.googleapis.com/home.uddm.traits.Attributes"

    private val MATTER_GLOBALS: Map<UInt, Any?> =
      mapOf(0xFFF8u to emptyList<ULong>(), 0xFFF9u to emptyList<ULong>(), 0xFFFBu to emptyList<ULong>(), 0xFFFCu to 0uL, 0xFFFDu to 1uL)
  }
}

/**
 * What a command does to the trait values: sets attribute [attribute] of [trait] (the commanded
 * trait when null) to [value], to the command's argument [argument], or toggles it.
 */
class Effect(
  val trait: String?,
  val attribute: UInt,
  val value: Any? = null,
  val argument: UInt? = null,
  val toggle: Boolean = false,
)

/** An automation kept by the service: its object, the structure it belongs to and its request. */
class StoredAutomation(val id: String, val structureId: String, var request: EventData)

/**
 * The home: its objects, what commands do to them ([effects]: trait id to command id to effects),
 * the permission grant, and the automations created through commands.
 */
class StandInHome(
  objects: List<StandInObject>,
  val effects: Map<String, Map<UInt, List<Effect>>>,
  var permissionsGranted: Boolean,
  val grantedStructures: List<String>,
  /** The consent screen's answer to a permission request. */
  val consentGranted: Boolean = permissionsGranted,
) {
  private val objects = LinkedHashMap<String, StandInObject>().apply { objects.forEach { put(it.id, it) } }
  private val automations = LinkedHashMap<String, StoredAutomation>()
  private var nextId = 1

  /** The last access token the client handed over. */
  var accessToken: String? = null
    private set

  @Synchronized fun objects(): List<StandInObject> = objects.values.toList()

  @Synchronized fun find(id: String): StandInObject? = objects[id]

  @Synchronized fun add(added: StandInObject) {
    objects[added.id] = added
  }

  @Synchronized fun automations(): List<StoredAutomation> = automations.values.toList()

  /** The outcome of a command: its response and the objects it changed or deleted. */
  class Outcome(val response: CommandResponse, val changed: Set<String>, val deleted: Set<String> = emptySet())

  /** Applies [command] to the home. */
  @Synchronized
  fun apply(command: ObjectCommand): Outcome {
    val payload = command.payload
    val name = payload.name
    return when {
      name == UPDATE_TOKEN -> {
        accessToken = payload.value
        Outcome(CommandResponse(command.objectId, null), emptySet())
      }
      name.startsWith(AUTOMATION_PREFIX) -> applyAutomation(command)
      ".commands." in name -> applyTraitCommand(command)
      else -> applyWrite(command)
    }
  }

  private fun target(command: ObjectCommand): StandInObject =
    objects[command.objectId] ?: throw HomeException.notFound("No object ${command.objectId}")

  /** A write: the payload holds new values of attributes of the trait it names. */
  private fun applyWrite(command: ObjectCommand): Outcome {
    val target = target(command)
    val traitId = command.payload.name
    if (traitId !in target.attributes) {
      throw HomeException.notFound("Object ${target.id} has no trait $traitId")
    }
    target.setAttributes(traitId, ClusterValues.decode(command.payload.value))
    return Outcome(CommandResponse(target.id, null), setOf(target.id))
  }

  /** A trait command, named "<trait id>.commands.<command id in hex>", runs its effects. */
  private fun applyTraitCommand(command: ObjectCommand): Outcome {
    val target = target(command)
    val name = command.payload.name
    val traitId = name.substringBefore(".commands.")
    val commandId = name.substringAfter(".commands.").toUInt(16)
    if (traitId !in target.attributes) {
      throw HomeException.notFound("Object ${target.id} has no trait $traitId")
    }
    val effects =
      effects[traitId]?.get(commandId)
        ?: throw HomeException.unimplemented("Command $name is not known to this home")
    val arguments = if (command.payload.value.isEmpty()) emptyMap() else ClusterValues.decode(command.payload.value)
    for (effect in effects) {
      val effectTrait = effect.trait ?: traitId
      val current = target.attributes[effectTrait] ?: continue
      val value =
        when {
          effect.toggle -> !(current[effect.attribute] as? Boolean ?: false)
          effect.argument != null -> arguments[effect.argument]
          else -> effect.value
        }
      target.setAttributes(effectTrait, mapOf(effect.attribute to value))
    }
    return Outcome(CommandResponse(target.id, EventData(name, command.payload.typeUrl, "")), setOf(target.id))
  }

  /**
   * Automation management: create (sent to a structure) keeps the request as a new automation
   * object; update replaces it; delete removes it; execute runs the trait commands it carries.
   */
  private fun applyAutomation(command: ObjectCommand): Outcome {
    val payload = command.payload
    return when (payload.name.substringAfterLast('.')) {
      "CreateAutomationCommand" -> {
        val structure = target(command)
        val id = "automation-${nextId++}"
        automations[id] = StoredAutomation(id, structure.id, payload)
        objects[id] = StandInObject(id, AUTOMATION_TYPE).apply { traits[AUTOMATION_TRAIT] = payload.copy(name = AUTOMATION_TRAIT) }
        Outcome(CommandResponse(id, EventData(payload.name, payload.typeUrl, zzbdf.zzb(id.toByteArray()))), setOf(id))
      }
      "UpdateAutomationCommand" -> {
        val automation = automations[command.objectId] ?: throw HomeException.notFound("No automation ${command.objectId}")
        automation.request = payload
        objects[automation.id]!!.traits[AUTOMATION_TRAIT] = payload.copy(name = AUTOMATION_TRAIT)
        Outcome(CommandResponse(automation.id, payload), setOf(automation.id))
      }
      "DeleteAutomationCommand" -> {
        automations.remove(command.objectId) ?: throw HomeException.notFound("No automation ${command.objectId}")
        objects.remove(command.objectId)
        Outcome(CommandResponse(command.objectId, null), emptySet(), setOf(command.objectId))
      }
      else -> throw HomeException.unimplemented("Command ${payload.name} is not known to this home")
    }
  }

  companion object {
    const val UPDATE_TOKEN = "home.internal.traits.OAuthSessionTrait.UpdateToken"
    const val AUTOMATION_PREFIX = "home.platform.traits.automation."
    const val AUTOMATION_TYPE = "home.internal.types.Automation"
    const val AUTOMATION_TRAIT = "home.platform.traits.automation.AutomationEntityTrait"
  }
}
