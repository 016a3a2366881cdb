/*
 * Serializable request object carrying one order id; Lombok's @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.common.consumer.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class FscBillMailSyncReqBO implements Serializable {
    private static final long serialVersionUID = -619125445330242405L;

    private Long fscOrderId;
}
