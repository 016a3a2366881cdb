/*
 * Paged response whose rows are PayTradeServiceFeeRspBO entries of the trade service fee list.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class PayTradeServiceFeeListRspBO extends FscPageRspBo<PayTradeServiceFeeRspBO> {

	private static final long serialVersionUID = -89290453809370450L;

}
