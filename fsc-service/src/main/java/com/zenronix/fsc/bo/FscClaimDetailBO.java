package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 索赔账单明细
 */
@Data
public class FscClaimDetailBO implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable after fields are added or
     * removed. Changing it makes previously serialized objects fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8538761775474045496L;

    private Long claimDetailId;//索赔明细ID
    private BigDecimal settleAmt;//结算金额
    private Long payerId;//付款方编码
    private Long recvDeptId;//隶属机构id
    private String recvDeptName;//隶属机构
    private String claimType;//索赔类型
    private String claimTypeStr;//索赔类型(中文)
    private String orderCode;//服务单编码
    private String objectNo;//索赔单编号
    private BigDecimal claimAmt;//索赔金额
    private BigDecimal noClaimAmt;//未到账金额
    private BigDecimal amount;//索赔金额
    private BigDecimal totalClaimAmt;//累计索赔单金额
    private Date claimDate;//索赔日期
    private Date cancelClaimDate;//取消索赔日期（扣款日期）
    private Long fscOrderId;//服务单
    private Long claimId;//索赔单
    private String claimNo;//索赔单编号
    private Integer operationType;//操作类型
    private Long orderId;//订单编号
    private Long objectId;//索赔单编号
    private String handleUserName;//机构接口人名称
    private Long handleDeptId;//机构接口人id
    private String handleDeptName;//机构接口人机构
    private Long handleUserId;//机构接口人
    private Long personNum;//人员工号
    private String customerName;//客户名称
    private Long customerNo;//客户编号
    private String fscOrderNo;//服务单编号
    private Long shouldPayId;//应收单id
    private String status;//状态
    private BigDecimal cancelAmt;//可撤销金额
    private String buyerName;//销售方
    private String buyName;//购方单位名称
    private String buyerNo;//销售方编码
    private String payerName;//付款方
    private String payOrderNo;//服务单编号
    private Long payOrderId;//服务单id
    private String detailNo;//协议编号
    private Integer sysSource;//来源系统(编码)
    private String sysSourceStr;//来源系统(中文)

    private Integer pushStatus;//推送状态（0：未完成；1：完成；）
    private String pushStatusStr;//推送状态(中文)
    private BigDecimal claimAmtForYG;//索赔金额（未到账或逾期使用）
    private BigDecimal claimAmtForYC;//索赔金额（为扣费或逾期使用）
    private Date billTime;//流水日期
    private Date inspectionTime;//点检时间
    private String operatorName;//操作员
    private Integer versionId;//配置id
    private Long orderRelationId;//共同订单
    private BigDecimal changedAmt;//变更对应金额
    private String claimCustomer;//索赔客户
    private String acceptId;//业务受理单
    private String acceptCode;//受理号
    private String operationNo;//资源侧订单号
    private String operationName;//资源侧商品名称
    private Long relationId;//共同订单关系ID

    private BigDecimal remainingChangeAmt;//剩余可变更金额
    private BigDecimal orderAmount;
    private BigDecimal proAmt;
    private BigDecimal proBalance;
    private String balanceType;
    private BigDecimal thisAmount;
    private BigDecimal remainingWriteAmt;
    private String buynerNo;

    private BigDecimal refundAmt;
    private BigDecimal leaveRefundAmt;
    private Long fscOrderRefundRelationId;
    private BigDecimal writeOffAmount;

    private Long   refundSourceId;
    private Integer refundSourceType;
    private String billDate;
    private Long refundShouldPayId;
    private String refundNo; // 退款单编号


    private Integer tradeMode;//交易方式
    private Integer orderType;
    private Integer orderSource;

    /**
     * This is an Integer rather than an int, so it may be null when the type is unset. Unboxing it
     * into a primitive without a null check throws a NullPointerException.
     */
    private Integer shouldPayType;//应收类型 0，应收 1，应付

    private String recvTypeDis;
    private String claimStatusDis;
    private String recvStatusDis;
    private String claimTypeDis;
    private String sysSourceDis;

    private String postingStatus;  //过账状态
    private String postingStatusStr; //过账状态描述

    private String changeOccupyState;//变更占用状态
    private Integer occupy; // 0 释放 1 占用

    private String reason;  //订单流向说明
    /**
     * The flow is a numeric code, so any new value must be handled wherever the codes listed here
     * are matched.
     */
    private Integer orderFlow;  //订单流向  1：主站；2：外部平台做账单；3：仅外部平台查询；

    private Long writeOffId;//核销id
    private BigDecimal totalCharge;   //手续费总计
    private Date writeOffDate;      //操作日期
    private String serialNumber;        //客运受理号码
    private String ledgerId;            //资源侧台账id
    private Date recvDate;              //解锁时间




}
