/*
 * Carries filter criteria for a paged account list query, including ids, account number and name,
 * organization, a creation-time range, creation method, category and status, with paging settings
 * inherited from the base request.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors, toString, equals and hashCode, and by default equals and hashCode
 * compare only the fields declared here, not the inherited paging fields.
 */
@Data
public class FscComAccountListQueryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 4380900380022924519L;
    /**
     * 账户id
     */
    private List<Long> ids;
    /**
     * 账号
     */
    private String accountNo;
    /**
     * 账户名称
     */
    private String accountName;
    /**
     * 机构id
     */
    private Long mechanismOrgId;
    /**
     * 机构名称
     */
    private String mechanismOrgName;
    /**
     * 创建时间
     */
    private Date createTimeStart;
    /**
     * 创建时间
     */
    private Date createTimeEnd;
    /**
     * 创建方式：1=录入；2=外部接入
     */
    private Integer createMethod;
    /**
     * 账户类别：1=银行账户；2=微信账户；3=支付宝账户
     */
    private Integer accountCategory;
    /**
     * 账户状态：0=无效；1=有效；2=上传中；3=已启用
     */
    private Integer status;
}
