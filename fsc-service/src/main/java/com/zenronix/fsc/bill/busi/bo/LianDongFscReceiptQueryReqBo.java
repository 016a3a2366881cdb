/*
 * Request type for querying LianDong receipts by charge detail ids within one precinct.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class LianDongFscReceiptQueryReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<String> chargeDetailIDs;

    private String precinctId;
}
