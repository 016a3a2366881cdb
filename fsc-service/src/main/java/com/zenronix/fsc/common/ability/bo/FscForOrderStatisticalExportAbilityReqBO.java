/*
 * Request filters for an order statistics export: order id and code, start and end bounds for
 * creation and audit dates, source and sale state.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;

@Data
public class FscForOrderStatisticalExportAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -5214187688815566943L;

    /**
     * 订单id
     **/
    private Long orderId;

    /**
     * 订单编号
     **/
    private String orderCode;

    /**
     * 创建时间
     **/
    private Date createTimeStart;

    /**
     * 创建时间
     **/
    private Date createTimeEnd;

    /**
     * 审核时间
     **/
    private Date auditDateStart;

    /**
     * 审核时间
     **/
    private Date auditDateEnd;

    /**
     * 订单获取方式
     **/
    private String orderSource;

    /**
     * 销售单状态
     **/
    private Integer saleState;

    /**
     * Sort order given as free text; this class applies no format check.
     */
    private String orderBy;
}
