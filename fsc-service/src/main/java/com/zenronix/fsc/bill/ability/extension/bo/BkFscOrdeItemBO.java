/*
 * Serializable item row that mixes sku, amount, tax and unit data with invoice header fields such
 * as title, tax number, bank, account, address and phone, plus nested FscPushOrderItemByEleItemBo
 * rows.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.util.List;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscOrdeItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long itemId;

    private String skuId;

    private String skuName;

    private BigDecimal unTaxAmt;

    /**
     * expNum and tax are Strings while unTaxAmt, payRatio and price are BigDecimal, so they need
     * parsing before any arithmetic.
     */
    private String expNum;

    private String tax;

    private String unit;

    private BigDecimal payRatio;

    private String skuIdExt;

    private BigDecimal price;

    private List<FscPushOrderItemByEleItemBo> orderItemByEleItem;

    private String invoiceTitle;

    private String taxNo;

    private String bank;

    private String account;

    private String addr;

    private String phone;

    private String invoiceType;

    private String invoiceCatagory;

    private String monthDate;

    private Long inspFlagId;
}
