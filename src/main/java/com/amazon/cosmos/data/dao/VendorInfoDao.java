package com.amazon.cosmos.data.dao;

import com.amazon.cosmos.data.model.VendorInfo;

import java.util.List;

/**
 * The vendor_info table: one row per vendor and device type.
 */
public interface VendorInfoDao {

    void insert(VendorInfo vendorInfo);

    void clear();

    VendorInfo findByKeys(String vendorId, String deviceType);

    VendorInfo findByKey(String vendorId);

    List<VendorInfo> findAllByIdsAndKey(List<String> vendorIds, String deviceType);
}
