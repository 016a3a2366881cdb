/*
 * Stand-in for PayBillAbleDownloadReqBo of the platform's payment centre (payment) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.payable.api.bo;

import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayBillAbleDownloadReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long billDate;

    private Map<String,String> paraMap;

    private String billType;
}
