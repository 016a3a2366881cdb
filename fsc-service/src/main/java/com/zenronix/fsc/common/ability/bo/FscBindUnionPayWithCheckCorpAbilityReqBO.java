/*
 * Request object for binding a bank card with a company check. It carries the trading institution
 * code and sub-account, the member's name, identity and card details, branch codes, mobile,
 * company, shop and representative identity, a reserved message, the two flag fields, and the
 * tenant. Every field except the tenant id is a String and is passed on unchecked. Because @Data
 * is used without callSuper, the generated equals and hashCode compare only this class's fields,
 * so two requests that differ only in inherited FscReqBaseBO fields count as equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 绑定银行卡接口 请求参数
 *
 */
@Data
public class FscBindUnionPayWithCheckCorpAbilityReqBO extends FscReqBaseBO {


    /**
     * The explicit value keeps serialized instances compatible when the field list changes.
     */
    private static final long serialVersionUID = 2056668022314160808L;
    /**
     * 交易机构代码
     */
    private String tranNetMemberCode;

    /**
     * 子账户账号
     */
    private String subAcctNo;

    /**
     * 用户名称
     */
    private String memberName;

    /**
     * 证件类型
     */
    private String memberGlobalType;

    /**
     * 证件号码
     */
    private String memberGlobalId;

    /**
     * 开户银行账号
     */
    private String memberAcctNo;

    /**
     * 银行卡标识
     */
    private String bankType;

    /**
     * 开户行名称
     */
    private String acctOpenBranchName;

    /**
     * 开户行CNAPS联行号
     */
    private String cnapsBranchId;

    /**
     * 迪链联行号
     */
    private String eiconBankBranchId;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 个体工商户标识
     */
    private String indivBusinessFlag;

    /**
     * 企业名称
     */
    private String companyName;

    /**
     * 企业证件类型
     */
    private String companyGlobalType;

    /**
     * 企业证件号码
     */
    private String companyGlobalId;

    /**
     * 店铺ID
     */
    private String shopId;

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * 代表人标识
     */
    private String repFlag;

    /**
     * 代表人名称
     */
    private String reprName;

    /**
     * 代表人证件类型
     */
    private String reprGlobalType;

    /**
     * 代表人证件号码
     */
    private String reprGlobalId;

    /**
     * 预留消息
     */
    private String reservedMsg;

    /**
     * 认证标志位置
     */
    private String flag;

    /**
     * 验证方式
     */
    private String authFlag;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;




}
