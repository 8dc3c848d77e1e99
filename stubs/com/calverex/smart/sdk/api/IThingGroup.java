// Stand-in for the device SDK's group handle (no member is called here).
package com.calverex.smart.sdk.api;

public interface IThingGroup {
}
