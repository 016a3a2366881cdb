/*
 * Serializable holder that pairs an order id and an accept-order id with an expType value and its
 * id; Lombok @Data generates the accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 *
 * @Description 更新信息段面BO
 */
@Data
public class FscUpdateExpTypeBO implements Serializable {
    private static final long serialVersionUID = 9216847620034376488L;
    private Long orderId;
    private Long acceptOrderId;
    private String expType;
    private String expTypeId;

}
