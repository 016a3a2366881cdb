/*
 * Pairs a payment detail id with its contract and supplementary contract ids for contract syncing.
 */
package com.zenronix.fsc.pay.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 支付同步合同BO
 */
@Data
public class FscPaySyncContractBusiBO implements Serializable {

    private Long paymentDetailId;
    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * 补充合同ID
     */
    private Long proContractId;

}
