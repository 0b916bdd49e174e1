package unnamed;

// Stand-in for Compose runtime's SlotWriter under another name
// (library internals; no job runs through it).
public class SlotsEditor extends SlotTableWriter {
}
