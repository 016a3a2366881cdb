/*
 * Stand-in for the platform's payment centre (payment): MerChantInfoMapper answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.dao;

import com.zenronix.payment.pay.dao.po.MerChantInfoPo;
import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Service;

@Service
public class MerChantInfoMapperStub implements MerChantInfoMapper {

    @Override
    public int deleteMerChantInfo(MerChantInfoPo merChantInfoPo) {
        return 0;
    }
}
