/*
 * Delete response adding no fields; everything it returns comes from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscMemPayBillDeleteBusiRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = -6246383847469502423L;
}
