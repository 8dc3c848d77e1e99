/*
 * Executes a named command from JavaScript against one trait of a Google Home device and reports
 * the result as a DispatchOutcome instead of throwing. dispatch picks the device's primary type,
 * or its first type, and finds the trait whose factory label equals the requested name. It then
 * hands that trait to executeOnTrait. executeOnTrait reads numbers and strings from the params
 * map, converts them to the SDK's unsigned or enum types, and either calls a trait command or
 * writes attributes inside update. Any exception thrown during execution becomes a Failure. A
 * HomeException goes through classifyHomeException and describeHomeException, and any other
 * exception is reported as gh_upstream_error.
 */
package expo.modules.googlehome

import com.google.android.gms.internal.home.InvalidMessageException
import com.google.home.HomeDevice
import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.standard.ColorControl
import com.google.home.matter.standard.ColorControlTrait
import com.google.home.matter.standard.DoorLock
import com.google.home.matter.standard.FanControl
import com.google.home.matter.standard.FanControlTrait
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.LevelControlTrait
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.Thermostat
import com.google.home.matter.standard.ThermostatTrait
import com.google.home.matter.standard.WindowCovering
import kotlinx.coroutines.flow.first

/**
 * LevelControl options bitmap with all options at their defaults.
 */
internal val LC_NO_OPTIONS = LevelControlTrait.OptionsBitmap()

/**
 * ColorControl options bitmap with all options at their defaults.
 */
internal val CC_NO_OPTIONS = ColorControlTrait.OptionsBitmap(false)

/**
 * Routes v2 trait commands to the matching Matter trait command or
 * `update {}` call on a Google Home device.
 *
 * Trait coverage:
 *
 *   • OnOff                       On, Off, Toggle
 *   • LevelControl                MoveToLevel, MoveToLevelWithOnOff, Step
 *   • ColorControl                MoveToHue, MoveToSaturation,
 *                                 MoveToColorTemperature,
 *                                 MoveToHueAndSaturation
 *   • WindowCovering              GoToLiftPercentage, UpOrOpen,
 *                                 DownOrClose, StopMotion
 *   • DoorLock                    LockDoor, UnlockDoor
 *   • Thermostat                  SetpointRaiseLower, SetSetpoint,
 *                                 SetSystemMode (alias SetMode)
 *   • FanControl                  SetMode/SetFanMode, SetSpeed/SetPercent,
 *                                 SetSwing/SetRock, SetWind/SetPreset
 *
 * Numbers from the params map arrive boxed as `Number`; they are read via
 * `intValue()` / `doubleValue()` and narrowed into `UByte` / `UShort` / `Byte`.
 */
object TraitDispatcher {

  /** Outcome of a single command dispatch. */
  sealed class DispatchOutcome {
    /**
     * dispatch as shown always passes null for newState.
     */
    data class Success(val newState: Map<String, Map<String, Any?>>?) : DispatchOutcome()
    /**
     * Within this object, errorCode is always one of device_not_found, permission_denied,
     * device_offline, unsupported_command or gh_upstream_error.
     */
    data class Failure(val errorCode: String, val message: String) : DispatchOutcome()
  }

  /**
   * Find the device's primary DeviceType, locate the matching Trait, and
   * dispatch the command to it.
   */
  suspend fun dispatch(
    device: HomeDevice,
    traitName: String,
    commandName: String,
    params: Map<String, Any?>?,
  ): DispatchOutcome {
    // Only the first emission of the types flow is used, so the trait is looked up in whatever
    // type set the device reports at the moment of the call.
    val types = device.types().first()
    val deviceType =
      types.firstOrNull { it.metadata.isPrimaryType }
        ?: types.firstOrNull()
        ?: return DispatchOutcome.Failure(
          "device_not_found",
          "Device ${device.id} has no usable DeviceType",
        )
    // Matching uses factoryLabel, the same labels StructureMapper.mapDevice sends as a device's
    // traits. Only the chosen type's traits are searched, so a trait that exists only on another
    // type of the same device is reported as permission_denied.
    val trait =
      deviceType.traits().firstOrNull { factoryLabel(it.factory) == traitName }
        ?: return DispatchOutcome.Failure(
          "permission_denied",
          "Trait $traitName not present on device ${device.id}",
        )
    // A null params map is treated as empty, so a command that needs a value fails with that
    // parameter's error() message rather than a null dereference.
    val safeParams = params ?: emptyMap()
    try {
      executeOnTrait(trait, commandName, safeParams)
    } catch (e: HomeException) {
      // Classify on the unwrapped error code / reason.
      return DispatchOutcome.Failure(
        classifyHomeException(e),
        describeHomeException(traitName, commandName, e),
      )
    } catch (e: Throwable) {
      // This branch catches IllegalStateException from error() when a parameter is missing or
      // invalid. It also catches UnsupportedOperationException for an unknown trait or command,
      // and IllegalArgumentException from an enum valueOf. Each is reported with its exception
      // message.
      return DispatchOutcome.Failure(
        "gh_upstream_error",
        "Trait $traitName.$commandName threw: ${e.message}",
      )
    }
    // No state snapshot is returned with the outcome.
    return DispatchOutcome.Success(null)
  }

