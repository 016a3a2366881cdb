/*
 * Response for settlement-bill creation validation, adding no fields, so results travel only in
 * inherited base fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 结算单创建校验能力服务返回参数
 */
@Data
public class FscBillCreateCheckAbilityServiceRspBO extends FscRspBaseBO {

    /**
     * Pins the Java serialization version of this class.
     */
    private static final long serialVersionUID = 1932264437717819277L;
    
}
