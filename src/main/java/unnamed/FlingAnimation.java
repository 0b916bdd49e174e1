/*
 * Runs one fling step: a nonzero velocity while state.active is false cancels with
 * CancelledException, but zero velocity always proceeds; the velocity is reversed, turned into an
 * offset, passed to dispatchScroll with the constant 2, and the long result is mapped back to a
 * float.
 */
package unnamed;

public final class FlingAnimation implements FlingStep {
   public final ScrollLogic state;
   public final ScrollDispatcher decay;

   public FlingAnimation(ScrollLogic state, ScrollDispatcher decay) {
      this.state = state;
      this.decay = decay;
   }

    @Override
   public final float next(float velocityPx) {
      if (Math.abs(velocityPx) != 0.0F && !(Boolean) this.state.active.getValue()) {
         throw new CancelledException("The fling animation was cancelled", (byte) 0);
      } else {
         long nanos = this.decay.dispatchScroll(2, this.state.toOffset(this.state.reverse(velocityPx)));
         return this.state.toFloat(this.state.reverseOffset(nanos));
      }
   }
}
