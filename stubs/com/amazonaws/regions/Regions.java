// Stand-in for the AWS SDK's com.amazonaws.regions.Regions: the region a client talks to.
package com.amazonaws.regions;

public enum Regions {
    US_EAST_1
}
