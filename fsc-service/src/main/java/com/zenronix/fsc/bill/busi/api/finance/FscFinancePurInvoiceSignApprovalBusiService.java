/*
 * Declares one operation taking a finance business request and returning the response type of the
 * same name.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePurInvoiceSignApprovalBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePurInvoiceSignApprovalBusiRspBO;

/**
 * Service contract implemented by {@code FscFinancePurInvoiceSignApprovalBusiServiceImpl}.
 */
public interface FscFinancePurInvoiceSignApprovalBusiService {

    FscFinancePurInvoiceSignApprovalBusiRspBO dealPurInvoiceSignApproval( FscFinancePurInvoiceSignApprovalBusiReqBO reqBO);
}
