package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscPayRegisterCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayRegisterCreateAtomRspBO;

/**
 * 付款登记单生成原子服务
 */
public interface FscPayRegisterCreateAtomService {
    /**
     * 创建付款登记单
     * @param reqBO
     * @return
     */
    FscPayRegisterCreateAtomRspBO dealPayRegisterCreate(FscPayRegisterCreateAtomReqBO reqBO);
}
