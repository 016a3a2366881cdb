/*
 * Request for uploading an electronic invoice against an order: a data file URL and the
 * e-invoice's URL and name.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电子票上传BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscBillInvoiceUploadAbilityReqBO extends FscReqBaseBO{

	private static final long serialVersionUID = -8861180882388570388L;
	
	private Long orderId;
	private String dataFileUrl;
    private String eInvoiceUrl;
    private String eInvoiceName;

}
