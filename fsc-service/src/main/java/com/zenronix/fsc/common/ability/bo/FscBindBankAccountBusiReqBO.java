/*
 * Holds the request for binding a corporate bank account after three-factor enterprise
 * verification. It carries the legal organization's identity and certificate, the account and
 * deposit bank details, the line numbers, the handler's phone, and role flags. Lombok @Data
 * generates the accessors, and equals/hashCode include the FscReqBaseBO fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 企业三要素验证绑定银行账号REQ
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBindBankAccountBusiReqBO extends FscReqBaseBO {
    /**
     * The explicit ID keeps serialized forms compatible when fields change. The int flags default
     * to 0 when unset, which their comments read as "no" for isPabc but "yes" for isTransactor and
     * isLegalPerson.
     */
    private static final long serialVersionUID = 1399750210963642112L;

    /**
     * 申请开户编号
     */
    private String subAccountNo;

    /**
     * 申请开户法人机构号
     */
    private String legalOrgId;

    /**
     * 申请开户法人机构名称
     */
    private String legalOrgName;

    /**
     * 申请开户法人机构证件类型
     */
    private String legalCertType;

    /**
     * 申请开户法人机构号证件号码
     */
    private String legalCertNo;

    /**
     * 申请开户法人账户号
     */
    private String accountNo;

    /**
     * 申请开户账户号名称
     */
    private String accountName;

    /**
     * 申请开户存款银行名称
     */
    private String depositBankName;

    /**
     * 是否平安银行 0:否 1:是
     */
    private int isPabc;

    /**
     * 带联行号的账号
     */
    private String sizeLineNumber;

    /**
     * 上级联行号
     */
    private String superLineNumber;

    /**
     * 经办人手机号
     */
    private String phone;

    /**
     * 机构ID
     */
    private Long orgId;

    /**
     * 机构名称
     */
    private String orgName;

    /**
     * 是否经办人 0是 1否
     */
    private int isTransactor;


    /**
     * 经办人
     */
    private String isTransactorStr;

    /**
     * 是否法人 0是 1否
     */
    private int isLegalPerson;

    /**
     * 法人
     */
    private String isLegalPersonStr;

}
