/*
 * Carries one payment detail row of a failed write-off together with the filter values used to
 * look such rows up, and has no logic of its own. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString, so equality compares every field, the filter fields included.
 * Record fields such as amounts, order and payer identifiers and refund links sit beside query
 * inputs: start and end date bounds, amount ranges, ID sets and lists, and a sort string. Amounts
 * are BigDecimal, and several are documented as cents. Implementing Serializable lets instances be
 * passed between services only while every field type stays serializable.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * 核销失败待处理付款明细BO
 *
 */
@Data
public class FscBillWriteOffFailRetryClaimDetailBO implements Serializable {

    /**
     * 明细ID
     */
    private Long claimDetailId;

    /**
     * 明细ID集合
     */
    private Set<Long> claimDetailIds;
    /**
     * 费用类型
     */
    private String claimType;

    /**
     * 本次撤销申请金额（分）
     */
    private BigDecimal cancelClaimAmt;

    /**
     * 订单编号
     */
    private String orderCode;

    /**
     * 费用申请总金额（分）
     */
    private BigDecimal claimAmt;

    /**
     * 费用申请时间
     */
    private Date claimDate;

    /**
     * 撤销费用申请时间
     */
    private Date cancelClaimDate;

    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 付款单ID
     */
    private Long claimId;

    /**
     * 付款单状态
     */
    private String status;

    /**
     * 源单ID
     */
    private Long objectId;

    /**
     * 源单编号
     */
    private String objectNo;

    /**
     * 订单主单ID
     */
    private Long orderId;

    /**
     * 订单编号
     */
    private String fscOrderNo;

    /**
     * 处理人姓名
     */
    private String handleUserName;

    /**
     * 处理人员ID
     */
    private Long handleUserId;

    /**
     * 处理人部门ID
     */
    private Long handleDeptId;

    /**
     * 处理部门名称
     */
    private String handleDeptName;

    /**
     * 客户名称
     */
    private String customerName;

    /**
     * 供应商编号
     */
    private Long customerNo;

    /**
     * 可撤销金额（分）
     */
    private BigDecimal noClaimAmt;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 订单类型 采购/销售订单
     */
    private Integer orderType;

    /**
     * 订单来源：单边/协议
     */
    private Integer orderSource;

    /**
     * 交易方式
     */
    private Integer payType;

    /**
     * 费用总申请金额（分）
     */
    private BigDecimal totalClaimAmt;


    /**
     * 汇总支付单编号
     */
    private String payOrderNo;


    /**
     * 支付单ID
     */
    private Long payOrderId;

    /**
     * 供应商名称
     */
    private String buyerName;

    /**
     * 客户名称
     */
    private String payerName;

    /**
     * 客户编号
     */
    private Long payerId;

    /**
     * 付款明细单号
     */
    private String detailNo;

    /**
     * 核销金额
     */
    private BigDecimal writeOffAmount;

    /**
     * 订单实付金额
     */
    private BigDecimal orderAmount;

    /**
     * 订单ID集合
     */
    private Set<Long> orderIds;

    /**
     * 核销日期
     */
    private Date writeOffDate;

    /**
     * 系统来源
     */
    private Integer sysSource;

    /**
     * 待支推送状态
     */
    private Integer pushStatus;

    /**
     * 未收款推送状态
     */
    private Integer noPushStatus;

    /**
     * 来源财务系统订单明细ID
     */
    private List<Long> ycDetailIdList;

    /**
     * 来源财务系统付款单明细ID
     */
    private Long ycClaimDetailId;

    /**
     * 来源付款明细编号
     */
    private String claimNo;

    /**
     * 失败原因
     */
    private String failReason;

    /**
     * 应收/应付明细ID
     */
    private List<Long> detailIdList;


    /**
     * 供应商编码
     */
    private String buyerNo;

    /**
     * 供应商ID
     */
    private Long payeeId;

    /**
     * 处理人名称
     */
    private String operatorName;

    /**
     * 供应商名称
     */
    private String buyName;

    /**
     * 源单编号集合
     */
    private List<String> objectNoList;

    /**
     * 订单编号集合
     */
    private List<String> orderCodeList;

    /**
     * 应收付款类别 收款/付款
     */
    private Integer shouldPayType;

    /**
     * 应收付款单 ID
     */
    private Long shouldPayId;



    /**
     * 费用申请时间范围起
     */
    private Date claimDateStar;

    /**
     * 费用申请时间范围止
     */
    private Date claimDateEnd;

    /**
     * 版本
     */
    private Integer versionId;

    /**
     * A Long exposed by Lombok as getOrderRelationId and setOrderRelationId; like every wrapper
     * field here it stays null until a caller sets it.
     */
    private Long orderRelationId;

    /**
     * 按比例金额
     */
    private BigDecimal proAmt;

    /**
     * 按比例状态  1已匹配，0未匹配，2按比例部分处理
     */
    private BigDecimal proBalance;

