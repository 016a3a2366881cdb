/*
 * Carries one split order's aggregated data between layers: amount and counts, purchaser and
 * supplier, account period, department, project, contract and agreement, related order and
 * payment-relation lists, and order payment totals. It holds no logic, and every field starts
 * null.
 */
package com.zenronix.fsc.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, plus a
 * no-argument constructor because no field is final.
 */
@Data
public class SplitOrderBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps streams written earlier readable after compatible field
     * changes; changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5628295815813265805L;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 订单数
     */
    private Integer orderNum;

    /**
     * 购买方数
     */
    private Integer purchaserNum;

    /**
     * 销售方数
     */
    private Integer supplierNum;

    /**
     * 采购单位ID
     */
    private Long purchaserId;

    /**
     * 采购单位名称
     */
    private String purchaserName;

    /**
     * 销售单位ID
     */
    private Long supplierId;

    /**
    * 销售单位名称
    */
    private String supplierName;

    /**
    * 账期
    */
    private String accountPeriod;

    /**
    * 部门编码
    */
    private String departmentCode;

    /**
    * 部门名称
    */
    private String departmentName;

    /**
    * 项目编码
    */
    private String projectCode;

    /**
    * 项目名称
    */
    private String projectName;

    /**
    * 合同ID
    */
    private Long contractId;

    /**
    * 合同号
    */
    private String contractNo;

    /**
    * 关联订单列表
    */
    private List<RelOrderBO> relOrderList;

    /**
    * 协议ID
    */
    private Long agreementId;

    /**
    * 协议类型
    */
    private Integer agreementLdType;

    /**
    * 协议编码
    */
    private String agreementCode;

    /**
    * 付款方式
    */
    private Integer needPayOrderPayType;

    /**
     * 关联付款单信息
     */
    private List<FscNeedPayRelationBo> fscNeedPayRelationBoList;

    /**
     * Per the DocField texts, this and the next two totals sum positive and negative entries
     * before settlement, so each may be negative.
     */
    @DocField("订单应付金额（结算前的正负数累加）")
    private BigDecimal orderNeedPayMoney;

    @DocField("订单已付金额（结算前的正负数累加）")
    private BigDecimal orderNeedPayedMoney;

    @DocField("订单待付金额（结算前的正负数累加）")
    private BigDecimal orderNeedPayWaitMoney;

    /**
     * 法人实体
     */
    private Integer companyEntity;

    /**
     * 法人实体名称
     */
    private String companyEntityName;
}
