/*
 * Base of message builders: zzz merges a message after checking it has this builder's concrete
 * type, and zzy copies an Iterable into a repeated-field list. zzy picks its path by source type:
 * StringOrBytesList elements become ByteStrings or Strings, a PrimitiveList is added in one
 * addAll, and other sources are added one by one after capacity is reserved. Where elements are
 * checked, a null removes what this call added and throws NullPointerException.
 */
package com.google.android.gms.internal.home;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class AbstractProtoMessageBuilder<MessageType extends AbstractProtoMessage<MessageType, BuilderType>, BuilderType extends AbstractProtoMessageBuilder<MessageType, BuilderType>> implements ProtoMessageBuilder {
    // Removes what was added from the start index on and reports the null element.
    private static void zza(List list, int start) {
        // The reported index counts the elements this call already added: with 3 elements before
        // the call and 2 added, a null at the next element gives 5 - 3 = 2.
        int index = list.size() - start;
        String indexText = String.valueOf(index);
        StringBuilder builder = new StringBuilder(indexText.length() + 26);
        builder.append("Element at index ");
        builder.append(index);
        builder.append(" is null.");
        String message = builder.toString();
        // Removal runs from the last element down to start, so only this call's additions go and
        // earlier contents stay.
        for (int position = list.size() - 1; position >= start; position--) {
            list.remove(position);
        }
        throw new NullPointerException(message);
    }

    @Override
    public final ProtoMessageBuilder zzz(ProtoMessage message) {
        // The check compares against the class of the object zzaG returns, so a message of another
        // type is refused before the cast.
        if (!zzaG().getClass().isInstance(message)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        return zzx((AbstractProtoMessage) message);
    }

    // Appends every element of iterable to list; a null element undoes the additions and throws.
    protected static void zzy(Iterable iterable, List list) {
        iterable.getClass();
        if (iterable instanceof StringOrBytesList) {
            List source = ((StringOrBytesList) iterable).zza();
            // A StringOrBytesList source requires the target to be one as well, otherwise this
            // cast fails.
            StringOrBytesList target = (StringOrBytesList) list;
            int start = list.size();
            for (Object element : source) {
                if (element == null) {
                    int index = target.size() - start;
                    String indexText = String.valueOf(index);
                    StringBuilder builder = new StringBuilder(indexText.length() + 26);
                    builder.append("Element at index ");
                    builder.append(index);
                    builder.append(" is null.");
                    String message = builder.toString();
                    for (int position = target.size() - 1; position >= start; position--) {
                        target.remove(position);
                    }
                    throw new NullPointerException(message);
                }
                // A ByteString is added as is, a byte array is wrapped over its whole length, and
                // anything else is taken as a String.
                if (element instanceof ByteString) {
                    ByteString value = (ByteString) element;
                    target.zzb(value);
                } else if (element instanceof byte[]) {
                    byte[] bytes = (byte[]) element;
                    target.zzb(ByteString.zzm(bytes, 0, bytes.length));
                } else {
                    target.add((String) element);
                }
            }
            return;
        }
        if (iterable instanceof PrimitiveList) {
            // A PrimitiveList is added in one call without the per-element null check.
            list.addAll((Collection) iterable);
            return;
        }
        if (iterable instanceof Collection) {
            int count = ((Collection) iterable).size();
            // Capacity for the whole source is reserved up front when the target supports it, so
            // adding one by one doesn't grow the list repeatedly.
            if (list instanceof ArrayList) {
                ((ArrayList) list).ensureCapacity(list.size() + count);
            } else if (list instanceof CapacityReservingList) {
                ((CapacityReservingList) list).zze(list.size() + count);
            }
        }
        int start = list.size();
        if ((iterable instanceof List) && (iterable instanceof RandomAccess)) {
            List source = (List) iterable;
            int sourceSize = source.size();
            for (int i = 0; i < sourceSize; i++) {
                Object element = source.get(i);
                if (element == null) {
                    zza(list, start);
                }
                list.add(element);
            }
            return;
        }
        for (Object element : iterable) {
            if (element == null) {
                zza(list, start);
            }
            list.add(element);
        }
    }

    @Override
    public ProtoMessageBuilder zzA(MessageInput input, ExtensionRegistry registry) throws IOException {
        throw null;
    }

    @Override
    public abstract AbstractProtoMessageBuilder clone();

    protected abstract AbstractProtoMessageBuilder zzx(AbstractProtoMessage message);
}
