// Stand-in for the AMap route search type District (search answers from its inputs); the bundled
// DistrictCreator names it, nothing reads it.
package com.amap.api.services.route;

public class District {
}
