/*
 * Serializable request object carrying one order id; the generated equals compares only that id.
 */
package com.zenronix.fsc.common.consumer.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class FscSyncReqBO implements Serializable {
    private static final long serialVersionUID = -817173765875812199L;

    private Long fscOrderId;
}
