/*
 * Serializable payload carrying one fscOrderId, with Lombok @Data generating getters, setters and
 * toString.
 */
package com.zenronix.fsc.service.consumer.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description: [同步结算单明细入参]
 */
@Data
public class FscSyncReqBO implements Serializable {
    /**
     * Fixed serial version keeps serialized forms compatible when the class is recompiled.
     */
    private static final long serialVersionUID = -817173765875812199L;
    private Long fscOrderId;
}
