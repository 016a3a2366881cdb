/*
 * Stand-in for one offline contract of UocExtensionOfflineContractSelectRspBo of the platform's order centre (uoc)
 * (not served by any registry): a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocExtensionOfflineContractSelectBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long contractId;

    private String contractNo;

    private String contractName;
}
