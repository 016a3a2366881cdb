/*
 * Serializable request holding an order id and tenant id, used to look up bill mail details.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class FscBillMailDetailBusiReqBO implements Serializable {
    /**
     * 订单ID
     */
    private Long fscOrderId;

    private static final long serialVersionUID = -4104446022607460894L;

    private Long sysTenantId;
}
