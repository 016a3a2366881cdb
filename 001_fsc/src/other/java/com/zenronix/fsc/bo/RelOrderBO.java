/*
 * Plain serializable data holder that carries order-linking records between layers, with no logic
 * of its own. It holds order and sale-order ids, amounts, status, operator, product, supplier,
 * invoice, project, department, contract, agreement and company-entity fields. All state is in
 * these fields.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field also changes equality.
 */
@Data
public class RelOrderBO implements Serializable {
    /**
     * Fixed value keeps serialized forms compatible when fields are added; absent fields
     * deserialize as null.
     */
    private static final long serialVersionUID = 2642444813895142041L;
    private Long acceptOrderId;
    private Long orderId;
    private Long saleOrderId;
    private String otherNo;
    /**
     * BigDecimal equals also compares scale (1.0 differs from 1.00), so compare amounts with
     * compareTo.
     */
    private BigDecimal myAmount;
    private BigDecimal otherAmount;
    private BigDecimal saleAmount;
    /**
     * Wrapper types default to null, so unboxing an unset status throws NullPointerException.
     */
    private Integer status;
    private String operId;
    private String operName;
    private Date checkTime;

    private BigDecimal amount;
    private Long proId;
    private String proName;
    private Long supId;
    private String supName;
    private BigDecimal serPriceMoney;
    private Integer orderCount;
    private BigDecimal serPriceRate;

    private Long purchaserId;
    private String purchaserName;

    private String invoiceCode;
    private String invoiceName;
    private String projectCode;
    private String projectName;
    private String supplierCode;
    private String supplierName;
    private String departmentCode;
    private String departmentName;
    private String accountPeriod;

    private Long supplierId;
    private Integer userType;
    private Integer payType;
    private Long contractId;
    private String contractNo;
    private String positiveOrNegative;
    private Long agreementId;
    private Integer agreementLdType;
    private String agreementCode;

    private Integer needPayOrderPayType;

    private BigDecimal orderNeedPayWaitMoney;


    private Integer companyEntity;

    private String companyEntityName;

}
