/*
 * Declares query, which returns FscPageRspBo parameterised with
 * BusiQueryBalanceManagerAccountInfoRspBO, so each element of the page result is itself a response
 * object rather than a VO.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBalanceManagerAccountInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBalanceManagerAccountInfoRspBO;

/**
 * Service contract of BusiQueryBalanceManagerAccountInfoServiceImpl.
 */
public interface BusiQueryBalanceManagerAccountInfoService {

    FscPageRspBo<BusiQueryBalanceManagerAccountInfoRspBO> query(BusiQueryBalanceManagerAccountInfoReqBO reqBO);
}