  /**
   * Map a `HomeException` to a stable error code: first by the error code,
   * then by the reason text.
   */
  private fun classifyHomeException(e: HomeException): String {
    // unwrap() may throw; fall back to `e` itself in that case.
    val err: HomeException = try { e.unwrap() } catch (t: Throwable) { e }
    // Numeric codes are tested before reason text, and the first matching branch wins. For
    // example, code 14 with a reason containing PERMISSION still gives device_offline. A code not
    // listed here, with a reason containing UNREACHABLE, reaches the text checks and also gives
    // device_offline.
    val code = err.error.code
    // A null reason becomes empty text, which no contains check matches, so an unlisted code with
    // no reason gives gh_upstream_error.
    val reason = err.error.reason ?: ""
    return when {
      code == 7 || code == 16
        -> "permission_denied"
      code == 14
        -> "device_offline"
      code == 5
        -> "device_not_found"
      code == 12
        -> "unsupported_command"
      // The text checks are case-sensitive substring tests, so a reason spelled in lower case does
      // not match them.
      reason.contains("OFFLINE") ||
        reason.contains("UNREACHABLE")
        -> "device_offline"
      reason.contains("PERMISSION") ||
        reason.contains("UNAUTHENTICATED")
        -> "permission_denied"
      reason.contains("UNSUPPORTED")
        -> "unsupported_command"
      else -> "gh_upstream_error"
    }
  }

  /**
   * Build an actionable failure message from a SDK [HomeException] —
   * HomeError.code/reason, the subErrorCodes, and the subError details.
   */
  private fun describeHomeException(
    traitName: String,
    commandName: String,
    e: HomeException,
  ): String {
    // Example shape: Trait OnOff.On failed (code=14, reason=R, subCodes=[…]): message | key →
    // code=… reason=? msg=…, with further sub errors joined by semicolons. The reason and subCodes
    // parts are left out when they are empty.
    val err: HomeException = try { e.unwrap() } catch (t: Throwable) { e }
    val parts = StringBuilder()
    parts.append("Trait ").append(traitName).append('.').append(commandName)
      .append(" failed (code=").append(err.error.code)
    if (!err.error.reason.isNullOrEmpty()) {
      parts.append(", reason=").append(err.error.reason)
    }
    // Reading subErrorCodes is guarded, so a failure there only drops that part of the message
    // instead of replacing the whole description.
    val subCodes = try { err.subErrorCodes } catch (t: Throwable) { emptyList() }
    if (subCodes.isNotEmpty()) {
      parts.append(", subCodes=").append(subCodes)
    }
    parts.append("): ").append(err.error.message)
    // A missing sub-error reason is printed as a question mark.
    val sub = err.subErrors.entries.joinToString("; ") { (k, v) ->
      "$k → code=${v.code} reason=${v.reason ?: "?"} msg=${v.message}".trim()
    }
    if (sub.isNotEmpty()) parts.append(" | ").append(sub)
    return parts.toString()
  }

  // ───────────────────────────────────────────────────────────────────────
  // Per-trait dispatch
  // ───────────────────────────────────────────────────────────────────────

