/*
 * Declares lookups of ModelInfo records by vendor name, device type and model name, and a clear
 * operation, on top of the shared BaseDao contract for ModelInfo.
 */
package com.amazon.cosmos.data.dao;

import com.amazon.cosmos.data.model.ModelInfo;
import com.amazon.cosmos.storage.BaseDao;

import java.util.List;

public interface ModelInfoDao extends BaseDao<ModelInfo> {

    List<String> getModelNames(String vendorName);

    List<ModelInfo> findModelsByVendor(String vendorName);

    List<ModelInfo> findModels(String deviceType, String modelName);

    List<ModelInfo> getModelInfos(String deviceType);

    List<ModelInfo> getModelInfosFiltered(String vendorName, String deviceType);

    void clear();
}
