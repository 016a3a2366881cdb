/*
 * Result of sending a refund back. It adds no fields, and with callSuper false any two instances
 * compare equal.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 审批退回 出参BO
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscBillPayRefundBackBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6321430778751545589L;
}
