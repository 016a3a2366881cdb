/*
 * Holds the filter values for an invoice lookup, all as plain strings: a date range, an invoice
 * number, a total range, a folder name, paging values, user and org ids, and a token.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscGetSettlePlatFormInvoiceReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String iNVOICE_DATE_S;

    private String iNVOICE_DATE_E;

    private String iNVOICE_NUMBER;

    private String iNVOICE_TOTAL_E;

    private String iNVOICE_TOTAL_S;

    private String iNVOICE_FOLDER_NAME;

    private String pageNum;

    private String pageSize;

    private String uSER_ID;

    private String oRG_ID;

    private String token;
}
