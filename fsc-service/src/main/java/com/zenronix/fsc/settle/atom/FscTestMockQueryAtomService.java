/*
 * Contract for looking up a test mock: queryMockByCondition takes an FscTestMockReqBo and returns
 * an FscTestMockRspBo.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.FscTestMockReqBo;
import com.zenronix.fsc.settle.atom.bo.FscTestMockRspBo;

/**
 * Service contract of FscTestMockQueryAtomServiceImpl.
 */
public interface FscTestMockQueryAtomService {

    FscTestMockRspBo queryMockByCondition(FscTestMockReqBo reqBo);
}
