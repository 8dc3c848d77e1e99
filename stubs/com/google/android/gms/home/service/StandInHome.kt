// Stands in for Play services' Home service and Google's home cloud: the home it serves, kept in
// memory as objects with traits, read from a home file the user can edit (see HomeFile).
package com.google.android.gms.home.service

import com.google.android.gms.internal.home.EventData
import com.google.android.gms.internal.home.ObjectData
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
 * trait when null) to [value], to the command's argument [argument] times [scale] (added to the
 * value when [add], kept within [min]..[max]), or toggles it; only when the arguments are among
 * those [condition] names (argument tag to allowed values).
 */
class Effect(
  val trait: String?,
  val attribute: UInt,
  val value: Any? = null,
  val argument: UInt? = null,
  val toggle: Boolean = false,
  val scale: Double = 1.0,
  val add: Boolean = false,
  val min: Long? = null,
  val max: Long? = null,
  val condition: Map<UInt, List<Long>> = emptyMap(),
)

/**
 * The home: its objects, what commands do to them ([effects]: trait id to command id to effects),
 * the permission grant, and the automations created through commands (kept as objects by
 * StandInAutomations).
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

  /** The structure each object of the home file belongs to (structures, rooms, devices, components). */
  val structureOf = HashMap<String, String>()

  /** Whether the client may see [candidate]: the session always; the rest while permission is held for its structure. */
  @Synchronized
  fun visible(candidate: StandInObject): Boolean =
    candidate.id == HomeFile.SESSION_ID || permissionsGranted && structureOf[candidate.id].let { it == null || it in grantedStructures }

  /** The last access token the client handed over. */
  var accessToken: String? = null
    private set

  @Synchronized fun objects(): List<StandInObject> = objects.values.toList()

  @Synchronized fun find(id: String): StandInObject? = objects[id]

  @Synchronized fun add(added: StandInObject) {
    objects[added.id] = added
  }

  @Synchronized fun remove(id: String) {
    objects.remove(id)
  }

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
      name.startsWith(AUTOMATION_PREFIX) -> StandInAutomations.apply(this, command)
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
      if (effect.condition.any { (tag, allowed) -> number(arguments[tag]) !in allowed }) continue
      val value =
        when {
          effect.toggle -> !(current[effect.attribute] as? Boolean ?: false)
          effect.argument != null && (effect.add || effect.scale != 1.0) ->
            scaled(current[effect.attribute], arguments[effect.argument], effect)
          effect.argument != null -> arguments[effect.argument]
          else -> effect.value
        }
      target.setAttributes(effectTrait, mapOf(effect.attribute to value))
    }
    return Outcome(CommandResponse(target.id, EventData(name, command.payload.typeUrl, "")), setOf(target.id))
  }

  /** [effect]'s argument [argument] scaled (and added to [current]), in [current]'s number kind. */
  private fun scaled(current: Any?, argument: Any?, effect: Effect): Any {
    val base = if (effect.add) number(current) ?: 0L else 0L
    val total =
      Math.round(base + effect.scale * (number(argument) ?: 0L))
        .coerceIn(effect.min ?: Long.MIN_VALUE, effect.max ?: Long.MAX_VALUE)
    return if (current is Long) total else total.coerceAtLeast(0L).toULong()
  }

  private fun number(value: Any?): Long? =
    when (value) {
      is ULong -> value.toLong()
      is Number -> value.toLong()
      else -> null
    }

  companion object {
    const val UPDATE_TOKEN = "home.internal.traits.OAuthSessionTrait.UpdateToken"
    const val AUTOMATION_PREFIX = "home.platform.traits.automation."
  }
}
