/*
 * Serializable holder of an amount, counts, related-order list, party identities, and invoice and
 * bank details; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class BkFscSplitOrderBO implements Serializable {
    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -2757977622538915768L;

    /**
     * Generated equals uses BigDecimal.equals, so 1.0 and 1.00 compare unequal.
     */
    private BigDecimal amount;

    private Integer orderNum;

    /**
     * No default; stays null until set.
     */
    private List<BkRelOrderBO> relOrderList;

    private Integer purchaserNum;

    private Integer supplierNum;
    private Long purchaserId;
    private String purchaserName;

    private Long supplierId;

    private String supplierName;

    private  String agrCode;

    private Integer billDay;
    private Long feeBearId;

    private String feeBearName;

    private Integer modelSettle;

    private String buyName;

    private String taxNo;

    private String invoiceTypeStr;

    private String invoiceCategoryStr;

    private String bank;

    private String account;
    private String addr;

    private String phone;

}
