/*
 * Holds one account-charge initialization log entry as serializable data. It links a charge's id
 * and number to an invoice number and index, the original face amount and remaining balance, a
 * batch id, four free extension strings and an ordering string.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every field below gets generated accessors and takes part in equals, hashCode and toString.
 */
@Data
public class FscAccountChargeInitLogPO implements Serializable {

    /**
     * A serialized instance deserializes only against a class with this same value.
     */
    private static final long serialVersionUID = 8529089063994805104L;
    /**
     * 初始化流水ID
     */
    private Long initLogId;
    /**
     * 应该编号
     */
    private String sourceId;
    
    /**
     * 账户充值id
     */
    private Long chargeId;
    
    /**
     *充值单号
     */
    private String chargeNo;
    
    /**
     * 票据编号
     */
    private String invoiceNo;
    
    /**
     * 票据序号
     */
    private String invoiceIndex;
    
    /**
     * 原始票面金额
     */
    private BigDecimal invoiceAmt;
    
    /**
     * 余额
     */
    private BigDecimal balAmt;

    /**
     * 批次id
     */
    private Long batchId;

    /**
     * 扩展字段1
     */
    private String ext1;

    /**
     * 扩展字段2
     */
    private String ext2;

    /**
     * 扩展字段3
     */
    private String ext3;

    /**
     * 扩展字段4
     */
    private String ext4;

    /**
     * 排序字段
     */
    private String orderBy;

}
