/*
 * Hands an order's open to-do over from one notification type to another. Both data codes are
 * resolved to configuration rows first. The order's in-progress process and its open task of the
 * old code are then looked up, and a new open task of the new code is created in that process.
 * Users holding the new configuration's role in the request's organization are stored as handlers
 * of the new task before the task row is inserted. The old task is left unchanged here. Its id is
 * returned along with the new task id, the process id and the process's sync flag.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.bo.RoleUserBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryUserPhoneRoleStationReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryUserPhoneRoleStationRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedToDoExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryUserPhoneRoleStationService;
import com.zenronix.fsc.common.busi.api.FscExtUtdTaskCreateLastTaskCompleteBusiService;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCreateLastTaskCompleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCreateLastTaskCompleteBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscUtdDataType;
import com.zenronix.fsc.dao.FscExtUtdConfigMapper;
import com.zenronix.fsc.dao.FscExtUtdProcessMapper;
import com.zenronix.fsc.dao.FscExtUtdTaskMapper;
import com.zenronix.fsc.dao.FscExtUtdTaskUserInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscExtUtdConfigPO;
import com.zenronix.fsc.po.FscExtUtdProcessPO;
import com.zenronix.fsc.po.FscExtUtdTaskPO;
import com.zenronix.fsc.po.FscExtUtdTaskUserInfoPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-call state beyond its injected collaborators. Each call builds and discards its own
 * query and row objects.
 */
