// Stand-in for the DET library's com.amazon.device.utils.det.DomainChooser: picks the Domain.
package com.amazon.device.utils.det;

public interface DomainChooser {
    Domain chooseDomain();
}
