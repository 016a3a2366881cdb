/*
 * Response extending FscRspBaseBO with five string fields for codes, messages and data; its @Data
 * equals and hashCode leave inherited fields out.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillTaxSendSaleFscOrderToYCRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String data;

    private String msg;

    private String rspData;

    private String respDesc;
}
