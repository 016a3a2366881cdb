/*
 * Holds one order's statistics for a response: its id and code, creation and audit times, source,
 * sale state and an object JSON string.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.Date;

/**
 * Lombok's generated equals and hashCode ignore fields inherited from FscRspBaseBO.
 */
@Data
public class FscForOrderStatisticalAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2514430778759546689L;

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
    private Date createTime;

    /**
     * 审核时间
     **/
    private Date auditDate;

    /**
     * 订单获取方式
     **/
    private String orderSource;

    /**
     * 销售单状态
     **/
    private Integer saleState;

    /**
     * 对象JSON
     */
    private String objJson;


}
