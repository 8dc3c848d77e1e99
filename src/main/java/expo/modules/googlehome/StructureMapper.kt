/*
 * Turns Google Home SDK objects into plain maps and lists that the Expo bridge can pass to
 * JavaScript. snapshot walks each structure's rooms and devices. mapDevice reads the first
 * emission of a device's types flow to list type and trait labels. mapTraitsToState reads
 * attribute values from a set of traits and turns any failing read into null. factoryLabel
 * supplies the text labels for types and traits, and TraitDispatcher matches a requested trait
 * name against these same labels. That lets a trait name sent to JS be sent back as a command
 * target.
 */
package expo.modules.googlehome

import com.google.home.HomeDevice
import com.google.home.Room
import com.google.home.Structure
import com.google.home.Trait
import com.google.home.matter.standard.AirQuality
import com.google.home.matter.standard.BooleanState
import com.google.home.matter.standard.ColorControl
import com.google.home.matter.standard.DoorLock
import com.google.home.matter.standard.FanControl
import com.google.home.matter.standard.FlowMeasurement
import com.google.home.matter.standard.IlluminanceMeasurement
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.OccupancySensing
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.PressureMeasurement
import com.google.home.matter.standard.RelativeHumidityMeasurement
import com.google.home.matter.standard.TemperatureMeasurement
import com.google.home.matter.standard.Thermostat
import com.google.home.matter.standard.WindowCovering
import kotlinx.coroutines.flow.first

/**
 * Label for an SDK object: the enclosing class name if there is one,
 * otherwise its own simple name (unless blank or "Companion"), else "Unknown".
 */
fun factoryLabel(any: Any): String {
    // Example: a factory declared as a companion inside a class named OnOff has that class as its
    // enclosing class, so the label is OnOff. A top-level object has no enclosing class and falls
    // back to its own simple name.
    val c = any.javaClass
    val enclosingName = c.enclosingClass?.simpleName
    if (!enclosingName.isNullOrBlank()) return enclosingName
    val simpleName = c.simpleName
    // Blank simple names, as reported for anonymous classes, and the literal name Companion both
    // fall through to Unknown.
    if (simpleName.isNotBlank() && simpleName != "Companion") return simpleName
    return "Unknown"
}

// Converts SDK Structure + HomeDevice + Trait objects into JS-friendly Maps.
// coerceTemp() turns numbers or numeric strings into Int, taking the first integer found in a string.
object StructureMapper {

  /**
   * Examples: 21.7 as a Double truncates to 21, and the string 2150 parses directly to 2150. The
   * string 21.7 fails toIntOrNull, so the regex yields 21. The string -3 C yields -3, and text
   * with no digits yields null.
   */
  private fun coerceTemp(v: Any?): Int? {
    if (v == null) return null
    if (v is Number) return v.toInt()
    val s = v.toString()
    s.toIntOrNull()?.let { return it }
    return Regex("-?\\d+").find(s)?.value?.toIntOrNull()
  }

  /**
   * Each structure's rooms and devices are listed one after another, and each device also waits
   * for its first types emission. One snapshot therefore suspends on each structure and each
   * device in turn. The output order follows the set's iteration order.
   */
  suspend fun snapshot(structures: Set<Structure>): List<Map<String, Any?>> =
    structures.map { structure ->
      val rooms = structure.rooms().list()
      val devices = structure.devices().list()
      mapOf(
        "structureId" to structure.id.id,
        "name" to structure.name,
        "rooms" to rooms.map { room -> mapRoom(room) },
        "devices" to devices.map { device -> mapDevice(device) }
      )
    }

  private fun mapRoom(room: Room): Map<String, Any?> = mapOf(
    "roomId" to room.id.id,
    "name" to room.name
  )

  suspend fun mapDevice(device: HomeDevice): Map<String, Any?> {
    // first() suspends until the types flow emits once; later type changes are not reflected in
    // this map.
    val typeSet = device.types().first()
    val typeNames = typeSet.map { factoryLabel(it.factory) }
    // The primary type is preferred, else the first type in the set. Traits are listed only for
    // that one type, while the types field lists labels for every type.
    val primaryType = typeSet.find { it.metadata.isPrimaryType } ?: typeSet.firstOrNull()
    val traitNames = primaryType?.let { dt ->
      dt.traits().map { trait: Trait -> factoryLabel(trait.factory) }
    } ?: emptyList()
    // manufacturer and model are always null here; roomId is null when the device has no room.
    return mapOf(
      "ghDeviceId" to device.id.id,
      "name" to device.name,
      "types" to typeNames,
      "traits" to traitNames,
      "roomId" to device.roomId?.id,
      "manufacturer" to null,
      "model" to null
    )
  }

