/*
 * Wraps a device so that concurrent renames run one at a time.
 */
package com.google.android.gms.internal.home

import com.google.home.HasName
import com.google.home.HomeDevice
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Wraps a [HomeDevice] and serializes renames through a mutex. */
class HomeDeviceWrapper(private var device: HomeDevice) : HasName {
  override val name: String
    get() = device.name

  override suspend fun setName(newName: String) {
    nameLock.withLock {
      // The check runs inside the lock, so it sees a rename that just finished, and an unchanged
      // name makes no call.
      if (newName != name) {
        device = device.setName(newName)
      }
    }
  }

  private val nameLock = Mutex()
}
