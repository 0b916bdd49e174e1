package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

// Stand-in for a merged kotlin lambda class; kind 25 is the `File::isFile` filter.
public final class CaseLambda implements Function1<Object, Boolean> {
    public final byte kind;

    public CaseLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object file) {
        // Ignores kind, so every instance is the isFile filter.
        return ((File) file).isFile();
    }
}
