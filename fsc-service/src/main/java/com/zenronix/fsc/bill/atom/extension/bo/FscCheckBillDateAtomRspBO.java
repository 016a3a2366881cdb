/*
 * Response of the bill-date check, which adds to the shared base response one flag that is set
 * true only when today matches.
 */
package com.zenronix.fsc.bill.atom.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
  * ClassName: FscCheckBillDateAtomRspBO
  * @Description: 结算支付检查日历天
  */
@Data
public class FscCheckBillDateAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2512311792789230584L;
    /**
     * 当前日期与核算周期是否匹配
     */
    private boolean checkFlag;


}
