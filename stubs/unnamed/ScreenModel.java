package unnamed;

// Stand-in for lifecycle's ViewModel (library internals; no job runs through it).
public class ScreenModel {
}
