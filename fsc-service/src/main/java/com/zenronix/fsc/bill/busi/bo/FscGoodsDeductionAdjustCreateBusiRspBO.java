/*
 * Carries the result of creating a goods pre-deposit deduction adjustment bill: its number and id,
 * the supplier and purchasing unit, the adjusted deduction and invoice amounts, bill and sign
 * dates, status, and creator and tenant details. Lombok's @Data generates the accessors, equals,
 * hashCode and toString, and the parent response base class supplies the shared response fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @description: 创建商品预存抵冲调整单响应BO
 */
@Data
public class FscGoodsDeductionAdjustCreateBusiRspBO extends FscRspBaseBO {

    /**
     * Keeping this value fixed lets serialized instances still deserialize after recompiling;
     * changing it makes earlier serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7406428256893333143L;
    /**
     * 调账单编号
     */
    private String fscAdjustNo;
    /**
     * 调账单id
     */
    private Long fscAdjustId;
    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 采购单位id
     */
    private Long purchaseId;
    /**
     * 采购单位名称
     */
    private String purchaseName;
    /**
     * 记录总条数
     */
    private BigDecimal recordTotalNum;
    /**
     * 调整抵冲金额
     */
    private BigDecimal fscAdjustAmount;
    /**
     * 对应发票金额
     */
    private BigDecimal fscInvoiceAmount;
    /**
     * 出账日期
     */
    private Date billDate;
    /**
     * 签收日期
     */
    private Date signDate;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 创建时间
     */
    private Date createDate;
    /**
     * 创建人id
     */
    private Long createOperUserId;
    /**
     * 创建人名称
     */
    private String createOperUserName;
    /**
     * 创建组织id
     */
    private Long createOrgId;

    /**
     * 创建组织名称
     */
    private String createOrgName;

    /**
     * 系统租户id
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;
}
