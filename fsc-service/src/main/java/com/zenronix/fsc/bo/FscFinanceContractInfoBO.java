/*
 * Serializable Lombok @Data bean identifying a contract by id, number, name and an Integer type
 * code that may be null.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceContractInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long contractId;

    private String contractNo;

    private String contractName;

    private Integer contractType;
}
