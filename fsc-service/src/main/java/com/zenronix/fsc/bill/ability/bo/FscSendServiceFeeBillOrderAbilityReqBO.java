/*
 * Request bean that holds both a single settlement order ID and a list of such IDs, plus the
 * tenant ID and name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscSendServiceFeeBillOrderAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;
    //平台结算单ID
    private Long fscOrderId;
    //平台结算单IDs
    private List<Long> fscOrderIds;
    //租户ID
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

}
