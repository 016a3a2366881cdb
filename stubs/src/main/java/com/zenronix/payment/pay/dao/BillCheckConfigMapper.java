/*
 * Stand-in for BillCheckConfigMapper of the platform's payment centre (payment) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.BillCheckConfigPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface BillCheckConfigMapper {

    int deleteByCondition(BillCheckConfigPO billCheckConfigPO);
}
