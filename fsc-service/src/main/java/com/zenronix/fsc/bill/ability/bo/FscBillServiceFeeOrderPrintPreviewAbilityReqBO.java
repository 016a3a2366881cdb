/*
 * Request naming one order by fscOrderId and its tenant by id and name. Its fields match
 * FscBillPayOrderPrintPreviewAbilityReqBO, but it is a separate type.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBillServiceFeeOrderPrintPreviewAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -397755025411029874L;

    private Long fscOrderId;

    private Long sysTenantId;
    private String sysTenantName;

}
