/*
 * Declares one delete operation for refund-invoice relation temp records; both request and
 * response types come from the ability.bo.finance package, not a busi package.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundInvoiceRelationTempDeleteReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundInvoiceRelationTempDeleteRspBO;

/**
 * Service implemented by FscFinanceRefundInvoiceRelationTempDeleteBusiServiceImpl.
 */
public interface FscFinanceRefundInvoiceRelationTempDeleteBusiService {

    FscFinanceRefundInvoiceRelationTempDeleteRspBO dealFinanceRefundInvoiceRelationTempDelete(FscFinanceRefundInvoiceRelationTempDeleteReqBO reqBo);
}
