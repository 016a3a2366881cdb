/*
 * Contract for a unified to-do integration whose eighteen methods fall by name into three kinds:
 * deal* handlers, one per process or task event; a single query, getUserTasksUsingPost; and
 * pushAll* operations named for a ready step, process and task updates, and a full-push end. Every
 * method takes exactly one request object and returns one response object with its own dedicated
 * type, and the interface holds no state. Any sequence among the pushAll* calls, such as ending
 * with pushAllFullPushEnd, is left to implementations and callers, because the interface itself
 * fixes none.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdFullPushEndRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdFullPushEndhReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdGetUserTasksUsingPostReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdGetUserTasksUsingPostRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCompleteWithTaskReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCompleteWithTaskRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCompletedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCompletedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCreatedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessCreatedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessDeletedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnProcessDeletedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCompletedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCompletedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreateWithLastTaskCompleteReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreateWithLastTaskCompleteRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreateWithProcessReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreateWithProcessRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreatedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskCreatedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskDeletedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskDeletedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskOwnerChangedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskOwnerChangedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskRevokedReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdOnTaskRevokedRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdReadyToPushReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdReadyToPushRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessDetailReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessDetailRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskDetailReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskDetailRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateTaskInfoRspBO;

/**
 * FscEsbUnifiedToDoExternalService
 */
public interface FscEsbUnifiedToDoExternalService {

    /**
     * Process events: creation, completion and deletion each have their own handler and BO pair,
     * so adding a new event kind means adding a new pair of types rather than a flag on an
     * existing one.
     */
    FscEsbUtdOnProcessCreatedRspBO dealOnProcessCreated(FscEsbUtdOnProcessCreatedReqBO reqBo);

    FscEsbUtdOnProcessCompletedRspBO dealOnProcessCompleted(FscEsbUtdOnProcessCompletedReqBO reqBo);

    FscEsbUtdOnProcessDeletedRspBO dealOnProcessDeleted(FscEsbUtdOnProcessDeletedReqBO reqBo);

    /**
     * Task event handlers for creation, completion, revocation, deletion and owner change; each
     * uses its own dedicated request and response type.
     */
    FscEsbUtdOnTaskCreatedRspBO dealOnTaskCreated(FscEsbUtdOnTaskCreatedReqBO reqBo);

    FscEsbUtdOnTaskCompletedRspBO dealOnTaskCompleted(FscEsbUtdOnTaskCompletedReqBO reqBo);

    FscEsbUtdOnTaskRevokedRspBO dealOnTaskRevoked(FscEsbUtdOnTaskRevokedReqBO reqBo);

    FscEsbUtdOnTaskDeletedRspBO dealOnTaskDeleted(FscEsbUtdOnTaskDeletedReqBO reqBo);

    FscEsbUtdOnTaskOwnerChangedRspBO dealOnTaskOwnerChanged(FscEsbUtdOnTaskOwnerChangedReqBO reqBo);

    /**
     * Combined events: going by their names, these three cover a task created together with a
     * process, a task created as the previous task completes, and a process completing together
     * with a task.
     */
    FscEsbUtdOnTaskCreateWithProcessRspBO dealOnTaskCreateWithProcess(FscEsbUtdOnTaskCreateWithProcessReqBO reqBo);

    FscEsbUtdOnTaskCreateWithLastTaskCompleteRspBO dealOnTaskCreateWithLastTaskComplete(FscEsbUtdOnTaskCreateWithLastTaskCompleteReqBO reqBo);

    FscEsbUtdOnProcessCompleteWithTaskRspBO dealOnProcessCompleteWithTask(FscEsbUtdOnProcessCompleteWithTaskReqBO reqBo);

    /**
     * The one read-style query among these methods; it returns FscEsbUtdGetUserTasksUsingPostRspBO
     * and shares no types with the event handlers.
     */
    FscEsbUtdGetUserTasksUsingPostRspBO getUserTasksUsingPost(FscEsbUtdGetUserTasksUsingPostReqBO reqBo);

    /**
     * First of the pushAll* group by name; its request type is FscEsbUtdReadyToPushReqBO, and like
     * the rest of the group it takes no batch or list parameter beyond that object.
     */
    FscEsbUtdReadyToPushRspBO pushAllReadyToPush(FscEsbUtdReadyToPushReqBO reqBo);

    /**
     * Process-level pushes come in two forms, info and detail, each with its own types, so changes
     * to one request shape do not affect the other.
     */
    FscEsbUtdUpdateProcessInfoRspBO pushAllUpdateProcessInfo(FscEsbUtdUpdateProcessInfoReqBO reqBo);

    FscEsbUtdUpdateProcessDetailRspBO pushAllUpdateProcessDetail(FscEsbUtdUpdateProcessDetailReqBO reqBo);

    /**
     * Task-level counterparts of the two process pushes above, again split into info and detail
     * with separate BO pairs.
     */
    FscEsbUtdUpdateTaskInfoRspBO pushAllUpdateTaskInfo(FscEsbUtdUpdateTaskInfoReqBO reqBo);

    FscEsbUtdUpdateTaskDetailRspBO pushAllUpdateTaskDetail(FscEsbUtdUpdateTaskDetailReqBO reqBo);

    /**
     * Named as the end of the full push; it takes FscEsbUtdFullPushEndhReqBO and returns
     * FscEsbUtdFullPushEndRspBO, and both imports must match these exact type names.
     */
    FscEsbUtdFullPushEndRspBO pushAllFullPushEnd(FscEsbUtdFullPushEndhReqBO reqBo);
}
