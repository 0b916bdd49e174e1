/*
 * A Function2 that stores a name, an argument list, four callbacks, a Set and an options function.
 * On invoke it passes them, with the UiComposer, to ProcessScreens.ProcessScreen. The
 * constructor's last parameter, defaults, is accepted but not stored.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProcessLauncher implements Function2 {
   public final String name;
   public final List args;
   public final Function1 onOutput;
   public final Function1 onError;
   public final Set env;
   public final Function1 onExit;
   public final Function0 options;

   public ProcessLauncher(
      final String name,
      final List args,
      final Function1 onOutput,
      final Function1 onError,
      final Set env,
      final Function1 onExit,
      final Function0 options,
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
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      // The changed flags always come from the fixed constant 1576321; changedArg is never read.
      int changed = ComposerState.updateChangedFlags(1576321);
      ProcessScreens.ProcessScreen(this.name, this.args, this.onOutput, this.onError, this.env, this.onExit, this.options, composer, changed);
      // The result carries no data; it is always Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
