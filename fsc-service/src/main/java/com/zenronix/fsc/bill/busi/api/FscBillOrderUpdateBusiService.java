/*
 * Declares the bill order update operation and the approval-time change of order types. It also
 * declares the building of an item's invoice name and spec-model text from an update request.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderUpdateBusiRspBO;
import com.zenronix.fsc.po.FscOrderItemPO;

/**
 * Service contract implemented by {@code FscBillOrderUpdateBusiServiceImpl}.
 */
public interface FscBillOrderUpdateBusiService {

    /**
     * This is the main update entry point; changeApprovalOrderType reuses its request and response
     * types.
     */
    FscBillOrderUpdateBusiRspBO dealUpdate(FscBillOrderUpdateBusiReqBO reqBO);

    /**
     * 审批时更新结算单明细的订单业务类型和验收业务类型
     */
    FscBillOrderUpdateBusiRspBO changeApprovalOrderType(FscBillOrderUpdateBusiReqBO reqBO);

    /**
     * 按订单来源和开票取值类型生成开票名称和规格型号
     */
    void dealDescAndModel(FscOrderItemPO fscOrderItemPO, FscBillOrderUpdateBusiReqBO reqBO);

    /**
     * Has the same signature as dealSpecificationsModel in the welfare-create and sale-apply
     * contracts.
     */
    String dealSpecificationsModel(String spec, String model, String materialBJ, String materialId, String orderSource);
}
