package com.google.android.gms.internal.home;

import android.os.IInterface;

/** A callback binder of the Home interaction API, handed to the service inside a request. */
public interface WriteObjectsCallback extends IInterface {
}
