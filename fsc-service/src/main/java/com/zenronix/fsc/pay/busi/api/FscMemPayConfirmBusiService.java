/*
 * Declares only dealMemPayConfirm, which maps an FscMemPayConfirmBusiReqBO to an
 * FscMemPayConfirmBusiRspBO.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscMemPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscMemPayConfirmBusiRspBO;

/**
 * 会员费付款确认：对已创建的待支付会员费付款单再次发起支付
 */
public interface FscMemPayConfirmBusiService {

    FscMemPayConfirmBusiRspBO dealMemPayConfirm(FscMemPayConfirmBusiReqBO reqBO);
}
