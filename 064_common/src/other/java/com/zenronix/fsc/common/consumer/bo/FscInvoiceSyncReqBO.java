/*
 * Serializable request object holding a single order id; Lombok generates its accessors and
 * value-based equality.
 */
package com.zenronix.fsc.common.consumer.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class FscInvoiceSyncReqBO implements Serializable {
    private static final long serialVersionUID = -619125445330242405L;

    private Long fscOrderId;
}
