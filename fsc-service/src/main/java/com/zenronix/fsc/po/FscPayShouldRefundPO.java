/*
 * Plain serializable data holder for a should-refund record and its related order, contract,
 * payer, payee and operator details, with no logic of its own. Several single-value fields have
 * list-valued counterparts, and the bill date has begin and end strings, but nothing in the class
 * links or validates them against each other.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class FscPayShouldRefundPO implements Serializable {

    /**
     * Keeping this value fixed lets streams written before a compatible field change still
     * deserialize; changing it makes such streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 609267890578379796L;

    /**
     * 应退款单id
     */
    private Long refundShouldPayId;

    /**
     * Separate from refundShouldPayId; setting one never fills the other, and both start as null.
     */
    private List<Long> refundShouldPayIdList;
    /**
     * 应退款单编号
     */
    private String refundShouldPayNo;
    /**
     * 付款方id
     */
    private Long payerId;

    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 收款方id
     */
    private Long payeeId;
    /**
     * 收款方名称
     */
    private String payeeName;
    /**
     * 退款单编号
     */
    private String refundNo;
    /**
     * 退款单id
     */
    private Long refundId;
    /**
     * 供应商名称
     */
    private String supplierName;

    private Long supplierId;

    /**
     * 订单来源
     */
    private Integer orderSource;

    /**
     * 单据类型
     */
    private Integer orderType;

    /**
     * 单据类型列表
     */
    private List<Integer> orderTypeList;

    /**
     * Like every Integer field here, this is null until set, so unboxing it without a check throws
     * NullPointerException.
     */
    private Integer refundType;

    /**
     * '是否生成支付订单：1、已生成；0、未生成';
     */
    private Integer generateType;
    /**
     * 总支付金额
     */
    private BigDecimal totalPaidAmount;
    /**
     * 应退款金额
     */
    private BigDecimal refundAmount;

    /**
     * 支付中金额
     */
    private BigDecimal payingAmount;
    /**
     * 已支付金额
     */
    private BigDecimal paidAmount;
    /**
     * 退款状态：1未付款，2部分付款，3全部付款
     */
    private Integer refundPayStatus;

    /**
     * 账期时间
     */
    private String billDate;
    /**
     * 用户类型 1：内部用户 2：外部用户
     */
    private Integer userType;

    /**
     * Amount fields are BigDecimal with no default, so they are null rather than zero until
     * assigned.
     */
    private BigDecimal claimAmt;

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

    private Long refundShouldPayById;
    //订单id
    private Long orderId;
    //订单编号
    private String orderCode;

    //财务订单id
    private Long fscOrderId;

    //财务订单编号
    private String fscOrderNo;

    //购方编号
    private String buynerNo;

    /**
     * The generated setter stores the given list reference as is, so later changes to that list
     * show through this object.
     */
    private List<String> buynerNoList;

    //购方名称
    private String buynerName;

    //单据经办人id
    private Long operatorId;
    //单据经办人名称
    private String operatorName;
    //单据经办人部门id
    private Long operatorDeptId;

    //单据经办人部门名称
    private String operatorDeptName;

    /**
     * 单据创建时间
     */
    private Date createTime;

    /**
     * Date is mutable and the generated getter returns the stored instance, so callers that modify
     * it change this record.
     */
    private Date updateTime;

    //创建人ID
    private Long createUserId;

    //创建人姓名
    private String createUserName;
    //创建人部门id
    private Long createOrgId;
    //创建人部门名称
    private String createOrgName;

    //支付订单id
    private Long payOrderId;

    //支付订单编号
    private String payOrderNo;


    //账期时间（起）
    private String billDateBegin;
    //账期时间（止）
    private String billDateEnd;

    //交易模式
    private Integer tradeMode;

    //是否推送统仓，1：未推送；2：已推送
    private Integer isPushUnify;

    //订单金额(退单金额)
    private BigDecimal orderAmount;
    //合同id
    private Long contractId;
    //合同编号
    private String contractNo;
    /**
     * 回款方式(服务/设备)
     */
    private String refundMethod;
    //合同名称
    private String contractName;
    //合同类型
    private String contractType;
    /**
     * 业务类型
     */
    private Integer businessType;
    /**
     * 结算平台
     */
    private Integer settlePlatform;

    //付款总单中心项目编码
    private String ccProjectCode;

    //付款总单中心项目名称
    private String ccProjectName;


}
