package expo.modules.googlehome

import android.content.Context
import androidx.activity.ComponentActivity
import com.google.home.FactoryRegistry
import com.google.home.Home
import com.google.home.HomeClient
import com.google.home.HomeConfig
import com.google.home.google.GoogleSceneDevice
import com.google.home.google.Scene
import com.google.home.matter.standard.AggregatorDevice
import com.google.home.matter.standard.AirPurifierDevice
import com.google.home.matter.standard.AirQuality
import com.google.home.matter.standard.AirQualitySensorDevice
import com.google.home.matter.standard.BasicVideoPlayerDevice
import com.google.home.matter.standard.BatteryStorageDevice
import com.google.home.matter.standard.BooleanState
import com.google.home.matter.standard.BridgedNodeDevice
import com.google.home.matter.standard.CastingVideoClientDevice
import com.google.home.matter.standard.CastingVideoPlayerDevice
import com.google.home.matter.standard.ChimeDevice
import com.google.home.matter.standard.ClosureControllerDevice
import com.google.home.matter.standard.ClosureDevice
import com.google.home.matter.standard.ClosurePanelDevice
import com.google.home.matter.standard.ColorControl
import com.google.home.matter.standard.ColorDimmerSwitchDevice
import com.google.home.matter.standard.ColorTemperatureLightDevice
import com.google.home.matter.standard.ContactSensorDevice
import com.google.home.matter.standard.ContentAppDevice
import com.google.home.matter.standard.ControlBridgeDevice
import com.google.home.matter.standard.CookSurfaceDevice
import com.google.home.matter.standard.CooktopDevice
import com.google.home.matter.standard.DeviceEnergyManagementDevice
import com.google.home.matter.standard.DimmableLightDevice
import com.google.home.matter.standard.DimmablePlugInUnitDevice
import com.google.home.matter.standard.DimmerSwitchDevice
import com.google.home.matter.standard.DishwasherDevice
import com.google.home.matter.standard.DoorLock
import com.google.home.matter.standard.DoorLockControllerDevice
import com.google.home.matter.standard.DoorLockDevice
import com.google.home.matter.standard.DoorbellDevice
import com.google.home.matter.standard.ElectricalEnergyTariffDevice
import com.google.home.matter.standard.ElectricalMeterDevice
import com.google.home.matter.standard.ElectricalSensorDevice
import com.google.home.matter.standard.ElectricalUtilityMeterDevice
import com.google.home.matter.standard.EnergyEvseDevice
import com.google.home.matter.standard.ExtendedColorLightDevice
import com.google.home.matter.standard.ExtractorHoodDevice
import com.google.home.matter.standard.FanControl
import com.google.home.matter.standard.FanDevice
import com.google.home.matter.standard.FlowMeasurement
import com.google.home.matter.standard.FlowSensorDevice
import com.google.home.matter.standard.GenericSwitchDevice
import com.google.home.matter.standard.HeatPumpDevice
import com.google.home.matter.standard.HeatingCoolingUnitDevice
import com.google.home.matter.standard.HumiditySensorDevice
import com.google.home.matter.standard.IlluminanceMeasurement
import com.google.home.matter.standard.IrrigationSystemDevice
import com.google.home.matter.standard.LaundryDryerDevice
import com.google.home.matter.standard.LaundryWasherDevice
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.LightSensorDevice
import com.google.home.matter.standard.MeterReferencePointDevice
import com.google.home.matter.standard.MicrowaveOvenDevice
import com.google.home.matter.standard.ModeSelectDevice
import com.google.home.matter.standard.MountedDimmableLoadControlDevice
import com.google.home.matter.standard.MountedOnOffControlDevice
import com.google.home.matter.standard.NetworkInfrastructureManagerDevice
import com.google.home.matter.standard.OccupancySensing
import com.google.home.matter.standard.OccupancySensorDevice
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OnOffLightDevice
import com.google.home.matter.standard.OnOffLightSwitchDevice
import com.google.home.matter.standard.OnOffPluginUnitDevice
import com.google.home.matter.standard.OnOffSensorDevice
import com.google.home.matter.standard.OtaProviderDevice
import com.google.home.matter.standard.OtaRequestorDevice
import com.google.home.matter.standard.OvenDevice
import com.google.home.matter.standard.PowerSourceDevice
import com.google.home.matter.standard.PressureMeasurement
import com.google.home.matter.standard.PressureSensorDevice
import com.google.home.matter.standard.PumpControllerDevice
import com.google.home.matter.standard.PumpDevice
import com.google.home.matter.standard.RainSensorDevice
import com.google.home.matter.standard.RefrigeratorDevice
import com.google.home.matter.standard.RelativeHumidityMeasurement
import com.google.home.matter.standard.RoboticVacuumCleanerDevice
import com.google.home.matter.standard.RoomAirConditionerDevice
import com.google.home.matter.standard.RootNodeDevice
import com.google.home.matter.standard.SecondaryNetworkInterfaceDevice
import com.google.home.matter.standard.SmokeCOAlarmDevice
import com.google.home.matter.standard.SoilSensorDevice
import com.google.home.matter.standard.SolarPowerDevice
import com.google.home.matter.standard.SpeakerDevice
import com.google.home.matter.standard.TemperatureControlledCabinetDevice
import com.google.home.matter.standard.TemperatureMeasurement
import com.google.home.matter.standard.TemperatureSensorDevice
import com.google.home.matter.standard.Thermostat
import com.google.home.matter.standard.ThermostatControllerDevice
import com.google.home.matter.standard.ThermostatDevice
import com.google.home.matter.standard.ThreadBorderRouterDevice
import com.google.home.matter.standard.VideoRemoteControlDevice
import com.google.home.matter.standard.WaterFreezeDetectorDevice
import com.google.home.matter.standard.WaterHeaterDevice
import com.google.home.matter.standard.WaterLeakDetectorDevice
import com.google.home.matter.standard.WaterValveDevice
import com.google.home.matter.standard.WindowCovering
import com.google.home.matter.standard.WindowCoveringControllerDevice
import com.google.home.matter.standard.WindowCoveringDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Process-scoped holder for the Google Home SDK HomeClient.
 *
 * The client is created on the first successful call to [initialize] or
 * [initializeWithActivity] and returned from [client] until [tearDown] clears it.
 */
