/*
 * Stand-in for ApproveRepository of the platform's dyc approval base (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.base.core.approve.repository.api;

import java.util.List;

import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskHandleDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;

public interface ApproveRepository {

    List<FlowTaskInfoDo> queryFlowTask(FlowTaskQryDo qryDo);

    void cancelFlow(FlowTaskInfoDo flowTaskInfoDo);

    void beforeJoinFlowTask(FlowTaskHandleDo flowTaskHandleDo);
}
