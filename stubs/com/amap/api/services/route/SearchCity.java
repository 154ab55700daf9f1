// Stand-in for the AMap route search type SearchCity (search answers from its inputs); the bundled
// SearchCityCreator names it, nothing reads it.
package com.amap.api.services.route;

public class SearchCity {
}
