package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscExpeditingTodoBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscExpeditingTodoBusiRspBo;

public interface FscExpeditingTodoBusiService {
    /**
     * Processes an expediting to-do request and returns its response object.
     */
    FscExpeditingTodoBusiRspBo dealExpeditingTodo(FscExpeditingTodoBusiReqBo reqBo);
}
