/*
 * Interface with two operations, process and process2, that share the TestThreadPoolReqBO input
 * and the BusiOrderPayRspBO output.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiOrderPayRspBO;
import com.zenronix.fsc.settle.busi.api.bo.TestThreadPoolReqBO;

/**
 * Service contract of TestThreadPoolPayServiceImpl, TestThreadPoolServiceImpl.
 */
public interface TestThreadPoolService {

    BusiOrderPayRspBO process(TestThreadPoolReqBO reqBO);

    /**
     * Has the same signature as process, so callers choose between them by name.
     */
    BusiOrderPayRspBO process2(TestThreadPoolReqBO reqBO);
}
