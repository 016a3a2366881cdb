/*
 * Declares the approval-side operations on a settlement order. These are creating the approval
 * from a create request, marking the order finished with a status, and recording a sync failure
 * for an order within a tenant.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;

/**
 * Service contract implemented by {@code FscBillOrderApprovalCreateBusiServiceImpl}.
 */
public interface FscBillOrderApprovalCreateBusiService {

    /**
     * {@inheritDoc}
     */
    FscBillOrderCreateBusiRspBO dealApprovalCreate(FscBillOrderCreateBusiReqBO reqBO);

    /**
     * 结算单流程结束，标记状态
     */
    FscOrderStatusStartAtomRspBO finishFscOrderApproval(Long fscOrderId, Integer status);

    /**
     * Returns nothing. It takes the order id together with the tenant id and tenant name, not a
     * failure text.
     */
    void updateApprovalOrderSyncFailReason(Long fscOrderId, Long sysTenantId, String sysTenantName);
}
