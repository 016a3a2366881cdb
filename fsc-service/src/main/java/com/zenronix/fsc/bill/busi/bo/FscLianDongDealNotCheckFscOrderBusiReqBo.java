/*
 * Request object naming one fscOrderId, with an Integer invoiceCategory and a list of sale order
 * ids in saleOrderIdRemoveList.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscLianDongDealNotCheckFscOrderBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> saleOrderIdRemoveList;

    private Long fscOrderId;

    private Integer invoiceCategory;
}
