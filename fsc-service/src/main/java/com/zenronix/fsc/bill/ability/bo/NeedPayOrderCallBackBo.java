/*
 * Carries a single payment plan detail id, held as a String.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class NeedPayOrderCallBackBo implements Serializable {

    /**付款计划明细id*/
    private String payPlanDetailId;
}
