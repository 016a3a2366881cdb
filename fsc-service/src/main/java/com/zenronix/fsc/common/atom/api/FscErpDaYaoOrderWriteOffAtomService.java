package com.zenronix.fsc.common.atom.api;

import com.zenronix.fsc.common.atom.bo.FscErpDaYaoOrderWriteOffAtomReqBo;
import com.zenronix.fsc.common.atom.bo.FscErpDaYaoOrderWriteOffAtomRspBo;

/**
 * 通知ERP订单核销 Atom
 */
public interface FscErpDaYaoOrderWriteOffAtomService {

    /**
     * 通知ERP订单核销
     *
     * @param reqBo 订单核销请求参数
     * @return 执行结果
     */
    FscErpDaYaoOrderWriteOffAtomRspBo dealErpOrderWriteOff(FscErpDaYaoOrderWriteOffAtomReqBo reqBo);
}
