/*
 * Declares the batch update contract for settle-refund invoice temporary records, taking one
 * update request object and returning one update response object.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceUpdateSettleRefundInvoiceTempReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceUpdateSettleRefundInvoiceTempRspBO;

/**
 * 描述： FscFinanceSettleRefundInvoiceTempUpdateBatchBusiService 类
 */
public interface FscFinanceSettleRefundInvoiceTempUpdateBatchBusiService {
    /**
     * Implementations receive the whole batch in the single request and report the outcome through
     * the returned response.
     */
    FscFinanceUpdateSettleRefundInvoiceTempRspBO dealSettleRefundInvoiceTempUpdateBatch(FscFinanceUpdateSettleRefundInvoiceTempReqBO fscFinanceSettleRefundInvoiceTempRspBO);
}
