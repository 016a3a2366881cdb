/*
 * Stand-in for UocOrderSyncCheckStatusReqBo of the platform's order service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.order.ability.pro.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrderSyncCheckStatusReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer checkState;

    private Long inspectionId;

    private Long orderId;
}
