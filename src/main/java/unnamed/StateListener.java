package unnamed;

/**
 * Adds no members of its own to k11.
 */
public interface StateListener extends k11 {

}
