/*
 * Stand-in for PayProMerchantInfoReqBo of the platform's payment service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayProMerchantInfoReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String busiCode;

    private String merchantName;

    private String createOperId;

    private String status;

    private List<PayProRelMerchantBusiSysDataBo> relBusiSysList;

    private String contactTel;

    private String remark;
}
