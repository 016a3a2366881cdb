/*
 * Request for adding an invoicing application, with purchase identifiers, a sale order code and
 * two nested value objects: invoice header details and mailing address details.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.busi.api.vo.InvoiceHeaderVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceMailAddrInfoVO;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiAddBillApplyInfoReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    /**
     * A String rather than a boolean, so it can be null as well as holding any text.
     */
    private String isOperUnit;

    /**
     * Purchase identifiers are Longs, while saleOrderCode is text.
     */
    private Long purchaseNo;

    private Long purchaseProjectId;

    /**
     * Nested objects take part in Lombok equality, so their own equals decides whether two
     * requests match.
     */
    private InvoiceHeaderVO invoiceInfo;

    private InvoiceMailAddrInfoVO mailAddrInfo;

    private String saleOrderCode;
}
