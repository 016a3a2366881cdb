/*
 * Request for querying refund status, adding only tenant id and name to the inherited request
 * fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillQueryRefundStatusAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -95170946883847988L;

    private Long sysTenantId;

    private String sysTenantName;
}
