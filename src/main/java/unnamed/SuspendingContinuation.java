/*
 * When resumed, q stores the result, sets the sign bit of label by OR-ing in Integer.MIN_VALUE,
 * and returns whatever owner.c(null, this) returns. The action field is not touched here.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendingContinuation extends hn {
   public Function1 action;
   public Object result;
   public int label;
   public final m9 owner;

   public SuspendingContinuation(m9 owner, gn completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.c(null, this);
   }
}
