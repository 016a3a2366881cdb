/*
 * Response that returns the cashier template ID after an edit; equality also includes the
 * inherited FscRspBaseBO fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *  编辑收银台服务 出参
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCashierBaseInfoEditAbilityRspBO extends FscRspBaseBO {
    /**
     * Keep this fixed, because changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -4914693364079626693L;

    @DocField("收银台模板ID")
    private Long cashierTemplate;
}
