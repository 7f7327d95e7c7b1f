package unnamed;

/**
 * Creates {@link FrameOutput} items and accepts a {@link FrameListener}.
 */
public interface AdFrameFactory {

  /**
   * Creates an item.
   *
   * @return The created item.
   */
  FrameOutput createItem(int trackId, int bufferSize);

  /**
   * Shared default instance.
   */
  AdFrameFactory DEFAULT = new DefaultAdFrameFactory();

  /**
   * Frees what the factory holds.
   */
  void release();

  /**
   * Sets the listener that the created items report to.
   */
  void setListener(FrameListener listener);

}
