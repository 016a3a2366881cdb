/*
 * Paged response whose rows are PayTradeServiceFeeRecordRspBO trade records.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class PayTradeServiceFeeRecordListRspBO extends FscPageRspBo<PayTradeServiceFeeRecordRspBO> {
    private static final long serialVersionUID = -2869975699493237904L;

}
