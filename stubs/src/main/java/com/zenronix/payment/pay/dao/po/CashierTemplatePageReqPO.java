/*
 * Stand-in for CashierTemplatePageReqPO of the platform's payment centre (payment) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.payment.pay.dao.po;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class CashierTemplatePageReqPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createOperId;

    private String updateOperId;

    private List<Long> cashierId;
}
