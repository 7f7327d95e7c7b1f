package unnamed;

/**
 * Keyed hash: call init with the key before doFinal for each new hash operation.
 */
interface HashFunction
{
    /**
     * Initializes the hash function for a new hash operation with the key.
     *
     * @param salt
     *            key for usage in hashing
     */
    void init(byte[] salt);

    /**
     * Returns the hash values hLen.
     *
     * @return hLen
     */
    int getHLen();

    /**
     * Finishes the current hash with a final message part and returns the hash.
     *
     * @param data
     *            input (new) message part to hash
     * @return digest (hash value)
     */
    byte[] doFinal(byte[] data);
}
