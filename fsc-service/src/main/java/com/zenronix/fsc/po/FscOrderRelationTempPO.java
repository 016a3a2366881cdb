/*
 * Carries one row of order-linked settlement data: single ids, numbers, amounts and dates, plus
 * list and set fields for the same kinds of ids, so one object can hold single values and
 * collections side by side. It has no behaviour of its own: Lombok's @Data generates getters,
 * setters, equals, hashCode and toString over every field, and the class is Serializable.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Generated equals and hashCode cover every field, lists and the set included, so changing any
 * field through a setter changes the hash of an instance already stored in a hash-based
 * collection.
 */
@Data
public class FscOrderRelationTempPO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after fields are added; changing it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -5965057508034205102L;

    private Long id;

    /**
     * 异常单ID集合
     */
    private List<Long> abnormalIdList;

    private Long tempId;
    //订单id
    private Long orderId;
    //订单id集合
    private  List<Long> orderIds;

    private Long acceptOrderId;

    private List<Long> acceptOrderIds;

    /**
     * Unlike the List just above, this Set drops duplicate ids; nothing in the class keeps the two
     * in step, so callers fill whichever one they read.
     */
    private Set<Long> acceptOrderIdSets;

    //关联的结算单主键id
    private  Long fscOrderId;

    //订单编号
    private String orderNo;
    // 外部订单号
    private  String extOrderNo;

    //受理单编码
    private String acceptOrderNo;

    // 排序字段
    private String orderBy;
    //结算单主键id集合
    private List<Long> fscOrderIds;

    /**
     * Integer rather than int, so null is a distinct value from 0; unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer orderCount;

    // 删除标识
    private  String delFlag;

    // 合同编号
    private  String contractNo;
    //合同id
    private Long contractId;

    //结算金额
    private BigDecimal settleAmt;

    // 采购申报认领金额
    private BigDecimal purchaseClaimAmt;

    // 运营申报认领金额
    private BigDecimal operationClaimAmt;

    //订单行明细列表
    private List<FscOrderItemPO> fscOrderItemPOList;

    //需排除的状态列表
    private List<Integer> excludeStateList;

    //验收单编号
    private String erpInspectionNo;

    /**
     * BigDecimal keeps exact decimal amounts, but the generated equals uses BigDecimal.equals,
     * which also compares scale: 1.0 and 1.00 make two otherwise identical objects unequal.
     */
    private BigDecimal amount;

    //版本号
    private Integer versionId;

    //结算单编号
    private String fscOrderNo;

    //ERP订单id
    private Long erpOrderId;

    //合同名称
    private String contractName;

    //合同类型
    private String unifyContractType;

    private String vrContractNo;

    //退货单id
    private Long refundId;

    //异常单id
    private Long abnormalVoucherId;

    //异常单id集合
    private List<Long> abnormalVoucherIds;

    //异常单编号
    private String abnormalVoucherNo;

    //供应商ID
    private Long supplierId;

    //供应商名称
    private String supplierName;

    //采购组织编码
    private String buynerNo;

    //采购组织名称
    private String buynerName;

    //退货标识
    private Integer refundFlag;

    private String expType;

    private String expTypeId;

    //退货金额
    private BigDecimal refundAmt;

    //合同单id
    private Long unifyOrderId;

    //合同单编号
    private String unifyOrderNo;

    //单据类型
    private Integer receiveType;

    // 项目合同编号
    private  String proContractNo;

    //项目合同id
    private Long proContractId;

    //项目合同名称
    private String proContractName;

    //项目合同类型
    private String proContractType;

    //项目合同来源
    private String proContractSource;

    private  String inspExecution;

    //验收时间
    private Date inspectionTime;

    /**
     * Lombok getters return this Date reference as is, so mutating the returned Date also changes
     * the value held here.
     */
    private Date qualityDate;

    private BigDecimal qualityAmt;

    private Integer isQuality;

    private String mapKey;

    /**合同Ids*/
    private List<Long> contractIds;

    /**项目合同Ids*/
    private List<Long> proContractIds;

    /**
     * 归口部门编码
     */
    private String contractSegmentCode;

    /**
     * 归口部门名称
     */
    private String contractSegmentName;

    /**
     * 预算单GUID
     */
    private String estimateBillGuid;

    /**
     * 预算编码
     */
    private String estimateBillCode;

    /**
     * 业务类型编码
     */
    private String estimateBizTypeCode;

    /**
     * 合同备注
     */
    private String contractRemark;

    /**
     * 合同二级类型
     */
    private String contractType;
    /**
     * 合同一级类型
     */
    private String contractCategory;
    /**
     * 业务类型
     */
    private Integer businessType;
    /**
     * 付款日期
     */
    private Date shouldPayDate;
    /**
     * 结算状态
     */
    private Integer settleState;

    private Date panDueDate;
    /**
     * 供应商编码
     */
    private String supNo;
    /**
     * 供应商名称
     */
    private String supName;

    private BigDecimal changeFeeMoney;
    /**
     * 验收单ID
     */
    private String inspectionVoucherId;
    /**
     * 验收单编号
     */
    private String inspectionVoucherCode;
    /**
     * 创建人ID
     */
    private String createOperId;
    /**
     * 创建人名称
     */
    private String createOperName;
    /**
     * 异常时间
     */
    private Date abnormalTime;
    /**
     * 项目编号
     */
    private String ccProjectCode;
    /**
     * 项目名称
     */
    private String ccProjectName;
}
