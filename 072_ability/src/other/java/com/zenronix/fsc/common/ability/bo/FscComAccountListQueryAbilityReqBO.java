/*
 * Request for a paged account list query, carrying the filters: account ids, account code and
 * name, owning organization, a creation-time range, creation method, category, status and tenant.
 * Paging fields come from FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates the accessors. Because callSuper is true, equals and hashCode also compare the
 * inherited paging fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class FscComAccountListQueryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 4380900380022924519L;
    /**
     * 主键ID
     */
    private List<Long> ids;
    /**
     * 账户系统账户编码
     */
    private String accountNo;
    /**
     * 账户名称
     */
    private String accountName;
    /**
     * 所属机构ID
     */
    private Long mechanismOrgId;
    /**
     * 所属机构名称
     */
    private String mechanismOrgName;
    /**
     * 创建时间-查询区间-开始
     */
    private Date createTimeStart;
    /**
     * 创建时间-查询区间-结束
     */
    private Date createTimeEnd;
    /**
     * 账户创建方式
     */
    private Integer createMethod;
    /**
     * 账户类型
     */
    private Integer accountCategory;
    /**
     * 账户状态
     */
    private Integer status;
    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * Tenant name, carried alongside sysTenantId.
     */
    private String sysTenantName;

}
