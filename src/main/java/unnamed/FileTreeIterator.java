/*
 * Walks a file tree depth-first from the root File in config.b, producing files lazily through the
 * Iterator protocol. The stack holds one gy entry per directory being walked, and an entry's a()
 * gives its next File, or null once it is exhausted. The type of directory entry comes from the hy
 * ordinal in config.c: 0 gives ey, 1 gives cy. hasNext computes the next file, caches it in
 * nextFile and sets state 1; next hands the file out and resets state to 0 so that the following
 * call computes again.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class FileTreeIterator implements Iterator, ga0 {
   public File nextFile;
   public final hr config;
   public final ArrayDeque stack;
   // 0 = not computed, 1 = next ready, 2 = done, 3 = failed
   public byte state;

   public FileTreeIterator(hr config) {
      this.config = config;
      this.stack = new ArrayDeque<>();
      File root = (File) config.b;
      if (root.isDirectory()) {
         // A directory root gets a walking entry and a plain file gets a single dy entry. A root
         // that is neither leaves the stack empty and sets state 2, so hasNext returns false at
         // once.
         this.stack.push(this.createEntry(root));
         return;
      }

      if (root.isFile()) {
         this.stack.push(new dy(root));
         return;
      }

      this.state = 2;
   }

   public final ay createEntry(File root) {
      int ordinal = ((hy) this.config.c).ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            return new cy(root);
         }

         // Any ordinal other than 0 or 1 reaches gb.q(), and the method then returns null.
         gb.q();
         return null;
      }

      return new ey(root);
   }

   public final boolean advance() {
      // State is set to 3 before any work, so if top.a() or createEntry throws, the iterator is
      // left in the failed state.
      this.state = 3;
      File file;

      while (true) {
         ArrayDeque stack = this.stack;
         gy top = (gy) stack.peek();
         if (top == null) {
            file = null;
            break;
         }

         file = top.a();
         // An exhausted entry is popped and the loop resumes with its parent's entry.
         if (file == null) {
            stack.pop();
            continue;
         }

         // The walk stops on this file when it equals the entry's own top.a, when it is not a
         // directory, or when the stack depth reaches Integer.MAX_VALUE. Otherwise an entry for
         // the subdirectory is pushed and the loop continues inside it.
         if (file.equals(top.a) || !file.isDirectory() || stack.size() >= Integer.MAX_VALUE) {
            break;
         }

         stack.push(this.createEntry(file));
      }

      if (file != null) {
         this.nextFile = file;
         this.state = 1;
         return true;
      }

      this.state = 2;
      return false;
   }

   @Override
   public final boolean hasNext() {
      byte state = this.state;
      if (state != 0) {
         boolean ready = true;
         if (state != 1) {
            if (state == 2) {
               return false;
            }

            // State 3 comes from an advance that threw earlier; gb.s is called with the message,
            // and false is returned if it returns.
            gb.s("hasNext called when the iterator is in the FAILED state.");
            ready = false;
         }

         return ready;
      }

      return this.advance();
   }

   @Override
   public final Object next() {
      byte state = this.state;
      if (state == 1) {
         this.state = 0;
         return this.nextFile;
      }

      // With state 0 or 3, next computes the file itself; state 2, or an advance that finds
      // nothing, falls through to gb.t().
      if (state != 2 && this.advance()) {
         this.state = 0;
         return this.nextFile;
      }

      gb.t();
      return null;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
