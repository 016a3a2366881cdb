/*
 * Response with no fields of its own, so callers read only what FscRspBaseBO provides.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBatchAutoCreateGcOrderBusiRspBO extends FscRspBaseBO {
    /**
     * This value matches the other objects here; Java checks it per class, so the match has no
     * effect.
     */
    private static final long serialVersionUID = -3407390801386523550L;
}
