/*
 * Push request for a refund identified by id and refund number. It carries a token, a raw data
 * string, a list of FscUnifyRefundInvoicePushBO items and an Integer type.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.FscUnifyRefundInvoicePushBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPushUnifyRefundInvoiceBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long refundId;

    private String token;

    private String data;

    private String refundNo;

    private List<FscUnifyRefundInvoicePushBO> pushData;

    private Integer type;
}
