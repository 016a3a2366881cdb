/*
 * Declares one operation that takes a dictionary-add request object and returns a response object,
 * with nothing else in the contract.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscSysDicDictionaryAddBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSysDicDictionaryAddBusiRspBO;

/**
 * Service implemented by FscSysDicDictionaryAddBusiServiceImpl.
 */
public interface FscSysDicDictionaryAddBusiService {

    /**
     * The argument is a busi-level request object rather than an atom or ability one.
     */
    FscSysDicDictionaryAddBusiRspBO addSysDicDictionary(FscSysDicDictionaryAddBusiReqBO busiReqBO);
}
