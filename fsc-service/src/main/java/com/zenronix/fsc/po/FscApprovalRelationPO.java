/*
 * Links an order to an approval order within one tenant.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscApprovalRelationPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Long fscApprovalOrderId;

    private Long sysTenantId;
}
