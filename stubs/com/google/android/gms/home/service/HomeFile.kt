// Stands in for Play services' Home service and Google's home cloud: reads the home the stand-in
// serves from a JSON home file.
package com.google.android.gms.home.service

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.io.File

/**
 * Reads a home file. The file named by the system property [FILE_PROPERTY] (or the environment
 * variable HOME_STANDIN_FILE) is read; without one, the home-standin.json shipped on the class path.
 *
 * The file is a JSON object:
 * - "permissions": {"granted": true|false, "structures": [structure ids], "consent": true|false} —
 *   whether permission is held at the start (yes when absent), for which structures (all when
 *   absent), and whether the consent screen grants a permission request (as "granted" when
 *   absent). Without it the client sees only its session, not the structures and their contents.
 * - "structures": [{"id", "name"}]; "rooms": [{"id", "name", "structure"}].
 * - "devices": [{"id", "name", "structure", "room", "types": [{"id", "primary"}],
 *   "traits": {trait id: {attribute tag: value}}}] — each device is an object with the device
 *   and supported types traits, and one component object holding its types and traits.
 * - "effects": {trait id: {command id (hex): [effect]}} — what a command does: {"attribute": tag,
 *   "value": v} sets a value, {"attribute": tag, "argument": tag} sets the command's argument
 *   (times "scale"; added to the value with "add": true; kept within "min".."max"),
 *   {"attribute": tag, "toggle": true} flips a boolean; "trait": id applies it to another trait;
 *   "when": {argument tag: value or [values]} applies it only for those arguments.
 * - "objects": [{"id", "type", "traits": {trait id: {"attributes": {tag: value}} or
 *   {"message": class name, "fields": {field: value}}}}] — further objects, as the service sends them.
 *
 * Attribute values: true/false, strings, whole numbers (unsigned when not negative), decimals,
 * lists, structs as {tag: value}; {"signed": n} for a signed number that is not negative,
 * {"null": true} for null.
 */
object HomeFile {
  const val FILE_PROPERTY = "home.standin.file"
  private const val RESOURCE = "/home-standin.json"

  const val STRUCTURE_TYPE = "home.internal.types.Structure"
  const val ROOM_TYPE = "home.internal.types.Room"
  const val DEVICE_TYPE = "home.internal.types.Device"
  const val COMPONENT_TYPE = "home.internal.types.Component"
  const val SESSION_TYPE = "home.internal.types.OAuthSession"
  const val SESSION_ID = "oauth-session"
  const val STRUCTURE_TRAIT = "home.internal.traits.StructureTrait"
  const val ROOM_TRAIT = "home.internal.traits.RoomTrait"
  const val DEVICE_TRAIT = "home.internal.traits.DeviceTrait"
  const val SUPPORTED_TYPES_TRAIT = "home.internal.traits.SupportedTypesTrait"
  const val PARENT_DEVICE_TRAIT = "home.internal.traits.ParentDeviceTrait"
  const val SESSION_TRAIT = "home.internal.traits.OAuthSessionTrait"
  const val GRANTED_TRAIT = "home.platform.traits.state.GrantedPermissionsTrait"

  /** Reads the configured home file. */
  fun load(): StandInHome {
    val path = System.getProperty(FILE_PROPERTY) ?: System.getenv("HOME_STANDIN_FILE")
    val text =
      if (path != null) File(path).readText()
      else HomeFile::class.java.getResourceAsStream(RESOURCE)?.bufferedReader()?.use { it.readText() }
        ?: throw IllegalStateException("No home file: set $FILE_PROPERTY or ship $RESOURCE")
    return parse(text)
  }

  fun parse(text: String): StandInHome {
    val root = JSON.parseObject(text)
    val objects = mutableListOf<StandInObject>()
    for (structure in root.array("structures")) {
      objects += StandInObject(structure.getString("id"), STRUCTURE_TYPE).apply {
        traits[STRUCTURE_TRAIT] = message(STRUCTURE_TRAIT, "StructureTraitMessage", mapOf("name" to structure.getString("name")))
      }
    }
    for (room in root.array("rooms")) {
      objects += StandInObject(room.getString("id"), ROOM_TYPE).apply {
        setAttributes(ROOM_TRAIT, mapOf(1u to room.getString("name"), 2u to room.getString("structure")))
      }
    }
    for (device in root.array("devices")) objects += device(device)
    for (raw in root.array("objects")) objects += raw(raw)
    val permissions = root.getJSONObject("permissions") ?: JSONObject()
    val granted = permissions.getBoolean("granted") ?: true
    val home =
      StandInHome(
        objects,
        effects(root.getJSONObject("effects") ?: JSONObject()),
        granted,
        permissions.getJSONArray("structures")?.map { it.toString() } ?: root.array("structures").map { it.getString("id") },
        permissions.getBoolean("consent") ?: granted,
      )
    root.array("structures").forEach { home.structureOf[it.getString("id")] = it.getString("id") }
    root.array("rooms").forEach { home.structureOf[it.getString("id")] = it.getString("structure") }
    for (device in root.array("devices")) {
      val structure = device.getString("structure") ?: continue
      home.structureOf[device.getString("id")] = structure
      home.structureOf[device.getString("id") + ":1"] = structure
    }
    home.add(StandInObject(SESSION_ID, SESSION_TYPE))
    updateSession(home)
    return home
  }

