/*
 * Response row for one out invoice: supplier number and name, an Integer invoice type with its
 * name, application number, invoice number and code, amounts and date.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import java.math.BigDecimal;
import java.util.Date;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OutInvoiceInfoRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private Long supplierNo;

    private Integer invoiceType;

    private String supplierName;

    private String invoiceTypeName;

    private String applyNo;

    private String invoiceNo;

    private String invoiceCode;

    /**
     * The amounts are BigDecimal, so decimal values stay exact.
     */
    private BigDecimal amt;

    private BigDecimal taxAmt;

    private BigDecimal untaxAmt;

    private Date invoiceDate;
}
