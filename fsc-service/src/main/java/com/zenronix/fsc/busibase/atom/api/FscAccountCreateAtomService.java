package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscAccountAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAtomRspBO;

/**
 * <p>功能：创建账户原子服务</p>
 *
 */
public interface FscAccountCreateAtomService {

    /**
     *  创建账户原子服务
     */
    FscAccountAtomRspBO createAccount(FscAccountAtomReqBO fscAccountAtomReqBO);

}
