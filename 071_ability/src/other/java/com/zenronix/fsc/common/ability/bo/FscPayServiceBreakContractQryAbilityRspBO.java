/*
 * Response for the breach-of-contract check, telling which supplier actions are allowed and giving
 * a text description of the breach condition; equality includes base-class fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayServiceBreakContractQryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5202932200532907417L;

    /**
     * These flags are Integer, so each can be null as well as 1 or 0.
     */
    @DocField("是否可下单 1:是 0:否")
    private Integer placeOrderEnable;
    @DocField("是否可发布商品 1:是 0:否")
    private Integer skuCreateEnable;
    @DocField("是否冻结商品 1:是 0:否")
    private Integer skuStopEnable;
    @DocField("是否冻结店铺 1:是 0:否")
    private Integer shopStopEnable;
    @DocField("违约条件 描述")
    private String breakConditionDesc;
}
