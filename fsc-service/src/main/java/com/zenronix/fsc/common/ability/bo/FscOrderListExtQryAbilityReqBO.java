/*
 * Paged request for an order list query, carrying a date range, a start timestamp, a professional
 * company type and three 0/1 flags. By default only order items are requested, not invoice items
 * or the JD parent order. Equality also compares the base class fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * @Description 流水查询能力入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderListExtQryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -6962046618827028750L;
    /**
     * 开始时间
     */
    private Date startDate;

    /**
     * 结束时间
     */
    private Date endDate;

    /**
     * 专业公司
     */
    private Integer professionalCompanyType;

    /**
     * 是否带出发票明细
     */
    private Integer qryInvoiceItemFlag = 0;

    /**
     * 是否带出明细：0：不是 1：是
     */
    private Integer qryOrderItemFlag = 1;

    /**
     * 是否带出 京东父单
     */
    private Integer qryJdParentOrderFlag = 0;

    /**
     * 开始时间戳
     */
    private Long startTimeStamp;
}
