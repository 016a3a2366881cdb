package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQryPreDepositChangeItemListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositChangeItemListBusiRspBO;

/**
 * 预存款流水列表查询 BUSI接口
 */
public interface FscQryPreDepositChangeItemListBusiService {

    /**
     * 预存款流水列表查询
     *
     * @param reqBO
     * @return
     */
    FscQryPreDepositChangeItemListBusiRspBO qryPreDepositChangeItemList(FscQryPreDepositChangeItemListBusiReqBO reqBO);
}
