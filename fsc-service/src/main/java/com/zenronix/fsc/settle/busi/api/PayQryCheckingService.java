/*
 * Interface with one checking query whose response, PayQryCheckingRspBO, is typed to PayCheckingVO
 * entries rather than the Col variants.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.PayQryCheckingReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayQryCheckingRspBO;
import com.zenronix.fsc.settle.busi.api.vo.PayCheckingVO;

/**
 * Service contract of PayQryCheckingServiceImpl.
 */
public interface PayQryCheckingService {

    PayQryCheckingRspBO<PayCheckingVO> queryChecking(PayQryCheckingReqBO reqBO);
}
