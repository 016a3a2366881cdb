/*
 * Response for refusing an engineering refund; it adds nothing to FscRspBaseBO, so the outcome is
 * read from inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 工程退款单拒收出参BO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscEngineeringRefundRefuseAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 63210118759546689L;
}
