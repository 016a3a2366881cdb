/*
 * Response for the invoicing timeout task, extending the base response with tenant id and name
 * through Lombok accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class FscExecuteInvoicingTimeoutTaskRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2413787284540869142L;
    private Long sysTenantId;
    private String sysTenantName;
}
