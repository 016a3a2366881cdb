/*
 * Response listing the payment channels related to a merchant, with tenant id and name; equality
 * includes base-class fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscPayChannelDataBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantRelChannelQueryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8254396384091077691L;

    /**
     * Each entry is a FscPayChannelDataBO, and the list stays null until it is set.
     */
    @DocField("支付渠道列表")
    private List<FscPayChannelDataBO> channels;

    private Long sysTenantId;

    private String sysTenantName;
}
