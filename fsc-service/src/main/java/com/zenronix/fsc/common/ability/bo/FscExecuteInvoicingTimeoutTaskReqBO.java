/*
 * Request for the invoicing timeout task, carrying an fsc order id as a String plus tenant id and
 * name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class FscExecuteInvoicingTimeoutTaskReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = 2413787284540869142L;

    private String fscOrderId;
    private Long sysTenantId;
    private String sysTenantName;
}
