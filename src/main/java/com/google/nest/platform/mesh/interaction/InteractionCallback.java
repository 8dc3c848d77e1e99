/*
 * Callback that receives a named interaction event along with its list of packets.
 */
package com.google.nest.platform.mesh.interaction;

import java.util.List;

public interface InteractionCallback {

  void onEvent(String eventName, List packets);
}
