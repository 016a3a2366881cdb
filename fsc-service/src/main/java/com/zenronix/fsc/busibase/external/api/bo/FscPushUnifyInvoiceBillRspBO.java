/*
 * Response with msg, rspData, data, code and a nullable Boolean state; its equals compares only
 * these declared fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscPushUnifyInvoiceBillRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String msg;

    private String rspData;

    private String data;

    private String code;

    private Boolean state;
}
