/*
 * Request filters for a paged account-list query: paging comes from the page base class, while
 * these fields narrow results by ids, account number and name, owning organisation, creation-date
 * window, coded category and status, invoice title and tenant.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;
@Data
public class FscComAccountListQueryAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 4380900380022924519L;

    /**
     * 自建主键集合
     */
    private List<Long> ids;

    /**
     * 账号账号
     */
    private String accountNo;

    /**
     * 账号名称
     */
    private String accountName;

    /**
     * 所属机构Id
     */
    private Long mechanismOrgId;

    /**
     * 所属机构名称
     */
    private String mechanismOrgName;

    /**
     * 开始创建日期
     */
    private Date createTimeStart;
    /**
     * 结束创建日期
     */
    private Date createTimeEnd;

    /**
     * 创建方式
     */
    private Integer createMethod;

    /**
     * 账号类别
     */
    private Integer accountCategory;

    /**
     * 账号状态
     */
    private Integer status;

    /**
     * 所属客户
     */
    private String occupation;

    /**
     * 业务类型
     */
    private Integer busiType;

    /**
     * 模糊查询条件
     */
    private String busiTypeFlag;

    private String invoiceTitle;

    /**
     * 租户id
     */
    private Long sysTenantId;

    private String sysTenantName;
}
