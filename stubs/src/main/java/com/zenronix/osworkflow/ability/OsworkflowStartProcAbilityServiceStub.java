/*
 * Stand-in for the platform's workflow service (osworkflow): OsworkflowStartProcAbilityService
 * starts a process instance and answers "0000" with its first task. The first step comes from the
 * settings, osworkflow.standin.<procDefKey>.start (or its branch for the variables passed), as for the engine stand-in
 * (com.zenronix.osworkflow.engine.runtime.WorkflowStandIn); no instance is kept.
 */
package com.zenronix.osworkflow.ability;

import com.zenronix.osworkflow.ability.bo.StartWithInstanceReqBO;
import com.zenronix.osworkflow.ability.bo.StartWithInstanceRespBO;
import com.zenronix.osworkflow.ability.bo.TaskInfo;
import com.zenronix.osworkflow.ability.bo.TaskInfoWithInst;
import com.zenronix.osworkflow.engine.runtime.WorkflowStandIn;
import com.zenronix.standin.StandInAnswer;

import java.util.ArrayList;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class OsworkflowStartProcAbilityServiceStub implements OsworkflowStartProcAbilityService {

    private final Environment env;

    @Autowired
    public OsworkflowStartProcAbilityServiceStub(Environment env) {
        this.env = env;
    }

    @Override
    public StartWithInstanceRespBO startWithInstance(StartWithInstanceReqBO startWithInstanceReqBO) {
        StartWithInstanceRespBO rsp = StandInAnswer.of(StartWithInstanceRespBO.class, startWithInstanceReqBO);
        TaskInfo task = new TaskInfo();
        task.setTaskId(UUID.randomUUID().toString().replace("-", ""));
        task.setStepId(new WorkflowStandIn(env).startStep(startWithInstanceReqBO.getProcDefKey(), startWithInstanceReqBO.getVariables()));
        TaskInfoWithInst inst = new TaskInfoWithInst();
        inst.setProcInstId(UUID.randomUUID().toString().replace("-", ""));
        inst.setTaskInfoList(new ArrayList<>());
        inst.getTaskInfoList().add(task);
        rsp.setTaskInfoWithInst(inst);
        return rsp;
    }
}
