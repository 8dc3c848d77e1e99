package com.google.android.gms.internal.home;

public final class zzauv extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzauv(byte[] bs) {
    super(zzauw.zzi);
  }
}
