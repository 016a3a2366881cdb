/*
 * Response for batch auto-creating orders; it carries a system tenant id and name alongside
 * FscRspBaseBO's fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBatchAutoCreateOrderAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3407390801386523550L;
    private Long sysTenantId;
    private String sysTenantName;
}
