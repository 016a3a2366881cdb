/*
 * Request carrying an order id plus the locations of an uploaded data file and an electronic
 * invoice, and the invoice's name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also compare the fields inherited from the base request.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceUploadAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3501264928615966502L;

    private Long orderId;
    /**
     * 数据文件URL
     */
    private String dataFileUrl;
    /**
     * 电子发票URL
     */
    private String eInvoiceUrl;
    /**
     * 电子发票名称
     */
    private String eInvoiceName;
}
