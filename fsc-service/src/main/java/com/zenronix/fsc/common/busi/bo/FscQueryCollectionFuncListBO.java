package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Description： 查询账户列表 BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscQueryCollectionFuncListBO extends FscRspBaseBO {
    /**
     * Fixed serial version; changing it breaks deserialization of instances serialized with the
     * current value. Extends the response base, so each list row carries the base response fields
     * too.
     */
    private static final long serialVersionUID = 545682143172891347L;

    /**
     * id
     */
    private Long id;

    /**
     * 账户号
     */
    private String subAccountNo;
    /**
     * 组织机构代码
     */
    private String legalOrgId;
    /**
     * 机构名称
     */
    private String legalOrgName;
    /**
     * 证件类型
     */
    private String legalCertType;

    /**
     * Certificate number paired with legalCertType above; it holds no description of its own.
     */
    private String legalCertNo;
    /**
     * 账户号码
     */
    private String accountNo;
    /**
     * 账户名称
     */
    private String accountName;
    /**
     * 开户银行
     */
    private String depositBankName;
    /**
     * 是否收银宝账户 1 是 0 否
     */
    private Integer isPabc;
    /**
     * 是否收银宝账户描述 1 是 0 否
     */
    private String isPabcDesc;
    /**
     * 大额行号
     */
    private String sizeLineNumber;
    /**
     * 央行联行号行，支行
     */
    private String superLineNumber;

    /**
     * 电话
     */
    private String phone;

    /**
     * 归属机构id
     */
    private Long orgId;

    /**
     * 归属机构
     */
    private String orgName;

    /**
     * 是否有经办人 0 否 1 是
     */
    private Integer isTransactor;

    /**
     * 是否有经办人 0 否 1 是  描述
     */
    private String isTransactorDesc;

    /**
     * 经办人名称
     */
    private String transactorName;

    /**
     * 经办人证件类型
     */
    private Integer transactorCertType;

    /**
     * 经办人证件号码
     */
    private String transactorCertNo;

    /**
     * 经办人电话
     */
    private String transactorPhone;

    /**
     * 是否法人 1民企 2事业单位 (参照主数据字段类型) 1 是 0 否
     */
    private Integer isLegalPerson;

    /**
     * 是否法人 1民企 2事业单位 (参照主数据字段类型) 1 是 0 否 描述
     */
    private String isLegalPersonDesc;
    /**
     * 状态
     */
    private String status;
    /**
     * 流水号
     */
    private String frontSeqNo;

    /**
     * 企业账户启用状态
     */
    private String accountBtobStatus;

    /**
     * 企业账户启用状态描述
     */
    private String accountBtobStatusStr;
    /**
     * Attachments for this account row; Lombok's generated accessors expose the list itself, so no
     * copy is made on get or set, and it may be null when never set.
     */
    private List<FscAccountAttachmentBO> attachmentList;


}
