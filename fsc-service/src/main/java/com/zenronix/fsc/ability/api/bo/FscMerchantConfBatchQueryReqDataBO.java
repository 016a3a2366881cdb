/*
 * One batch query entry made of four keys: three Long ids and a String commodityTypeId. Keys that
 * are not set stay null.
 */
package com.zenronix.fsc.ability.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscMerchantConfBatchQueryReqDataBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long supOrgId;

    private Long purOrgId;

    private Long modelContractId;

    private String commodityTypeId;
}
