/*
 * Builds traits with MetadataTraitProvider from the lamp object's data and checks that a trait's
 * command changes what a subscriber sees. It also checks that only the traits the object carries
 * are built. lamp is a flow of object sets for "device-lamp:1"; each first() takes one emission of
 * it.
 */
package com.google.android.gms.internal.home

import com.google.android.gms.home.service.HomeFile
import com.google.android.gms.home.service.HomeServiceStandIn
import com.google.home.FactoryRegistry
import com.google.home.HomeConfig
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.OnOff
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.InteractionService
import com.google.nest.platform.mesh.interaction.subscribeFiltered
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Traits built from an object's data by MetadataTraitProvider and CommandDescriptors, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MetadataTraitProviderTest {
  /**
   * The registry lists only the OnOff and LevelControl traits.
   */
  private val service =
    HomeServiceStandIn(HomeFile.load(), HomeConfig(factoryRegistry = FactoryRegistry(traits = listOf(OnOff, LevelControl))))
  private val stateFlow = MutableStateFlow<InteractionService?>(service)
  private val lamp = service.subscribeFiltered(InteractionFilter(objectIds = listOf("device-lamp:1")))

  /**
   * A fresh provider is built from each snapshot; the result is null if the object carries no
   * OnOff trait.
   */
  private fun onOffOf(objects: Set<Any>): Boolean? =
    MetadataTraitProvider(objects.single() as ObjectData, stateFlow).trait(OnOff)?.onOff

  @Test
  fun aTraitReadFromTheObjectSendsACommandThatASubscriberSees() = runBlocking {
    val onOff = MetadataTraitProvider(lamp.first().single() as ObjectData, stateFlow).trait(OnOff)!!
    assertEquals(false, onOff.onOff)

    onOff.on()

    // Waits up to 5 s for an emission whose data reads on.
    assertEquals(true, withTimeout(5_000) { onOffOf(lamp.first { onOffOf(it) == true }) })
  }

  @Test
  fun onlyTheTraitsTheObjectCarriesAreBuilt() = runBlocking {
    val provider = MetadataTraitProvider(lamp.first().single() as ObjectData, stateFlow)
    // LevelControl is registered, but the lamp object does not carry it, so no trait is built.
    assertNull(provider.trait(LevelControl))
    val traits = provider.traits()
    assertEquals(1, traits.size)
    assertTrue(traits.single() is OnOff)
  }
}
