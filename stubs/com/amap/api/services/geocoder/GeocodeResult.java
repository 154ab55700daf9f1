// Stand-in for the AMap geocode result (search answers from its inputs).
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private final GeocodeQuery query;

    GeocodeResult(GeocodeQuery query) {
        this.query = query;
    }

    public GeocodeQuery getGeocodeQuery() { return query; }
}
