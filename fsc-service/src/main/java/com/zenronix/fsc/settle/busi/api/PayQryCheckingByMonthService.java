/*
 * Interface with one month-level checking query whose response is a PayQryCheckingColRspBO typed
 * to PayCheckingColVO entries.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.PayQryCheckingColReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PayQryCheckingColRspBO;
import com.zenronix.fsc.settle.busi.api.vo.PayCheckingColVO;

/**
 * Service contract of PayQryCheckingByMonthServiceImpl.
 */
public interface PayQryCheckingByMonthService {

    PayQryCheckingColRspBO<PayCheckingColVO> queryCheckingByMonth(PayQryCheckingColReqBO reqBO);
}
