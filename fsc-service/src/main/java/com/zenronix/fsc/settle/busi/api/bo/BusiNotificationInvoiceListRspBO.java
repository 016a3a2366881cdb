/*
 * Paged response whose page entries are NotificationInvoiceInfoVO items; it adds no fields to the
 * generic page response.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.vo.NotificationInvoiceInfoVO;

public class BusiNotificationInvoiceListRspBO extends FscPageRspBo<NotificationInvoiceInfoVO>{
	
	private static final long serialVersionUID = 1L;

}
