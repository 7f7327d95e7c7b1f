/*
 * Looks up the MIDI extractor class by name at run time and returns its public no-argument
 * constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class MidiExtractorLoader implements ConstructorSupplier {
	@Override
    public final Constructor loadConstructor() throws ClassNotFoundException, NoSuchMethodException {
		// Throws ClassNotFoundException if the class is absent, and ClassCastException if it is
		// not a StreamExtractor.
		return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(StreamExtractor.class).getConstructor();
	}
}