  /**
   * Each handled trait class gets a fixed key and a map of its attributes. Every attribute read
   * sits in its own runCatching, so one failing read yields null for that field without dropping
   * the others. Enum-like values are sent as their toString text. Measurement and setpoint values
   * go through coerceTemp, so their fractional parts are dropped.
   */
  fun mapTraitsToState(traits: Set<Trait>): Map<String, Map<String, Any?>> {
    val out = mutableMapOf<String, Map<String, Any?>>()
    for (trait in traits) {
      // Keys come from a fixed name or from factoryLabel, so if two traits in the set produce the
      // same key, the later one in iteration order overwrites the earlier.
      when (trait) {
        is OnOff -> out["OnOff"] = mapOf("on" to runCatching { trait.onOff }.getOrNull())
        is LevelControl -> out["LevelControl"] = mapOf(
          "currentLevel" to runCatching { trait.currentLevel }.getOrNull()
        )
        is ColorControl -> out["ColorControl"] = mapOf(
          "currentHue" to runCatching { trait.currentHue }.getOrNull(),
          "currentSaturation" to runCatching { trait.currentSaturation }.getOrNull(),
          "colorTemperatureMireds" to runCatching { trait.colorTemperatureMireds }.getOrNull()
        )
        is WindowCovering -> out["WindowCovering"] = mapOf(
          "currentPositionLiftPercentage" to runCatching { trait.currentPositionLiftPercentage }.getOrNull()
        )
        is DoorLock -> out["DoorLock"] = mapOf(
          "lockState" to runCatching { trait.lockState?.toString() }.getOrNull()
        )
        is Thermostat -> out["Thermostat"] = mapOf(
          "localTemperature" to runCatching { coerceTemp(trait.localTemperature) }.getOrNull(),
          "occupiedCoolingSetpoint" to runCatching { coerceTemp(trait.occupiedCoolingSetpoint) }.getOrNull(),
          "occupiedHeatingSetpoint" to runCatching { coerceTemp(trait.occupiedHeatingSetpoint) }.getOrNull(),
          "systemMode" to runCatching { trait.systemMode?.toString() }.getOrNull(),
          "thermostatRunningMode" to runCatching { trait.thermostatRunningMode?.toString() }.getOrNull(),
          "minHeatSetpointLimit" to runCatching { coerceTemp(trait.minHeatSetpointLimit) }.getOrNull(),
          "maxHeatSetpointLimit" to runCatching { coerceTemp(trait.maxHeatSetpointLimit) }.getOrNull(),
          "minCoolSetpointLimit" to runCatching { coerceTemp(trait.minCoolSetpointLimit) }.getOrNull(),
          "maxCoolSetpointLimit" to runCatching { coerceTemp(trait.maxCoolSetpointLimit) }.getOrNull(),
          "absMinHeatSetpointLimit" to runCatching { coerceTemp(trait.absMinHeatSetpointLimit) }.getOrNull(),
          "absMaxHeatSetpointLimit" to runCatching { coerceTemp(trait.absMaxHeatSetpointLimit) }.getOrNull(),
          "absMinCoolSetpointLimit" to runCatching { coerceTemp(trait.absMinCoolSetpointLimit) }.getOrNull(),
          "absMaxCoolSetpointLimit" to runCatching { coerceTemp(trait.absMaxCoolSetpointLimit) }.getOrNull(),
          "controlSequenceOfOperation" to runCatching { trait.controlSequenceOfOperation?.toString() }.getOrNull()
        )
        is FanControl -> out["FanControl"] = mapOf(
          "fanMode" to runCatching { trait.fanMode?.toString() }.getOrNull(),
          "fanModeSequence" to runCatching { trait.fanModeSequence?.toString() }.getOrNull(),
          "percentSetting" to runCatching { trait.percentSetting }.getOrNull(),
          "percentCurrent" to runCatching { trait.percentCurrent }.getOrNull(),
          "speedSetting" to runCatching { trait.speedSetting }.getOrNull(),
          "speedCurrent" to runCatching { trait.speedCurrent }.getOrNull(),
          "speedMax" to runCatching { trait.speedMax }.getOrNull(),
          "rockSupport" to runCatching { trait.rockSupport?.toString() }.getOrNull(),
          "rockSetting" to runCatching { trait.rockSetting?.toString() }.getOrNull(),
          "windSupport" to runCatching { trait.windSupport?.toString() }.getOrNull(),
          "windSetting" to runCatching { trait.windSetting?.toString() }.getOrNull(),
          "airflowDirection" to runCatching { trait.airflowDirection?.toString() }.getOrNull()
        )
        is TemperatureMeasurement -> out["TemperatureMeasurement"] = mapOf(
          "measuredValue" to runCatching { coerceTemp(trait.measuredValue) }.getOrNull()
        )
        is RelativeHumidityMeasurement -> out["RelativeHumidityMeasurement"] = mapOf(
          "measuredValue" to runCatching { coerceTemp(trait.measuredValue) }.getOrNull()
        )
        is IlluminanceMeasurement -> out["IlluminanceMeasurement"] = mapOf(
          "measuredValue" to runCatching { coerceTemp(trait.measuredValue) }.getOrNull()
        )
        is PressureMeasurement -> out["PressureMeasurement"] = mapOf(
          "measuredValue" to runCatching { coerceTemp(trait.measuredValue) }.getOrNull()
        )
        is FlowMeasurement -> out["FlowMeasurement"] = mapOf(
          "measuredValue" to runCatching { coerceTemp(trait.measuredValue) }.getOrNull()
        )
        is BooleanState -> out["BooleanState"] = mapOf(
          "stateValue" to runCatching { trait.stateValue }.getOrNull()
        )
        is OccupancySensing -> out["OccupancySensing"] = mapOf(
          "occupancy" to runCatching { trait.occupancy?.toString() }.getOrNull()
        )
        is AirQuality -> out["AirQuality"] = mapOf(
          "airQuality" to runCatching { trait.airQuality?.toString() }.getOrNull()
        )
        else -> {
          // Traits without a case still appear, keyed by their factory label with an empty map, so
          // JS can see that the trait exists even though no values are read.
          val key = factoryLabel(trait.factory)
          out[key] = emptyMap()
        }
      }
    }
    return out
  }

}
