package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscPayByOrderCheckAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayByOrderCheckAtomRspBO;

/**
 * 账期和付款方式校验原子能力
 *
 */
public interface FscPayByOrderCheckAtomService {

    /**
     * 账期和付款方式校验原子能力
     *
     * @param reqBO
     * @return
     */
    FscPayByOrderCheckAtomRspBO checkPayAmt(FscPayByOrderCheckAtomReqBO reqBO);

}
