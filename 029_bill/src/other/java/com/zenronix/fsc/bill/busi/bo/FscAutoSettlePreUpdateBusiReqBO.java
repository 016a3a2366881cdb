/*
 * Request for updating an auto-settlement pre-generated record: preId and orgId identify it, while
 * status, batch number, update time, result text, the created settlement order id and the lists of
 * succeeded and failed item ids describe the outcome. Lombok generates accessors, equals, hashCode
 * and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * @Description 自动结算预生成订单处理请求入参
 */
@Data
public class FscAutoSettlePreUpdateBusiReqBO implements Serializable {
    private static final long serialVersionUID = 2658794816908026059L;

    /**
     * 预生成单ID
     */
    private Long preId;

    /**
     * 机构ID
     */
    private Long orgId;

    /**
     * 预生成单状态
     */
    private Integer preStatus;

    /**
     * 批次号
     */
    private Integer batchNo;

    /**
     * 更新时间
     */
    private Date updateDate;

    /**
     * 执行结果
     */
    private String executeResult;

    /**
     * 预生成成功的结算单订单ID
     */
    private String fscOrderId;

    /**
     * 处理成功的预生成结算明细订单ID
     */
    private List<Long> successItemIds;

    /**
     * 处理失败的预生成结算明细订单ID
     */
    private List<Long> failItemIds;

    /**
     * 处理的来源
     */
    private String orderSource;
}
