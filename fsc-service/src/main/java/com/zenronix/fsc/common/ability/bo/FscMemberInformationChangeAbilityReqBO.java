/*
 * Request to change a member's information: member code, fund account, member and company names,
 * the legal representative's name and ID document, a reserved field, the transaction record's
 * accountId, and tenant id and name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscMemberInformationChangeAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2056668022314160808L;
    /**
     * 交易网平台会员编号
     */
    private String tranNetMemberCode;

    /**
     * 资金账号编号
     */
    private String subAcctNo;

    /**
     * 会员名称
     */
    private String memberName;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 法人代表姓名
     */
    private String reprName;

    /**
     * 法人代表证件类型
     */
    private String reprGlobalType;

    /**
     * 法人代表证件号
     */
    private String reprGlobalId;

    /**
     * 预留字段
     */
    private String reservedMsg;

    /**
     * 交易信息表插入的accountId
     */
    private Long accountId;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户name
     */
    private String sysTenantName;
}
