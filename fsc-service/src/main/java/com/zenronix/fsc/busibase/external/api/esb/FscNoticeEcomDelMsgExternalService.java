/*
 * Contract with one method, delEcomDelMsg, taking FscNoticeEcomDelMsgExternalReqBO and returning
 * FscNoticeEcomDelMsgExternalRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscNoticeEcomDelMsgExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeEcomDelMsgExternalRspBO;

public interface FscNoticeEcomDelMsgExternalService {

    FscNoticeEcomDelMsgExternalRspBO delEcomDelMsg(FscNoticeEcomDelMsgExternalReqBO externalReqBO);
}
