/*
 * Response type for automatic settlement pre-processing, adding no fields beyond the inherited
 * response base.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
* @Description: 结算单自动结算预处理服务返回参数
*/
@Data
public class FscAutoSettlePreDealAbilityRspBO extends FscRspBaseBO {

    /**
     * Pins the Java serialization version of this class.
     */
    private static final long serialVersionUID = -5830281499993989315L;

}
