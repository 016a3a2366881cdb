/*
 * Declares dealFinancePayBillUpdate, which returns FscFinancePayBillUpdateRspBO, and a void
 * handlePayDetail that shares its request type.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayBillUpdateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayBillUpdateRspBO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

/**
 * FscFinancePayBillUpdateBusiService: busi/atom service, methods of FscFinancePayBillUpdateBusiServiceImpl.
 */
public interface FscFinancePayBillUpdateBusiService {

    FscFinancePayBillUpdateRspBO dealFinancePayBillUpdate(FscFinancePayBillUpdateReqBO reqBO);

    /**
     * Void, so any outcome reaches the caller only through its arguments, such as the pay item
     * given as both BO and PO.
     */
    void handlePayDetail(FscShouldPayPO fscShouldPayPO, FscFinancePayBillUpdateReqBO reqBO, FscOrderPayItemBO fscOrderPayItemBO, FscOrderPayItemPO po);
}
