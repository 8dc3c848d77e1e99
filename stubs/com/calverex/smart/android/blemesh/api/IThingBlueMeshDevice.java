// Stand-in for the SDK's mesh device handle (no member is called here).
package com.calverex.smart.android.blemesh.api;

public interface IThingBlueMeshDevice {
}
