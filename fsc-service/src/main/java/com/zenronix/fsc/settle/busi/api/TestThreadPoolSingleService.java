/*
 * Interface with one process operation that takes a TestThreadPoolSingleReqBO and replies with
 * FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.TestThreadPoolSingleReqBO;

/**
 * Service contract of TestThreadPoolSingleServiceImpl.
 */
public interface TestThreadPoolSingleService {

    FscBaseRspBo process(TestThreadPoolSingleReqBO reqBO);
}
