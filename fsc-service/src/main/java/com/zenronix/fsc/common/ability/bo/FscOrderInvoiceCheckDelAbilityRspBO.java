/*
 * Response of the deletability check; it declares only a serialVersionUID, so any result travels
 * in inherited base fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * FSC 应收单检查是否可删除，能力出参
 */
@Data
public class FscOrderInvoiceCheckDelAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;
}
