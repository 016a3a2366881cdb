/*
 * Holds one flattened row for a receipt-claim adjustment detail. It carries the detail's own
 * identifiers and amounts, the original claim detail it changes, and before-and-after order,
 * business document, charge set and sub-account references. A second group of fields ending in
 * Main describes the main adjustment and main claim documents. Coded values such as confirmStatus,
 * busiType, sysSource, billStatusMain and pushStatusMain sit beside String fields ending in Str
 * for their display text. Nothing in the class derives one from the other, so whoever fills the
 * object must set both. Every field is a wrapper type, so an unset value stays null rather than
 * zero.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates a getter and setter for every field, a no-argument constructor because no field
 * is final, and equals, hashCode and toString over all fields. The generated equals relies on
 * BigDecimal.equals, which compares scale, so two rows whose changeAmt values are 1.0 and 1.00 are
 * not equal even though compareTo returns 0. Because hashCode reads every mutable field, calling a
 * setter on an instance already held in a HashSet or used as a HashMap key changes its hash, and
 * the entry can no longer be found. toString prints every field, including payer names and bank
 * account numbers.
 */
@Data
public class FscRecvClaimChangeExportBO implements Serializable {

    /**
     * Fixes the serialization version so that the runtime does not compute one from the class
     * shape. A stream whose recorded value differs from this number is rejected with
     * InvalidClassException. While the value stays the same, adding a field still lets older
     * streams be read, and the new field is left null. Removing a field silently drops its value
     * when newer streams are read. Changing this number makes every instance serialized before the
     * change unreadable.
     */
    private static final long serialVersionUID = -4210883773224048320L;
    /**
     * 调整单明细ID
     */
    private Long changeDetailId;

    /**
     * 调整单ID
     */
    private Long changeId;

    /**
     * 原认领单明细ID
     */
    private Long claimDetailId;

    /**
     * 原认领单ID
     */
    private Long claimId;

    /**
     * 调整单明细编号
     */
    private String changeDetailNo;

    /**
     * 业务类型
     */
    private Integer busiType;

    /**
     * 原调整类型 对应认领单调整类型
     */
    private Integer changeBusiType;

    /**
     * 原调整主表确认金额
     */
    private BigDecimal claimAmt;

    /**
     * 本明细确认金额
     */
    private BigDecimal changeAmt;

    /**
     * 剩余调整金额
     */
    private BigDecimal remainingChangeAmt;

    /**
     * 原订单id
     */
    private Long orderId;

    /**
     * 原订单编号
     */
    private String orderCode;

    /**
     * 新订单id
     */
    private Long changeOrderId;

    /**
     * 新订单编号
     */
    private String changeOrderCode;

    /**
     * 原应收单id
     */
    private Long shouldPayId;

    /**
     * 原支付单id
     */
    private Long payOrderId;

    /**
     * 原支付单编号
     */
    private String payOrderNo;

    /**
     * 原业务单ID
     */
    private Long fscOrderId;

    /**
     * 原业务单号
     */
    private String fscOrderNo;

    /**
     * 现业务单ID
     */
    private Long changeFscOrderId;

    /**
     * 现业务单号
     */
    private String changeFscOrderNo;

    /**
     * 原应收单ID
     */
    private Long relationId;

    /**
     * 原收款账套ID
     */
    private Long chargeId;

    /**
     * 原收款账套编号
     */
    private String chargeNo;

    /**
     * 新收款账套ID
     */
    private Long changeChargeId;

    /**
     * 新收款账套编号
     */
    private String changeChargeNo;

    /**
     * 原子账户ID
     */
    private Long accountId;

    /**
     * 原子账户编号
     */
    private String accountNo;

    /**
     * 新子账户ID
     */
    private Long changeAccountId;

    /**
     * 新子账户编号
     */
    private String changeAccountNo;

    /**
     * 系统来源 1-合同（从业务单子表获取），2支付，3开票，4其他，5线上（固定为5，从业务单子表获取） 6-划采服务费,7-履约造价服务费,8-履约计量确认
     */
    private Integer sysSource;

    /**
     * 修改前系统来源
     */
    private Integer changeSource;

    /**
     * 操作人工号
     */
    private String operationNo;

    /**
     * 操作人名称
     */
    private String operationName;

    /**
     * 确认时间
     */
    private Date confirmDate;

    /**
     * 确认人ID
     */
    private Long confirmUserId;

    /**
     * 确认人姓名
     */
    private String confirmUserName;

    /**
     * 确认状态 0待确认1已确认2撤销
     */
    private Integer confirmStatus;

    /**
     * 确认状态文本
     */
    private String confirmStatusStr;

    /**
     * 业务类型
     */
    private String busiTypeStr;

    /**
     * 原业务类型
     */
    private String changeBusiTypeStr;

    /**
     * 系统来源
     */
    private String sysSourceStr;

    /**
     * 修改前系统来源
     */
    private String changeSourceStr;

    /**
     * 创建日期
     */
    private Date createTime;

    /**
     * 创建人id
     */
    private Long createUserId;

    /**
     * 修改日期
     */
    private Date updateTime;

    /**
     * 修改人id
     */
    private Long updateUserId;

    /**
     * 失败原因
     */
    private String failReason;

    /**
     * 撤销原因
     */
    private String returnReason;

    /**
     * 原调整类型
     */
    private Integer claimType;

    /**
     * 原调整类型
     */
    private Integer changeClaimType;

    /**
     * 客户ORG_ID(变更前)
     */
    private String claimCustomer;

    /**
     * 认领时间(变更前）
     */
    private Date claimDate;

