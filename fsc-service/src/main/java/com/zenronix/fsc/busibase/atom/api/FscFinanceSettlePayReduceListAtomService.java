package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscFinanceSettlePayReduceListAtomReqBo;

/**
 * Contract whose single method is void and takes a FscFinanceSettlePayReduceListAtomReqBo, so it
 * returns nothing.
 */
public interface FscFinanceSettlePayReduceListAtomService {

    void dealFinanceSettlePayReduce(FscFinanceSettlePayReduceListAtomReqBo fscFinanceSettlePayReduceListAtomReqBo);
}
