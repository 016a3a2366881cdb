/*
 * Serializable holder for one order line item: product, quantity, price and tax figures plus the
 * buyer's invoice and bank details, with no logic of its own.
 */
package com.zenronix.fsc.extension.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; OrderNo and
 * OrderId still get getOrderNo and getOrderId.
 */
@Data
public class BkFscOrderItemDetailBO implements Serializable {
    /**
     * Keeping this value fixed lets older serialized instances still deserialize after fields
     * change.
     */
    private static final long serialVersionUID = 498333123301741834L;

    private Long id;

    private String OrderNo;

    private String OrderId;

    private String purchaserName;

    private Long skuId;

    private Long fscOrderId;

    private String productId;

    private String skuNo;

    private String skuName;

    private String spec;

    private String model;

    private String specModel;

    private String unit;

    /**
     * Quantity and money fields use BigDecimal, avoiding binary floating-point rounding.
     */
    private BigDecimal num;

    private BigDecimal price;

    private BigDecimal untaxPrice;

    private BigDecimal amt;

    private BigDecimal untaxAmt;

    private BigDecimal taxAmt;

    private BigDecimal taxRate;

    private Long acceptOrderId;

    private Long orderItemId;

    private String orderDesc;

    private String taxCode;

    private String orderCode;

    private String expNum;

    private String buyName;

    private String invoiceType;

    private String invoiceTypeStr;

    private String taxNo;

    private String invoiceCategory;

    private String invoiceCategoryStr;

    private String bank;

    private String account;

    private String address;

    private String phone;

    private String materialName;

    private String materialCode;

    private String unitDigit;

}