  /**
   * Per-trait dispatch. Unknown commands and traits throw
   * `UnsupportedOperationException`.
   */
  @Throws(InvalidMessageException::class, HomeException::class)
  private suspend fun executeOnTrait(
    trait: Trait,
    command: String,
    params: Map<String, Any?>,
  ) {
    // Each trait branch matches the command name exactly and case-sensitively, while several
    // branches lowercase their string parameters before matching. Any unmatched command or trait
    // throws UnsupportedOperationException, which dispatch reports as gh_upstream_error.
    when (trait) {
      // ── OnOff ─────────────────────────────────────────────────────────
      is OnOff -> when (command) {
        "On" -> trait.on()
        "Off" -> trait.off()
        "Toggle" -> trait.toggle()
        else -> throw UnsupportedOperationException(
          "OnOff has no command '$command' (expected On|Off|Toggle)",
        )
      }

      // ── LevelControl — MoveToLevel, MoveToLevelWithOnOff, Step ───────
      is LevelControl -> when (command) {
        "MoveToLevel", "MoveToLevelWithOnOff" -> {
          // Any Number is accepted, truncated by toInt and narrowed to UByte, so 300 arrives as 44
          // and -1 as 255. transitionTime defaults to 0 and is narrowed to UShort in the same way.
          val level = (params["level"] as? Number)?.toInt()
            ?: error("LevelControl.$command requires numeric `level`")
          val transition =
            (params["transitionTime"] as? Number)?.toInt() ?: 0
          if (command == "MoveToLevelWithOnOff") {
            // Both options arguments receive the same all-default LC_NO_OPTIONS bitmap.
            trait.moveToLevelWithOnOff(
              level.toUByte(),
              transition.toUShort(),
              LC_NO_OPTIONS,
              LC_NO_OPTIONS,
            )
          } else {
            trait.moveToLevel(
              level.toUByte(),
              transition.toUShort(),
              LC_NO_OPTIONS,
              LC_NO_OPTIONS,
            )
          }
          Unit
        }
        "Step" -> {
          // stepSize defaults to 10 when the caller omits it.
          val stepMode = (params["stepMode"] as? String) ?: "Up"
          val stepSize = (params["stepSize"] as? Number)?.toInt() ?: 10
          val transition =
            (params["transitionTime"] as? Number)?.toInt() ?: 0
          // Only the text Up, in any letter case, selects Up; any other text, including a
          // misspelling, selects Down.
          val mode = if (stepMode.equals("Up", ignoreCase = true))
            LevelControlTrait.StepModeEnum.Up
          else LevelControlTrait.StepModeEnum.Down
          trait.step(
            mode,
            // Narrowed with toUByte(); out-of-range values wrap.
            stepSize.toUByte(),
            transition.toUShort(),
            LC_NO_OPTIONS,
            LC_NO_OPTIONS,
          )
          Unit
        }
        else -> throw UnsupportedOperationException(
          "LevelControl has no command '$command'",
        )
      }

      // ── ColorControl ──────────────────────────────────────────────────
      //
      // Hue and saturation are UByte; mireds and transitionTime are UShort.
      // The direction string is parsed into the SDK enum.
      is ColorControl -> when (command) {
        "MoveToHue" -> {
          // Values outside 0-254 are not rejected; toUByte wraps them, so 256 becomes 0.
          val hue = (params["hue"] as? Number)?.toInt()
            ?: error("ColorControl.MoveToHue requires `hue` 0-254")
          // valueOf needs the exact constant name in matching case. Text in another case throws
          // IllegalArgumentException, which dispatch reports as gh_upstream_error.
          val direction = (params["direction"] as? String) ?: "Shortest"
          val transition = (params["transitionTime"] as? Number)?.toInt() ?: 0
          trait.moveToHue(
            hue.toUByte(),
            ColorControlTrait.DirectionEnum.valueOf(direction),
            transition.toUShort(),
            CC_NO_OPTIONS,
            CC_NO_OPTIONS,
          )
          Unit
        }
        "MoveToSaturation" -> {
          val sat = (params["saturation"] as? Number)?.toInt()
            ?: error("ColorControl.MoveToSaturation requires `saturation` 0-254")
          val transition = (params["transitionTime"] as? Number)?.toInt() ?: 0
          trait.moveToSaturation(
            sat.toUByte(),
            transition.toUShort(),
            CC_NO_OPTIONS,
            CC_NO_OPTIONS,
          )
          Unit
        }
        "MoveToColorTemperature" -> {
          // Mireds are narrowed to UShort, so values above 65535 wrap.
          val mireds = (params["colorTemperatureMireds"] as? Number)?.toInt()
            ?: error("requires `colorTemperatureMireds`")
          val transition = (params["transitionTime"] as? Number)?.toInt() ?: 0
          trait.moveToColorTemperature(
            mireds.toUShort(),
            transition.toUShort(),
            CC_NO_OPTIONS,
            CC_NO_OPTIONS,
          )
          Unit
        }
        "MoveToHueAndSaturation" -> {
          // Hue is checked before saturation, so when both are missing the error names hue.
          val hue = (params["hue"] as? Number)?.toInt()
            ?: error("requires `hue`")
          val sat = (params["saturation"] as? Number)?.toInt()
            ?: error("requires `saturation`")
          val transition = (params["transitionTime"] as? Number)?.toInt() ?: 0
          trait.moveToHueAndSaturation(
            hue.toUByte(),
            sat.toUByte(),
            transition.toUShort(),
            CC_NO_OPTIONS,
            CC_NO_OPTIONS,
          )
          Unit
        }
        else -> throw UnsupportedOperationException(
          "ColorControl has no command '$command'",
        )
      }

      // ── WindowCovering ────────────────────────────────────────────────
      //
      // Accepts either `liftPercent` (0-100, scaled to 0-10000) or
      // `liftPercent100ths` (raw 0-10000).
      is WindowCovering -> when (command) {
        "UpOrOpen" -> { trait.upOrOpen(); Unit }
        "DownOrClose" -> { trait.downOrClose(); Unit }
        "StopMotion" -> { trait.stopMotion(); Unit }
        "GoToLiftPercentage" -> {
          // liftPercent100ths wins when present. Otherwise liftPercent is truncated and multiplied
          // by 100, so 42 becomes 4200 and 42.9 also becomes 4200.
          val pct100ths = (params["liftPercent100ths"] as? Number)?.toInt()
          val pct = if (pct100ths != null) pct100ths
            else (params["liftPercent"] as? Number)?.toInt()?.let { it * 100 }?.toInt()
            ?: error(
              "requires `liftPercent` 0-100 or `liftPercent100ths` 0-10000"
            )
          // No range check is made here; a liftPercent of 150 gives 15000, and negative values
          // wrap when narrowed to UShort.
          trait.goToLiftPercentage(pct.toUShort())
          Unit
        }
        else -> throw UnsupportedOperationException(
          "WindowCovering has no command '$command'",
        )
      }

      // ── DoorLock ──────────────────────────────────────────────────────
      is DoorLock -> when (command) {
        "LockDoor" -> { trait.lockDoor(); Unit }
        "UnlockDoor" -> { trait.unlockDoor(); Unit }
        else -> throw UnsupportedOperationException(
          "DoorLock has no command '$command'",
        )
      }

      // ── Thermostat ────────────────────────────────────────────────────
      //
      // Setpoints are written in 0.01 °C units (Celsius × 100);
      // SetpointRaiseLower takes a signed byte in 0.1 °C steps, clamped
      // to -128..127.
      is Thermostat -> when (command) {
        "SetpointRaiseLower" -> {
          val deltaCelsius = (params["deltaCelsius"] as? Number)?.toDouble()
            ?: error("Thermostat.SetpointRaiseLower requires `deltaCelsius` (Number)")
          // deltaCelsius is multiplied by 10 and truncated toward zero. For example, 1.5 becomes
          // 15, -0.25 becomes -2, and 20 gives 200, which is limited to 127.
          val wire100ths = (deltaCelsius * 10).toInt().coerceIn(-128, 127)
          val amount = wire100ths.toByte()
          // Target text is lowercased. Any value other than heat, heating, cool or cooling,
          // including a missing target, raises or lowers both setpoints.
          val targetStr = (params["target"] as? String)?.lowercase() ?: "both"
          val mode = when (targetStr) {
            "heat", "heating" -> ThermostatTrait.SetpointRaiseLowerModeEnum.Heat
            "cool", "cooling" -> ThermostatTrait.SetpointRaiseLowerModeEnum.Cool
            else -> ThermostatTrait.SetpointRaiseLowerModeEnum.Both
          }
          trait.setpointRaiseLower(mode, amount)
          Unit
        }
        "SetSetpoint" -> {
          val celsius = (params["celsius"] as? Number)?.toDouble()
            ?: error("Thermostat.SetSetpoint requires `celsius` (Number)")
          // Example: 21.5 becomes 2150. The product is truncated, and values beyond the Short
          // range wrap when narrowed.
          val setpoint100ths = (celsius * 100).toInt().toShort()
          // Write the heating setpoint when asked for, or when no cooling
          // target was given and the thermostat is in heat mode.
          val setpointType = (params["setpointType"] as? String)?.lowercase()
          // A failing systemMode read counts as no mode, which, without a setpointType, leads to
          // the cooling setpoint being written.
          val currentMode = try { trait.systemMode?.toString()?.lowercase() } catch (_: Throwable) { null }
          val writeHeating =
            setpointType == "heating" ||
            (setpointType != "cooling" && currentMode == "heat")
          // Exactly one setpoint is written per call. With no setpointType and the mode at auto,
          // writeHeating is false and occupiedCoolingSetpoint receives the value. With
          // setpointType cooling, the heating setpoint is never written, whatever the mode.
          trait.update {
            if (writeHeating) occupiedHeatingSetpoint = setpoint100ths
            else occupiedCoolingSetpoint = setpoint100ths
          }
          Unit
        }
        "SetSystemMode", "SetMode" -> {
          // Mode text is lowercased, so Heat and HEAT both match. Unmatched text throws from
          // error(), and dispatch reports gh_upstream_error.
          val modeStr = (params["mode"] as? String)?.lowercase()
            ?: error("Thermostat.SetSystemMode requires `mode` (String)")
          val mode = when (modeStr) {
            "off" -> ThermostatTrait.SystemModeEnum.Off
            "auto" -> ThermostatTrait.SystemModeEnum.Auto
            "cool", "cooling" -> ThermostatTrait.SystemModeEnum.Cool
            "heat", "heating" -> ThermostatTrait.SystemModeEnum.Heat
            "emergency-heat", "emergency_heat" -> ThermostatTrait.SystemModeEnum.EmergencyHeat
            "precooling" -> ThermostatTrait.SystemModeEnum.Precooling
            "dry" -> ThermostatTrait.SystemModeEnum.Dry
            "fan", "fan-only", "fan_only" -> ThermostatTrait.SystemModeEnum.FanOnly
            "sleep" -> ThermostatTrait.SystemModeEnum.Sleep
            else -> error("Unknown thermostat mode '$modeStr'")
          }
          // The mode is written as an attribute through update rather than sent as a trait
          // command.
          trait.update { systemMode = mode }
          Unit
        }
        else -> throw UnsupportedOperationException(
          "Thermostat has no command '$command' (expected SetSetpoint|SetpointRaiseLower|SetSystemMode)",
        )
      }

      // ── FanControl ────────────────────────────────────────────────────
      //
      // SetRock/SetSwing and SetWind/SetPreset write the Rock and Wind
      // bitmaps.
      is FanControl -> when (command) {
        "SetMode", "SetFanMode" -> {
          // mode is read before fanMode; matching is case-insensitive, and med is accepted as
          // Medium.
          val modeStr = (params["mode"] as? String) ?: (params["fanMode"] as? String)
            ?: error("FanControl.SetMode requires `mode` (String)")
          val mode = when (modeStr.lowercase()) {
            "off" -> FanControlTrait.FanModeEnum.Off
            "low" -> FanControlTrait.FanModeEnum.Low
            "med", "medium" -> FanControlTrait.FanModeEnum.Medium
            "high" -> FanControlTrait.FanModeEnum.High
            "on" -> FanControlTrait.FanModeEnum.On
            "auto" -> FanControlTrait.FanModeEnum.Auto
            "smart" -> FanControlTrait.FanModeEnum.Smart
            else -> error("Unknown fan mode '$modeStr'")
          }
          trait.update { fanMode = mode }
          Unit
        }
        "SetSpeed", "SetPercent" -> {
          // percent wins over level. The clamp turns 150 into 100 and -5 into 0 before narrowing.
          val pct = (params["percent"] as? Number)?.toInt()
            ?: (params["level"] as? Number)?.toInt()
            ?: error("FanControl.SetSpeed requires `percent` (0-100)")
          trait.update {
            // Clamp to 0-100 before narrowing to UByte.
            percentSetting = pct.coerceIn(0, 100).toUByte()
          }
          Unit
        }
        "SetWind", "SetPreset" -> {
          // preset is read before wind, and a missing value means off. sleep sets only the first
          // flag, natural only the second, and any other text clears both.
          val windStr = (params["preset"] as? String)?.lowercase() ?: (params["wind"] as? String)?.lowercase() ?: "off"
          val bitmap = FanControlTrait.WindBitmap(
            windStr == "sleep",
            windStr == "natural",
          )
          trait.update { windSetting = bitmap }
          Unit
        }
        "SetRock", "SetSwing" -> {
          // swing is read before axis. horizontal sets the first flag, vertical the second, both
          // sets those two, and round sets only the third. Any other text, including the off
          // default, clears all three.
          val axisStr = (params["swing"] as? String)?.lowercase() ?: (params["axis"] as? String)?.lowercase() ?: "off"
          val bitmap = FanControlTrait.RockBitmap(
            axisStr == "horizontal" || axisStr == "both",
            axisStr == "vertical"   || axisStr == "both",
            axisStr == "round",
          )
          trait.update { rockSetting = bitmap }
          Unit
        }
        else -> throw UnsupportedOperationException("FanControl has no command '$command' (expected SetMode|SetSpeed|SetSwing|SetWind)")
      } // fan when

      // ── Fall-through ────────────────────────────────────────────────
      else -> throw UnsupportedOperationException(
        "Trait ${factoryLabel(trait.factory)} is not in the Sentral v2 dispatch table — see TraitDispatcher.kt header."
      )
    }
  }
}
