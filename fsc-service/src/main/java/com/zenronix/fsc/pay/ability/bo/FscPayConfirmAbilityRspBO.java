/*
 * Response bean for payment confirmation. On top of FscRspBaseBO, it returns a list of
 * FscPaySuccessCallBackOrderBO entries and the tenant id and name.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPayConfirmAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 3136612358948833540L;

    /**
     * 回调单据列表
     */
    private List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList;

    private Long sysTenantId;

    private String sysTenantName;
}
