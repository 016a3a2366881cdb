package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenChangeItemListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenChangeItemListBusiRspBO;

/**
 * 冻结金流水列表查询 BUSI接口
 */
public interface FscQryPreDepositFrozenChangeItemListBusiService {

    /**
     * 冻结金流水列表查询
     *
     * @param reqBO
     * @return
     */
    FscQryPreDepositFrozenChangeItemListBusiRspBO qryPreDepositFrozenChangeItemList(FscQryPreDepositFrozenChangeItemListBusiReqBO reqBO);
}
