/*
 * Holds one complaint detail line returned by the service, which pairs the claimed quantity and
 * amount with what was actually paid out, all as BigDecimal so decimal values stay exact.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 投诉明细 service返回BO
 *
 */
@Data
public class  ComplainDetailBo implements Serializable {
    private static final long serialVersionUID = 7192573669524714628L;

    @DocField(value = "电商商品编号", required = true)
    private String orderNo;

    @DocField(value = "物料编号", required = true)
    private String materialNo;

    @DocField(value = "售后数量，对应索赔数量", required = true )
    private BigDecimal number;

    @DocField(value ="退款金额，对应索赔金额", required = true )
    private BigDecimal refundAmount;

    /**
     * Compare with refundAmount to see how much of the claim was actually paid.
     */
    @DocField(value = "实际赔付金额" , required = true )
    private BigDecimal actualRefundAmount;

    @DocField(value = "实际赔付数量" , required = true )
    private BigDecimal actualNumber;
}
