/*
 * Stand-in for PayMethodMapper of the platform's payment centre (payment) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.DBDatePo;
import com.zenronix.payment.pay.dao.po.PayMethodPo;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface PayMethodMapper {

    List<PayMethodPo> queryPayMethod(PayMethodPo payMethodPo);

    DBDatePo getDBDate();
}
