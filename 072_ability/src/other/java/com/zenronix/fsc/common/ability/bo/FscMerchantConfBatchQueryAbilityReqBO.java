/*
 * Batch merchant-configuration query request holding a list of criteria entries and the tenant id
 * and name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantConfBatchQueryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 8147495279068184776L;

    /**
     * One entry per query; each entry also carries its own tenant fields.
     */
    private List<FscMerchantConfBatchQueryReqDataBO> queryParams;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户name
     */
    private String sysTenantName;
}
