/*
 * Stand-in for CashierPayMethodRelPo of the platform's payment centre (payment) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.dao.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class CashierPayMethodRelPo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long payMethod;

    private Long cashierTemplate;

    private String createOperId;

    private Date createTime;

    private Long id;
}
