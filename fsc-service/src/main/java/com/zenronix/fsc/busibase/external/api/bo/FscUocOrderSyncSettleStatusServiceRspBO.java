/*
 * Response with no fields of its own; everything it returns comes from FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscUocOrderSyncSettleStatusServiceRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -1342348353212302246L;

}
