/*
 * Request for the bill-date check, carrying only the configuration ID that the check passes to the
 * accounting-period detail lookup.
 */
package com.zenronix.fsc.bill.atom.extension.bo;

import lombok.Data;

import java.io.Serializable;

/**
  * ClassName: FscCheckBillDateAtomReqBO
  * @Description: 结算支付检查日历天
  */
@Data
public class FscCheckBillDateAtomReqBO implements Serializable {

    private static final long serialVersionUID = -2513411792789230584L;
    /**
     * 会计核算周期配置ID
     */
    private Long settleConfigId;

}
