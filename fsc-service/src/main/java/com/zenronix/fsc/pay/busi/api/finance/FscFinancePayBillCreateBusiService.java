/*
 * Declares a create call that returns FscFinancePayBillCreateRspBO, and handlePayDetail.
 * handlePayDetail uses the same request type and returns a UocSalesSingleDetailsListQueryRspBO
 * from the uoc common ability package.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.FscFinancePayBillCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.FscFinancePayBillCreateRspBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;
import java.util.List;

/**
 * FscFinancePayBillCreateBusiService: busi/atom service, methods of FscFinancePayBillCreateBusiServiceImpl.
 */
public interface FscFinancePayBillCreateBusiService {

    FscFinancePayBillCreateRspBO dealFinancePayBillCreate(FscFinancePayBillCreateReqBO reqBO);

    /**
     * Receives two FscShouldPayPO lists and an fscOrderId beside the request.
     */
    UocSalesSingleDetailsListQueryRspBO handlePayDetail(List<FscShouldPayPO> poResult, List<FscShouldPayPO> fscShouldPayPOList, FscFinancePayBillCreateReqBO busiReqBO, Long fscOrderId);
}
