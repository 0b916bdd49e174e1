package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Holds the screen arguments so f can later pass them on to ProcessScreens.ProcessScreen
 * unchanged.
 */
public final class ProcessLauncher implements i20 {
   public final String name;
   public final List args;
   public final e20 onOutput;
   public final e20 onError;
   public final Set env;
   public final e20 onExit;
   public final t10 options;

   public ProcessLauncher(
      final String name,
      final List args,
      final e20 onOutput,
      final e20 onError,
      final Set env,
      final e20 onExit,
      final t10 options,
      final int defaults
   ) {
      this.name = name;
      this.args = args;
      this.onOutput = onOutput;
      this.onError = onError;
      this.env = env;
      this.onExit = onExit;
      this.options = options;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      d30 composer = (d30) composerArg;
      // The changed flags come from a fixed value, not from changedArg.
      int changed = gt.P(1576321);
      ProcessScreens.ProcessScreen(this.name, this.args, this.onOutput, this.onError, this.env, this.onExit, this.options, composer, changed);
      // The result carries no data; it is always Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
