package unnamed;

/**
 * Builder that registers options under the "Network" name and wraps the resulting config in a
 * NetworkRequest.
 */
public final class NetworkRequestBuilder extends RequestBuilderBase
{

    public NetworkRequestBuilder addNetwork(Object obj, RequestOption option)
    {
        // The option is stored in the base under the fixed name "Network".
        super.add("Network", option);
        return this;
    }

    public NetworkRequest build()
    {
        return new NetworkRequest(super.config, null);
    }

    NetworkRequestBuilder(int i, RequestConfig2 config)
    {
        super(1);
    }
}
