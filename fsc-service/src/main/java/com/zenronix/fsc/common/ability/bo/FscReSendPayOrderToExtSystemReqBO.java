/*
 * Request naming pay orders to resend to an external system, by ID or number, with tenant and send
 * type.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscReSendPayOrderToExtSystemReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1433106359416397522L;

    private List<Long> orderIdList;

    private List<String> orderNoList;

    private Long sysTenantId;

    /**
     * Free-form string; its accepted values are not checked here.
     */
    private String sendType;
}
