/*
 * Declares boolean checks and updates keyed by a long position, plus clear.
 */
package unnamed;

public interface TransferListener {
    boolean isActive(long position);

    boolean offer(long position, k41 mode, int count);

    boolean remove(long position);

    boolean write(long position, k41 mode);

    void clear();
}
