/*
 * One-method contract that returns an encoded serial for a request; a public variant is declared
 * in FscEncodedSerialGetPublicBusiService.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscEncodedSerialGetBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEncodedSerialGetBusiRspBO;

/**
 * Service implemented by FscEncodedSerialGetBusiServiceImpl.
 */
public interface FscEncodedSerialGetBusiService {

    FscEncodedSerialGetBusiRspBO getEncodedSerial(FscEncodedSerialGetBusiReqBO reqBO);
}
