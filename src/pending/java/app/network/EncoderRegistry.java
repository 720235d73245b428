/*
 * Builds, once at class load, a shared dispatcher that maps three types to their encoder
 * singletons and falls back to DefaultEncoder for any other type.
 */
package app.network;

import java.util.HashMap;

import app.codec.TaggedDispatcher;
import app.encoding.DefaultEncoder;
import app.events.EventDetails;
import app.events.EventRecord;

public abstract class EncoderRegistry {
    public static final TaggedDispatcher encoder;

    static {
        HashMap encoders = new HashMap();
        HashMap valueEncoders = new HashMap();
        // Each put is paired with a remove of the same class from the value map, so a type ends up
        // registered in only one of the two maps.
        encoders.put(EncoderRegistry.class, RegistryEncoder.INSTANCE);
        valueEncoders.remove(EncoderRegistry.class);
        encoders.put(EventRecord.class, EventEncoder.INSTANCE);
        valueEncoders.remove(EventRecord.class);
        encoders.put(EventDetails.class, EventDetailsEncoder.INSTANCE);
        valueEncoders.remove(EventDetails.class);
        // Both maps are copied into new HashMaps before being handed to the dispatcher.
        encoder = new TaggedDispatcher(new HashMap(encoders), new HashMap(valueEncoders), DefaultEncoder.INSTANCE, 8);
    }
}
