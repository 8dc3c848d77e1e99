package com.google.android.gms.internal.home;

public final class zzaur extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzaur(byte[] bs) {
    super(zzauu.zzf);
  }
}
