/*
 * Declares the business-layer operation, described as agent automatic settlement, that runs
 * settlement pre-processing for one request.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.FscAutoSettlePreDealBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscAutoSettlePreDealBusiServiceRspBO;

public interface FscPlatAutoSettlePreDealBusiService {

    /**
    * @Description: 代理商自动结算业务层
    */
    FscAutoSettlePreDealBusiServiceRspBO dealAutoSettlePre(FscAutoSettlePreDealBusiServiceReqBO autoSettlePreDealBusiServiceReqBO);

}
