/*
 * Declares dealOrderPay, whose request and response types are spelled with a lowercase Bo suffix:
 * FscOrderPayBusiReqBo and FscOrderPayBusiRspBo.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscOrderPayBusiReqBo;
import com.zenronix.fsc.pay.busi.bo.FscOrderPayBusiRspBo;

/**
 * FscOrderPayBusiService: busi/atom service, methods of FscOrderPayBusiServiceImpl.
 */
public interface FscOrderPayBusiService {

    FscOrderPayBusiRspBo dealOrderPay(FscOrderPayBusiReqBo reqBo);
}
