/*
 * Carries the filters and paging inputs for an account list query: organization, member type,
 * account and sub-account codes, payee flag, sync status, one status or a set of them, one company
 * or a set of them, and tenant.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the accessors; accountNoTypeNull starts as false, not null, so a caller that
 * never sets it sends false.
 */
@Data
public class FscQueryAccountListAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 852144001565926581L;

    /**
     * 机构ID
     */
    private Long organizationId;
    /**
     * 机构名称
     */
    private String organizationName;
    /**
     * 会员类型
     */
    private String memberType;
    /**
     * 子账户编码
     */
    private String subAccountNo;
    /**
     * 账户编码
     */
    private String accountNo;
    /**
     * 收款账户标识
     */
    private String payeeAccountFlag;
    /**
     * 同步BTOB平台状态
     */
    private Integer accountBtobStatus;
    // 账户状态
    private Integer status;
    /**
     * 账户状态集合
     */
    private List<Integer> statusList;

    /**
     * 公司ID
     */
    private Long companyId;
    /**
     * 公司集合
     */
    private List<Long> companyIdS;
    /**
     * 是否为空
     */
    private Boolean accountNoTypeNull = false;

    /**
     * 系统租户ID
     */
    private Long sysTenantId;
    /**
     * 系统租户名称
     */
    private String sysTenantName;
}