@Service
public class FscExtUtdTaskCreateLastTaskCompleteBusiServiceImpl implements FscExtUtdTaskCreateLastTaskCompleteBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscExtUtdTaskCreateLastTaskCompleteBusiServiceImpl.class);

    @Autowired
    private FscEsbUnifiedToDoExternalService fscEsbUnifiedToDoExternalService;

    @Autowired
    private FscExtUtdProcessMapper fscExtUtdProcessMapper;

    @Autowired
    private FscExtUtdTaskMapper fscExtUtdTaskMapper;

    @Autowired
    private FscExtUtdConfigMapper fscExtUtdConfigMapper;

    @Autowired
    private FscExtUtdTaskUserInfoMapper fscExtUtdTaskUserInfoMapper;

    /**
     * Used only by getUserInfoPos to list the users who hold a role within an organization.
     */
    @Autowired
    private FscUmcQryUserPhoneRoleStationService fscUmcQryUserPhoneRoleStationService;
    /**
     * Throws FscBusinessException 193305 when either data code is unknown, when either
     * configuration row is missing, or when the new configuration has no role. A missing process
     * or open task is not an error. The response stays a success and carries only a description.
     */
    @Override
    public FscExtUtdTaskCreateLastTaskCompleteBusiRspBO dealOnTaskCreateWithLastTaskComplete(FscExtUtdTaskCreateLastTaskCompleteBusiReqBO reqBo) {
        FscExtUtdTaskCreateLastTaskCompleteBusiRspBO rspBo = FscRspUtil.getSuccessRspBo(FscExtUtdTaskCreateLastTaskCompleteBusiRspBO.class);
        // getInstance yields null for an unrecognised code, which the next check turns into an
        // error.
        FscUtdDataType dataTypeOld = FscUtdDataType.getInstance(reqBo.getDataCodeOld());
        if(dataTypeOld == null){
            throw new FscBusinessException("193305", "通知待办类型错误");
        }
        FscExtUtdConfigPO fscExtUtdConfigOld = new FscExtUtdConfigPO();
        fscExtUtdConfigOld.setDataType(dataTypeOld.getType());
        fscExtUtdConfigOld.setDataCode(dataTypeOld.getCode());
        // The probe object supplies the query criteria (type and code) and is replaced by the
        // matching row, or by null if none exists.
        fscExtUtdConfigOld = fscExtUtdConfigMapper.getModelBy(fscExtUtdConfigOld);
        if(fscExtUtdConfigOld == null){
            throw new FscBusinessException("193305", "通知待办短信配置表查询数据为空");
        }
        FscUtdDataType dataTypeNew = FscUtdDataType.getInstance(reqBo.getDataCodeNew());
        if(dataTypeNew == null){
            throw new FscBusinessException("193305", "通知待办类型错误");
        }
        FscExtUtdConfigPO fscExtUtdConfigNew = new FscExtUtdConfigPO();
        fscExtUtdConfigNew.setDataType(dataTypeNew.getType());
        fscExtUtdConfigNew.setDataCode(dataTypeNew.getCode());
        fscExtUtdConfigNew = fscExtUtdConfigMapper.getModelBy(fscExtUtdConfigNew);
        if(fscExtUtdConfigNew == null){
            throw new FscBusinessException("193305", "通知待办短信配置表查询数据为空");
        }
        // The role is required because getUserInfoPos selects handlers by it. The old
        // configuration's role is never read, so it is not checked.
        if(fscExtUtdConfigNew.getRoleId() == null){
            throw new FscBusinessException("193305", "角色ID为空");
        }
        // The process is matched by the old data code, by the order id stored as onlyMarkId, and
        // by in-progress status. An order whose process has already finished therefore gets no new
        // task.
        FscExtUtdProcessPO fscExtUtdProcessPo = new FscExtUtdProcessPO();
        fscExtUtdProcessPo.setDataCode(fscExtUtdConfigOld.getDataCode());
        fscExtUtdProcessPo.setOnlyMarkId(reqBo.getFscOrderId());
        fscExtUtdProcessPo.setProcessStatus(FscConstants.UtdProcessStatus.IN_COMPLETED.getCode());
        fscExtUtdProcessPo = fscExtUtdProcessMapper.getModelBy(fscExtUtdProcessPo);
        if(fscExtUtdProcessPo == null){
            rspBo.setRespDesc("根据流程ID查询任务为空");
            return rspBo;
        }
        // Set before the task lookup, so the caller still receives the process id when no open
        // task is found.
        rspBo.setProcessId(fscExtUtdProcessPo.getProcessId());
        FscExtUtdTaskPO modelBy = new FscExtUtdTaskPO();
        modelBy.setProcessId(fscExtUtdProcessPo.getProcessId());
        modelBy.setDataCode(fscExtUtdConfigOld.getDataCode());
        modelBy.setTaskStatus(FscConstants.UtdTaskStatus.IN_COMPLETE.getCode());
        // Finds the process's still-open task of the old code. Its id is returned as taskIdOld.
        modelBy = fscExtUtdTaskMapper.getModelBy(modelBy);
        // One timestamp serves as both the create time and the sync time of the new task, so the
        // two match exactly.
        Date nowTime = new Date();
        if(modelBy == null){
            rspBo.setRespDesc("根据任务ID查询任务为空");
            return rspBo;
        }
        rspBo.setTaskIdOld(modelBy.getTaskId());
        //创建最后一个任务
        FscExtUtdTaskPO fscExtUtdTaskPo = new FscExtUtdTaskPO();
        fscExtUtdTaskPo.setProcessId(fscExtUtdProcessPo.getProcessId());
        // The id is generated before the handler lookup because each handler row references it.
        fscExtUtdTaskPo.setTaskId(Sequence.getInstance().nextId());
        fscExtUtdTaskPo.setTaskTitle(fscExtUtdConfigNew.getDataTitle());
        fscExtUtdTaskPo.setDataType(fscExtUtdConfigNew.getDataType());
        fscExtUtdTaskPo.setDataCode(fscExtUtdConfigNew.getDataCode());
        fscExtUtdTaskPo.setDesktopViewUrlApproval(fscExtUtdConfigNew.getDesktopViewUrlApproval());
        fscExtUtdTaskPo.setMobileViewUrlApproval(fscExtUtdConfigNew.getMobileViewUrlApproval());
        // With no separate definition, the task's own id and title double as its definition id and
        // name.
        fscExtUtdTaskPo.setTaskDefinitionId(fscExtUtdTaskPo.getTaskId().toString());
        fscExtUtdTaskPo.setTaskDefinitionName(fscExtUtdTaskPo.getTaskTitle());
        fscExtUtdTaskPo.setTaskCreateTime(nowTime);
        fscExtUtdTaskPo.setTaskCompleteTime(null);
        fscExtUtdTaskPo.setTaskStatus(FscConstants.UtdTaskStatus.IN_COMPLETE.getCode());
        fscExtUtdTaskPo.setCompleteUserId("");
        fscExtUtdTaskPo.setCompleteUserName("");
        fscExtUtdTaskPo.setSyncState("0");
        fscExtUtdTaskPo.setSyncTime(nowTime);
        fscExtUtdProcessPo.setCreateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(""));
        fscExtUtdProcessPo.setCreateOperName(Optional.ofNullable(reqBo.getUserName()).orElse(""));
        fscExtUtdProcessPo.setCreateTime(nowTime);
        // Handlers come from the request's roleOrgId combined with the new configuration's role.
        List<FscExtUtdTaskUserInfoPO> userInfoPos = getUserInfoPos(reqBo.getRoleOrgId(), fscExtUtdProcessPo.getProcessId(), fscExtUtdTaskPo.getTaskId(), fscExtUtdConfigNew);
        // An empty handler list skips the batch insert. The task is still inserted, just without
        // handlers.
        if(!CollectionUtils.isEmpty(userInfoPos)){
            fscExtUtdTaskUserInfoMapper.insertBatch(userInfoPos);
        }
        fscExtUtdTaskMapper.insert(fscExtUtdTaskPo);
        // Copies the sync flag as read from the process row.
        rspBo.setSyncFlag(fscExtUtdProcessPo.getSyncFlag());
        rspBo.setTaskIdNew(fscExtUtdTaskPo.getTaskId());
        return rspBo;
    }


    /**
     * Asks the user service for holders of the configuration's role in orgId. It keeps only users
     * whose own orgId equals that argument. For example, if users are returned with orgIds 10, 20
     * and null and orgId is 10, only the first yields a row. If orgId itself is null, no user
     * matches, because equals(null) is false.
     */
    private List<FscExtUtdTaskUserInfoPO> getUserInfoPos(Long orgId, Long processId, Long taskId,
                                                         FscExtUtdConfigPO fscExtUtdConfigPo) {
        List<FscExtUtdTaskUserInfoPO> userInfoList = new ArrayList<>();
        FscUmcQryUserPhoneRoleStationReqBO reqBo = new FscUmcQryUserPhoneRoleStationReqBO();
        reqBo.setOrgIdWeb(orgId);
        reqBo.setRoleId(fscExtUtdConfigPo.getRoleId());
        FscUmcQryUserPhoneRoleStationRspBO rspBo = fscUmcQryUserPhoneRoleStationService.qryUserPhoneRoleStation(reqBo);
        if(!CollectionUtils.isEmpty(rspBo.getAllUser())){
            List<RoleUserBO> roleUserBos =
                    rspBo.getAllUser().stream().filter(i-> i.getOrgId() != null
                            && i.getOrgId().equals(orgId)).collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(roleUserBos)){
                for (RoleUserBO roleUserBo : roleUserBos) {
                    FscExtUtdTaskUserInfoPO fscExtUtdTaskUserInfoPo = new FscExtUtdTaskUserInfoPO();
                    // Every handler row gets its own sequence id. All rows share the process and
                    // task ids passed in.
                    fscExtUtdTaskUserInfoPo.setUserTaskId(Sequence.getInstance().nextId());
                    fscExtUtdTaskUserInfoPo.setProcessId(processId);
                    fscExtUtdTaskUserInfoPo.setTaskId(taskId);
                    fscExtUtdTaskUserInfoPo.setUserOrgId(roleUserBo.getOrgId());
                    fscExtUtdTaskUserInfoPo.setCompleteUserId(roleUserBo.getUserId());
                    fscExtUtdTaskUserInfoPo.setCompleteUserAccount(roleUserBo.getLoginName());
                    fscExtUtdTaskUserInfoPo.setCompleteUserName(roleUserBo.getName());
                    fscExtUtdTaskUserInfoPo.setUserPhone(roleUserBo.getRegMobile());
                    fscExtUtdTaskUserInfoPo.setUserState("1");
                    userInfoList.add(fscExtUtdTaskUserInfoPo);
                }
            }
        }
        // Never null. The list is empty when the service returns no users or none match the
        // organization.
        return userInfoList;
    }
}
