/*
 * Declares the contract for sending a notify message: one call taking a request BO and returning a
 * response BO.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceRspBo;

public interface DaYaoMessageSendNotifyAtomMqService {

    DaYaoMessageSendNotifyAtomMqServiceRspBo messageSendNotify(DaYaoMessageSendNotifyAtomMqServiceReqBo reqBo);
    
}
