/*
 * Declares no fields of its own apart from serialVersionUID, so callers see only what FscRspBaseBO
 * provides.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @description: (服务费发票推送SAP的接口，被动接口) RspBO
 */
@Data
public class JnFscReceiveServFeeInvoiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1742685063039506761L;
}
