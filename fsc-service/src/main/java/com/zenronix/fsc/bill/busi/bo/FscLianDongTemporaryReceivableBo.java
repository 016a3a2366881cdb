/*
 * Serializable wrapper that nests a temporary-receivable request under the single key request.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscLianDongTemporaryReceivableBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private LianDongReqTemporaryReceivableBo request;
}
