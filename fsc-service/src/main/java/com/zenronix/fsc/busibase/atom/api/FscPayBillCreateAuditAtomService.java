package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscPayBillCreateAuditAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayBillCreateAuditAtomRspBO;

/**
 * 单据接口——付款单发起审批
 */
public interface FscPayBillCreateAuditAtomService {

    /**
     * 创建流程发起参数
     */
    FscPayBillCreateAuditAtomRspBO dealCreateAudit(FscPayBillCreateAuditAtomReqBO fscPayBillCreateAuditAtomReqBO);
}
