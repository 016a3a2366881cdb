/*
 * One operation taking a credit-deduct request with per-channel entries and returning a response
 * that has only base fields.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;

/**
 * @Description: 信用额度扣减 原子服务
 */
public interface FscCreditDeductAtomService {
    FscCreditDeductAtomRspBO dealAccountDeduct(FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO);
}
