/*
 * Request filters for a paged query of bill settlement or order detail rows; paging fields are
 * inherited from FscReqPageBaseBO and Lombok @Data generates the accessors.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

/**
 * 功能描述 查询单据结算或订单明细列表服务的请求参数BO
 *
 */
@Data
public class FscQueryFinanceTempBusiReqBO extends FscReqPageBaseBO {

    /**
     * Explicit id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1185243117595088481L;

    /**
     * 订单ID
     */
    private Long fscOrderId;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 结算类型
     */
    private Integer settleType;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 结算单状态
     */
    private Integer settleState;

}
