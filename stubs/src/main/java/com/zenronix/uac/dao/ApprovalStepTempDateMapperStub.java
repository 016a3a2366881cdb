/*
 * Stand-in for the platform's approval centre (uac): ApprovalStepTempDateMapper answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uac.dao;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uac.po.ApprovalStepTempDataPO;
import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Service;

@Service
public class ApprovalStepTempDateMapperStub implements ApprovalStepTempDateMapper {

    @Override
    public ApprovalStepTempDataPO getModel(ApprovalStepTempDataPO approvalStepTempDataPO) {
        return StandInAnswer.of(ApprovalStepTempDataPO.class, approvalStepTempDataPO);
    }

    @Override
    public int delete(ApprovalStepTempDataPO approvalStepTempDataPO) {
        return 0;
    }
}
