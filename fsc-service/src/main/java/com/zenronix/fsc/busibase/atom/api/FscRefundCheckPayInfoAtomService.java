/*
 * Declares a single atom operation, checkPayInfo, that takes one FscRefundCheckPayInfoAtomReqBO
 * and returns one FscRefundCheckPayInfoAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscRefundCheckPayInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscRefundCheckPayInfoAtomRspBO;

/**
 * FscRefundCheckPayInfoAtomService
 */
public interface FscRefundCheckPayInfoAtomService {

    FscRefundCheckPayInfoAtomRspBO checkPayInfo(FscRefundCheckPayInfoAtomReqBO reqBO);
}
