package unnamed;

// Stand-in for Compose UI's Density (the defined DensityConverter)
// (library internals; no job runs through it).
public interface Density extends DensityConverter {
}
