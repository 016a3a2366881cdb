/*
 * Stand-in for PayBillAbleDownloadRspDataBo of the platform's payment centre (payment) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.payable.api.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayBillAbleDownloadRspDataBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String typeOrderId;

    private String busiCategory;

    private Date billDate;

    private String tradeTime;

    private String orderStatus;

    private Long typeTransId;

    private Long realFee;
}
