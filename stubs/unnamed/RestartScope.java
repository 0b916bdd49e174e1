package unnamed;

// Stand-in for Compose's RecomposeScopeImpl under a second name.
public class RestartScope extends Events2 {
}
