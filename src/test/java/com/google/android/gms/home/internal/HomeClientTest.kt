/*
 * Exercises Home clients against HomeServiceStandIn and its home file: listing structures, rooms
 * and devices, a command seen by a subscriber, permissions, account switches and a denied consent.
 * withClient runs each body against the process-wide client from Home.getClient. Tests that change
 * that shared state restore it, and a test that may shut the client down tears down
 * HomeClientHolder afterwards. The denied-consent test builds its own Home from a temporary file
 * named by a system property, and clears that property afterwards.
 */
package com.google.android.gms.home.internal

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.home.service.HomeFile
import com.google.home.FactoryRegistry
import com.google.home.Home
import com.google.home.HomeClient
import com.google.home.HomeConfig
import com.google.home.HomeException
import com.google.home.Id
import com.google.home.PermissionsResultStatus
import com.google.home.PermissionsState
import com.google.home.UserAccount
import com.google.home.matter.standard.DoorLockDevice
import com.google.home.matter.standard.DoorLockTrait
import expo.modules.googlehome.HomeClientHolder
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A client got through Home.getClient, against the Home service stand-in and its home file. */
@RunWith(RobolectricTestRunner::class)
class HomeClientTest {
  /**
   * Robolectric's application instance serves as the context for every client in this class.
   */
  private val context = RuntimeEnvironment.getApplication()
  // Home.getClient keeps the first client of the process: it is built with the app's registry, which other tests use too.
  private val config =
    HomeConfig(Dispatchers.IO, FactoryRegistry(HomeClientHolder.DEFAULT_SUPPORTED_TYPES, HomeClientHolder.DEFAULT_SUPPORTED_TRAITS))

  /**
   * The 20,000 ms timeout turns a flow that never emits into a failed test instead of a hang.
   */
  private fun withClient(block: suspend (HomeClient) -> Unit) =
    runBlocking { withTimeout(20_000) { block(Home.getClient(context, config)) } }

  @Test
  fun listsTheStructuresRoomsAndDevicesOfTheHomeFile() = withClient { client ->
    assertEquals(listOf("Home"), client.structures().list().map { it.name })
    // single also asserts that the home file has exactly one structure.
    val structure = client.structures().list().single()
    assertEquals(setOf("Living Room", "Hall"), structure.rooms().list().map { it.name }.toSet())
    val devices = client.devices().list()
    // The default home file holds seven devices across both rooms.
    assertEquals(7, devices.size)
    val lamp = devices.single { it.name == "Floor Lamp" }
    // Ids compare by value, so the lamp must carry exactly the room id "room-living".
    assertEquals(Id("room-living"), lamp.roomId)
    assertEquals(structure.id, lamp.structureId)
  }

  @Test
  fun aCommandChangesAValueThatASubscriberSees() = withClient { client ->
    val lock = client.devices().list().single { it.name == "Front Door" }
    val lockType = lock.type(DoorLockDevice)

    // first() takes the current value; unlockDoor sends the command, and the next first with a
    // predicate waits until an emission shows Unlocked.
    lockType.first().traits.doorLock!!.unlockDoor()
    lockType.first { it.traits.doorLock!!.lockState == DoorLockTrait.LockStateEnum.Unlocked }

    // Locked again, as the home file has it, for the tests that share this client's stand-in.
    lockType.first().traits.doorLock!!.lockDoor()
    lockType.first { it.traits.doorLock!!.lockState == DoorLockTrait.LockStateEnum.Locked }
  }

  @Test
  fun permissionsAreHeldAsTheHomeFileSays() = withClient { client ->
    assertEquals(
      PermissionsState.GRANTED,
      client.hasPermissions().first { it != PermissionsState.PERMISSIONS_STATE_UNINITIALIZED },
    )
    assertEquals(PermissionsResultStatus.SUCCESS, client.requestPermissions().status)
  }

  @Test
  fun aProvidedAccountClientShutDownByARefusedSwitchIsNotHandedOutAgain() {
    // The finally block runs even when an assertion fails, so the shared holder is always reset.
    try {
      val account = lazy<UserAccount> { UserAccount.FederatedAccount("a") }
      // The first provided-account client, for account "a", is kept to compare with the last call.
      val first = HomeClientFactory.getProvidedAccountHomeClient(context, account, config, null, null)
      HomeClientFactory.getManagedHomeClient(
        context, config, GoogleSignInAccount("m", "m@example.com", "M"), null, null, false, false, Duration.ofSeconds(30))
      // Asking for a provided-account client with another account, "b", must throw HomeException
      // after the managed client was made.
      assertThrows(HomeException::class.java) {
        HomeClientFactory.getProvidedAccountHomeClient(context, lazy { UserAccount.FederatedAccount("b") }, config, null, null)
      }
      // The same account as before yields a new instance, so the client that was shut down is not
      // reused.
      assertNotSame(first, HomeClientFactory.getProvidedAccountHomeClient(context, account, config, null, null))
    } finally {
      // The holder's client may be one this test shut down; the next start builds a fresh one.
      HomeClientHolder.tearDown()
    }
  }

  @Test
  fun aDeniedConsentLeavesPermissionsNotGranted() {
    // A temporary home file with permissions not granted, consent refused and a single structure.
    val file = File.createTempFile("home", ".json")
    file.writeText("""{"permissions": {"granted": false, "consent": false}, "structures": [{"id": "s", "name": "S"}]}""")
    // HomeFile reads its path from this property; it is cleared in finally so later tests read the
    // default file again.
    System.setProperty(HomeFile.FILE_PROPERTY, file.path)
    try {
      runBlocking {
        withTimeout(20_000) {
          // Building Home directly, rather than through Home.getClient, gives a client that reads
          // the temporary file instead of the shared process client.
          val client =
            Home(context, PermissionsClientAdapter(context), DefaultAuthorizationClient(context), config,
              GoogleApiAvailabilityLight.getInstance())
          val state = client.hasPermissions()
          assertEquals(PermissionsState.NOT_GRANTED, state.first { it != PermissionsState.PERMISSIONS_STATE_UNINITIALIZED })
          // With consent false, even a forced request ends CANCELLED, and the state read again
          // stays NOT_GRANTED.
          assertEquals(PermissionsResultStatus.CANCELLED, client.requestPermissions(forceLaunch = true).status)
          assertEquals(PermissionsState.NOT_GRANTED, state.first { it != PermissionsState.PERMISSIONS_STATE_UNINITIALIZED })
          // This separate client is shut down before the property is cleared and the file deleted.
          client.shutdownAsJob()
        }
      }
    } finally {
      System.clearProperty(HomeFile.FILE_PROPERTY)
      file.delete()
    }
  }
}
