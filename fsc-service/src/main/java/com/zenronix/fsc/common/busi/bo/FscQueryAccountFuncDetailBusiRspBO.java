/*
 * Response object for querying one fund account's details, extending FscRspBaseBO. It carries the
 * sub-account and bank data, owning and legal organizations, the corporate account opening status
 * with its attachments, and identity data for the legal person, the transactor and the authorized
 * person. Coded fields such as accountBtobStatus, isPabc, isTransactor and the certificate types
 * come as Integer codes, each paired with a String description field.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.common.ability.bo.FscAccountAttachmentBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString. Because callSuper is true,
 * equals and hashCode also compare the inherited FscRspBaseBO state.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscQueryAccountFuncDetailBusiRspBO extends FscRspBaseBO {

    /**
     * Keep this value fixed, since changing it makes instances serialized before the change fail
     * to deserialize.
     */
    private static final long serialVersionUID = 8196478938503668750L;
    /**
     * Boxed Long, so it stays null when no value was set.
     */
    private Long id;
    /**
     * 商户ID
     */
    private Long merchantId;
    /**
     * 资金账户号（BTOB账户号）
     */
    private String subAccountNo;
    /**
     * 资金账户开户行
     */
    private String subAccountBankName;
    /**
     * 资金账户归属机构
     */
    private String legalOrgId;

    /**
     * 流水号
     */
    private String frontSeqNo;
    /**
     * 账号
     */

    private String accountNo;
    /**
     * 账户名称
     */
    private String accountName;
    /**
     * 开户行
     */
    private String depositBankName;
    /**
     * 对公账户开户状态
     */
    private Integer accountBtobStatus;
    /**
     * 对公账户开户状态描述
     */
    private String accountBtobStatusStr;
    /**
     * 对公账户开户附件
     */
    private List<FscAccountAttachmentBO> attachmentList;
    /**
     * 账户类型
     */
    private String accountCategory;
    /**
     * 账户状态
     */
    private String status;
    /**
     * 账户归属机构id
     */
    private String orgId;
    /**
     * 账户归属机构name
     */
    private String orgName;
    /**
     * 法人归属机构name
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
     * 法人是否为商户受益人
     */
    private String isLegalPerson;
    /**
     * 是否上传相关信息影像表信息至人行
     */
    private Integer isPabc;
    /**
     * 是否上传相关信息影像表信息至人行描述
     */
    private String isPabcDesc;
    /**
     * 大额行号
     */
    private String sizeLineNumber;
    /**
     * 超网行号
     */
    private String superLineNumber;
    /**
     * 联系方式
     */
    private String phone;
    /**
     * 是否法人办理
     */
    private Integer isTransactor;
    /**
     *  是否法人办理描述
     */
    private String isTransactorDesc;
    /**
     * 经办人姓名
     */
    private String transactorName;

    /**
     * 经办人证件类型
     */

    private Integer transactorCertType;

    /**
     * 经办人证件类型描述
     */

    private String transactorCertTypeDesc;

    /**
     * Certificate number that goes with transactorCertType above.
     */
    private String transactorCertNo;

    /**
     * Transactor's own phone number, kept apart from the general phone field.
     */
    private String transactorPhone;

    /**
     * 法人/被授权人
     */
    private String legalPersonName;

    /**
     * 法人/被授权人证件类型
     */
    private Integer legalPersonCertType;

    /**
     * 法人/被授权人证件类型描述
     */
    private String legalPersonCertTypeDesc;

    /**
     * 法人、被授权人证件号码
     */

    private String legalPersonCertNo;
}
