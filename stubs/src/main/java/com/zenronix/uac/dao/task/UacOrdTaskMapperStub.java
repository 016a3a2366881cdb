/*
 * Stand-in for the platform's approval centre (uac): UacOrdTaskMapper answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uac.dao.task;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uac.po.task.OrdTaskPO;
import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Service;

@Service
public class UacOrdTaskMapperStub implements UacOrdTaskMapper {

    @Override
    public OrdTaskPO getModelBy(OrdTaskPO ordTaskPO) {
        return StandInAnswer.of(OrdTaskPO.class, ordTaskPO);
    }

    @Override
    public int updateById(OrdTaskPO ordTaskPO) {
        return 0;
    }
}
