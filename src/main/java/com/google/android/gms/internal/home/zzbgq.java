package com.google.android.gms.internal.home;

import java.io.IOException;

/** A message builder of the message runtime. */
public interface zzbgq extends zzbgs {

  zzbgq zzz(zzbgr message);

  zzbgq zzA(zzbeg input, zzbet registry) throws IOException;
}
