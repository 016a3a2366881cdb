/*
 * Declares one call that takes a transfer request with its out and in accounts and tranAmount, and
 * returns frontLogNo, returnStatu and hostFlowNo.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankJgf002ReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankJgf002RspBO;

/**
 * FscBToBPingAnBankJgf002Service
 */
public interface FscBToBPingAnBankJgf002Service {

    FscBToBPingAnBankJgf002RspBO withdrawCash(FscBToBPingAnBankJgf002ReqBO reqBO);
}
