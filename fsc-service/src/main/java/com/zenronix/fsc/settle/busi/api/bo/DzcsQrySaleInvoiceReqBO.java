/*
 * Paged query for sale invoices, filtered by application number, invoice number and status.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DzcsQrySaleInvoiceReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    /** 开票申请单号 */
    private String applyNo;

    /** 发票号 */
    private String invoiceNo;

    /** 发票状态 */
    private String invoiceStatus;

    /**
     * Primitive ints with defaults, so an unset page means page 1 of 10 rows and is never null.
     */
    private int pageNo = 1;

    private int pageSize = 10;
}
