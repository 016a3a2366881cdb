/*
 * Holds one row of inspection details as plain fields with Lombok accessors. Ids are boxed Longs
 * and may be null, and the two inspection totals are BigDecimal with nothing here tying them to
 * per-item values.
 */
package com.zenronix.fsc.external.api.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUocInspectionDetailsListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String inspectionItemInfo;

    private Long inspectionVoucherId;

    private Long orderId;

    private Integer purAccount;

    private String inspectionVoucherCode;

    private Long outOrderId;

    private String supName;

    private String supNo;

    private String proName;

    private String proNo;

    private String purName;

    private String purNo;

    /**
     * paymentDays is a String, so no numeric range is checked here.
     */
    private String paymentDays;

    private String saleVoucherNo;

    private String tradeMode;

    private String purAccountName;

    private BigDecimal inspTotalSaleMoney;

    private String purchaseVoucherNo;

    private BigDecimal inspTotalPurchaseMoney;
}
