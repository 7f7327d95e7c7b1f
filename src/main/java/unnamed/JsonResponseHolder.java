/*
 * Immutable bundle of a raw response, its JSON object and its metadata; one static
 * JsonConverterImpl is shared by every holder as parser.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonResponseHolder {

  public final RawResponse response;

  public final JSONObject json;

  public final MetadataInfo metadata;

  public static final JsonConverter parser = new JsonConverterImpl();

  public JsonResponseHolder(RawResponse response, JSONObject json, MetadataInfo metadata) {
    this.response = response;
    this.json = json;
    this.metadata = metadata;
  }
}
