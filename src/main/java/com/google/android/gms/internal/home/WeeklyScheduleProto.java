/*
 * A weekly schedule message. Its start time is one of two choices, held in zze, and zzb records
 * which choice it is. It also holds a list of day codes. zza and zzb return the chosen value, or
 * the other type's default when a different choice is set. zzh reports the choice as a small code,
 * and zzc shows the day list through DayOfWeekCodeConverter.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class WeeklyScheduleProto
  extends GeneratedMessage<WeeklyScheduleProto, WeeklyScheduleProtoBuilder>
  implements MessageOrBuilder
{
  private static final ListElementConverter zzg = new DayOfWeekCodeConverter();
  static final WeeklyScheduleProto zzh = new WeeklyScheduleProto();
  private RepeatedIntList zzf = zzat();
  /**
   * zzb is 1 when zze holds a TimeOfDayProto and 2 when it holds a ScheduleSunEventOffsetProto. It
   * starts at 0, with zze null.
   */
  private Object zze; private int zzb = 0;
  
  private WeeklyScheduleProto() {}
  
  public static WeeklyScheduleProto zzd(byte[] paramArrayOfByte)
    throws InvalidMessageException
  {
    return (WeeklyScheduleProto)GeneratedMessage.zzaz(zzh, paramArrayOfByte);
  }
  
  public final TimeOfDayProto zza()
  {
    if (zzb == 1) {
      return (TimeOfDayProto)zze;
    }
    return TimeOfDayProto.zzj();
  }
  
  public final ScheduleSunEventOffsetProto zzb() {
    if (zzb == 2) {
      return (ScheduleSunEventOffsetProto)zze;
    }
    return ScheduleSunEventOffsetProto.zzc();
  }
  
  public final List zzc() {
    // Each call builds a new view over the same int list, and the view converts codes through zzg.
    return new ConvertingListView(zzf, zzg);
  }
  
  // Generated-message hook: 0 initialization flag, 2 schema, 3 new instance, 4 new builder, 5 default instance.
  @Override
  protected final Object zze(int ordinal, Object object1, Object object2)
  {
    int i = ordinal - 1;
    switch (i)
    {
    default: 
      throw null;
    case 0: 
      return Byte.valueOf((byte)1);
    case 2: 
      return zzaq(zzh, "", new Object[] { "", "", TimeOfDayProto.class, ScheduleSunEventOffsetProto.class, "" });
    case 3: 
      return new WeeklyScheduleProto();
    case 4: 
      return new WeeklyScheduleProtoBuilder(null);
    case 5: 
      return zzh;
    }
  }
  
  public static WeeklyScheduleProto zzf()
  {
    return zzh;
  }
  
  public final int zzh()
  {
    // Maps the choice 1 to 1, 2 to 2, 0 to 3, and anything else to 0. A fresh message, with zzb at
    // 0, gives 3.
    switch (zzb)
    {
    case 0: 
      return 3;
    case 1: 
      return 1;
    case 2: 
      return 2;
    }
    return 0;
  }
  
  static {
    // Runs after the field initializers above, so zzh already exists when it is registered.
    GeneratedMessage.zzap(WeeklyScheduleProto.class, zzh);
  }
}
