/*
 * One-method contract for a LianDong check state request, passed as busiReqBo, that returns the
 * matching check state response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscLianDongDealCheckStateBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscLianDongDealCheckStateBusiRspBo;

/**
 * Service implemented by FscLianDongDealCheckStateBusiServiceImpl.
 */
public interface FscLianDongDealCheckStateBusiService {

    FscLianDongDealCheckStateBusiRspBo dealCheck(FscLianDongDealCheckStateBusiReqBo busiReqBo);
}
