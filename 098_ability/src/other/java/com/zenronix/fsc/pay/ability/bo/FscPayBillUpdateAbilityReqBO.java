/*
 * Request bean for updating a pay bill. Lombok @Data builds its accessors, equals, hashCode and
 * toString from the fields declared here only, so inherited FscReqBaseBO state is left out of
 * equality.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPayBillUpdateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1406062917263961305L;

    /**
     * 单据Id
     */
    private Long fscOrderId;
    /**
     * 付款方式
     */
    private String payMethod;
    /**
     * 付款媒介
     */
    private String payChannel;

    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    private Long sysTenantId;

    private String sysTenantName;

}
