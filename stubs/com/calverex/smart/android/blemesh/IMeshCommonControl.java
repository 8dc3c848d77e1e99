// Stand-in for the SDK's mesh control (no member is called here).
package com.calverex.smart.android.blemesh;

public interface IMeshCommonControl {
}
