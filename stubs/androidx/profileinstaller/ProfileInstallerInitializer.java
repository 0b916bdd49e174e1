package androidx.profileinstaller;

// Stand-in for androidx.profileinstaller's ProfileInstallerInitializer
// (library internals; no job runs through it).
public class ProfileInstallerInitializer {
}
