/*
 * Paged request adding a single needPayId filter to FscReqPageBaseBO; equals and hashCode also
 * include inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscLdQryRelateRelPayNeedListByPageAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 2417877299105271431L;

    /**
     * 需求付款单ID
     */
    private Long needPayId;
}
