/*
 * Request holding only the tenant id and name on top of the base request fields, with
 * Lombok-generated accessors, equality and toString.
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
public class FscBillRetrieveInvoiceTaskAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 4404346105136747651L;

    private Long sysTenantId;
    private String sysTenantName;
}
