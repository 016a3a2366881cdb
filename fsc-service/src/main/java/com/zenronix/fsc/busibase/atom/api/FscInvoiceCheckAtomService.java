package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscInvoiceCheckAtomServiceReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscInvoiceCheckAtomServiceRspBo;

/**
 * 发票校验
 */
public interface FscInvoiceCheckAtomService {

    /**
     * 发票校验
     *
     * @param invoiceAtomServiceReqBo 校验服务请求参数对象
     * @return 校验结果
     */
    FscInvoiceCheckAtomServiceRspBo checkInvoice(FscInvoiceCheckAtomServiceReqBo invoiceAtomServiceReqBo);
}
