/*
 * Carries the inputs for updating an order's links to related documents: order and inspection
 * voucher ids, link type and state, linked document id, delete flag and settlement type, with
 * Lombok-generated accessors.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 修改订单关联单据入参
 **/
@Data
public class FscOrderRelUpdateBO  implements Serializable {
    private static final long serialVersionUID = 392197873909757229L;

    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 验收单id
     */
    private Long inspectionVoucherId;
    /**
     * 关联类型
     */
    private Integer relType;
    /**
     * 关联状态
     */
    private Integer relState;
    /**
     * 单据id
     */
    private Long relId;


    /**
     * 删除标识
     */
    private String delFlag;


    /**
     * 结算单类型
     */
    private Integer settleType;

    private Long objId;

    private Integer objType;
}
