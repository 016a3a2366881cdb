package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscBussiBackStepAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscBussiBackStepAtomRspBO;

/**
 * 单据接口——回退处理
 */
public interface FscBussiBackStepAtomService {

    /**
     * 回退前处理
     *
     * @param fscOrderBussiBackStepAtomReqBo 回退请求参数
     * @return 处理结果
     */
    FscBussiBackStepAtomRspBO dealBussiBackStep(FscBussiBackStepAtomReqBO fscOrderBussiBackStepAtomReqBo);



}
