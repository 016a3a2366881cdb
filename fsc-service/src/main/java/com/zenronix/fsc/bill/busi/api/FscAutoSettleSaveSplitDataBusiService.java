/*
 * Contract for saving the result of an auto-settlement split, keyed by pre-generated and record
 * ids, with status and failure details.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscAutoSettleSaveSplitDataBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettleSaveSplitDataBusiServiceRspBO;

/**
 * @Description 自动结算保存拆分数据
 */
public interface FscAutoSettleSaveSplitDataBusiService {

    FscAutoSettleSaveSplitDataBusiServiceRspBO dealSplitInfoUpdate(FscAutoSettleSaveSplitDataBusiServiceReqBO reqBO);



}
