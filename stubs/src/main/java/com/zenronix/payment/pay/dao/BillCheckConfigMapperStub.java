/*
 * Stand-in for the platform's payment centre (payment): BillCheckConfigMapper answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.BillCheckConfigPO;
import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Service;

@Service
public class BillCheckConfigMapperStub implements BillCheckConfigMapper {

    @Override
    public int deleteByCondition(BillCheckConfigPO billCheckConfigPO) {
        return 0;
    }
}
