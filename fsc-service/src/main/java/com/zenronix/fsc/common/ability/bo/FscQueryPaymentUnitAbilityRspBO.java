/*
 * Response with the payment names as strings, a flag for whether a bank card is bound, and the
 * tenant id and name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscQueryPaymentUnitAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2420156495821186503L;

    /**
     * No defaults are assigned, so these fields, including the Boolean flag, stay null until they
     * are set.
     */
    private List<String> paymentName;

    /**
     * 是否已绑定银行卡
     */
    private Boolean bindBankCard;

    /**
     * 租户
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
