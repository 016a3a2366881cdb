/*
 * Declares queryOutstockDetail, whose result is the generic BusiQueryOutstockDetaiRspBO
 * parameterised with OutstockDetailVO, so callers read typed elements without casting.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockDetaiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockDetaiRspBO;
import com.zenronix.fsc.settle.busi.api.vo.OutstockDetailVO;

/**
 * Service contract of BusiQueryOutstockDetailServiceImpl.
 */
public interface BusiQueryOutstockDetailService {

    BusiQueryOutstockDetaiRspBO<OutstockDetailVO> queryOutstockDetail(BusiQueryOutstockDetaiReqBO reqBO);
}
