package com.google.android.gms.internal.home;

import java.io.IOException;

/** A message builder of the message runtime. */
public interface ProtoMessageBuilder extends MessageOrBuilder {

  ProtoMessageBuilder zzz(ProtoMessage message);

  ProtoMessageBuilder zzA(MessageInput input, ExtensionRegistry registry) throws IOException;
}
