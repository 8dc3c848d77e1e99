/*
 * Builds a HomeManagerImpl over HomeServiceStandIn loaded from an inline home file and checks how
 * devices are put together from the service's objects. A device takes the types of its component
 * objects, a device object that supports only the root type is not listed, its type views follow
 * value changes, and a candidates request carries the device's structure id. The candidates test
 * wraps the same service in a delegate that records each single command.
 */
package com.google.android.gms.internal.home

import com.google.android.gms.home.service.HomeFile
import com.google.android.gms.home.service.HomeServiceStandIn
import com.google.home.FactoryRegistry
import com.google.home.HomeConfig
import com.google.home.automation.NodeCandidate
import com.google.home.matter.standard.DimmableLightDevice
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OnOffLightDevice
import com.google.nest.platform.mesh.interaction.CommandResponse
import com.google.nest.platform.mesh.interaction.InteractionService
import com.google.nest.platform.mesh.interaction.ObjectCommand
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How devices are assembled from the service's device and component objects. */
@RunWith(RobolectricTestRunner::class)
class DevicesRepositoryTest {
  /**
   * One device, "lamp", has type 0100 and trait 0006 with attribute 0 false. Component "lamp:2"
   * names lamp as its parent, supports type 0101 and has 0006 true and 0008 at 7. Object "hub"
   * supports only RootDevice. The effects entry sets attribute 0 of 0006 to true when command 0001
   * of that trait arrives.
   */
  private val home =
    """{"structures": [{"id": "home", "name": "Home"}],
        "devices": [{"id": "lamp", "name": "Lamp", "structure": "home", "types": [{"id": "home.matter.0000.types.0100"}],
          "traits": {"home.matter.0000.traits.0006": {"0": false}}}],
        "objects": [
          {"id": "lamp:2", "type": "home.internal.types.Component", "traits": {
            "home.internal.traits.ParentDeviceTrait": {"message": "ParentDeviceTraitMessage", "fields": {"text": "lamp"}},
            "home.internal.traits.SupportedTypesTrait": {"message": "ListMessage", "fields": {"entries": ["home.matter.0000.types.0101"]}},
            "home.matter.0000.traits.0006": {"attributes": {"0": true}},
            "home.matter.0000.traits.0008": {"attributes": {"0": 7}}}},
          {"id": "hub", "type": "home.internal.types.Device", "traits": {
            "home.internal.traits.DeviceTrait": {"attributes": {"1": "Hub"}},
            "home.internal.traits.SupportedTypesTrait": {"message": "ListMessage", "fields": {"entries": ["home.internal.types.RootDevice"]}}}}],
        "effects": {"home.matter.0000.traits.0006": {"0001": [{"attribute": 0, "value": true}]}}}"""
  /**
   * The registry lists only these two device types and two traits, so only these can be matched to
   * the objects.
   */
  private val config =
    HomeConfig(factoryRegistry = FactoryRegistry(listOf(OnOffLightDevice, DimmableLightDevice), listOf(OnOff, LevelControl)))
  private val service = HomeServiceStandIn(HomeFile.parse(home), config)
  private val homeManager =
    HomeManagerImpl(MutableStateFlow<InteractionService?>(service), config, AuthSettings { "" }, emptySet(),
      object : MetricsSink {
        override fun recordMetric(event: String, duration: Long) {}
        override fun recordEvent(event: String) {}
      })

  @Test
  fun aDeviceGetsTheTypesOfAllItsComponentsAndARootOnlyDeviceIsLeftOut() = runBlocking {
    // single asserts that the hub is not listed as a device, leaving only the lamp.
    val device = withTimeout(10_000) { homeManager.devices().first() }.single()
    assertEquals("lamp", device.id.id)
    // The lamp gets its own type and its component's type.
    val types = withTimeout(10_000) { device.types().first() }
    // The component with the lowest id is the primary one.
    assertEquals(
      mapOf(OnOffLightDevice to true, DimmableLightDevice to false),
      types.associate { it.factory to it.metadata.isPrimaryType },
    )
  }

  @Test
  fun aDevicesTypesFollowTheValuesOfItsComponents() = runBlocking<Unit> {
    val device = withTimeout(10_000) { homeManager.devices().first() }.single()
    val light = withTimeout(10_000) { device.type(OnOffLightDevice).first() }
    // The value is the lamp's own false, not the true held by its component.
    assertEquals(false, light.standardTraits.onOff!!.onOff)
    // on() sends the command whose effects entry sets attribute 0 to true, and the wait below sees
    // the next emission.
    light.standardTraits.onOff!!.on()
    withTimeout(10_000) { device.type(OnOffLightDevice).first { it.standardTraits.onOff!!.onOff == true } }
  }

  @Test
  fun aDevicesCandidatesAreDiscoveredInItsStructure() = runBlocking {
    val asked = mutableListOf<Any?>()
    // Everything delegates to the service, except that single commands are recorded and answered
    // with null.
    val recording = object : InteractionService by service {
      override suspend fun sendSingleCommand(command: ObjectCommand): CommandResponse? = null.also {
        // The payload is decoded and read as automation wire fields; only the structureId field is
        // kept.
        asked += AutomationWire.read(Base64Codec.zza(command.payload.value), ClientInfo()).fields["structureId"]
      }
    }
    // Reusing the first manager's metrics logger keeps the two managers' metrics in one place.
    val manager = HomeManagerImpl(MutableStateFlow<InteractionService?>(recording), config, AuthSettings { "" }, emptySet(), homeManager.metricsLogger)
    val device = withTimeout(10_000) { manager.devices().first() }.single()
    // A null response gives an empty candidate set.
    assertEquals(emptySet<NodeCandidate>(), withTimeout(10_000) { device.allCandidates().first() })
    // Exactly one request was made, naming the structure "home".
    assertEquals(listOf("home"), asked)
  }
}
