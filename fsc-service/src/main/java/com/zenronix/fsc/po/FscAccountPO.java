/*
 * Holds one account record as a mutable bean: identity and organisation data, company and employee
 * amount balances, bank and agent details, and several fields that pair a single value with a list
 * or a start and end bound. Lombok's @Data supplies accessors for every instance field except
 * orgIds and orgIdS, whose accessors are written out at the end, plus equals, hashCode and
 * toString. Implementing Serializable lets instances travel as Java object streams.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
/**
 * The generated equals and hashCode cover every instance field, and BigDecimal amounts are
 * compared with BigDecimal.equals, so two objects whose only difference is 1.0 versus 1.00 in one
 * amount are unequal.
 */
@Data
public class FscAccountPO implements Serializable {

    /**
     * A fixed value lets streams written by this class still be read after fields are added or
     * removed; fields absent from the stream come back null.
     */
    private static final long serialVersionUID = -773791091758189271L;
    /**
     * Every field is a reference or wrapper type, so anything never set reads as null rather than
     * 0 or false, and callers doing arithmetic on amounts must handle null themselves.
     */
    private Long id;
    
    /**
     * A list counterpart of id; setting one never changes the other, so both can hold unrelated
     * values at once.
     */
    private List<Long> ids;

    private String accountNo;

    private String accountName;

    private Integer accountCategory;

    private Long orgId;

    private Long ownOrgId;

    private List<Long> orgIds;

    private String orgCode;

    private List<String> orgCodes;

    private String orgName;

    private Integer status;

    private Integer createMethod;

    private Date createTime;

    /**
     * With createTimeEnd this forms a start and end pair beside createTime; nothing here checks
     * that the start is not after the end.
     */
    private Date createTimeStart;

    private Date createTimeEnd;

    private String createOperId;

    private Date updateTime;

    private String updateOperId;

    /**
     * Free text stored as given with no validation in this class, as is groupBy.
     */
    private String orderBy;

    private String except;

    private Long accountMainId;

    private String bankAccount;

    private String bankName;

    private String busiType;

    private String busiTypeOther;

    private BigDecimal advanceAmount;

    private BigDecimal freezeAmount;

    private BigDecimal useAmount;

    private Integer isAllCredit;

    private BigDecimal remainAmount;

    /**
     * With remainAmountEnd this forms a lower and upper pair beside remainAmount; the order of the
     * two bounds is not checked here.
     */
    private BigDecimal remainAmountBegin;

    private BigDecimal remainAmountEnd;

    private BigDecimal overdraft;

    private BigDecimal overdraftAmount;

    private BigDecimal returnedAmount;

    // 分配订单非计费总金额
    private BigDecimal distributeAdvanceAmount;

    // 分配订单计费总金额
    private BigDecimal distributeOverdraftAmount;
    
    private Integer versionId;

    private BigDecimal orderAmount;
    
    private String orgTreePath;

    private BigDecimal remindAmount;

    /**
     * 个人账户查询条件
     */
    private String personal;

    /**
     * 公司差旅账户
     */
    private BigDecimal companyAdvanceAmount;//可用金额
    private BigDecimal companyFreezeAmount; //冻结金额
    private BigDecimal companyUseAmount; //使用金额
    private BigDecimal companyOverdraftAmount; //总计费额度
    private BigDecimal companyAvailableOverdraft; //可用透支额度
    private BigDecimal companyRemainAmount; // 余额
    private BigDecimal companyOverdraft; //可透支额度
    private BigDecimal companyCreditAmount; //总信用额度
    private BigDecimal companyCreditUseAmount; //信用额度使用额度
    private BigDecimal companyCreditAvailableAmount; //信用额度可用额度
    private BigDecimal companyCreditReturnAmount; //退单信用返还额

    /**
     * 员工本人账户
     */
    private BigDecimal unionAdvanceAmount;//可用金额
    private BigDecimal unionFreezeAmount; //冻结金额
    private BigDecimal unionUseAmount; //使用金额
    private BigDecimal unionOverdraftAmount; //总计费额度
    private BigDecimal unionOverdraft; //可透支额度
    private BigDecimal unionCreditAmount; //总信用额度
    private BigDecimal unionCreditUseAmount; //信用额度使用额度
    private BigDecimal unionAvailableOverdraft; //可用透支额度
    private BigDecimal unionRemainAmount; // 余额
    private BigDecimal unionCreditAvailableAmount; //信用额度可用额度
    private BigDecimal unionCreditReturnAmount; //退单信用返还额

    /**
     * 员工本人总充值金额
     * 1. 公司授信充值总额度
     */
    private BigDecimal companyTotalCostAmount; //公司总充值额度
    /**
     * 2. 个人现金充值总额度
     */
    private BigDecimal unionTotalCostAmount; //个人总充值额度
    private BigDecimal employeeReturnAmount; //退单现金返还额

    private BigDecimal unionTotalCostOverdraftAmount; //个人总计费额度
    private BigDecimal companyTotalCostOverdraftAmount; //公司总计费额度

    /**
     * 福利账户
     */
    private Integer welfareVersionId; // 福利版本id

    /**
     * 开发票查询专用
     */
    private String invoiceTitle;//发票抬头
    private Long invoiceId;

    /**
     * 预存款
     */
    private BigDecimal totalPreDepositAmount;

    private String  customerName;
    private Long claimDetailId;
    private BigDecimal validAmount;

    /**
     * 透支额度
     */
    private BigDecimal overDraftRemaining;

    private Long merchantId;

    private List<String> accountNoList;

    /**
     * Differs from orgIds only in the case of its last letter; the two are separate fields, each
     * with its own value and its own accessor pair.
     */
    private List<Long> orgIdS;

    private String depositBankName;

    private Integer isPabc;

    private String phone;

    private String sizeLineNumber;

    private String superLineNumber;

    private String isTransactor;

    private String transactorName;

    private Integer transactorCertType;

    private String transactorCertNo;

    private String transactorPhone;

    private String legalName;

    private Integer legalCertType;

    private String legalCertNo;

    private String memo;

    private String frontSeqNo;

    private Integer b2bStatus;

    private String subAccountNo;

    private String memberType;

    private String recvSubLedgerAcctNo;

    private List<String> recvSubLedgerAcctNoList;

    private String recvSubLedgerAcctName;

    private String recvSubLedgerBankName;

    private Long companyId;

    private List<Integer> statusList;

    private String accountNoType;

    private List<String> accountNoTypeList;

    private String freezeNo;

    private String pbcLineNumber;

    private Integer bindAccountStatus;

    private String groupBy;

    private Long sysTenantId;

    private String sysTenantName;

    // Explicit accessors: lombok treats orgIds and orgIdS as one name and would generate only one
    // pair.
    public List<Long> getOrgIds() {
        // Returns the stored list itself, so a caller that modifies the returned list modifies
        // this object's state.
        return orgIds;
    }

    public void setOrgIds(List<Long> orgIds) {
        // Keeps the given reference as is, including null, without copying it.
        this.orgIds = orgIds;
    }

    public List<Long> getOrgIdS() {
        // Same behaviour as getOrgIds but reads the separate orgIdS field.
        return orgIdS;
    }

    public void setOrgIdS(List<Long> orgIdS) {
        // Stores the reference directly into orgIdS, leaving orgIds untouched.
        this.orgIdS = orgIdS;
    }
}
