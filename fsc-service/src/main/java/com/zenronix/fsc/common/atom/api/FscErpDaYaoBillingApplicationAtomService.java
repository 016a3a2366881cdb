package com.zenronix.fsc.common.atom.api;

import com.zenronix.fsc.common.atom.bo.FscErpDaYaoBillingApplicationAtomReqBo;
import com.zenronix.fsc.common.atom.bo.FscErpDaYaoBillingApplicationAtomRspBo;

/**
 * ERP提交开票申请 Atom
 */
public interface FscErpDaYaoBillingApplicationAtomService {

    /**
     * 向ERP提交开票申请
     *
     * @param reqBo 开票申请请求参数
     * @return 执行结果
     */
    FscErpDaYaoBillingApplicationAtomRspBo dealErpBillingApplication(FscErpDaYaoBillingApplicationAtomReqBo reqBo);
}
