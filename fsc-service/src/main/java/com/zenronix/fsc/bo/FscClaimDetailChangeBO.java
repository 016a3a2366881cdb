/*
 * Carries one change to a claim detail as a serializable Lombok @Data bean, so every field gets a
 * getter, a setter and a place in equals, hashCode and toString, and there is no other logic. Most
 * references come in pairs that hold the original value beside its changed one: order, payable,
 * payment order, settlement order, charge order, account, source, claim type and acceptance order.
 * Integer codes sit beside matching text fields ending in Str, and several dates and amounts also
 * have fields ending in Begin and End. A nested list of write detail objects and confirmation and
 * audit fields complete the record.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @description: 认领明细变更BO类
 */
@Data
public class FscClaimDetailChangeBO implements Serializable {

    /**
     * Keeping this value fixed lets serialized instances still be read after fields change;
     * altering it makes earlier streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 829107180703961681L;
    /**
     * 认领明细变更id
     */
    private Long changeDetailId;
    /**
     * 过账状态
     */
    private Integer postingStatus;
    /**
     * 变更主表id
     */
    private Long changeId;
    /**
     * 认领明细id
     */
    private Long claimDetailId;
    /**
     * 认领id
     */
    private Long claimId;
    /**
     * 变更明细单号
     */
    private String changeDetailNo;
    /**
     * 业务类型
     */
    private Integer busiType;
    /**
     * 变更后业务类型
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
     * 剩余可变更金额
     */
    private BigDecimal remainingChangeAmt;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 订单编号
     */
    private String orderCode;
    /**
     * 变更后订单id
     */
    private Long changeOrderId;
    /**
     * 变更后订单编号
     */
    private String changeOrderCode;
    /**
     * 应付id
     */
    private Long shouldPayId;
    /**
     * 变更后应付id
     */
    private Long changeShouldPayId;
    /**
     * 付款单id
     */
    private Long payOrderId;
    /**
     * 付款单号
     */
    private String payOrderNo;
    /**
     * 变更后付款单id
     */
    private Long changePayOrderId;
    /**
     * 结算单id
     */
    private Long fscOrderId;
    /**
     * 结算单号
     */
    private String fscOrderNo;
    /**
     * 变更后结算单id
     */
    private Long changeFscOrderId;
    /**
     * 变更后结算单号
     */
    private String changeFscOrderNo;
    /**
     * 关联id
     */
    private Long relationId;
    /**
     * 计费单id
     */
    private Long chargeId;
    /**
     * 计费单号
     */
    private String chargeNo;
    /**
     * 变更后计费单id
     */
    private Long changeChargeId;
    /**
     * 变更后计费单号
     */
    private String changeChargeNo;
    /**
     * 账户id
     */
    private Long accountId;
    /**
     * 账户编号
     */
    private String accountNo;
    /**
     * 变更后账户id
     */
    private Long changeAccountId;
    /**
     * 变更后账户编号
     */
    private String changeAccountNo;
    /**
     * 系统来源
     */
    private Integer sysSource;
    /**
     * 变更后来源
     */
    private Integer changeSource;
    /**
     * 发起单位编码
     */
    private String operationNo;
    /**
     * 发起单位名称
     */
    private String operationName;
    /**
     * 确认日期
     */
    private Date confirmDate;
    /**
     * 确认人Id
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
     * 确认状态
     */
    private String confirmStatusStr;
    /**
     * 业务类型
     */
    private String busiTypeStr;
    /**
     * 变更后业务类型
     */
    private String changeBusiTypeStr;
    /**
     * 系统来源
     */
    private String sysSourceStr;
    /**
     * 变更后来源
     */
    private String changeSourceStr;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建人
     */
    private Long createUserId;
    /**
     * 修改时间
     */
    private Date updateTime;
    /**
     * 修改人
     */
    private Long updateUserId;
    /**
     * 失败原因
     */
    private String failReason;
    /**
     * 退回原因
     */
    private String returnReason;

    /**
     * 认领类型
     */
    private Integer claimType;

    /**
     * 变更后认领类型
     */
    private Integer changeClaimType;

    /**
     * 认领类型字符串
     */
    private String claimTypeStr;

    /**
     * 变更后 认领类型字符串
     */
    private String changeClaimTypeStr;

    /**
     * 认领客户
     */
    private String claimCustomer;

    /**
     * 认领日期
     */
    private Date claimDate;

    /**
     * 受理单id
     */
    private Long acceptId;

    /**
     * 受理单号
     */
    private String acceptCode;

    /**
     * 变更后受理单id
     */
    private Long changeAcceptId;

