/*
 * Request for editing cashier pay-method icons. It carries a list of relation-icon entries plus
 * the tenant ID and name, over the base request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscCashierRelPayMethodIconDataBo;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscCashierPayMethodIconEditAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 8751832642125516911L;

    @DocField("参数集合")
    private List<FscCashierRelPayMethodIconDataBo> relPayMethodIcons;

	private Long sysTenantId;

	private String sysTenantName;
}
