/*
 * A Choreographer frame callback with two modes, chosen by which constructor built it. Kind 0
 * holds a Context, and on the next frame it schedules a gx0 task on the main looper after a
 * randomized delay. Kind 1 holds a Runnable and runs it directly inside doFrame. The
 * ProfileInstallerInitializer argument only selects kind 0 and is not stored.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedFrameCallback implements Choreographer.FrameCallback {
   public final byte kind;
   public final Object payload;

   public DelayedFrameCallback(Runnable payload) {
      this.kind = 1;
      this.payload = payload;
   }

   public DelayedFrameCallback(ProfileInstallerInitializer initializer, Context payload) {
      this.kind = 0;
      this.payload = payload;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      byte kind = this.kind;
      Object payload = this.payload;
      switch (kind) {
      case 0:
         Context context = (Context) payload;
         Handler handler;
         // From API 28 the handler is async, so its messages are not held back by synchronization
         // barriers; older versions fall back to a plain main-looper handler.
         if (Build.VERSION.SDK_INT >= 28) {
            handler = Handler.createAsync(Looper.getMainLooper());
         } else {
            handler = new Handler(Looper.getMainLooper());
         }

         // Post after 5 seconds plus up to one second of jitter
         int jitter = new Random().nextInt(1000);
         // The delay ranges over 5000 to 5999 ms; for example, nextInt returning 250 gives 5250
         // ms.
         handler.postDelayed(new gx0(context, (byte) 0), jitter + 5000);
         return;
      default:
         ((Runnable) payload).run();
         return;
      }
   }
}
