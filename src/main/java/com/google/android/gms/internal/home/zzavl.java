package com.google.android.gms.internal.home;

public final class zzavl extends GeneratedMessageBuilder implements MessageOrBuilder {
  zzavl(byte[] unused) {
    super(zzavu.zzr);
  }
}
