/*
 * Request for an order statistics sync, carrying the order id and code, the creation and
 * audit-completion times, a JSON string of changed keys, the statistics BO, the order source and
 * the sale state. Lombok @Data supplies its accessors.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscEsSyncFscForOrderStatisticalListBO;
import lombok.Data;

import java.util.Date;

/**
 * 订单统计 入参
 */

@Data
public class FscEsSyncFscForOrderStatisticalReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -251553538416774396L;

    /**
     * order_id
     */
    private Long orderId;

    /**
     * order_code
     */
    private String orderCode;

    /**
     * 订单创建时间
     */
    private Date createTime;

    /**
     * 审核完成时间
     */
    private Date auditDate;

    /**
     * 监控修改的key
     */
    private String objJson;

    /**
     * 统计相关字段
     */
    private FscEsSyncFscForOrderStatisticalListBO statisticalListBO;

    private String orderSource;

    /**
     * As a boxed Integer, the sale state may be null when the caller leaves it unset.
     */
    private Integer saleState;

}
