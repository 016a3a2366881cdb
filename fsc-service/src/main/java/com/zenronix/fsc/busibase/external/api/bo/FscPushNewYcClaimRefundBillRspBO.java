/*
 * Response holding data, msg and rspData strings; its equals ignores inherited fields because
 * @Data does not call super.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscPushNewYcClaimRefundBillRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String data;

    private String msg;

    private String rspData;
}
