/*
 * Stand-in for UocOrderRelUpdateReqBo of the platform's order service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.order.ability.pro.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrderRelUpdateReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Long inspectionVoucherId;

    private Integer relType;

    private Integer relState;

    private Long relId;
}
