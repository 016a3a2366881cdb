/*
 * Interface with one paged query operation whose result is an FscPageRspBo of ApplyPayInfoBO
 * entries.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.bo.ApplyPayInfoBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryApplyPayInfoReqBO;

/**
 * Service contract of QueryApplyPayInfoServiceImpl.
 */
public interface QueryApplyPayInfoService {

    /**
     * Callers receive a page wrapper rather than a bare list.
     */
    FscPageRspBo<ApplyPayInfoBO> queryListPage(QueryApplyPayInfoReqBO queryApplyPayInfoReqBO);
}
