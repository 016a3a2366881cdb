/*
 * Declares the business-layer entry that carries out the pre-processing step of automatic
 * settlement for one request.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreDealBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreDealBusiRspBO;

public interface FscAutoSettlePreDealBusiService {

    /**
     * @description 自动结算预处理
     */
    FscAutoSettlePreDealBusiRspBO dealAutoSettlePre(FscAutoSettlePreDealBusiReqBO reqBO);

}
