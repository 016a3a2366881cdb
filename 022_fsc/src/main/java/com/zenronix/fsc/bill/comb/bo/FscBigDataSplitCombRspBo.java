package com.zenronix.fsc.bill.comb.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBigDataSplitCombRspBo implements Serializable {

    private static final long serialVersionUID = 1L;
}
