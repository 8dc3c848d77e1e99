// Stand-in for the SDK's SIG mesh manager (no member is called here).
package com.calverex.smart.sdk.api.bluemesh;

public interface ISigMeshManager {
}
