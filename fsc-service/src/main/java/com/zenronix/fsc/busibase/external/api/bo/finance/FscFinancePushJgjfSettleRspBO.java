/*
 * Response extending FscRspBaseBO with a raw response string, an external bill id and number, and
 * a nested FscFinanceCmVoucherInfoBO; callSuper = true adds the base-class fields to equals and
 * hashCode.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePushJgjfSettleRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String respStr;

    private String extBillId;

    private String extBillNo;

    private FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO;
}
