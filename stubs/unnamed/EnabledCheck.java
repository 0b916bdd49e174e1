package unnamed;

// Stand-in for Compose UI's OwnerScope (library internals; no job runs through it).
public interface EnabledCheck {
    boolean isEnabled();
}
