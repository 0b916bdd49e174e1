package unnamed;

// Stand-in for the two LaunchedEffect bodies SlotLambda remembers
// (library internals; no job runs through it).
public final class AvailabilityEffect {
    public AvailabilityEffect(Availability availability, Object continuation, byte kind) {
    }
}
