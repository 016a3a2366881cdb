/*
 * Carries the filter criteria for a paged query of claim change confirmation records, with paging
 * fields inherited from FscReqPageBaseBO. Lombok generates getters, setters, toString, equals and
 * hashCode from the fields declared here. Nothing in the class validates, defaults or cross-checks
 * values, so any unset field stays null. Several criteria appear both as a single value and as a
 * list or a Begin/End range.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Because callSuper is not set, the generated toString, equals and hashCode cover only this
 * class's own fields and leave out the inherited paging fields.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscClaimChangeConfirmPageListAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serialization version: if the hierarchy is Serializable, keeping this value unchanged
     * keeps serialized instances compatible when fields are added.
     */
    private static final long serialVersionUID = 8740615386627763141L;
    /**
     * 导出变更转账
     */
    private List<Long> exportChangeDetailIdList;
    /** 变更转账明细ID */
    private Long changeDetailId;
    /**
     * 单据状态
     */
    private Integer billStatus;
    /**
     * 变更转账ID
     */
    private Long changeId;

    /**
     * 认领明细ID
     */
    private Long claimDetailId;
    /**
     * Single claim ID. It can be set together with claimIds, and this class does not reconcile the
     * two.
     */
    private Long claimId;

    /**
     * 认领主记录ID列表(查询中使用)
     */
    private List<Long> claimIds;
    /**
     * 变更明细编号
     */
    private String changeDetailNo;

    /** 认领业务类型 */
    private Integer busiType;

    /**
     * Paired with busiType. Both are plain Integers, and no allowed range is enforced here.
     */
    private Integer changeBusiType;

    /**
     * 认领金额
     */
    private BigDecimal claimAmt;

    /**
     * 变更金额
     */
    private BigDecimal changeAmt;
    /**
     * 变更金额剩余可变更
     */
    private BigDecimal remainingChangeAmt;

    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 订单编号
     */
    private String orderCode;

    /**
     * 变更前订单ID
     */
    private Long changeOrderId;
    /**
     * 变更前订单编号
     */
    private String changeOrderCode;

    /**
     * 账单ID
     */
    private Long fscOrderId;
    /**
     * 账单号
     */
    private String fscOrderNo;

    /**
     * 变更前账单ID
     */
    private Long changeFscOrderId;
    /**
     * 变更前账单号
     */
    private String changeFscOrderNo;

    /**
     * 对账单ID
     */
    private Long chargeId;
    /**
     * 对账单号
     */
    private String chargeNo;

    /**
     * 变更前对账单ID
     */
    private Long changeChargeId;
    /**
     * 变更前对账单号
     */
    private String changeChargeNo;

    /**
     * 结算单ID
     */
    private Long accountId;
    /**
     * 结算单号
     */
    private String accountNo;

    /**
     * 变更前结算单ID
     */
    private Long changeAccountId;
    /**
     * 变更前结算单号
     */
    private String changeAccountNo;

    /**
     * 来源系统
     */
    private Integer sysSource;
    /**
     * 变更来源
     */
    private Integer changeSource;
    /**
     * 操作单据编号
     */
    private String operationNo;
    /**
     * 来源单据
     */
    private String operationName;
    /**
     * 确认日期
     */
    private Date confirmDate;
    /**
     * 确认人ID
     */
    private Long confirmUserId;
    /**
     * 确认人
     */
    private String confirmUserName;
    /**
     * 确认状态
     */
    private Integer confirmStatus;
    /**
     * 推送状态
     */
    private Integer pushStatus;
    /**
     * Audit fields. createTimeBegin and createTimeEnd below are separate fields, so setting
     * createTime does not fill that range.
     */
    private Date createTime;
    private Long createUserId;
    private Date updateTime;
    private Long updateUserId;
    /**
     * 失败原因
     */
    private String failReason;
    /**
     * 退回原因
     */
    private String returnReason;

    /** 认领类型 */
    private Integer claimType;

    /** 变更认领类型 */
    private Integer changeClaimType;

    /**
     * 认领客户
     */
    private String claimCustomer;

    /**
     * 认领日期
     */
    private Date claimDate;

    /**
     * Lower bound paired with claimDateEnd. Either may be null, and nothing here checks that begin
     * precedes end.
     */
    private Date claimDateBegin;
    private Date claimDateEnd;

    /**
     * Same Begin/End pattern for BigDecimal amounts. The generated equals compares BigDecimal
     * scale too, so a bound of 1.0 and one of 1.00 make the requests unequal.
     */
    private BigDecimal remainingChangeAmtBegin;
    private BigDecimal remainingChangeAmtEnd;

    private BigDecimal claimAmtBegin;
    private BigDecimal claimAmtEnd;

    /**受理单ID*/
    private String acceptId;
    /**受理单号*/
    private String acceptCode;
    /**支付单ID*/
    private Long payOrderId;
    /**支付单号*/
    private String payOrderNo;
    /**付款方ID*/
    private Long payerId;
    /**付款方名称*/
    private String payerName;
    /**买受人编号*/
    private Long buynerNo;
    /**买受人名称*/
    private String buynerName;
    /**收款部门名称*/
    private String chargeDeptName;
    /**收款部门id*/
    private Long chargeDeptId;

    /**
     * List form of confirmStatus. Both may be set at once.
     */
    private List<Integer> confirmStatusList;

    /**
     * Range pairs for confirmDate and changeAmt, again without any ordering check.
     */
    private Date confirmDateBegin;
    private Date confirmDateEnd;
    private BigDecimal changeAmtBegin;
    private BigDecimal changeAmtEnd;

    /**
     * The handler's name and ID are stored independently, so a name without an ID, or the reverse,
     * is accepted.
     */
    private String handleUserName;
    private Long handleUserId;
    private String handleDeptName;
    private Long handleDeptId;

    /**认领单号*/
    private String claimNo;
    /**
     * Range bounds that are separate from the single recvDate field below.
     */
    private Date recvDateBegin;
    private Date recvDateEnd;
    /**到账日期*/
    private Date recvDate;
    /**流水号*/
    private String serialNumber;
    /**银行名称*/
    private String bankName;
    /**银行账号*/
    private String bankAccount;
    /**变更单号*/
    private String changeNo;
    /**变更日期*/
    private Date changeDate;

    /**
     * Range bounds that are separate from the single changeDate field above.
     */
    private Date changeDateBegin;
    private Date changeDateEnd;
    /**认领方式*/
    private String recvType;
    /**收款部门*/
    private String recvDeptName;

    private String childAccount;

    private Date createTimeBegin;
    private Date createTimeEnd;

    /**变更用户*/
    private String changeUserName;

    /**币种*/
    private String currency;

    /**变更部门*/
    private String changeDeptName;
    /**收款金额*/
    private BigDecimal recvAmt;

    /**
     * 认领客户名称
     */
    private String customerName;

    /**
     * 认领客户编号
     */
    private Long customerNo;
}
