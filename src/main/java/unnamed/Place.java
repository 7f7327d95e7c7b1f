/*
 * Data holder for a place record, with each final field mapped to a JSON key through @JsonKey. The
 * attributes map and the bounding box coordinate list are passed through SafeCollections before
 * they are stored.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class Place {

    @JsonKey("attributes")
    public final Map<String, String> attributes;
    @JsonKey("bounding_box")
    public final BoundingBox boundingBox;
    @JsonKey("country")
    public final String country;
    @JsonKey("country_code")
    public final String countryCode;
    @JsonKey("full_name")
    public final String fullName;
    @JsonKey("id")
    public final String placeId;
    @JsonKey("name")
    public final String name;
    @JsonKey("place_type")
    public final String placeType;
    @JsonKey("url")
    public final String url;

    /**
     * The id argument is stored in placeId, which maps to the JSON key "id".
     */
    public Place(Map<String, String> attributes, BoundingBox boundingBox, String country, String countryCode, String fullName,
                 String id, String name, String placeType, String url) {
        this.attributes = SafeCollections.getSafeMap(attributes);
        this.boundingBox = boundingBox;
        this.country = country;
        this.countryCode = countryCode;
        this.fullName = fullName;
        this.placeId = id;
        this.name = name;
        this.placeType = placeType;
        this.url = url;
    }

    /**
     * Bounding box whose coordinates are nested three levels deep as lists of doubles, along with
     * a type string.
     */
    public static class BoundingBox {

        @JsonKey("coordinates")
        public final List<List<List<Double>>> coordinates;
        @JsonKey("type")
        public final String type;

        /**
         * Passes nulls, so SafeCollections.getSafeList decides what coordinates holds for a box
         * built without arguments.
         */
        private BoundingBox() {
            this(null, null);
        }

        public BoundingBox(List<List<List<Double>>> coordinates, String type) {
            this.coordinates = SafeCollections.getSafeList(coordinates);
            this.type = type;
        }
    }
}
