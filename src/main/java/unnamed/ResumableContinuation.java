/*
 * When resumed, q stores the result, sets the sign bit of label, calls gv0.b again with this
 * continuation as the last argument, and returns qo.COROUTINE_SUSPENDED.
 */
package unnamed;

public final class ResumableContinuation extends hn {
   public Object result;
   public int label;

   @Override
   public final Object q(final Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; for example,
      // label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      gv0.b(null, null, this);
      return qo.COROUTINE_SUSPENDED;
   }

   public ResumableContinuation(final gn completion) {
      super(completion);
   }
}
