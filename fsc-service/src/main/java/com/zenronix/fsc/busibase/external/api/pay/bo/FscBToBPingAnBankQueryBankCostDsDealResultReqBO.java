/*
 * Query request with functionFlag, pageNum, reservedMsg and a startDate/endDate range held as
 * java.util.Date; Lombok getters return the stored Date itself, so changing it changes the
 * request.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBToBPingAnBankQueryBankCostDsDealResultReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String functionFlag;

    private Integer pageNum;

    private String reservedMsg;

    private Date startDate;

    private Date endDate;
}
