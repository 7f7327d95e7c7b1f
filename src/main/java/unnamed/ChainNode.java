/*
 * Singly linked node that holds a name, a value and the next node.
 */
package unnamed;

class ChainNode {
    String name;
    Object value;
    ChainNode next;
}
