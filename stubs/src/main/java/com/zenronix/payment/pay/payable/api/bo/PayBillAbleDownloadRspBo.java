/*
 * Stand-in for PayBillAbleDownloadRspBo of the platform's payment centre (payment) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.payable.api.bo;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class PayBillAbleDownloadRspBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private List<PayBillAbleDownloadRspDataBo> rspDataBos;
}
