/*
 * Stand-in for CashierTemplatePo of the platform's payment centre (payment) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.dao.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class CashierTemplatePo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String reqWay;

    private String flag;

    private String createOperId;

    private String updateOperId;

    private Long cashierTemplate;

    private String cashierCode;

    private Date updateTime;

    private String cashierTemplateName;

    private Date createTime;
}
