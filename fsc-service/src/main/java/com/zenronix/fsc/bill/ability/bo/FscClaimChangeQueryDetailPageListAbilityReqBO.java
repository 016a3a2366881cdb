/*
 * Carries the filter and paging criteria for a paged query of account change detail records tied
 * to claim entries, and holds no logic of its own. Page settings come from the FscReqPageBaseBO
 * parent, while the fields here give exact-match values for IDs, codes, statuses and names. Some
 * filters are lists, such as claimIds, confirmStatusList and tabIds, and ranges are sent as paired
 * Begin and End fields for dates and amounts. Three amount ranges are separate fields even though
 * their Chinese comments read alike: claimAmtBegin/End, changeAmtBegin/End and
 * chargeAmountBegin/End. When setting a range, a caller must fill the pair that the consuming
 * query reads. Unset fields stay null, and the shown code applies no defaults or checks.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates the getters, setters, toString, equals and hashCode from the fields declared
 * here, so adding a field also adds it to the accessors and to equality. By default the generated
 * equals and hashCode do not call the superclass. Two requests that differ only in paging fields
 * inherited from FscReqPageBaseBO therefore compare equal and hash the same.
 */
@Data
public class FscClaimChangeQueryDetailPageListAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixes the version that Java serialization checks when it reads an object back. Changing this
     * value makes instances written with the old value fail to deserialize with an
     * InvalidClassException. Leaving it fixed keeps field additions from changing a computed
     * default.
     */
    private static final long serialVersionUID = -6411505793281850873L;
    /**
     * 账户变动明细ID
     */
    private Long changeDetailId;
    /**
     * 账户变动ID
     */
    private Long changeId;
    /**
     * 挂账明细ID
     */
    private Long claimDetailId;
    /**
     * 挂账ID
     */
    private Long claimId;
    /**
     * 挂账IDS
     */
    private List<Long> claimIds;

    /**
     * 账户变动明细单号
     */
    private String changeDetailNo;

    /**
     * 明细业务类型
     */
    private Integer busiType;
    /**
     * 变动业务类型
     */
    private Integer changeBusiType;
    /**
     * 挂账金额
     */
    private BigDecimal claimAmt;
    /**
     * 变动金额
     */
    private BigDecimal changeAmt;
    /**
     * 挂账剩余可用金额
     */
    private BigDecimal remainingChangeAmt;
    /**
     * 挂账销售单ID
     */
    private Long orderId;
    /**
     * 挂账销售单编号
     */
    private String orderCode;
    /**
     * 入账销售单ID
     */
    private Long changeOrderId;
    /**
     * 入账销售单编号
     */
    private String changeOrderCode;
    /**
     * 挂账财务订单ID
     */
    private Long fscOrderId;
    /**
     * 挂账财务订单编号
     */
    private String fscOrderNo;
    /**
     * 入账财务订单ID
     */
    private Long changeFscOrderId;
    /**
     * 入账财务订单编号
     */
    private String changeFscOrderNo;

    /**
     * 挂账收款单ID
     */
    private Long chargeId;

    /**
     * 挂账收款单编号
     */
    private String chargeNo;

    /**
     * 入账收款单ID
     */
    private Long changeChargeId;

    /**
     * 入账收款单编号
     */
    private String changeChargeNo;

    /**
     * 挂账账户ID
     */
    private Long accountId;

    /**
     * 挂账账户编号
     */
    private String accountNo;

    /**
     * 入账账户ID
     */
    private Long changeAccountId;

    /**
     * 入账账户编号
     */
    private String changeAccountNo;
    /**
     * 来源系统
     */
    private Integer sysSource;

    /**
     * 变动来源
     */
    private Integer changeSource;

    /**
     * 过账状态
     */
    private Integer postingStatus;

    /**
     * 操作单号
     */
    private String operationNo;

    /**
     * 操作名称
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
     * 确认人名称
     */
    private String confirmUserName;

    /**
     * 确认状态
     */
    private Integer confirmStatus;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人ID
     */
    private Long createUserId;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新人ID
     */
    private Long updateUserId;

    /**
     * 失败原因
     */
    private String failReason;

    /**
     * 重报原因
     */
    private String returnReason;

    /**
     * 变动类型
     */
    private Integer claimType;

    /**
     * 业务变动类型
     */
    private Integer changeClaimType;

    /**
     * 变动对方
     */
    private String claimCustomer;

    /**
     * 变动日期
     */
    private Date claimDate;

    /**
     * 变动日期开始
     */
    private Date claimDateBegin;

    /**
     * 变动日期结束
     */
    private Date claimDateEnd;

    /**
     * 挂账剩余可用金额开始值
     */
    private BigDecimal remainingChangeAmtBegin;

    /**
     * 挂账剩余可用金额结束值
     */
    private BigDecimal remainingChangeAmtEnd;

    /**
     * 变动金额开始值
     */
    private BigDecimal claimAmtBegin;

    /**
     * 变动金额结束值
     */
    private BigDecimal claimAmtEnd;

    /**
     * 接收单ID
     */
    private String acceptId;

    /**
     * 接收单编号
     */
    private String acceptCode;

    /**
     * 应收单ID
     */
    private Long payOrderId;

    /**
     * 应收单编号
     */
    private String payOrderNo;

    /**
     * 客户名称
     */
    private String customerName;

    /**
     * 客户ID
     */
    private Long customerNo;

    /**
     * 购买方ID
     */
    private Long buynerNo;

    /**
     * 购买方名称
     */
    private String buynerName;

    /**
     * 归属人部门名
     */
    private String chargeDeptName;

    /**
     * 归属人部门ID
     */
    private Long chargeDeptId;

    /**
     * 确认状态集合
     */
    private List<Integer> confirmStatusList;

    /**
     * 确认日期开始
     */
    private Date confirmDateBegin;

    /**
     * 确认日期结束
     */
    private Date confirmDateEnd;

    /**
     * 变动金额开始值
     */
    private BigDecimal changeAmtBegin;

    /**
     * 变动金额结束值
     */
    private BigDecimal changeAmtEnd;

    /**
     * 挂账人名称
     */
    private String handleUserName;

    /**
     * 挂账人ID
     */
    private Long handleUserId;

    /**
     * 挂账部门
     */
    private String handleDeptName;

    /**
     * 挂账部门ID
     */
    private Long handleDeptId;

    /**
     * 选项卡
     */
    private String tabId;
    /**
     * 选项卡数组
     */
    private List<String> tabIds;
    /**
     * 变动金额开始值
     */
    private BigDecimal chargeAmountBegin;

    /**
     * 变动金额结束值
     */
    private BigDecimal chargeAmountEnd;

}
