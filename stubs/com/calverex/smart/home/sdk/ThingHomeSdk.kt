// Stand-in for the home SDK's facade: initialization, and the user, home, member, pairing, BLE,
// device, gateway and firmware handles it hands out, all served by the in-memory cloud
// (com.calverex.smart.cloud.ThingCloud). Handles other than init throw before init.
package com.calverex.smart.home.sdk

import android.app.Application
import com.calverex.smart.android.ble.IThingBleOperator
import com.calverex.smart.cloud.ThingCloud
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.api.IThingOTAService

object ThingHomeSdk {
  var debugMode = false
    private set

  @JvmStatic
  fun init(application: Application, appKey: String, appSecret: String) {
    require(appKey.isNotBlank() && appSecret.isNotBlank()) { "appKey and appSecret must not be blank" }
    ThingCloud.appKey = appKey
  }

  @JvmStatic
  fun setDebugMode(debug: Boolean) {
    debugMode = debug
  }

  private fun <T> sdk(handle: T): T {
    checkNotNull(ThingCloud.appKey) { "ThingHomeSdk.init has not been called" }
    return handle
  }

  @JvmStatic
  fun getUserInstance() = sdk(ThingUserClient)

  @JvmStatic
  fun getHomeManagerInstance() = sdk(ThingHomeManagerClient)

  @JvmStatic
  fun newHomeInstance(homeId: Long) = sdk(ThingHomeClient(homeId))

  @JvmStatic
  fun getMemberInstance() = sdk(ThingMemberClient)

  @JvmStatic
  fun getActivatorInstance() = sdk(ThingActivatorClient)

  @JvmStatic
  fun getActivator() = sdk(ThingActivatorClient)

  @JvmStatic
  fun getBleOperator(): IThingBleOperator? = sdk(ThingBleClient)

  @JvmStatic
  fun getDataInstance() = sdk(ThingDataClient)

  @JvmStatic
  fun newGatewayInstance(devId: String) = sdk(ThingGatewayClient(devId))

  /** Null for a device that the SDK has not loaded into the signed-in user's homes. */
  @JvmStatic
  fun newDeviceInstance(devId: String): IThingDevice? = sdk(ThingCloud.visible(devId)?.let { ThingDeviceClient(devId) })

  /** Null for a device that the SDK has not loaded into the signed-in user's homes. */
  @JvmStatic
  fun newOTAServiceInstance(devId: String): IThingOTAService? = sdk(ThingCloud.visible(devId)?.let { ThingOtaClient(devId) })

  /** The message center (added for the message pieces). */
  @JvmStatic
  fun getMessageInstance(): com.calverex.smart.home.sdk.api.IThingMessage = sdk(com.calverex.smart.home.sdk.api.ThingMessage)
}
