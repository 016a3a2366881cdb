/*
 * Response to adding a push log entry with no fields of its own; results come through the
 * inherited base response fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillAddPushLogBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2517430778759546689L;
}