    /**
     * 付款方id
     */
    private Long payerId;

    /**
     * 付款方
     */
    private String payerName;

    /**
     * 采购单位编号
     */
    private Long buynerNo;

    /**
     * 采购单位
     */
    private String buynerName;

    /**
     * 计费部门
     */
    private String chargeDeptName;

    /**
     * 计费部门id
     */
    private Long chargeDeptId;

    /**
     * 变更日期
     */
    private Date changeDate;
    /**
     * 回显变更金额
     */
    private BigDecimal echoChangeAmt;

    /**
     * Held apart from changeAmt and echoChangeAmt, and nothing in the class keeps the three in
     * step.
     */
    private BigDecimal ycChangeAmt;
    /**
     * 经办人
     */
    private String handleUserName;
    /**
     * 经办人id
     */
    private Long handleUserId;
    /**
     * 经办部门
     */
    private String handleDeptName;
    /**
     * 经办部门id
     */
    private Long handleDeptId;

    /**
     * 认领日期
     */
    private Date claimDateBegin;
    /**
     * Paired with claimDateBegin; as plain fields, either may be null, and nothing checks that
     * Begin is not after End.
     */
    private Date claimDateEnd;

    /**
     * 剩余可变更金额
     */
    private BigDecimal remainingChangeAmtBegin;
    /**
     * Paired with remainingChangeAmtBegin, with the same lack of ordering checks as the date
     * pairs.
     */
    private BigDecimal remainingChangeAmtEnd;

    /**
     * 认领金额
     */
    private BigDecimal claimAmtBegin;
    /**
     * Paired with claimAmtBegin and kept apart from the single claimAmt value.
     */
    private BigDecimal claimAmtEnd;

    /**
     * 认领单号
     */
    private String claimNo;

    /**
     * 收款日期
     */
    private Date recvDateBegin;
    /**
     * Paired with recvDateBegin; no Begin or End rule is enforced here.
     */
    private Date recvDateEnd;
    /**
     * A single receipt date, separate from the two bounds above.
     */
    private Date recvDate;

    /**
     * 流水号
     */
    private String serialNumber;

    /**
     * 银行名称
     */
    private String bankName;

    /**
     * 银行账号
     */
    private String bankAccount;

    /**
     * 变更单号
     */
    private String changeNo;

    /**
     * 变更日期
     */
    private Date changeDateBegin;
    /**
     * Paired with changeDateBegin and separate from the single changeDate.
     */
    private Date changeDateEnd;

    /**
     * 收款方式
     */
    private String recvType;

    /**
     * 收款单位
     */
    private String recvDeptName;

    /**
     * 子账户
     */
    private String childAccount;

    /**
     * 创建时间
     */
    private Date createTimeBegin;
    /**
     * Paired with createTimeBegin and separate from createTime.
     */
    private Date createTimeEnd;

    /**
     * 变更人
     */
    private String changeUserName;

    /**
     * 币种
     */
    private String currency;

    /**
     * 变更部门
     */
    private String changeDeptName;

    /**
     * 变更部门id
     */
    private String changeDeptId;

    /**
     * 收款金额
     */
    private BigDecimal recvAmt;

    /**
     * 收款方式字符串
     */
    private String recvTypeStr;

    /**
     * 客户名称
     */
    private String customerName;

    /**
     * 客户编号
     */
    private Long customerNo;
    
    /**
     * The setter does not fill billStatusStr from this code, so callers set both; the other Str
     * fields work the same way.
     */
    private Integer billStatus;
    
    private String billStatusStr;
    
    private BigDecimal chargeAmount;
    
    /**
     * One String, separate from the single claimNo.
     */
    private String claimNos;
    
    private BigDecimal totalCharge;
    
    private BigDecimal orderAmount;
    
    /**
     * Like the other amounts, kept independent; the class does not compute it from orderAmount or
     * chargeAmount.
     */
    private BigDecimal writeOffAmount;
    
    /**
     * The setter stores the reference it is given, and equals and hashCode include the list;
     * serializing this bean needs the list and its elements to be serializable.
     */
    private List<FscOrderWriteDetailBO> writeDetailList;
    
    /**
     * Held as text, unlike the Date fields, so no date parsing or formatting happens here.
     */
    private String billTime;
    
    private String orgName;
    
    private String orgCode;
    
    private BigDecimal advanceAmount;
    
    /**
     * Not derived from advanceAmount or any other amount in this class.
     */
    private BigDecimal remainAmount;
    
    private String objectNo;
    
    /**
     * Matches changeShouldPayId, while the original side has only shouldPayId and no number field.
     */
    private String changeShouldPayNo;
}
