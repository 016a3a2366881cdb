/*
 * Declares dealPayConfChange, whose request and response types use the Bo suffix spelling instead
 * of BO.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPayConfChangeBusiServiceReqBo;
import com.zenronix.fsc.common.busi.bo.FscPayConfChangeBusiServiceRspBo;

/**
 * Service implemented by FscPayConfChangeBusiServiceImpl.
 */
public interface FscPayConfChangeBusiService {

    FscPayConfChangeBusiServiceRspBo dealPayConfChange(FscPayConfChangeBusiServiceReqBo reqBo);
}
