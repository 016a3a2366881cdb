package com.zenronix.fsc.busibase.external.api.ucc;

import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCatalogBatchQryReqBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCatalogBatchQryRspBo;

/**
 * @description: 品目批量查询能力
 */
public interface FscUccCatalogBatchQryAbilityService {

    /**
     * 品目批量查询能力
     *
     * @param reqBO
     * @return
     */
    FscUccCatalogBatchQryRspBo qryCatalogInfo(FscUccCatalogBatchQryReqBO reqBO);
}
