/*
 * Registration request for binding a bank account. It carries the branch sub-account code, the
 * bank-side customer and certificate data, the account and its opening bank with both line
 * numbers, the owning unit, and details of the person handling the request and of the legal
 * person. Lombok builds equality over these fields and the inherited request fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 类名称：FscBindBankAccountBusiReqBO
 * 类描述：绑定账户登记入参实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBindBankAccountBusiReqBO extends FscReqBaseBO {

    /**
     * The yes/no flags isPabc, isTransactor and isLegalPerson are Integer wrappers, so they stay
     * null when the caller omits them. isLegalPersonStr is a separate text field, and nothing in
     * this class keeps it in step with isLegalPerson.
     */
    private static final long serialVersionUID = 1399750210963642112L;

    //分行子账户编码(virtualAccount)
    private String subAccountNo;

    //人行客户号
    private String legalOrgId;

    //行内机构名称
    private String legalOrgName;

    //银行客户证件类型
    private String legalCertType;

    //银行客户证件号码
    private String legalCertNumber;

    //银行账号
    private String accountNo;

    //银行户名
    private String accountName;

    //开户行全称
    private String depositBankName;

    //是否平安系账户
    private Integer isPabc;

    //小额行号
    private String sizeLineNumber;

    //超级网银行号
    private String superLineNumber;

    //手机号
    private String phone;

    //单位编码
    private Long orgId;

    //单位名称
    private String orgName;

    //是否办理人
    private Integer isTransactor;

    //办理人姓名
    private String transactorName;

    //办理人证件类型
    private Integer transactorCertType;

    //办理人证件号码
    private String transactorCertNo;

    //办理人手机号码
    private String transactorPhone;

    //是否法人
    private Integer isLegalPerson;

    //是否法人（文本）
    private String isLegalPersonStr;

    //法人姓名
    private String legalPersonName;

    //法人证件类型
    private Integer legalPersonCertType;

    //法人证件号码
    private String legalPersonCertNo;

}
