/*
 * Declares one operation whose request and response types come from the ability finance package,
 * not the business one.
 */
package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceOrderRefundPayReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceOrderRefundPayRspBO;

/**
 * Service contract implemented by {@code FscFinanceOrderRefundPayBusiServiceImpl}.
 */
public interface FscFinanceOrderRefundPayBusiService {

    FscFinanceOrderRefundPayRspBO dealFinanceRefundPay(FscFinanceOrderRefundPayReqBO reqBO);
}
