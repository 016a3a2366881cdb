/*
 * Stand-in for the platform's approval base (dyc.base): ApproveRepository answers in process with the success
 * code its callers check ("0000") and the request's own values. Its flow tasks are those a user gives in the stand-in data
 * (StandInData, file ApproveRepository.json, records with the tasks' properties: procInstId, stepCode, and the objId, objType,
 * centerCode and finishTag they are kept under) that match what the query asks.
 */
package com.zenronix.dyc.base.core.approve.repository.api;

import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskHandleDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;
import com.zenronix.standin.StandInData;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class ApproveRepositoryStub implements ApproveRepository {

    @Autowired
    private Environment environment;

    @Override
    public List<FlowTaskInfoDo> queryFlowTask(FlowTaskQryDo qryDo) {
        return StandInData.records(environment, ApproveRepository.class, FlowTaskInfoDo.class, "objId", qryDo.getObjId(), "objType", qryDo.getObjType(),
                "centerCode", qryDo.getCenterCode(), "finishTag", qryDo.getFinishTag());
    }

    @Override
    public void cancelFlow(FlowTaskInfoDo flowTaskInfoDo) {
        // Nothing to do here: the platform service only records the call.
    }

    @Override
    public void beforeJoinFlowTask(FlowTaskHandleDo flowTaskHandleDo) {
        // Nothing to do here: the platform service only records the call.
    }
}
