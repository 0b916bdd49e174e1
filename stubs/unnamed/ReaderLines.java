package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.sequences.Sequence;

// Stand-in for kotlin.io's LinesSequence (BufferedReader.lineSequence()).
public final class ReaderLines implements Sequence<String> {
    public final BufferedReader reader;

    public ReaderLines(BufferedReader reader, int unused) {
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        // Read errors arrive as UncheckedIOException here, not kotlin's plain IOException.
        return reader.lines().iterator();
    }
}
