/*
 * Sends a check state for one inspection voucher and order; checkState is a boxed Integer, so null
 * stays distinct from 0.
 */
package com.zenronix.fsc.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocOrderSyncCheckStatusReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long inspectionVoucherId;

    private Long orderId;

    private Integer checkState;
}
