/*
 * Declares two operations on FscUnifySettlePayBillUpdateBusiReqBO. dealUnifySettlePayBillUpdate
 * returns a response, and handlePayDetail takes one should-pay record with its pay item.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifySettlePayBillUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifySettlePayBillUpdateBusiRspBO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

/**
 * FscUnifySettlePayBillUpdateBusiService: busi/atom service, methods of FscUnifySettlePayBillUpdateBusiServiceImpl.
 */
public interface FscUnifySettlePayBillUpdateBusiService {

    FscUnifySettlePayBillUpdateBusiRspBO dealUnifySettlePayBillUpdate(FscUnifySettlePayBillUpdateBusiReqBO busiReqBO);

    /**
     * Returns nothing, so results reach the caller only through its arguments, such as the pay
     * item passed as both BO and PO.
     */
    void handlePayDetail(FscShouldPayPO fscShouldPayPO ,FscUnifySettlePayBillUpdateBusiReqBO busiReqBO,FscOrderPayItemBO fscOrderPayItemBO ,FscOrderPayItemPO po);
}
