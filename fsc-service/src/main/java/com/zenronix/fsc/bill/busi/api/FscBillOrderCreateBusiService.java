/*
 * Declares two operations sharing the request type FscBillOrderCreateBusiReqBO: dealCreate returns
 * an FscBillOrderCreateBusiRspBO, while dealDescAndModel returns nothing and also takes an
 * FscOrderItemPO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.po.FscOrderItemPO;

/**
 * 开票申请  -- 创建账单节点
 */
public interface FscBillOrderCreateBusiService {
    FscBillOrderCreateBusiRspBO dealCreate(FscBillOrderCreateBusiReqBO reqBO);

    /**
     * 按订单来源和开票取值类型生成开票名称和规格型号
     */
    void dealDescAndModel(FscOrderItemPO fscOrderItemPO, FscBillOrderCreateBusiReqBO reqBO);
}
