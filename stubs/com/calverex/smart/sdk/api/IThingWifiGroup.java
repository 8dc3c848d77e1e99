// Stand-in for the device SDK's Wi-Fi group handle (no member is called here).
package com.calverex.smart.sdk.api;

public interface IThingWifiGroup {
}
