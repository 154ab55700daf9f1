// Stand-in for the AMap route search type Doorway (search answers from its inputs); the bundled
// DoorwayCreator names it, nothing reads it.
package com.amap.api.services.route;

public class Doorway {
}
