/*
 * Stand-in for the platform's approval base (dyc.base): ApproveRepository answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.base.core.approve.repository.api;

import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskHandleDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;
import java.util.ArrayList;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class ApproveRepositoryStub implements ApproveRepository {

    @Override
    public List<FlowTaskInfoDo> queryFlowTask(FlowTaskQryDo qryDo) {
        return new ArrayList<>();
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
