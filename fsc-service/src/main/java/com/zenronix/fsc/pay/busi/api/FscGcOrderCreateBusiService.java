package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscGcOrderCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscGcOrderCreateBusiRspBO;

/**
 * 描述：共享国采账单创建-FSC侧业务
 */
public interface FscGcOrderCreateBusiService {
    /**
     * 描述：共享国采账单创建-FSC侧业务
     */
    FscGcOrderCreateBusiRspBO createFscGcOrder(FscGcOrderCreateBusiReqBO requestBO);
}
