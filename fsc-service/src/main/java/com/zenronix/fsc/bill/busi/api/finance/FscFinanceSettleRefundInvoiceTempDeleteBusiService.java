package com.zenronix.fsc.bill.busi.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceSettleRefundInvoiceTempDeleteReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceSettleRefundInvoiceTempDeleteRspBO;

/**
 * 描述： FscFinanceSettleRefundInvoiceTempDeleteBusiService 类
 */
public interface FscFinanceSettleRefundInvoiceTempDeleteBusiService {
    /**
     * 描述：退票结算保存发票删除商城
     * @param fscFinanceSettleRefundInvoiceTempDeleteReqBO
     * @return FscFinanceSettleRefundInvoiceTempDeleteRspBO
     */
    FscFinanceSettleRefundInvoiceTempDeleteRspBO dealFinanceSettleRefundInvoiceTempDelete(FscFinanceSettleRefundInvoiceTempDeleteReqBO fscFinanceSettleRefundInvoiceTempDeleteReqBO);
}
