/*
 * Holds one temporary pay reduction: item codes and names, reduce amount in plain and local form,
 * contract, settlement and order links, five extension strings, a relation id and a delete flag.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscFinancePayReduceTempPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer delFlag;

    private Long reduceId;

    private String itemNo;

    private Long tempId;

    private Long financePayReduceTempId;

    private String contractNo;

    private Long contractId;

    private String contractName;

    /**
     * A contract id list sits beside contractId; the bean does not require one to contain the
     * other.
     */
    private List<Long> contractIds;

    private Long shouldPayId;

    private Long fscOrderId;

    private Long orderPayItemId;

    private String reduceItemName;

    private String reduceItemCode;

    private String reduceDetailName;

    private String reduceDetailCode;

    private BigDecimal reduceAmt;

    private BigDecimal reduceAmtLocal;

    private String ext1;

    private String ext2;

    private String ext3;

    private String ext4;

    private String ext5;

    private String orderBy;

    private Long relationId;

    private Long settleId;

    private String settleNo;
}
