/*
 * Carries one order's number and amount; a list of these in the receipt request names the orders
 * that the receipt covers.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ErpOrderWriteOffBo implements Serializable {
    @DocField(value = "电商订单编号", required = true)
    private String orderNo;

    @DocField(value = "订单金额", required = true)
    private BigDecimal orderMoney;
}
