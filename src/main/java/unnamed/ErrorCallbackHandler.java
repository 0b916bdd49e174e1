/*
 * A z90 subclass whose m() always returns false and whose n(Throwable) ignores the throwable and
 * calls a() on the stored ct.
 */
package unnamed;

public final class ErrorCallbackHandler extends z90 {
   public final ct callback;

   public ErrorCallbackHandler(final ct callback) {
      this.callback = callback;
   }

   @Override
   public final boolean m() {
      return false;
   }

   @Override
   public final void n(final Throwable throwable) {
      this.callback.a();
   }
}
