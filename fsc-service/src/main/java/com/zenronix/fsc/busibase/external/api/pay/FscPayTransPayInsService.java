package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;

/**
 * @description: 付款单位转换
 */
public interface FscPayTransPayInsService {

    /**
     * 转换付款单位
     *
     * @param reqBO
     * @return
     */
    FscPayTransPayInsRspBo tranPayIns(FscPayTransPayInsReqBo reqBO);
}
