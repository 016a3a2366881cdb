/*
 * Page of InvoiceDetailVO rows plus head fields for one invoice and a party's address, bank and
 * tax details. Lombok builds the accessors, and equality includes the FscPageRspBo parent.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.settle.enums.InvoiceType;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceDetailVO;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQryNtfDetailPart2RspBO extends FscPageRspBo<InvoiceDetailVO> {

    private static final long serialVersionUID = 1L;

    /**
     * Numeric code stored next to invoiceTypeStr. This class keeps no link between the two, so
     * they can disagree if only one is set.
     */
    private Integer invoiceType;

    private String invoiceTypeStr;

    /**
     * BigDecimal equality depends on scale, so 10.0 and 10.00 make two otherwise identical
     * responses unequal.
     */
    private BigDecimal invoiceAmt;

    private String invoiceCode;

    private Date invoiceDate;

    private String invoiceNo;

    private BigDecimal noneTaxAmt;

    private BigDecimal taxAmt;

    private String notificationNo;

    private String addr;

    private String bankAcctNo;

    private String bankName;

    private String name;

    private String phone;

    private String taxNo;
}
