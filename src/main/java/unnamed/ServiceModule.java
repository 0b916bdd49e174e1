/*
 * Declares the contract for a module driven through a Context2: subclasses must supply creation,
 * update, start, stop, release and destroy steps, a config, a source lookup, an attach step and
 * event binding, while every other hook here is a no-op or returns a fixed answer, such as false,
 * a delay of 1000, an empty text spec or null.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public abstract class ServiceModule {
   public abstract bm0 create(Context2 context, q71 request, Function2 callback);

   public abstract void start(Context2 context, Function2 callback);

   public void onBind(Set listeners) {
   }

   public abstract go_2 getConfig();

   public abstract rk0 getSource(sk0 source);

   public void extract(StateTable reference) {
   }

   public abstract Handle attach(s7 settings);

   public abstract void bindEvents(Events2 events);

   public void onReset() {
   }

   public abstract bm0 update(Context2 context, q71 request, bm0 result);

   public abstract void release(Context2 context);

   public abstract void stop(Context2 context);

   public abstract void destroy(Context2 context);

   public void onInit() {
   }

   public boolean isDebugEnabled() {
      // The cast unboxes the stored value, so get() must return a non-null Boolean.
      return (boolean)hy0.A.get();
   }

   public void onDetach(UiComposer composer) {
   }

   public TextSpec getScheduler() {
      return EmptyTextSpec.INSTANCE;
   }

   public long getDelay() {
      return 1000L;
   }

   public boolean isTransient() {
      return false;
   }

   public boolean isRetained() {
      return false;
   }

   public boolean isEnabled() {
      return false;
   }

   public void onAttach(UiComposer composer) {
   }

   public Listener getHandle() {
      return null;
   }
}
