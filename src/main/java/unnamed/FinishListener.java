package unnamed;

/**
 * What FallEffect.setFinishListener takes; the effect keeps no reference to it and calls nothing on it.
 */
public interface FinishListener {
}
