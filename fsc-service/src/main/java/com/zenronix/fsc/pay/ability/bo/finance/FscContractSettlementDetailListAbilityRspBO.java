/*
 * A response object that returns a list of settlement detail beans on top of the fields inherited
 * from FscRspBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper = true makes equals and hashCode also compare the inherited response fields, not only
 * the list.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscContractSettlementDetailListAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -5138608920471597068L;

    private List<FscContractSettlementDetailBO> fscContractSettlementDetailBOList;
}
