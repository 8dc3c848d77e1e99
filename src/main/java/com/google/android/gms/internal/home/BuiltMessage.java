/*
 * Gives generated messages the conventional hook names by forwarding each one to a short-named
 * helper of GeneratedMessage. A subclass implements dynamicMethod, and the final zze sends every
 * runtime request into it. The static helpers are thin aliases, so their behaviour is that of
 * GeneratedMessage.
 */
package com.google.android.gms.internal.home;

/** A generated message under its plain names; answers through dynamicMethod. */
public abstract class BuiltMessage extends GeneratedMessage {

  protected abstract Object dynamicMethod(int method, Object first, Object second);

  @Override
  protected final Object zze(int method, Object first, Object second) {
    // Final, so a subclass cannot answer requests except through dynamicMethod; the arguments pass
    // through unchanged.
    return dynamicMethod(method, first, second);
  }

  protected static void registerDefaultInstance(Class<?> type, BuiltMessage defaultInstance) {
    zzap(type, defaultInstance);
  }

  protected static Object newMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
    return zzaq(defaultInstance, info, objects);
  }

  protected static ProtoList emptyProtobufList() {
    return (ProtoList) zzaw();
  }

  protected static ProtoList mutableCopy(ProtoList list) {
    return (ProtoList) zzax(list);
  }

  protected static BuiltMessage parseFrom(BuiltMessage defaultInstance, byte[] data) throws ParseException {
    try {
      // An InvalidMessageException from zzaz is rethrown as ParseException with the original as
      // its cause, so callers handle one checked type.
      return (BuiltMessage) zzaz(defaultInstance, data);
    } catch (InvalidMessageException e) {
      throw new ParseException(e);
    }
  }

  protected final GeneratedBuilder createBuilder() {
    return (GeneratedBuilder) zzak();
  }
}
