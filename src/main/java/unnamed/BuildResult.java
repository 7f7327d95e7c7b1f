/*
 * Abstract AdComponent that exposes its scheduler, requester, storage, network and logger, and
 * adds a factory that builds session response data from a source, a policy enforcer and a builder.
 */
package unnamed;

public abstract class BuildResult implements AdComponent {
    @Override
    public abstract AdRequestHolder getScheduler();

    @Override
    public abstract AdRequestTask getRequester();

    @Override
    public abstract AdStorage getStorage();

    @Override
    public abstract AdNetwork getNetwork();

    @Override
    public abstract AdLogger getLogger();

    public abstract AdResponseData createSession(DataSource connection, PolicyEnforcer policyEnforcer, SessionBuilder builder);
}
