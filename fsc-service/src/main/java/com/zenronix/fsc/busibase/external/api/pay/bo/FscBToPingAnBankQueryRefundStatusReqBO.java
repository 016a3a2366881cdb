/*
 * Refund-status query request with functionFlag, tranNetSeqNo and a tranDate; the Date getter
 * returns the stored instance itself.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBToPingAnBankQueryRefundStatusReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String functionFlag;

    private String tranNetSeqNo;

    private Date tranDate;
}