    /**
     * 变更前收款账套ID
     */
    private String acceptId;

    /**
     * 变更前收款账套编码
     */
    private String acceptCode;

    /**
     * 变更前付款人ID
     */
    private Long payerId;

    /**
     * 变更前付款人
     */
    private String payerName;

    /**
     * 变更前购销双方编码
     */
    private Long buynerNo;

    /**
     * 变更前购销双方名称
     */
    private String buynerName;

    /**
     * 收款责任中心名称(变更后）
     */
    private String chargeDeptName;

    /**
     * 收款责任中心ID(变更后）
     */
    private Long chargeDeptId;

    /**
     * 调整时间(变更后）
     */
    private Date changeDate;

    /**
     * 回显调整金额
     */
    private BigDecimal echoChangeAmt;

    /**
     * 调整金额
     */
    private BigDecimal ycChangeAmt;

    /**
     * 原认领操作人名称
     */
    private String handleUserName;

    /**
     * 原认领操作人ID
     */
    private Long handleUserId;

    /**
     * 操作的部门名称
     */
    private String handleDeptName;

    /**
     * 操作部门ID
     */
    private Long handleDeptId;

    /**
     * 原到账登记单编号
     */
    private String claimNo;

    /**
     * 来账日期
     */
    private Date recvDate;

    /**
     * 流水号（摘要）
     */
    private String serialNumber;

    /**
     * 开票行
     */
    private String bankName;

    /**
     * 票面银行账号
     */
    private String bankAccount;

    /**
     * 调整单编号
     */
    private String changeNo;

    /**
     * 收款行类型
     */
    private String recvType;

    /**
     * 原收款公司
     */
    private String recvDeptName;

    /**
     * 原子账号
     */
    private String childAccount;

    /**
     * 操作人
     */
    private String changeUserName;

    /**
     * 账户币种
     */
    private String currency;

    /**
     * 原调整后责任中心
     */
    private String changeDeptName;

    /**
     * 额度变动
     */
    private BigDecimal recvAmt;

    /**
     * 原认领单支付方式文本
     */
    private String recvTypeStr;

    /**
     * 原客户
     */
    private String customerName;

    /**
     * 原客户编码
     */
    private Long customerNo;

    /**
     * 大调整单id
     */
    private Long changeIdMain;

    /**
     * 原大认领单id
     */
    private Long claimIdMain;

    /**
     * 原大认领单编号
     */
    private String claimNoMain;

    /**
     * 原调整单编号
     */
    private String changeNoMain;

    /**
     * 原调整后责任中心ID
     */
    private Long changeDeptIdMain;

    /**
     * 原调整后责任中心
     */
    private String changeDeptNameMain;

    /**
     * 操作人id
     */
    private Long changeUserIdMain;

    /**
     * 操作人名称
     */
    private String changeUserNameMain;

    /**
     * 大认领单额度变动
     */
    private BigDecimal recvAmtMain;

    /**
     * 大认领单的可分配金额（认领剩余）
     */
    private BigDecimal noClaimAmtMain;

    /**
     * 调整金额
     */
    private BigDecimal changeAmtMain;

    /**
     * 原调整时间
     */
    private Date changeDateMain;

    /**
     * 原单据备注
     */
    private String remarkMain;

    /**
     * 原单据状态(1=待发送,2=已发送,3=已拒绝)
     */
    private Integer billStatusMain;

    /**
     * 原单据状态文本
     */
    private String billStatusStrMain;

    /**
     * 推送状态文本
     */
    private String pushStatusStrMain;

    /**
     * 推送状态（0=未推送,1=成功,2=失败）
     */
    private Integer pushStatusMain;

    /**
     * 调整确认时间
     */
    private Date confirmDateMain;

    /**
     * 创建时间
     */
    private Date createTimeMain;

    /**
     * 创建人id
     */
    private Long createUserIdMain;

    /**
     * 修改日期
     */
    private Date updateTimeMain;

    /**
     * 修改人ID
     */
    private Long updateUserIdMain;

    /**
     * 收款公司ID
     */
    private Long recvDeptIdMain;

    /**
     * 收款公司
     */
    private String recvDeptNameMain;

    /**
     * 维护部门
     */
    private String maintainDeptNameMain;

    /**
     * 维护人
     */
    private String maintainUserNameMain;

    /**
     * 流水号,流水编号
     */
    private String serialNumberMain;

    /**
     * 收款方式
     */
    private String recvTypeMain;

    /**
     * 收款方式文本
     */
    private String recvTypeStrMain;

    /**
     * 客户
     */
    private String customerNameMain;

    /**
     * 客户编码
     */
    private Long customerNoMain;

    /**
     * 子账户
     */
    private String childAccountMain;

    /**
     * 开票银行
     */
    private String bankNameMain;

    /**
     * 开户支行
     */
    private String accountBranchMain;

    /**
     * 银行账号
     */
    private String bankAccountMain;

    /**
     * 来账日期
     */
    private Date recvDateMain;

    /**
     * 币种
     */
    private String currencyMain;

    /**
     * 推送时间
     */
    private Date pushDateMain;

    /**
     * 失败原因
     */
    private String failReasonMain;

    /**
     * 大认领单的查询条件
     */
    private String settleNoMain;

    /**
     * 操作人
     */
    private String handleUserNameMain;

    /**
     * 操作人ID
     */
    private Long handleUserIdMain;

    /**
     * 操作部门
     */
    private String handleDeptNameMain;

    /**
     * 操作部门ID
     */
    private Long handleDeptIdMain;
}
