/*
 * Declares qryCatalogInfo, which turns a list of catalog ids into FscUccCatalogBatchQryRspBo,
 * whose catalogMap is keyed by Long id.
 */
package com.zenronix.fsc.external.api.ucc;

import com.zenronix.fsc.external.api.ucc.bo.FscUccCatalogBatchQryReqBO;
import com.zenronix.fsc.external.api.ucc.bo.FscUccCatalogBatchQryRspBo;

/**
 * Written from FscUccCatalogBatchQryAbilityServiceImpl.java.
 */
public interface FscUccCatalogBatchQryAbilityService {

    FscUccCatalogBatchQryRspBo qryCatalogInfo(FscUccCatalogBatchQryReqBO reqBO);
}
