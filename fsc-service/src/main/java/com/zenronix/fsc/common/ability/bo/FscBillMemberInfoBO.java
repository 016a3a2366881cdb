/*
 * Serializable holder for a member's account details: name, ID document number and type, mobile,
 * bank branch and account numbers, and tenant. Lombok capitalizes field names for accessors, so
 * MemberName yields getMemberName just as memberName would.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 会员账户信息
 */
@Data
public class FscBillMemberInfoBO implements Serializable {
    /**
     * Fixed version id, so serialized instances stay readable across builds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 2482804900763046996L;

    /**
     * 会员名称
     */
    private String MemberName;

    /**
     * 会员证件号码
     */
    private String MemberGlobalId;

    /**
     * 会员证件类型
     */
    private String MemberGlobalType;

    /**
     * 会员证件类型名称
     */
    private String MemberGlobalTypeStr;

    /**
     * 开户银行行内机构号
     */
    private String EiconBankBranchId;

    /**
     * 手机号
     */
    private String Mobile;

    /**
     * 总账户账号
     */
    private String FundSummaryAcctNo;

    /**
     * 交易网会员代码
     */
    private String TranNetMemberCode;

    /**
     * 会员账号
     */
    private String MemberAcctNo;

    /**
     * 子账户账号
     */
    private String SubAcctNo;

    /**
     * 开户行号
     */
    private String CnapsBranchId;

    /**
     * 开户行名称
     */
    private String AcctOpenBranchName;

    /**
     * 账号所属行类型
     */
    private String BankType;


    /**
     * Tenant id and name sit beside the account fields and are also included in equals and
     * hashCode.
     */
    private Long sysTenantId;

    private String sysTenantName;

}
