// Stand-in for the device SDK's Zigbee group handle (no member is called here).
package com.calverex.smart.sdk.api;

public interface IThingZigbeeGroup {
}
