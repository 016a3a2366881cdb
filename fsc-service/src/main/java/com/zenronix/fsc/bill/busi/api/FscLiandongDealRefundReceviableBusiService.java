package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLiandongDealRefundReceviableBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLiandongDealRefundReceviableBusiRspBo;

/**
 * Business service called by the bill ability services; declared from its callers.
 */
public interface FscLiandongDealRefundReceviableBusiService {

    FscLiandongDealRefundReceviableBusiRspBo dealRefundReceviableByUp(FscLiandongDealRefundReceviableBusiReqBo reqBO);

    FscLiandongDealRefundReceviableBusiRspBo dealRefundReceviableByDown(FscLiandongDealRefundReceviableBusiReqBo reqBO);
}