object HomeClientHolder {

  /** Default set of supported device types passed to [FactoryRegistry]. */
  val DEFAULT_SUPPORTED_TYPES: List<com.google.home.DeviceTypeFactory<out com.google.home.DeviceType>> = listOf(
    OnOffLightDevice, DimmableLightDevice, ColorTemperatureLightDevice, ExtendedColorLightDevice,
    OnOffLightSwitchDevice, DimmerSwitchDevice, ColorDimmerSwitchDevice,
    MountedOnOffControlDevice, MountedDimmableLoadControlDevice, GenericSwitchDevice,
    ControlBridgeDevice, OnOffPluginUnitDevice, DimmablePlugInUnitDevice,
    WindowCoveringDevice, WindowCoveringControllerDevice, ClosureDevice, ClosureControllerDevice,
    ClosurePanelDevice, DoorLockDevice, DoorLockControllerDevice,
    ThermostatDevice, ThermostatControllerDevice, RoomAirConditionerDevice,
    HeatPumpDevice, HeatingCoolingUnitDevice,
    FanDevice, AirPurifierDevice,
    OnOffSensorDevice, OccupancySensorDevice, ContactSensorDevice,
    TemperatureSensorDevice, HumiditySensorDevice, LightSensorDevice,
    PressureSensorDevice, FlowSensorDevice, AirQualitySensorDevice,
    SmokeCOAlarmDevice, RainSensorDevice, WaterFreezeDetectorDevice,
    WaterLeakDetectorDevice, SoilSensorDevice, ElectricalSensorDevice,
    SpeakerDevice, BasicVideoPlayerDevice, CastingVideoPlayerDevice,
    CastingVideoClientDevice, ContentAppDevice, VideoRemoteControlDevice,
    RefrigeratorDevice, TemperatureControlledCabinetDevice, DishwasherDevice,
    LaundryWasherDevice, LaundryDryerDevice, OvenDevice, MicrowaveOvenDevice,
    CooktopDevice, CookSurfaceDevice, ExtractorHoodDevice,
    RoboticVacuumCleanerDevice, WaterHeaterDevice, WaterValveDevice,
    PumpDevice, PumpControllerDevice, IrrigationSystemDevice,
    DoorbellDevice, ChimeDevice,
    EnergyEvseDevice, SolarPowerDevice, BatteryStorageDevice,
    DeviceEnergyManagementDevice,
    ElectricalMeterDevice, ElectricalUtilityMeterDevice, ElectricalEnergyTariffDevice,
    MeterReferencePointDevice,
    PowerSourceDevice, ModeSelectDevice,
    GoogleSceneDevice,
    AggregatorDevice, BridgedNodeDevice,
    RootNodeDevice, OtaProviderDevice, OtaRequestorDevice,
    NetworkInfrastructureManagerDevice, SecondaryNetworkInterfaceDevice,
    ThreadBorderRouterDevice,
  )

