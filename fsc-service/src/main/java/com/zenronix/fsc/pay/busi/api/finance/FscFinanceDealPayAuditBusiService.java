/*
 * Declares one call, dealFinancePayAudit, which maps an FscFinanceDealPayAuditBusiReqBO to an
 * FscFinanceDealPayAuditBusiRspBO from the busi.bo.finance package.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.busi.bo.finance.FscFinanceDealPayAuditBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinanceDealPayAuditBusiRspBO;

/**
 * FscFinanceDealPayAuditBusiService: busi/atom service, methods of FscFinanceDealPayAuditBusiServiceImpl.
 */
public interface FscFinanceDealPayAuditBusiService {

    FscFinanceDealPayAuditBusiRspBO dealFinancePayAudit(FscFinanceDealPayAuditBusiReqBO reqBO);
}
