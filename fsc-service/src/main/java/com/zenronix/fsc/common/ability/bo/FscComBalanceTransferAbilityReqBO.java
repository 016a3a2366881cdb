/*
 * Request to allocate transferAmount to the organization transferOrgId; Lombok setters return
 * this, so calls can chain.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

/**
 * 全资子公司划拨子公司
 *
 */
@Data
@Accessors(chain = true)
public class FscComBalanceTransferAbilityReqBO extends FscReqBaseBO {

    /**
     * Same serialization version as the list request class.
     */
    private static final long serialVersionUID = 3212313468124931938L;
    /**
     * 划拨金额
     */
    private BigDecimal transferAmount;
    /**
     * 划拨组织id
     */
    private Long transferOrgId;
}
