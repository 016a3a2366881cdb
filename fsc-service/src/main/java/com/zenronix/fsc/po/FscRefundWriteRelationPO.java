/*
 * Flat record tying a refund to a write-off against a claim detail. It carries the contract and
 * contract-item references, several amounts, the handler's user and department, and a delete flag
 * (0 normal, 1 deleted). Lombok @Data generates getters, setters, equals, hashCode and toString
 * over all fields, so adding or removing a field changes equality and string output. The class
 * holds no logic of its own.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * @description 退款单-冲销记录扩展表实体
 */
@Data
public class FscRefundWriteRelationPO implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling. Changing it
	 * makes previously serialized objects fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -19696895087594892L;
    /**
     * ID
     */
    private Long id;

    /**
     * 退款单ID
     */
    private Long refundId;

    /**
     * 赔补记录单号
     */
    private String claimNo;

    /**
     * 赔补ID
     */
    private Long claimId;

    /**
     * 赔补详情ID
     */
    private Long claimDetailId;

    /**
     * 销账ID
     */
    private Long writeOffId;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 合同ID
     */
    private Long orderId;

    /**
     * 合同编号
     */
    private String orderCode;

    /**
     * 冲销时间
     */
    private Date writeOffDate;

    /**
     * 合同明细ID
     */
    private Long itemId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 删除标志：0:正常，1：删除
     */
    private Integer delFlag;

    /**
     * fsc主合同id
     */
    private Long fscOrderId;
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
     * 赔补详情明细编号
     */
    private String detailNo;
    
    /**
     * 赔补金额
     */
    private BigDecimal claimAmt;
    
    /**
     * 钩稽金额
     */
    private BigDecimal writeOffAmount;
    
    /**
     * 退款冲销钩稽的金额
     */
    private BigDecimal refundWriteOffAmount;
    
    /**
     * 处理人
     */
    private String handleUserName;
    
    /**
     * 处理人ID
     */
    private Long handleUserId;
    
    /**
     * 处理人部门编号
     */
    private Long handleDeptId;
    
    /**
     * 处理人部门名称
     */
    private String handleDeptName;
    
    /**
     * 赔补项目分类；1：采购赔补，2：供应赔补，3：采购-配送赔补，4：采购-调拨赔补，5：采购-仓储赔补
     */
    private String claimType;
    
    /**
     * 变更单货品明细id
     */
    private Long changeItemId;
}
