// Stand-in for the SDK's Bluetooth mesh plugin (not installed here, so looked up as null).
package com.calverex.smart.interior.api;

import com.calverex.smart.android.blemesh.IMeshCommonControl;
import com.calverex.smart.android.blemesh.api.IThingBlueMeshDevice;
import com.calverex.smart.android.blemesh.api.IThingBlueMeshGroup;
import com.calverex.smart.android.blemesh.builder.MeshLocalGroupBuilder;
import com.calverex.smart.sdk.api.bluemesh.IMeshManager;
import com.calverex.smart.sdk.api.bluemesh.ISigMeshManager;

public interface IThingBlueMeshPlugin {
  IMeshManager getMeshInstance();

  ISigMeshManager getSigMeshInstance();

  IThingBlueMeshDevice newSigMeshDeviceInstance(String meshId);

  IMeshCommonControl getMeshControl(String devId);

  IThingBlueMeshGroup newSigMeshGroupInstance(long groupId);

  IThingBlueMeshDevice newBlueMeshDeviceInstance(String meshId);

  IThingBlueMeshGroup newBlueMeshGroupInstance(long groupId);

  IThingBlueMeshGroup newBlueMeshLocalGroupInstance(MeshLocalGroupBuilder builder);
}
