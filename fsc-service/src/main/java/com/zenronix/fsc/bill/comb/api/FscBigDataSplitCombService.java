/*
 * Contract for splitting a filtered order set into split rows under one batch.
 */
package com.zenronix.fsc.bill.comb.api;

import com.zenronix.fsc.bill.comb.bo.FscBigDataSplitCombReqBo;
import com.zenronix.fsc.bill.comb.bo.FscBigDataSplitCombRspBo;

public interface FscBigDataSplitCombService {

    FscBigDataSplitCombRspBo bigDataSplit(FscBigDataSplitCombReqBo reqBo);
}
