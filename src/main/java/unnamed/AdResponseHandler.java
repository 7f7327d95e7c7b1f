/*
 * Wires an ad response to the listeners and callbacks this object holds. handle first attaches the
 * event, click, impression, load and video listeners plus a resolver to the response's builder.
 * Only when the event-sink flag is on and the overlay supplies an event sink does it then attach
 * click-URL and response callbacks to that sink, each paired with the attribution registry and
 * schema helper.
 */
package unnamed;

public final class AdResponseHandler {
   private final AdEventListener eventListener;
   private final ResolverSource resolverSource;
   private final AdClickListener clickListener;
   private final AdImpressionListener impressionListener;
   private final AdLoadListener loadListener;
   private final AdVideoListener videoListener;
   private final ResponseCallback responseCallback;
   private final ClickUrlCallback clickUrlCallback;
   private final SchemaHelper schemaHelper;
   private final AttributionRegistry attributionRegistry;

   AdResponseHandler(AdEventListener eventListener, ResolverSource resolverSource, AdClickListener clickListener, AdImpressionListener impressionListener, AdLoadListener loadListener, AdVideoListener videoListener, ResponseCallback responseCallback, ClickUrlCallback clickUrlCallback, SchemaHelper schemaHelper, AttributionRegistry attributionRegistry) {
      this.eventListener = eventListener;
      this.resolverSource = resolverSource;
      this.clickListener = clickListener;
      this.impressionListener = impressionListener;
      this.loadListener = loadListener;
      this.videoListener = videoListener;
      this.responseCallback = responseCallback;
      this.clickUrlCallback = clickUrlCallback;
      this.schemaHelper = schemaHelper;
      this.attributionRegistry = attributionRegistry;
   }

   public final void handle(AdResponse response, AdOverlay overlay) {
      ResponseBuilder builder = AdResponse.getBuilder(response);
      // The method reference defers to resolverSource, so resolve runs only when the builder
      // invokes the resolver, not during handle.
      Resolver resolver = this.resolverSource::resolve;
      builder.attachListeners(this.eventListener, this.clickListener, this.impressionListener, this.loadListener, resolver, this.videoListener);
      BooleanFlag flag = AdFlags.EVENT_SINK_ENABLED;
      // The flag is read first, so with it off the overlay and its sink are never touched; the
      // listeners attached above stay attached in every case.
      if((Boolean)AdsServiceLocator.getFlags().getValue(flag) && overlay != null && overlay.getEventSink() != null) {
         EventSink sink = overlay.getEventSink();
         sink.attachClickCallback(this.attributionRegistry, this.schemaHelper, this.clickUrlCallback);
         sink.attachResponseCallback(this.attributionRegistry, this.schemaHelper, this.responseCallback);
      }

   }
}
