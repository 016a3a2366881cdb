package com.zenronix.fsc.bill.comb.extension.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAutoSettleSaveSplitDataCombServiceRspBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
