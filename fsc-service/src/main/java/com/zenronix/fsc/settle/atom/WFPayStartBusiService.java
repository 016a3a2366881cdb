/*
 * Deprecated contract with one operation that turns a PayStartBusiReqBO into a PayStartBusiRspBO
 * when adding an approval flow.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.PayStartBusiReqBO;
import com.zenronix.fsc.settle.atom.bo.PayStartBusiRspBO;

@Deprecated
public interface WFPayStartBusiService {
    /**
     * 添加审批流程
     */
    PayStartBusiRspBO addApproveFlow(PayStartBusiReqBO reqBo);
}
