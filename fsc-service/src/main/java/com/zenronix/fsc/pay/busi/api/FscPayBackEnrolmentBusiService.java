/*
 * Declares one call, dealPayBackEnrolment, which maps an FscPayBackEnrolmentBusiServiceReqBO to an
 * FscPayBackEnrolmentBusiServiceRspBO from the busi.bo package.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayBackEnrolmentBusiServiceReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBackEnrolmentBusiServiceRspBO;

/**
 * FscPayBackEnrolmentBusiService: busi/atom service, methods of FscPayBackEnrolmentBusiServiceImpl.
 */
public interface FscPayBackEnrolmentBusiService {

    FscPayBackEnrolmentBusiServiceRspBO dealPayBackEnrolment(FscPayBackEnrolmentBusiServiceReqBO reqBO);
}
