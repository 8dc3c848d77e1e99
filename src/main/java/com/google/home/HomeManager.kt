package com.google.home

import com.google.home.automation.AutomationPartPath

/** The objects of the homes a client can reach. */
interface HomeManager : HasStructures, HasRooms, HasHomeDevices {
  suspend fun createStructure(name: String): Structure

  suspend fun findAutomationPartPath(deviceId: Id, deviceTypeFactory: DeviceTypeFactory<*>): AutomationPartPath

  /** Asks the cloud to sync the linked accounts' devices. */
  suspend fun triggerCloudSync()
}
