/*
 * Stand-in for the database-time result of the platform's payment centre (payment) mappers (not
 * served by any registry): the current database time as its callers read it (getDate()).
 */
package com.zenronix.payment.pay.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class DBDatePo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date date;
}
