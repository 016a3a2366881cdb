/*
 * Declares one operation that handles an order invoice sign apply request.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApplyBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderInvoiceSignApplyBusiServiceImpl}.
 */
public interface FscBillOrderInvoiceSignApplyBusiService {

    /**
     * Its request and response types are also used by the welfare sign-apply contract.
     */
    FscBillOrderInvoiceSignApplyBusiRspBO dealOrderInvoiceSignApply(FscBillOrderInvoiceSignApplyBusiReqBO reqBO);
}