  /** Writes the grant into the session object; returns the ids of the objects it changed. */
  fun updateSession(home: StandInHome): Set<String> {
    val session = home.find(SESSION_ID)!!
    session.traits[SESSION_TRAIT] =
      message(SESSION_TRAIT, "BoolMessage", mapOf("value" to home.permissionsGranted, "bitField" to 1))
    session.setAttributes(
      GRANTED_TRAIT,
      mapOf(1u to if (home.permissionsGranted) home.grantedStructures else emptyList<String>()),
    )
    return setOf(SESSION_ID)
  }

  private fun device(device: JSONObject): List<StandInObject> {
    val id = device.getString("id")
    val types = device.array("types")
    val deviceObject =
      StandInObject(id, DEVICE_TYPE).apply {
        traits[SUPPORTED_TYPES_TRAIT] = message(SUPPORTED_TYPES_TRAIT, "ListMessage", mapOf("entries" to listOf(DEVICE_TYPE)))
        setAttributes(
          DEVICE_TRAIT,
          mapOf(
            1u to device.getString("name"),
            2u to device.getString("structure").orEmpty(),
            3u to device.getString("room").orEmpty(),
          ),
        )
      }
    val component =
      StandInObject("$id:1", COMPONENT_TYPE).apply {
        traits[PARENT_DEVICE_TRAIT] = message(PARENT_DEVICE_TRAIT, "ParentDeviceTraitMessage", mapOf("text" to id))
        traits[SUPPORTED_TYPES_TRAIT] =
          message(SUPPORTED_TYPES_TRAIT, "ListMessage", mapOf("entries" to types.map { it.getString("id") }))
        val deviceTraits = device.getJSONObject("traits") ?: JSONObject()
        for (traitId in deviceTraits.keys) setAttributes(traitId, attributes(deviceTraits.getJSONObject(traitId)))
      }
    return listOf(deviceObject, component)
  }

  private fun raw(raw: JSONObject): StandInObject =
    StandInObject(raw.getString("id"), raw.getString("type")).apply {
      val rawTraits = raw.getJSONObject("traits") ?: JSONObject()
      for (traitId in rawTraits.keys) {
        val trait = rawTraits.getJSONObject(traitId)
        val className = trait.getString("message")
        if (className != null) {
          traits[traitId] = message(traitId, className, trait.getJSONObject("fields")?.let { plain(it) as Map<String, Any?> } ?: emptyMap())
        } else {
          setAttributes(traitId, attributes(trait.getJSONObject("attributes") ?: JSONObject()))
        }
      }
    }

  private fun effects(root: JSONObject): Map<String, Map<UInt, List<Effect>>> =
    root.keys.associateWith { traitId ->
      val commands = root.getJSONObject(traitId)
      commands.keys.associate { commandId ->
        commandId.toUInt(16) to
          commands.getJSONArray(commandId).map { it as JSONObject }.map {
            Effect(
              trait = it.getString("trait"),
              attribute = it.getIntValue("attribute").toUInt(),
              value = if (it.containsKey("value")) value(it.get("value")) else null,
              argument = it.getInteger("argument")?.toUInt(),
              toggle = it.getBooleanValue("toggle"),
              scale = it.getDouble("scale") ?: 1.0,
              add = it.getBooleanValue("add"),
              min = it.getLong("min"),
              max = it.getLong("max"),
              condition = it.getJSONObject("when")?.let { w -> w.keys.associate { tag -> tag.toUInt() to numbers(w.get(tag)) } } ?: emptyMap(),
            )
          }
      }
    }

  private fun numbers(json: Any?): List<Long> =
    if (json is JSONArray) json.map { (it as Number).toLong() } else listOf((json as Number).toLong())

  private fun message(traitId: String, className: String, fields: Map<String, Any?>) =
    com.google.android.gms.internal.home.EventData(
      traitId,
      "type.googleapis.com/$traitId",
      MessageValues.encode(className, fields),
    )

  private fun attributes(json: JSONObject): Map<UInt, Any?> =
    json.keys.associate { it.toUInt() to value(json.get(it)) }

  /** An attribute value of the file in the form the service keeps. */
  private fun value(json: Any?): Any? =
    when (json) {
      null -> null
      is Boolean, is String -> json
      is Int, is Long -> if (json.toLong() < 0) json.toLong() else json.toLong().toULong()
      is java.math.BigInteger -> json.toLong().toULong()
      is Number -> json.toDouble()
      is JSONArray -> json.map { value(it) }
      is JSONObject ->
        when {
          json.containsKey("signed") -> json.getLongValue("signed")
          json.containsKey("null") -> null
          else -> attributes(json)
        }
      else -> json.toString()
    }

  private fun plain(json: Any?): Any? =
    when (json) {
      is JSONArray -> json.map { plain(it) }
      is JSONObject -> json.keys.associateWith { plain(json.get(it)) }
      else -> json
    }

  private fun JSONObject.array(name: String): List<JSONObject> =
    getJSONArray(name)?.map { it as JSONObject } ?: emptyList()
}
