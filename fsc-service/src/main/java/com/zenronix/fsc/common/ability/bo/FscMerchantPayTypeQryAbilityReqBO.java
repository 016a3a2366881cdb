/*
 * Request for the pay types supported by a set of merchant organizations, given by their org ids.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPayTypeQryAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5757110736217352284L;

    /**
     * Marked required in the generated docs.
     */
    @DocField(value = "商户机构Id集合", required = true)
    private List<Long> orgIdList;
}
