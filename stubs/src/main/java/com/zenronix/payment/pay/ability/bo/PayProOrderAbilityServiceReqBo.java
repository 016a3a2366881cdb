/*
 * Stand-in for PayProOrderAbilityServiceReqBo of the platform's payment centre (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayProOrderAbilityServiceReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String payMethod;

    private String busiCode;

    private String reqWay;

    private String outOrderId;

    private String createIpAddress;

    private String merchantId;

    private String totalFee;

    private String detailName;

    private String redirectUrl;

    private String notifyUrl;

    private String createOperId;

    private String createOperIdName;

    private String busiReqData;

    private List<SubOrderBO> subOrderList;

    private Boolean divideFlag;
}
