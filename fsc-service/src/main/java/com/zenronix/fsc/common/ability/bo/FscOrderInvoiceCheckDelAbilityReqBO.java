/*
 * Request for the check of whether an order may be deleted; it adds no fields beyond the inherited
 * base request.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * FSC 应收单检查是否可删除，能力入参
 */
@Data
public class FscOrderInvoiceCheckDelAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -2541553538416774396L;
}
