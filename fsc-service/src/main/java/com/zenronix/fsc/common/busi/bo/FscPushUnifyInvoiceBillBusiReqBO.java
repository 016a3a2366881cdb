/*
 * Request carrier extending FscReqBaseBO with an order id, a settle object, and token, parseData
 * and reqData strings.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleBO;
import lombok.Data;

@Data
public class FscPushUnifyInvoiceBillBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -632153538416774396L;

	private Long fscOrderId;

	private FscUnifySettleBO settleBO;

	private String token;

	private String parseData;

	private String reqData;
}
