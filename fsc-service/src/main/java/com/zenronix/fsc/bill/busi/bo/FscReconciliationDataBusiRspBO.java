/*
 * Response for the reconciliation call that adds no fields and relies entirely on FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 新云对账接口出参bo
 * @program: com.zenronix.fsc.bill.busi.bo
 */
@Data
public class FscReconciliationDataBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 3070647445290607662L;

}
