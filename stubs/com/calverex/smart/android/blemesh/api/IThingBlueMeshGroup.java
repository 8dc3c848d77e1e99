// Stand-in for the SDK's mesh group handle (no member is called here).
package com.calverex.smart.android.blemesh.api;

public interface IThingBlueMeshGroup {
}
