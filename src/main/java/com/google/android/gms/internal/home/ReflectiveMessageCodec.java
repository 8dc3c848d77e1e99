/*
 * zza encodes a message by taking its own non-static, non-synthetic declared fields from zzb and
 * writing each value with zzc. zzd gets a new message from the default instance's zze(4) and fills
 * the same fields, in the same order, from values read by zze. Nested messages, lists and maps
 * recurse through that pair, and zzf turns decoded plain lists and maps back into runtime types.
 * Fields are matched by position only, so both ends need the same class layout.
 */
package com.google.android.gms.internal.home;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes and reads a message's fields in declaration order: a tag byte for each value's kind and
 * then the value. The message classes carry their fields and default instances, so both ends of
 * these bytes need nothing else.
 */
final class ReflectiveMessageCodec {

  private ReflectiveMessageCodec() {}

  /**
   * Stream and reflection failures, including a value type zzc cannot write, come out as an
   * unchecked IllegalStateException.
   */
  static byte[] zza(Object message) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DataOutputStream out = new DataOutputStream(bytes)) {
      for (Field field : zzb(message.getClass())) {
        zzc(out, field.get(message));
      }
    } catch (IOException | IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  /**
   * Every read failure, including a RuntimeException from field.set or a cast, becomes
   * InvalidMessageException. A null tag leaves the field as the new message made it, and bytes
   * past the last field are not read.
   */
  static GeneratedMessage zzd(GeneratedMessage defaultInstance, byte[] data) throws InvalidMessageException {
    GeneratedMessage message = (GeneratedMessage) defaultInstance.zze(4, null, null);
    try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
      for (Field field : zzb(message.getClass())) {
        Object value = zze(in);
        if (value != null) {
          field.set(message, zzf(field.getType(), value));
        }
      }
    } catch (IOException | IllegalAccessException | RuntimeException e) {
      throw new InvalidMessageException(e);
    }
    return message;
  }

  /**
   * Only fields declared on the class itself, not on its superclasses, are included; setAccessible
   * lets private fields be read and set.
   */
  private static List<Field> zzb(Class<?> type) {
    List<Field> fields = new ArrayList<>();
    for (Field field : type.getDeclaredFields()) {
      int modifiers = field.getModifiers();
      if (!Modifier.isStatic(modifiers) && !field.isSynthetic()) {
        field.setAccessible(true);
        fields.add(field);
      }
    }
    return fields;
  }

  /**
   * The declared field type picks the list kind: a decoded ArrayList of 1 and 2 bound for a
   * RepeatedIntList field becomes a FreezableIntList. Maps go into a MapField from
   * MapField.zza().zzc(), and values already of runtime types pass through.
   */
  private static Object zzf(Class<?> type, Object value) {
    if (value instanceof List && !(value instanceof RepeatedFieldList)) {
      RepeatedFieldList list = type == RepeatedIntList.class ? new FreezableIntList() : type == RepeatedLongList.class ? new FreezableLongList() : new FreezableArrayList();
      list.addAll((List) value);
      return list;
    }
    if (value instanceof Map && !(value instanceof MapField)) {
      MapField map = MapField.zza().zzc();
      map.putAll((Map) value);
      return map;
    }
    return value;
  }

  private static void zzc(DataOutputStream out, Object value) throws IOException {
    if (value == null) {
      out.writeByte(0);
    } else if (value instanceof Integer) {
      out.writeByte(1);
      out.writeInt((Integer) value);
    } else if (value instanceof Long) {
      out.writeByte(2);
      out.writeLong((Long) value);
    } else if (value instanceof Boolean) {
      out.writeByte(3);
      out.writeBoolean((Boolean) value);
    } else if (value instanceof Float) {
      out.writeByte(4);
      out.writeFloat((Float) value);
    } else if (value instanceof Double) {
      out.writeByte(5);
      out.writeDouble((Double) value);
    } else if (value instanceof String) {
      out.writeByte(6);
      out.writeUTF((String) value);
    } else if (value instanceof ByteString) {
      byte[] data = ((ByteString) value).zzx();
      out.writeByte(7);
      out.writeInt(data.length);
      out.write(data);
    } else if (value instanceof GeneratedMessage) {
      // The class name comes first so the reader can load the type. A nested message that encodes
      // to 12 bytes writes tag 8, its name, 12 and then the 12 bytes.
      byte[] data = zza(value);
      out.writeByte(8);
      out.writeUTF(value.getClass().getName());
      out.writeInt(data.length);
      out.write(data);
    } else if (value instanceof List) {
      List list = (List) value;
      // Each element carries its own tag, so a list may mix kinds, and a null element writes tag
      // 0.
      out.writeByte(9);
      out.writeInt(list.size());
      for (Object element : list) {
        zzc(out, element);
      }
    } else if (value instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) value;
      out.writeByte(10);
      out.writeInt(map.size());
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        zzc(out, entry.getKey());
        zzc(out, entry.getValue());
      }
    } else if (value instanceof Byte) {
      out.writeByte(11);
      out.writeByte((Byte) value);
    } else if (value instanceof ProtoEnum) {
      out.writeByte(1);
      out.writeInt(((ProtoEnum) value).getNumber());
    } else {
      throw new IOException("Cannot write " + value.getClass().getName());
    }
  }

  private static Object zze(DataInputStream in) throws IOException {
    switch (in.readByte()) {
      case 0:
        return null;
      case 1:
        return in.readInt();
      case 2:
        return in.readLong();
      case 3:
        return in.readBoolean();
      case 4:
        return in.readFloat();
      case 5:
        return in.readDouble();
      case 6:
        return in.readUTF();
      case 7: {
        byte[] data = zzg(in);
        return ByteString.zzm(data, 0, data.length);
      }
      case 8: {
        String name = in.readUTF();
        byte[] data = zzg(in);
        try {
          // initialize false loads the class without running its static block, and a class that is
          // not a message is rejected before any instance is made.
          Class<?> type = Class.forName(name, false, ReflectiveMessageCodec.class.getClassLoader());
          if (!GeneratedMessage.class.isAssignableFrom(type)) {
            throw new IOException("Not a message type");
          }
          return zzd(GeneratedMessage.zzaA(type), data);
        } catch (ClassNotFoundException e) {
          throw new IOException(e);
        }
      }
      case 9: {
        int size = in.readInt();
        // Capacity is capped by the bytes left, so a declared size of 1000000 with 40 bytes
        // remaining reserves room for 40; the loop then hits EOFException once the data runs out.
        List<Object> list = new ArrayList<>(Math.min(size, in.available()));
        for (int i = 0; i < size; i++) {
          list.add(zze(in));
        }
        return list;
      }
      case 10: {
        int size = in.readInt();
        java.util.LinkedHashMap<Object, Object> map = new java.util.LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
          map.put(zze(in), zze(in));
        }
        return map;
      }
      case 11:
        return in.readByte();
      default:
        throw new IOException("Unknown value kind");
    }
  }

  private static byte[] zzg(DataInputStream in) throws IOException {
    // The length is checked against the bytes left before allocating, so 100 with 10 remaining
    // throws EOFException; a negative length makes new byte[] throw NegativeArraySizeException
    // instead.
    int length = in.readInt();
    if (length > in.available()) {
      throw new EOFException();
    }
    byte[] data = new byte[length];
    in.readFully(data);
    return data;
  }
}
