/*
 * Serializable query request that carries the sales order number whose offline bank statement
 * details are wanted.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;

@Data
public class FscErpDaYaoQryOfflineBankStatementsDetailAbilityReqBo implements Serializable {

    private static final long serialVersionUID = -8751962938917269012L;

    @DocField(value = "销售订单编号",required = true)
    private String salesOrderNo;
}
