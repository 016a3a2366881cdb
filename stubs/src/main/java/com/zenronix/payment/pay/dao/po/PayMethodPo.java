/*
 * Stand-in for PayMethodPo of the platform's payment centre (payment) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.dao.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayMethodPo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long paymentInsId;

    private String updateOperId;

    private Date updateTime;

    private Long payMethod;

    private String payMethodName;
}
