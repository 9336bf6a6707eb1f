// Stand-in for the HERE map SDK's com.here.android.mpa.mapping.MapObject: something placed on a Map.
package com.here.android.mpa.mapping;

public abstract class MapObject {
}
