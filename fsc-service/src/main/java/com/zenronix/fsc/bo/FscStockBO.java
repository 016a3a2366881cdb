/*
 * Serializable stock-document record tying a supplier and purchaser to an order, with monetary
 * totals and status fields; Lombok generates all accessors and value methods.
 */
package com.zenronix.fsc.bo;

import cn.hutool.core.util.ObjectUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscStockBO implements Serializable {
    private static final long serialVersionUID = 5440051717436030282L;
    private Long id;
    private Long supplierId;//供应商ID
    private String supplierName;//供应商名称
    private Long purchaserId;//采购方ID
    private String purchaserName;//采购方名称
    private Long fscOrderId;//订单ID
    private String fscOrderNo;//订单编码
    private String stockNo;//出入库单号
    private String stockStore;//仓库名称
    private Integer stockFlag;//出入库标志
    private Date createTime;//创建时间
    /**
     * The generated equals uses BigDecimal.equals, which also compares scale, so amounts of 10.0
     * and 10.00 make two otherwise identical records unequal.
     */
    private BigDecimal totalAmt;//货值总金额
    private BigDecimal taxAmt;//合计税额
    private BigDecimal untaxAmt;//合计不含税金额

    private Integer stockStatus;

    private String syncStateStr;

    private String syncState;

    private String stockStatusStr;
}
