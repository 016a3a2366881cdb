/*
 * Reconciliation response that adds no fields, so it carries only the inherited base fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 机构对账(电商)业务服务rspbo
 */
@Data
public class FscBillEcomCheckBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -6785621590510254298L;
}
