// Stand-in for the DET library's com.amazon.device.utils.det.Domain: the service stage that crash
// reports and logs would be uploaded to.
package com.amazon.device.utils.det;

public enum Domain {
    PROD
}
