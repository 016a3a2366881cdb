/*
 * Request carrying an order id, a data file URL, and the tenant's id and name, with
 * Lombok-generated accessors and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class FscBillServiceFeeInvoiceUploadAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6203253163762539084L;

    private Long fscOrderId;
    private String dataFileUrl;
    private Long sysTenantId;
    private String sysTenantName;

}
