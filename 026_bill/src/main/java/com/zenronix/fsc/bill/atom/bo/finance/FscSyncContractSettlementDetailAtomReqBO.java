package com.zenronix.fsc.bill.atom.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSyncContractSettlementDetailAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
