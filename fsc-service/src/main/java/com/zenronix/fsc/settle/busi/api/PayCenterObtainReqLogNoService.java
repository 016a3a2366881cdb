/*
 * Interface with one query operation whose request is the plain FscBaseReqBo rather than a
 * dedicated request type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.busi.api.bo.PayCenterObtainReqLogNoRspBO;

/**
 * Service contract of PayCenterObtainReqLogNoServiceImpl.
 */
public interface PayCenterObtainReqLogNoService {

    PayCenterObtainReqLogNoRspBO query(FscBaseReqBo reqBO);
}
