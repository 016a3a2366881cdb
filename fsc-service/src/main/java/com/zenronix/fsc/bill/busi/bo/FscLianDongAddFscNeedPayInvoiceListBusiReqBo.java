/*
 * Request object pairing one needPayId with a list of FscLianDongNeedPayInvoiceBo entries. The
 * list is not created here and may be null.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayInvoiceBo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscLianDongAddFscNeedPayInvoiceListBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscLianDongNeedPayInvoiceBo> fscNeedPayInvoiceBos;

    private Long needPayId;
}