  /** Default set of supported traits passed to [FactoryRegistry]. */
  val DEFAULT_SUPPORTED_TRAITS: List<com.google.home.TraitFactory<*>> = listOf(
    OnOff,
    LevelControl,
    ColorControl,
    WindowCovering,
    DoorLock,
    Thermostat,
    FanControl,
    Scene,
    BooleanState,
    OccupancySensing,
    TemperatureMeasurement,
    RelativeHumidityMeasurement,
    IlluminanceMeasurement,
    PressureMeasurement,
    FlowMeasurement,
    AirQuality,
  )

  /**
   * Volatile makes a client written on one thread visible to isInitialized, client() and the null
   * checks on other threads.
   */
  @Volatile
  private var _client: HomeClient? = null

  /**
   * Most recent initialization error, if any. Set by [initialize] / [initializeWithActivity]
   * when their underlying SDK call throws. Cleared on successful initialization.
   */
  @Volatile
  var lastError: String? = null
    /**
     * Written only inside this object; callers can read it but cannot reset it except through
     * tearDown.
     */
    private set

  /**
   * CoroutineScope on the IO dispatcher. SupervisorJob so one failing child doesn't
   * cancel the others.
   */
  val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  /**
   * Reads the field once. tearDown on another thread can clear it right after, so a true here does
   * not guarantee that a later client() call succeeds.
   */
  val isInitialized: Boolean get() = _client != null

  /** Returns the HomeClient, or throws if [initialize] hasn't been called. */
  fun client(): HomeClient = _client
    ?: throw IllegalStateException(
      "ExpoGoogleHome: HomeClient not initialized — call initialize() first."
    )

  /**
   * Lazily initialize the HomeClient. Idempotent — if a client already exists, returns
   * true without creating another. [cloudProjectId] is not passed to the SDK.
   *
   * Returns true if a client now exists (either just created or already present).
   * Never throws — initialization failures are stored in [lastError] and the function
   * returns false.
   */
  fun initialize(context: Context, cloudProjectId: String): Boolean {
    // Returns true without clearing lastError, so an error left by a failed registration in
    // initializeWithActivity can remain next to a working client. An existing client is never
    // replaced here.
    if (_client != null) return true
    return try {
      // Both init paths build this same config from the shared lists, so changing the supported
      // types or traits only needs the lists edited.
      val config = HomeConfig(
        coroutineContext = Dispatchers.IO,
        factoryRegistry = FactoryRegistry(
          types = DEFAULT_SUPPORTED_TYPES,
          traits = DEFAULT_SUPPORTED_TRAITS,
        ),
      )
      // The application context is passed rather than [context] itself, so this process-lived
      // client is not handed a short-lived Activity or Service through this argument.
      _client = Home.getClient(context.applicationContext, config)
      lastError = null
      true
    } catch (t: Throwable) {
      // Catching Throwable rather than Exception also covers Errors, so this method never throws.
      // When t.message is null, the stored text ends in "null".
      lastError = "Home.getClient failed: ${t.message}"
      false
    }
  }

  /**
   * Initialize the HomeClient from a `ComponentActivity` if none exists yet, then
   * register [activity] as the activity result caller for the SDK's permission requests.
   *
   * Safe to call multiple times: with an already-initialized client only the
   * registration against [activity] is repeated. Returns true on success, false if
   * the SDK threw.
   */
  fun initializeWithActivity(activity: ComponentActivity): Boolean {
    return try {
      val client = _client ?: run {
        val config = HomeConfig(
          coroutineContext = Dispatchers.IO,
          factoryRegistry = FactoryRegistry(
            types = DEFAULT_SUPPORTED_TYPES,
            traits = DEFAULT_SUPPORTED_TRAITS,
          ),
        )
        // As in initialize, the application context is passed, so a client created on this path
        // does not hold on to the activity after it is destroyed.
        val created = Home.getClient(activity.applicationContext, config)
        // Stored before registration, so if registration throws, the new client stays cached and
        // the call returns false with lastError set. A retry then only repeats the registration.
        _client = created
        created
      }
      // Register against the activity so the SDK can request runtime permissions.
      client.registerActivityResultCallerForPermissions(activity)
      // Cleared on every success, including when the client already existed and only the
      // registration ran.
      lastError = null
      true
    } catch (t: Throwable) {
      // Same rule as in initialize: any Throwable from creation or registration lands here, and a
      // null message appears as "null".
      lastError = "initializeWithActivity failed: ${t.message}"
      false
    }
  }

  /** Force-clears the cached client and the last error. */
  fun tearDown() {
    // Only drops the reference. The scope and any jobs running in it are left alone, and the next
    // initialize or initializeWithActivity call builds a fresh client.
    _client = null
    lastError = null
  }
}
