/*
 * Takes a list-query request type, FscComBankItemListQueryBusiReqBO, and returns
 * FscComBankItemSyncRspBO.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComBankItemListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBankItemSyncRspBO;

/**
 * Service implemented by FscComBankItemDetailQryBusiServiceImpl.
 */
public interface FscComBankItemDetailQryBusiService {

    FscComBankItemSyncRspBO bankCheckItemDetailQry(FscComBankItemListQueryBusiReqBO reqBO);
}
