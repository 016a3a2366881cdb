/*
 * Declares two unified-settlement bill order creation operations sharing one request and response
 * type, plus a helper that maps a should-pay number to an item number.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;

/**
 * Service contract implemented by {@code FscUnifySettleBillOrderCreateBusiServiceImpl}.
 */
public interface FscUnifySettleBillOrderCreateBusiService {

    FscBillOrderCreateBusiRspBO dealUnifySettleCreate(FscBillOrderCreateBusiReqBO reqBO);

    FscBillOrderCreateBusiRspBO dealUnifySettleFscCreate(FscBillOrderCreateBusiReqBO reqBO);

    /**
     * Takes a should-pay number and returns the derived item number as a string.
     */
    String getShouldPayItemNo(String shouldPayNo);
}
