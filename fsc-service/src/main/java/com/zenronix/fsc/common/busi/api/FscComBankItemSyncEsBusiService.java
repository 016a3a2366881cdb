/*
 * Declares a single business operation that takes a bank item list query request and returns a
 * sync response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComBankItemListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBankItemSyncRspBO;

public interface FscComBankItemSyncEsBusiService {

    /**
     * Only the contract is fixed here: callers pass a list query BO and get back a sync result BO.
     */
    FscComBankItemSyncRspBO dealComBankItemSyncEs(FscComBankItemListQueryBusiReqBO fscComBankItemListQueryBusiReqBO);
}
