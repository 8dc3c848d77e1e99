package com.google.android.gms.internal.home;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

/** The callback that receives an interaction response as a {@link DataHolder}. */
public interface InteractionResponseCallback extends IInterface {
    void zze(DataHolder dataHolder) throws RemoteException;
}
