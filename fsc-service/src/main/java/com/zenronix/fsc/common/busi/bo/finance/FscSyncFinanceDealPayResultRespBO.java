/*
 * Holds a pay result: order number and id, a list of FscFinanceDealPayResultDetailBO details,
 * certificate strings, pay time and source, and the operator's account and name.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealPayResultDetailBO;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSyncFinanceDealPayResultRespBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String payOrderNo;

    /**
     * payOrderId and payTime are Strings here, so a consumer needing a number or a date has to
     * convert them.
     */
    private String payOrderId;

    private List<FscFinanceDealPayResultDetailBO> detailList;

    private List<String> payCertificate;

    private String payTime;

    private String paySource;

    private Integer operAccount;

    private String operName;
}
