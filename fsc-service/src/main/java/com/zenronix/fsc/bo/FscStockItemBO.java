/*
 * Serializable line-item data holder whose equals, hashCode and toString come from Lombok's @Data,
 * while the untaxAmt and unTaxAmt accessor pairs are written out by hand.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscStockItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String l1CatalogName;

    private String bussiCatalogName;

    private BigDecimal taxRate;

    private BigDecimal amt;

    private BigDecimal untaxAmt;

    private BigDecimal taxAmt;

    private String catalogOut;

    private String catalogIn;

    private String skuName;

    private String spec;

    private String model;

    private String unit;

    /**
     * outNum is BigDecimal but inNum is Integer, so the two quantities need different arithmetic
     * and null handling.
     */
    private BigDecimal outNum;

    private Integer inNum;

    private BigDecimal price;

    private String xcCategory;

    private String xcSku;

    private String salesReceiptsStatement;

    private String taxRateStr;

    private Long fscOrderId;

    private Integer orderSource;

    /**
     * Separate from untaxAmt: setting one leaves the other untouched, so a reader must use the
     * accessor for the field the writer filled.
     */
    private BigDecimal unTaxAmt;

    private Integer stockFlag;

    private Long supplierId;

    private String supplierName;

    private Long stockId;

    // Explicit accessors: lombok treats untaxAmt and unTaxAmt as one name and would generate only
    // one pair.
    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public BigDecimal getUnTaxAmt() {
        return unTaxAmt;
    }

    public void setUnTaxAmt(BigDecimal unTaxAmt) {
        this.unTaxAmt = unTaxAmt;
    }
}
