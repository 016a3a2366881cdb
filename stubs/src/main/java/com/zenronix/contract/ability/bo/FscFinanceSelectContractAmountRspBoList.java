/*
 * Stand-in for FscFinanceSelectContractAmountRspBoList of the platform's contract service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.contract.ability.bo;




import java.math.BigDecimal;

import java.io.Serializable;
import lombok.Data;

@Data
public class FscFinanceSelectContractAmountRspBoList implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long contractId;

    private String contractName;

    private BigDecimal contractAmount;

    private String outContractId;

    private Integer businessType;

    private Integer contractType;

    private Integer payType;

    private String ccProjectCode;

    private String ccProjectName;

    private String materialCategory;

    private String materialCategoryStr;
}
