/*
 * Serializable request object carrying one order id, with getters, setters, equals and hashCode
 * generated by Lombok.
 */
package com.zenronix.fsc.common.consumer.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class FscInvoiceDeleteSyncReqBO implements Serializable {
    private static final long serialVersionUID = -619125445330242405L;

    private Long fscOrderId;
}
