// Stand-in for the C library calls behind android.system.Os that the app makes (natives of
// libcore.io.Linux), which Robolectric leaves as no-ops: symlink makes a real symbolic link, and
// setenv sets the variable for the processes that this process starts afterwards, as on a device.
package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

@Implements(className = "libcore.io.Linux", minSdk = 26, isInAndroidSdk = false)
public class ShadowLibc extends ShadowLinux {
    @Implementation
    protected void symlink(String oldPath, String newPath) throws ErrnoException {
        try {
            Files.createSymbolicLink(Paths.get(newPath), Paths.get(oldPath));
        } catch (FileAlreadyExistsException e) {
            throw new ErrnoException("symlink", OsConstants.EEXIST);
        } catch (IOException e) {
            // Every other failure, including a missing parent directory, becomes EACCES, where
            // libc would report a specific errno such as ENOENT.
            throw new ErrnoException("symlink", OsConstants.EACCES);
        }
    }

    // New processes get the JVM's environment, the map that System.getenv() shows unmodifiable.
    @Implementation
    protected void setenv(String name, String value, boolean overwrite) throws ErrnoException {
        try {
            Field inner = Collections.unmodifiableMap(Collections.emptyMap()).getClass().getDeclaredField("m");
            inner.setAccessible(true);
            Map<String, String> environment = (Map<String, String>) inner.get(System.getenv());
            // Any name is stored here, where libc's setenv fails with EINVAL for an empty name or
            // one containing '='.
            if (overwrite || !environment.containsKey(name)) {
                environment.put(name, value);
            }
        } catch (ReflectiveOperationException e) {
            throw new ErrnoException("setenv", OsConstants.EINVAL);
        }
    }
}