    /**
     * 待变更金额时参与结算的类型 0已参与，1未参与
     */
    private String balanceType;


    /**
     * 每参与一次结算累加
     */
    private BigDecimal settleAmt;

    /**
     * 剩余可变更金额
     */
    private BigDecimal remainingChangeAmt;

    /**
     * 剩余可变更金额范围始
     */
    private BigDecimal remainingChangeAmtBegin;

    /**
     * 剩余可变更金额范围止
     */
    private BigDecimal remainingChangeAmtEnd;

    /**
     * 来源订单关联表ID
     */
    private Long relationId;


    /**
     * 已变更金额
     */
    private BigDecimal changedAmt;

    /**
     * This and the next four fields are free Strings; this class enforces no format, length or
     * non-null rule on them.
     */
    private String claimCustomer;

    /**
     * Held as a String rather than a Long like the other IDs, so equals compares it as text and no
     * numeric parsing happens here.
     */
    private String acceptId;

    private String acceptCode;

    private String operationNo;

    private String operationName;

    /**
     * 核销失败单过账状态
     */
    private String postingStatus;

    /**
     * Identifier counterpart of recvDeptName below; the two are set independently, so nothing here
     * keeps them consistent.
     */
    private Long recvDeptId;

    /**
     * 收款部门
     */
    private String recvDeptName;

    /**
     * 核销变更处理类型
     */
    private Integer writeType;
    /**
     * 剩余未核销金额
     */
    private BigDecimal remainingWriteAmt;
    /**
     * 本次核销金额
     */
    private BigDecimal thisAmount;
    /**
     * 本次退款金额（分）
     */
    private BigDecimal refundAmt;

    /**
     * 剩余未退款金额（分）
     */
    private BigDecimal leaveRefundAmt;

    /**
     * 退款类别
     */
    private Integer refundType;

    /**
     * A Long with no documented meaning, null until set, and included in equals and hashCode like
     * every other field.
     */
    private Long fscOrderRefundRelationId;

    /**
     * 金额类型合计
     */
    private String typeAmt;
    /**
     * 明细ID
     */
    private List<Long> claimDetailIdList;
    /**
     * 累申请金额（分）
     */
    private BigDecimal addClaimAmt;
    /**
     * 费用申请时间
     */
    private Date claimDateStart;
    /**
     * 费用撤销申请时间
     */
    private Date cancelClaimDateStart;
    /**
     * Upper bound paired with cancelClaimDateStart above; either bound may be left null, and how
     * an open bound is read is decided by whatever consumes this object.
     */
    private Date cancelClaimDateEnd;
    /**
     * 核销时间
     */
    private Date writeOffDateStart;
    /**
     * Upper bound paired with writeOffDateStart above, following the same null rule as the other
     * start and end pairs.
     */
    private Date writeOffDateEnd;

    /**
     * Sort instruction kept as raw text; this class does no checking of it, so whatever the caller
     * sets is passed on unchanged.
     */
    private String orderBy;

    /**
     * Declared as a Set despite its name, so repeated claim type values collapse into one entry,
     * and no iteration order is guaranteed unless the caller supplies an ordered implementation.
     */
    private Set<String> claimTypeList;
    /**
     * 交易方式
     */
    private Integer tradeMode;
    /**
     * 批量
     */
    private String orderNo;
    /**
     * 关联退款单
     */
    private Long refundSourceId;
    /**
     * 关联退款单原单来源 0:订单结算 1:售后结算 2:核销失败重试
     */
    private Integer refundSourceType;
    /**
     * 退款单ID
     */
    private Long refundId;
    /**
     * 源单Id,退款单，付款明细单
     */
    private Long payClaimRefundId;
    /**
     * Kept as a String rather than a Date like the other date fields, so no date parsing or format
     * rule applies to it here.
     */
    private String billDate;
    private Integer refundClaimType;
    private Long refundShouldPayId;
    private String refundNo;
    /**
     * Integer wrappers default to null, so a reader must tell an unset value apart from any
     * numeric code.
     */
    private Integer isSup;
    private Integer refundLock;
    /**
     * 收款金额
     */
    private BigDecimal recvAmt;

    /**
     * 银行流水Id
     */
    private String serialNumberId;
    /**
     * 银行流水号
     */
    private String serialNumber;
    /**
     * 付款银行账户CODE
     */
    private String bankId;
    /**
     * 收款银行账户 开户网点
     */
    private String accountBranch;
    /**
     * 收款方银行帐号
     */
    private String bankAccount;
    /**
     * Holds several codes where useDeptCode below holds one; both can be set at once and nothing
     * here reconciles them.
     */
    private List<String> useDeptCodeList;
    /**
     * 经办单位编码
     */
    private String useDeptCode;
    /**
     * A Long with no documented meaning; it stays null until set.
     */
    private Long chargeId;

    /**
     * 付款单/退款单核销金额
     */
    private BigDecimal refundWriteOffAmount;
}
