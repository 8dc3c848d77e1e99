package com.google.android.gms.internal.home;

/** Builds a message under its plain names; instance is the message being built. */
public class GeneratedBuilder extends GeneratedMessageBuilder {

  protected BuiltMessage instance;

  protected GeneratedBuilder(BuiltMessage defaultInstance) {
    super(defaultInstance);
    this.instance = (BuiltMessage) zza;
  }

  protected final void copyOnWrite() {
    zzB();
    instance = (BuiltMessage) zza;
  }

  public final BuiltMessage build() {
    return (BuiltMessage) zzJ();
  }
}
