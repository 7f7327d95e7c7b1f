/*
 * Runnable that puts one entry into the queue taken from its owner.
 */
package unnamed;

final class QueuePutTask implements Runnable {
    final QueueEntry item;
    final QueueOwner queue;

    QueuePutTask(QueueOwner queue, QueueEntry item) {
        this.item = item;
        this.queue = queue;
    }

    @Override
    public final void run () {
        try {
            QueueOwner.getQueue(this.queue).put(this.item);
        } catch (InterruptedException e) {
            // On interruption the entry is not added, and the thread's interrupt flag is set again
            // so code further up can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
