package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscAccountNoCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountNoCreateAtomRspBO;

/**
 * <p>功能：生成账号流水号</p>
 *
 */
public interface FscAccountNoCreateAtomService {
    /**
     * 生成账户号
     */
    FscAccountNoCreateAtomRspBO createAccountNo(FscAccountNoCreateAtomReqBO fscAccountNoCreateAtomReqBO);
}
