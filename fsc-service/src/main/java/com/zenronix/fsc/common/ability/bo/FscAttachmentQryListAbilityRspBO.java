/*
 * Paged response typed with AttachmentBO rows; it declares nothing beyond FscRspPageBaseBO, whose
 * fields equals and hashCode compare.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAttachmentQryListAbilityRspBO extends FscRspPageBaseBO<AttachmentBO> {

    private static final long serialVersionUID = 1L;
}
