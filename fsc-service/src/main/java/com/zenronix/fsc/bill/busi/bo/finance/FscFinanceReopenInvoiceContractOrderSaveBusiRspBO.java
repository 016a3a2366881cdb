/*
 * Response for the reopen-invoice contract save, returning one fscOrderId; equality includes the
 * fields inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Desc   重开发票合同关联申请保存响应
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceReopenInvoiceContractOrderSaveBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6220141445980252766L;

    private Long fscOrderId;
}
