/*
 * Declares only dealPayBackEnrolmentConfirm, which takes an
 * FscPayBackEnrolmentConfirmBusiServiceReqBO and returns an
 * FscPayBackEnrolmentConfirmBusiServiceRspBO. These types are separate from the plain enrolment
 * ones.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayBackEnrolmentConfirmBusiServiceReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBackEnrolmentConfirmBusiServiceRspBO;

/**
 * FscPayBackEnrolmentConfirmBusiService: busi/atom service, methods of FscPayBackEnrolmentConfirmBusiServiceImpl.
 */
public interface FscPayBackEnrolmentConfirmBusiService {

    FscPayBackEnrolmentConfirmBusiServiceRspBO dealPayBackEnrolmentConfirm(FscPayBackEnrolmentConfirmBusiServiceReqBO reqBO);
}
