/*
 * Declares queryOutstockInfo, which returns BusiQueryOutstockInfoRspBO parameterised with
 * OutstockInfoVO, so the elements reach the caller already typed rather than needing casts.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockInfoRspBO;
import com.zenronix.fsc.settle.busi.api.vo.OutstockInfoVO;

/**
 * Service contract of BusiQueryOutstockInfo4PurchaserServiceImpl.
 */
public interface BusiQueryOutstockInfo4PurchaserService {

    BusiQueryOutstockInfoRspBO<OutstockInfoVO> queryOutstockInfo(BusiQueryOutstockInfoReqBO reqBO);
}
