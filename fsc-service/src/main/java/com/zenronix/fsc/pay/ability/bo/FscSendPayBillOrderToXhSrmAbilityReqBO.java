/*
 * Request naming one order by id, with tenant id and name; @Data supplies the accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscSendPayBillOrderToXhSrmAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;

    private Long fscOrderId;

    private Long sysTenantId;

    private String sysTenantName;
}
