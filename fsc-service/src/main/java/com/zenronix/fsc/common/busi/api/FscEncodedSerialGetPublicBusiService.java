/*
 * One-method contract for the public encoded serial call, with its own request and response types
 * kept separate from those of getEncodedSerial.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscEncodedSerialGetPublicBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEncodedSerialGetPublicBusiRspBO;

/**
 * Service implemented by FscEncodedSerialGetPublicBusiServiceImpl.
 */
public interface FscEncodedSerialGetPublicBusiService {

    FscEncodedSerialGetPublicBusiRspBO getEncodedSerialPublic(FscEncodedSerialGetPublicBusiReqBO reqBO);
}
