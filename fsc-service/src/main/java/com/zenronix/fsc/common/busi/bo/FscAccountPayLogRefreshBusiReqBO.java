/*
 * Request to refresh account payment logs, adding a single organization id, orgIdWeb, to the
 * inherited base request.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscAccountPayLogRefreshBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 6122900938635966656L;

	private Long orgIdWeb;
}
