/*
 * Response to the refund status query, adding only tenant id and name to the inherited response
 * fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillQueryRefundStatusAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -95170946883847988L;

    private Long sysTenantId;

    private String sysTenantName;
}
