package unnamed;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// Stand-in for kotlin's merged sequence classes: kind 1 is File.walk(direction), kind 2 filter(predicate).
public final class LazySequence implements Sequence {
    public final Sequence delegate;

    public LazySequence(Object source, Object arg, byte kind) {
        if (kind == 1) {
            this.delegate = FilesKt.walk((File) source, (FileWalkDirection) arg);
        } else {
            this.delegate = SequencesKt.filter((Sequence) source, (Function1) arg);
        }
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
