/*
 * Holds an order id and tenant id and name as a serializable request, with Lombok @Data generating
 * its accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscComInvoiceDeleteSyncAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 2413787284540869142L;
    private Long fscOrderId;
    private Long sysTenantId;
    private String sysTenantName;
}
