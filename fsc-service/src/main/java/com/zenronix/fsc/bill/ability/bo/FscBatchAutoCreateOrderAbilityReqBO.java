/*
 * Request for batch auto-creating orders; it adds a system tenant id and name to FscReqBaseBO's
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBatchAutoCreateOrderAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3407390801386523550L;
    private Long sysTenantId;
    private String sysTenantName;
}
