/*
 * Stand-in for the platform's approval centre (uac): ApprovalOrderMapper answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uac.dao;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;
import java.util.ArrayList;
import java.util.List;
import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Service;

@Service
public class ApprovalOrderMapperStub implements ApprovalOrderMapper {

    @Override
    public List<ApprovalOrderPO> getListByObjId(ApprovalObjPO approvalObjPO) {
        return new ArrayList<>();
    }

    @Override
    public ApprovalOrderPO getModelBy(ApprovalOrderPO approvalOrderPO) {
        return StandInAnswer.of(ApprovalOrderPO.class, approvalOrderPO);
    }

    @Override
    public int updateById(ApprovalOrderPO approvalOrderPO) {
        return 0;
    }
}
