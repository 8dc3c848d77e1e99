/*
 * Field-less generated message whose zzj() returns the zzb instance built in the static block.
 */
package com.google.android.gms.internal.home;

/** A message that callers here only read as its default. */
public final class TimeOfDayProto extends GeneratedMessage implements MessageOrBuilder {
  static final TimeOfDayProto zzb;

  static {
    TimeOfDayProto defaultInstance = new TimeOfDayProto();
    zzb = defaultInstance;
    GeneratedMessage.zzap(TimeOfDayProto.class, defaultInstance);
  }

  private TimeOfDayProto() {
  }

  public static TimeOfDayProto zzj() {
    return zzb;
  }

  @Override
  protected final Object zze(int method, Object arg0, Object arg1) {
    // Unlike the other field-less messages here, operation 3 returns zzaq with an empty array, and
    // unknown operations throw instead of returning null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return zzaq(zzb, "", new Object[0]);
      case 3:
        return new TimeOfDayProto();
      case 4:
        return new GeneratedMessageBuilder(zzb);
      case 5:
        return zzb;
      default:
        throw null;
    }
  }
}
