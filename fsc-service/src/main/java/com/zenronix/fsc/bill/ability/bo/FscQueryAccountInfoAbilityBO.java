/*
 * Serializable Lombok data holder for the details returned by an account-info query: sub-account,
 * legal entity, bank account, transactor, legal person, approval status, member type, receiving
 * account and tenant. Most coded values (such as isPabc, isTransactor, transactorCertType and
 * memberType) sit next to a matching Desc or Str string for display. The class has no logic, so
 * callers fill and read each field through the generated accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, plus a
 * no-argument constructor because no field is final.
 */
@Data
public class FscQueryAccountInfoAbilityBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after recompiling;
     * changing it makes those forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2558014013448603340L;

    /**
     * Boxed Long, so it stays null until set, and like every field it takes part in the generated
     * equals and hashCode.
     */
    private Long id;

    /**
     * 子账户号
     */
    private String subAccountNo;

    /**
     * 法人机构
     */
    private String legalOrgId;

    /**
     * 法人机构名称
     */
    private String legalOrgName;
    /**
     * 法人证件类型
     */
    private String legalCertType;

    /**
     * 法人证件号码
     */
    private String legalCertNo;

    /**
     * 一般存款人账户
     */
    private String accountNo;

    /**
     * 账户名称
     */
    private String accountName;

    /**
     * 开户银行名称
     */
    private String depositBankName;

    /**
     * 是否人行账户
     */
    private Integer isPabc;

    /**
     * 是否人行账户描述
     */
    private String isPabcDesc;

    /**
     * 规模线号
     */
    private String sizeLineNumber;

    /**
     * 超级网银线号
     */
    private String superLineNumber;

    /**
     * 中征码
     */
    private String pbcLineNumber;

    /**
     * 手机号码
     */
    private String phone;

    /**
     * 中央机构号
     */
    private Long orgId;

    /**
     * 机构名称
     */
    private String orgName;

    /**
     * 是否经办人
     */
    private Integer isTransactor;

    /**
     * 是否经办人描述
     */
    private String isTransactorDesc;

    /**
     * 经办人姓名
     */
    private String transactorName;

    /**
     * 证件类型
     */
    private Integer transactorCertType;

    /**
     * 证件类型描述
     */
    private String transactorCertTypeDesc;

    /**
     * 证件号码
     */
    private String transactorCertNo;

    /**
     * 手机号码
     */
    private String transactorPhone;

    /**
     * 是否在职法人
     */
    private Integer isLegalPerson ;

    /**
     * 是否在职法人描述
     */
    private String isLegalPersonDesc ;

    /**
     * 状态
     * 0：待审批，1：审批通过
     * 2：审批驳回，Y：已生效，N：已失效
     */
    private String status;

    /**
     * 流水号
     */
    private String frontSeqNo;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 法人姓名
     */
    private String legalPersonName;

    /**
     * 法人证件类型
     */
    private Integer legalPersonCertType;

    /**
     * 法人证件类型描述
     */
    private String legalPersonCertTypeDesc;

    /**
     * 法人证件号码
     */
    private String legalPersonCertNo;

    /**
     * 会员类型
     * 1:供应商、2:政府机构、3:行业机构
     * 4:其他企业、5:事业单位、6:社会团体
     * 7:个体工商户、8:个人
     */
    private String memberType;

    /**
     * 会员类型描述
     */
    private String memberTypeDesc;

    /**
     * 备注
     */
    private String memo;

    /**
     * 收款账号
     */
    private String RecvSubLedgerAcctNo;

    /**
     * 收款账户名称
     */
    private String RecvSubLedgerAcctName;

    /**
     * 收款银行
     */
    private String RecvSubLedgerBankName;

    /**
     * 账户类型
     */
    private String accountNoType;

    /**
     * 账户类型字符串,页面展示
     */
    private String accountNoTypeStr;

    /**
     * 绑定账户状态
     */
    private Integer bindAccountStatus;

    /**
     * The class does not keep the tenant id and the tenant name consistent; each is set on its own
     * through its own setter.
     */
    private Long sysTenantId;

    private String sysTenantName;


}
