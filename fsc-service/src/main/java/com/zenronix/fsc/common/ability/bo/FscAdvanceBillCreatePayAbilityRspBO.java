/*
 * Declares no fields of its own, so a caller receives only the inherited base response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 功能描述
 * 〈应付单据创建生成付款单能力BO〉
 *
 */
@Data
public class FscAdvanceBillCreatePayAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2532130778759546689L;
}
