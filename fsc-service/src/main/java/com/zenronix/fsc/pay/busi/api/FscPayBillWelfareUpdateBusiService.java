/*
 * Declares two operations that share FscPayBillUpdateBusiReqBO. dealPayBillWelfareUpdate returns a
 * response object, while handlePayDetail returns nothing.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiRspBO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

/**
 * FscPayBillWelfareUpdateBusiService: busi/atom service, methods of FscPayBillWelfareUpdateBusiServiceImpl.
 */
public interface FscPayBillWelfareUpdateBusiService {

    FscPayBillUpdateBusiRspBO dealPayBillWelfareUpdate(FscPayBillUpdateBusiReqBO busiReqBO);

    /**
     * Being void, it can report back only by changing its arguments or through side effects.
     */
    void handlePayDetail(FscShouldPayPO fscShouldPayPO, FscPayBillUpdateBusiReqBO busiReqBO, FscOrderPayItemBO fscOrderPayItemBO, FscOrderPayItemPO po);
}
