package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;

/**
 * 开票申请  -- 创建账单节点
 */
public interface FscBillOrderCreateBusiService {
    /**
     * Creates the bill node as one step of the invoice application flow.
     */
    FscBillOrderCreateBusiRspBO dealCreate(FscBillOrderCreateBusiReqBO reqBO);
}
