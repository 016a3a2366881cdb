package com.zenronix.fsc.common.atom.api;

import com.zenronix.fsc.common.atom.bo.FscDaYaoSaveOutInterfaceLogAtomReqBo;
import com.zenronix.fsc.common.atom.bo.FscDaYaoSaveOutInterfaceLogAtomRspBo;

/**
 * 外部接口调用记录日志保存 Atom
 */
public interface FscDaYaoSaveOutInterfaceLogAtomService {

    /**
     * 保存外部接口调用记录日志
     *
     * @param reqBo 接口调用记录入参
     * @return 执行结果
     */
    FscDaYaoSaveOutInterfaceLogAtomRspBo saveOutInterfaceLog(FscDaYaoSaveOutInterfaceLogAtomReqBo reqBo);
}
