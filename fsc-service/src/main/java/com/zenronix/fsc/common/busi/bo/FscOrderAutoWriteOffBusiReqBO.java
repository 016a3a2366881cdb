/*
 * Request for the arrival write-off service, carrying a single fscOrderId and a fscOrderIds list.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 到账核销
 * 单号服务 req
 *
 */
@Data
public class FscOrderAutoWriteOffBusiReqBO extends FscReqBaseBO {


	private static final long serialVersionUID = -1517393953558032484L;


	private Long fscOrderId;

	private List<Long> fscOrderIds;
}
