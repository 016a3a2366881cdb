/*
 * Paged response whose page items are DzcsQrySaleInvoiceDetailRspBO records; it declares no fields
 * of its own.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

/**
 * 企业查询发票流水 同步返回实体<br/>
 *
 */
public class DzcsQrySaleInvoiceRspBO extends FscPageRspBo<DzcsQrySaleInvoiceDetailRspBO> {
    private static final long serialVersionUID = -2668708751732261779L;

}
