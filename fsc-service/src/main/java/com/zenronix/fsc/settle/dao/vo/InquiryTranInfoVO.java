/*
 * Lombok bean holding a settlement date and a tradeState string.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class InquiryTranInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date settleDate;

    private String tradeState;
}
