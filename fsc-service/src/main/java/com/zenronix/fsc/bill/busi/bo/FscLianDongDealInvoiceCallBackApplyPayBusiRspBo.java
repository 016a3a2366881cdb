/*
 * Response object returning a list of Long needPayIds, which is null until it is assigned.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscLianDongDealInvoiceCallBackApplyPayBusiRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> needPayIdList;
}
