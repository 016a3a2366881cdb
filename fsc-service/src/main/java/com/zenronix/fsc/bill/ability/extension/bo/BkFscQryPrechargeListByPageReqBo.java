/*
 * Holds the paged query criteria for precharge records and extends the shared page request. Most
 * fields describe a precharge record, and createTimeStart and createTimeEnd sit beside the single
 * createTime value to bound creation time.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.dyc.base.bo.BasePageReqBo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * Lombok generates the accessors and toString. callSuper = true makes equals and hashCode include
 * the base class's result, so two requests with the same filters but different inherited paging
 * state are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscQryPrechargeListByPageReqBo extends BasePageReqBo {

    /**
     * Fixed so a serialized request still deserializes after recompiling, as long as this number
     * stays unchanged.
     */
    private static final long serialVersionUID = 100000000418753007L;
    /**
     * 预提单id
     */
    private Long fscPrechargeId;

    /**
     * 预提单号
     */
    private String fscPrechargeNo;

    /**
     * 预提单费用月id
     */
    private Long fscPrechargeStatisticsId;

    /**
     * 项目id
     */
    private String projectId;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 费用承载大维度Id
     */
    private Long feeBearId;

    /**
     * 费用承载名称
     */
    private String feeBearName;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 预提时间
     */
    private Date prechargeTime;

    /**
     * 流程服务任务id
     */
    private Long taskId;

    /**
     * 预提单状态
     */
    private Integer prechargeState;

    /**
     * 预提单状态名称
     */
    private String prechargeStateStr;

    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建时间start
     */
    private Date createTimeStart;
    /**
     * 创建时间end
     */
    private Date createTimeEnd;
    /**
     * 创建人id
     */
    private Long createOperId;

    /**
     * 创建人名称
     */
    private String createOperName;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新人id
     */
    private String updateOperId;

    /**
     * 更新人名称
     */
    private String updateOperName;
    /**
     * 创建组织id
     */
    private Long createOrgId;

    /**
     * 创建组织名称
     */
    private String createOrgName;

    /**
     * 创建公司Id
     */
    private Long createCompanyId;

    /**
     * 创建公司名称
     */
    private String createCompanyName;
}
