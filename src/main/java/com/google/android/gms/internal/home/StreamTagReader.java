/*
 * Reads a tag from the stored CodedInputStream each time it is invoked; the constructor only keeps
 * the stream, so nothing is read until invoke runs.
 */
package com.google.android.gms.internal.home;

import com.google.home.matter.serialization.codec.proto.CodedInputStream;

import kotlin.jvm.functions.Function0;

final class StreamTagReader implements Function0 {
        private final CodedInputStream stream;

        StreamTagReader(CodedInputStream codedInputStream) {
            this.stream = codedInputStream;
        }

        @Override
        public final Object invoke() {
            Integer tag = this.stream.readTag();
            // A tag of 0 is reported as null.
            return tag.intValue() == 0 ? null : tag;
        }
    }
