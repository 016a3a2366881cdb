/*
 * Request naming one order by fscOrderId and its tenant by id and name, with Lombok-generated
 * getters, setters, equals, hashCode and toString.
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
public class FscBillPayOrderPrintPreviewAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 4404346105136747651L;

    private Long fscOrderId;
    private Long sysTenantId;
    private String sysTenantName;
}
