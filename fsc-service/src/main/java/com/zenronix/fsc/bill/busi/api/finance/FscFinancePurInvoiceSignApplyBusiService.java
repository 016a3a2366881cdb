/*
 * Declares purchase invoice sign-apply handling together with an advance write-off step that works
 * on a request BO and a finance order PO.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePurInvoiceSignApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePurInvoiceSignApplyBusiRspBO;
import com.zenronix.fsc.po.FscOrderFinancePO;

/**
 * Service contract implemented by {@code FscFinancePurInvoiceSignApplyBusiServiceImpl}.
 */
public interface FscFinancePurInvoiceSignApplyBusiService {

    FscFinancePurInvoiceSignApplyBusiRspBO dealPurInvoiceSignApply(FscFinancePurInvoiceSignApplyBusiReqBO reqBO);

    /**
     * Returns void, so its effect shows only through the finance PO it is given, other state, or
     * an exception.
     */
    void advanceWriteOff(FscFinancePurInvoiceSignApplyBusiReqBO reqBO,FscOrderFinancePO financePO);
}
