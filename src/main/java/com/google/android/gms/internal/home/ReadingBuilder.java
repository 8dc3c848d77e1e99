/*
 * Builder for Reading. Each setter calls copyOnWrite() and then the matching Reading setter on
 * this.instance, and returns this so calls can be chained. A null key or null data fails with a
 * NullPointerException inside Reading.
 */
package com.google.android.gms.internal.home;

public final class ReadingBuilder extends GeneratedBuilder implements MessageInterface {

    // Unused constructor that always fails.
    private ReadingBuilder() {
        super(null);
        throw null;
    }
    

	ReadingBuilder(byte[] bArr) {
		super(Reading.defaultInstance);
	}


	public final ReadingBuilder setKey(String key) {
		copyOnWrite();
        ((Reading) this.instance).setKey(key);
        return this;
	}


	public final ReadingBuilder setTimestamp(long timestamp) {
		copyOnWrite();
        ((Reading) this.instance).setTimestamp(timestamp);
        return this;
	}


	public final ReadingBuilder setData(ReadingData data) {
		copyOnWrite();
        ((Reading) this.instance).setData(data);
        return this;
	}

}
