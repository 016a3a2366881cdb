/*
 * Request bean that confirms or refuses payment for a list of order ids. payFlag is a boxed
 * Boolean, so it can be null as well as true or false.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPayConfirmForServicePayAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3408037029505520317L;
    /**
     * 单据Id列表
     */
    private List<Long> fscOrderIds;

    /**
     * true:付款，false：拒绝付款
     */
    private Boolean payFlag;

    private Long sysTenantId;

    private String sysTenantName;
}
