package com.google.android.gms.internal.home;

import java.io.IOException;

/** A message that writes itself out, hands out builders and copies itself. */
public interface zzbgw extends Cloneable {

  Object clone() throws CloneNotSupportedException;

  void zzaC(zzbel output) throws IOException;

  zzbgq zzaD();

  zzbgq zzaE();

  zzbed zzab();

  zzbgw zzc();
}
