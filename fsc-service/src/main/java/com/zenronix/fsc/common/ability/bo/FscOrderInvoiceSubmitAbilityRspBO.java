/*
 * Response of the submit action; with no fields of its own, any result comes from the inherited
 * base response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * FSC 应收详情提交功能响应参数
 */
@Data
public class FscOrderInvoiceSubmitAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5217430778759546689L;
}
