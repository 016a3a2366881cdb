package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApprovalBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApprovalBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderInvoiceSignApprovalBusiServiceImpl}.
 */
public interface FscBillOrderInvoiceSignApprovalBusiService {

    /**
     * @param: reqBO
     * @return: FscBillOrderInvoiceSignApprovalBusiRspBO
     * @description: 发票签收审批处理
     */
    FscBillOrderInvoiceSignApprovalBusiRspBO invoiceSignApproval(FscBillOrderInvoiceSignApprovalBusiReqBO reqBO);
}
