package com.google.android.gms.internal.home;

public final class ReadingBuilder extends BuilderBase implements MessageInterface {

    // Unused constructor that always fails.
    private ReadingBuilder() {
        super(null);
        throw null;
    }
    

	ReadingBuilder(byte[] bArr) {
		super(Reading.defaultInstance);
	}


	public final ReadingBuilder setKey(String key) {
		ensureMutable();
        ((Reading) this.instance).setKey(key);
        return this;
	}


	public final ReadingBuilder setTimestamp(long timestamp) {
		ensureMutable();
        ((Reading) this.instance).setTimestamp(timestamp);
        return this;
	}


	public final ReadingBuilder setData(Payload2 data) {
		ensureMutable();
        ((Reading) this.instance).setData(data);
        return this;
	}

}
