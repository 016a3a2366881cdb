/*
 * Response returning invoice rules in rows; under the generated equals a null list and an empty
 * list make two responses unequal.
 */
package com.zenronix.fsc.ability.api.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderInvoiceRuleListQueryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscOrderInvoiceRuleBO> rows;
}
