/*
 * Records a pending to-do task for an order and assigns it to every user who holds the configured
 * role in the request's organization. Both public methods follow the same path. They map the
 * request's data code to a type, load the order by id, and load the to-do config row for that type
 * and code. They then look up the process row keyed by order id, type and code. When a process is
 * present they insert a task row plus one user row per assignee built by getUserInfoPos. The
 * resubmit variant can also create the missing process (property-gated) and refuses completed or
 * deleted processes.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.StrUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.bo.RoleUserBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryUserPhoneRoleStationReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryUserPhoneRoleStationRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryUserPhoneRoleStationService;
import com.zenronix.fsc.common.busi.api.FscExtUtdTaskCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCreateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscUtdDataType;
import com.zenronix.fsc.dao.FscExtUtdConfigMapper;
import com.zenronix.fsc.dao.FscExtUtdProcessMapper;
import com.zenronix.fsc.dao.FscExtUtdTaskMapper;
import com.zenronix.fsc.dao.FscExtUtdTaskUserInfoMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscExtUtdConfigPO;
import com.zenronix.fsc.po.FscExtUtdProcessPO;
import com.zenronix.fsc.po.FscExtUtdTaskPO;
import com.zenronix.fsc.po.FscExtUtdTaskUserInfoPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscExtUtdTaskCreateBusiServiceImpl implements FscExtUtdTaskCreateBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscExtUtdProcessMapper fscExtUtdProcessMapper;

    @Autowired
    private FscExtUtdTaskMapper fscExtUtdTaskMapper;

    @Autowired
    private FscExtUtdConfigMapper fscExtUtdConfigMapper;

    @Autowired
    private FscExtUtdTaskUserInfoMapper fscExtUtdTaskUserInfoMapper;

    @Autowired
    private FscUmcQryUserPhoneRoleStationService fscUmcQryUserPhoneRoleStationService;

    /**
     * 流程不存在时是否创建流程(true 创建, false 不创建)
     */
    @Value("${isCreateProcessNotExist:false}")
    private boolean isCreateProcessNotExist;


    /**
     * 新建流程的同步标识(true 同步, false 不同步)
     */
    @Value("${isOpenSendNotify:false}")
    private boolean isOpenSendNotify;

    /**
     * Adds a task only to an already existing process, returning syncFlag "1" with process, task
     * and order ids on success. If no process matches, it returns a success response with syncFlag
     * "0" and nothing is written. A missing order, config row or config role id raises
     * FscBusinessException with code 193305.
     */
    @Override
    public FscExtUtdTaskCreateBusiRspBO dealUtdCreateTask(FscExtUtdTaskCreateBusiReqBO reqBo) {
        // The resolved type supplies both the type and code used as the config lookup key below.
        FscUtdDataType dataType = FscUtdDataType.getInstance(reqBo.getDataCode());
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBo.getFscOrderId());
        // Query by example on the order id. The returned order is only checked for existence here;
        // its fields are not copied into the task.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderPo == null) {
            throw new FscBusinessException("193305", "根据单据号查询数据为空");
        }

        // 根据单据类型查询待办配置
        FscExtUtdConfigPO fscExtUtdConfigPo = new FscExtUtdConfigPO();
        fscExtUtdConfigPo.setDataType(dataType.getType());
        fscExtUtdConfigPo.setDataCode(dataType.getCode());
        fscExtUtdConfigPo = fscExtUtdConfigMapper.getModelBy(fscExtUtdConfigPo);
        if (fscExtUtdConfigPo == null) {
            throw new FscBusinessException("193305", "通知待办短信配置表查询数据为空");
        }
        // The role id is required because getUserInfoPos passes it to the user query that decides
        // who receives the task.
        if (fscExtUtdConfigPo.getRoleId() == null) {
            throw new FscBusinessException("193305", "角色ID为空");
        }

        // 初始默认流程不同步到待办
        FscExtUtdTaskCreateBusiRspBO rspBo = FscRspUtil.getSuccessRspBo(FscExtUtdTaskCreateBusiRspBO.class);
        // Stays "0" unless the process branch below completes, so callers can tell that no task
        // was created.
        rspBo.setSyncFlag("0");
        FscExtUtdProcessPO fscExtUtdProcessPo = new FscExtUtdProcessPO();
        fscExtUtdProcessPo.setOnlyMarkId(reqBo.getFscOrderId());
        fscExtUtdProcessPo.setDataType(fscExtUtdConfigPo.getDataType());
        fscExtUtdProcessPo.setDataCode(fscExtUtdConfigPo.getDataCode());
        // The process key is order id plus the config's type and code, so one order can have a
        // separate process per data type.
        fscExtUtdProcessPo = fscExtUtdProcessMapper.getModelBy(fscExtUtdProcessPo);
        Date nowTime = new Date();

        if (fscExtUtdProcessPo != null) {
            // 新增待办任务
            FscExtUtdTaskPO fscExtUtdTaskPo = new FscExtUtdTaskPO();
            fscExtUtdTaskPo.setProcessId(fscExtUtdProcessPo.getProcessId());
            // Each task gets a fresh sequence id, and the task definition id two lines below is
            // that same number as a string, e.g. task id 7001 gives definition id "7001".
            fscExtUtdTaskPo.setTaskId(Sequence.getInstance().nextId());
            fscExtUtdTaskPo.setTaskTitle(fscExtUtdConfigPo.getDataTitle());
            fscExtUtdTaskPo.setDataType(fscExtUtdConfigPo.getDataType());
            fscExtUtdTaskPo.setDataCode(fscExtUtdConfigPo.getDataCode());
            fscExtUtdTaskPo.setDesktopViewUrlApproval(fscExtUtdConfigPo.getDesktopViewUrlApproval());
            fscExtUtdTaskPo.setMobileViewUrlApproval(fscExtUtdConfigPo.getMobileViewUrlApproval());
            fscExtUtdTaskPo.setTaskDefinitionId(fscExtUtdTaskPo.getTaskId().toString()); // 任务环节ID
            fscExtUtdTaskPo.setTaskDefinitionName(fscExtUtdTaskPo.getTaskTitle()); // 任务环节名称
            fscExtUtdTaskPo.setTaskCreateTime(nowTime);
            fscExtUtdTaskPo.setTaskCompleteTime(null);
            fscExtUtdTaskPo.setTaskStatus(FscConstants.UtdTaskStatus.IN_COMPLETE.getCode());
            fscExtUtdTaskPo.setCompleteUserId("");
            fscExtUtdTaskPo.setCompleteUserName("");
            fscExtUtdTaskPo.setSyncState("0");
            fscExtUtdTaskPo.setSyncTime(nowTime);
            // A null userId becomes an empty string, otherwise its decimal text, e.g. 1001 becomes
            // "1001". The operator name likewise falls back to "".
            fscExtUtdTaskPo.setCreateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(""));
            fscExtUtdTaskPo.setCreateOperName(Optional.ofNullable(reqBo.getUserName()).orElse(""));
            fscExtUtdTaskPo.setCreateTime(nowTime);

            // Assignees are resolved before any insert. An empty list only skips the batch insert
            // below, so the task row is still written with no user rows.
            List<FscExtUtdTaskUserInfoPO> userInfoPos = getUserInfoPos(reqBo.getRoleOrgId(), fscExtUtdProcessPo.getProcessId(), fscExtUtdTaskPo.getTaskId(), fscExtUtdConfigPo);
            // 新增待办任务
            fscExtUtdTaskMapper.insert(fscExtUtdTaskPo);
            // 新增待办任务用户
            if (!CollectionUtils.isEmpty(userInfoPos)) {
                fscExtUtdTaskUserInfoMapper.insertBatch(userInfoPos);
            }

            rspBo.setProcessId(fscExtUtdProcessPo.getProcessId());
            rspBo.setTaskId(fscExtUtdTaskPo.getTaskId());
            rspBo.setFscOrderId(reqBo.getFscOrderId());
            // 成功新增待办
            rspBo.setSyncFlag("1");
        }

        return rspBo;
    }

    /**
     * Same task creation as dealUtdCreateTask, used on resubmission for approval, but the process
     * is handled differently. When isCreateProcessNotExist is true, a missing process is first
     * built from the order and config, and addFlag is set to "1". An existing process in COMPLETED
     * or DELETED status raises code 198888 instead. If the process is still missing after this
     * step, the response carries syncFlag "0" and addFlag "0".
     */
    @Override
    public FscExtUtdTaskCreateBusiRspBO dealUtdResubmitApprovalCreateTask(FscExtUtdTaskCreateBusiReqBO reqBo) {
        FscUtdDataType dataType = FscUtdDataType.getInstance(reqBo.getDataCode());
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBo.getFscOrderId());
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderPo == null) {
            throw new FscBusinessException("193305", "根据单据号查询数据为空");
        }

        // 根据单据类型查询待办配置
        FscExtUtdConfigPO fscExtUtdConfigPo = new FscExtUtdConfigPO();
        fscExtUtdConfigPo.setDataType(dataType.getType());
        fscExtUtdConfigPo.setDataCode(dataType.getCode());
        fscExtUtdConfigPo = fscExtUtdConfigMapper.getModelBy(fscExtUtdConfigPo);
        if (fscExtUtdConfigPo == null) {
            throw new FscBusinessException("193305", "通知待办短信配置表查询数据为空");
        }
        if (fscExtUtdConfigPo.getRoleId() == null) {
            throw new FscBusinessException("193305", "角色ID为空");
        }

        // 初始默认流程不同步到待办
        FscExtUtdTaskCreateBusiRspBO rspBo = FscRspUtil.getSuccessRspBo(FscExtUtdTaskCreateBusiRspBO.class);
        rspBo.setSyncFlag("0");
        // addFlag reports whether a process row was created in this call, independently of
        // syncFlag, which reports task creation.
        rspBo.setAddFlag("0");
        FscExtUtdProcessPO fscExtUtdProcessPo = new FscExtUtdProcessPO();
        fscExtUtdProcessPo.setOnlyMarkId(reqBo.getFscOrderId());
        fscExtUtdProcessPo.setDataType(fscExtUtdConfigPo.getDataType());
        fscExtUtdProcessPo.setDataCode(fscExtUtdConfigPo.getDataCode());
        fscExtUtdProcessPo = fscExtUtdProcessMapper.getModelBy(fscExtUtdProcessPo);
        Date nowTime = new Date();
        if (fscExtUtdProcessPo == null) {
            // With the property off, fscExtUtdProcessPo stays null and the task block below is
            // skipped.
            if (isCreateProcessNotExist) {
                fscExtUtdProcessPo = new FscExtUtdProcessPO();
                fscExtUtdProcessPo.setProcessId(Sequence.getInstance().nextId());
                fscExtUtdProcessPo.setProcessName(fscExtUtdConfigPo.getDataTitle());
                // Hutool's StrUtil.format fills each {} placeholder in the config's content with
                // the order number, e.g. "Order {} pending" with "F001" gives "Order F001
                // pending".
                fscExtUtdProcessPo.setProcessDesc(StrUtil.format(fscExtUtdConfigPo.getDataContent(), fscOrderPo.getOrderNo()));
                fscExtUtdProcessPo.setDataType(fscExtUtdConfigPo.getDataType());
                fscExtUtdProcessPo.setDataCode(fscExtUtdConfigPo.getDataCode());
                fscExtUtdProcessPo.setSupplierId(fscOrderPo.getSupplierId());
                fscExtUtdProcessPo.setSupplierName(fscOrderPo.getSupplierName());
                fscExtUtdProcessPo.setPurchaserId(fscOrderPo.getPurchaserId());
                fscExtUtdProcessPo.setPurchaserName(fscOrderPo.getPurchaserName());
                fscExtUtdProcessPo.setProOrgId(fscOrderPo.getProOrgId());
                fscExtUtdProcessPo.setProOrgName(fscOrderPo.getProOrgName());
                fscExtUtdProcessPo.setOnlyMarkId(fscOrderPo.getFscOrderId());
                fscExtUtdProcessPo.setOnlyMark(fscOrderPo.getOrderNo());
                fscExtUtdProcessPo.setOnlyMarkDesc(fscOrderPo.getOrderName());
                fscExtUtdProcessPo.setDesktopViewUrlReadonly(fscExtUtdConfigPo.getDesktopViewUrlReadonly());
                fscExtUtdProcessPo.setMobileViewUrlReadonly(fscExtUtdConfigPo.getMobileViewUrlReadonly());
                fscExtUtdProcessPo.setMobileServiceSupported(fscExtUtdConfigPo.getMobileServiceSupported());
                // The start user fields take the request's userName and name, while the create
                // operator fields below take userId and userName.
                fscExtUtdProcessPo.setStartUserId(reqBo.getUserName());
                fscExtUtdProcessPo.setStartUserName(reqBo.getName());
                fscExtUtdProcessPo.setProcessCreateTime(nowTime);
                // A newly created process starts in IN_COMPLETED status, which is neither
                // COMPLETED nor DELETED, so the task block below proceeds.
                fscExtUtdProcessPo.setProcessStatus(FscConstants.UtdProcessStatus.IN_COMPLETED.getCode());
                fscExtUtdProcessPo.setSyncState("0");
                fscExtUtdProcessPo.setSyncFlag(isOpenSendNotify ? "1" : "0");
                fscExtUtdProcessPo.setSyncTime(nowTime);
                fscExtUtdProcessPo.setCreateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(""));
                fscExtUtdProcessPo.setCreateOperName(Optional.ofNullable(reqBo.getUserName()).orElse(""));
                fscExtUtdProcessPo.setCreateTime(nowTime);

                // 新增待办
                fscExtUtdProcessMapper.insert(fscExtUtdProcessPo);

                // 新增待办标识
                rspBo.setAddFlag("1");
            }
        } else {
            // 校验当前流程状态
            if (FscConstants.UtdProcessStatus.COMPLETED.getCode().equals(fscExtUtdProcessPo.getProcessStatus())) {
                throw new FscBusinessException("198888", "流程已结束，不能新增任务");
            } else if (FscConstants.UtdProcessStatus.DELETED.getCode().equals(fscExtUtdProcessPo.getProcessStatus())) {
                throw new FscBusinessException("198888", "流程已删除，不能新增任务");
            }
        }

        // Null here only when no process existed and creation was disabled.
        if (fscExtUtdProcessPo != null) {
            // 新增待办任务
            FscExtUtdTaskPO fscExtUtdTaskPo = new FscExtUtdTaskPO();
            fscExtUtdTaskPo.setTaskId(Sequence.getInstance().nextId());
            fscExtUtdTaskPo.setProcessId(fscExtUtdProcessPo.getProcessId());
            fscExtUtdTaskPo.setTaskTitle(fscExtUtdConfigPo.getDataTitle());
            fscExtUtdTaskPo.setDataType(fscExtUtdConfigPo.getDataType());
            fscExtUtdTaskPo.setDataCode(fscExtUtdConfigPo.getDataCode());
            fscExtUtdTaskPo.setDesktopViewUrlApproval(fscExtUtdConfigPo.getDesktopViewUrlApproval());
            fscExtUtdTaskPo.setMobileViewUrlApproval(fscExtUtdConfigPo.getMobileViewUrlApproval());
            fscExtUtdTaskPo.setTaskDefinitionId(fscExtUtdTaskPo.getTaskId().toString()); // 任务环节ID
            fscExtUtdTaskPo.setTaskDefinitionName(fscExtUtdTaskPo.getTaskTitle()); // 任务环节名称
            fscExtUtdTaskPo.setTaskCreateTime(nowTime);
            fscExtUtdTaskPo.setTaskCompleteTime(null);
            fscExtUtdTaskPo.setTaskStatus(FscConstants.UtdTaskStatus.IN_COMPLETE.getCode());
            fscExtUtdTaskPo.setCompleteUserId("");
            fscExtUtdTaskPo.setCompleteUserName("");
            fscExtUtdTaskPo.setSyncState("0");
            fscExtUtdTaskPo.setSyncTime(nowTime);
            fscExtUtdTaskPo.setCreateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(""));
            fscExtUtdTaskPo.setCreateOperName(Optional.ofNullable(reqBo.getUserName()).orElse(""));
            fscExtUtdTaskPo.setCreateTime(nowTime);

            List<FscExtUtdTaskUserInfoPO> userInfoPos = getUserInfoPos(reqBo.getRoleOrgId(), fscExtUtdProcessPo.getProcessId(), fscExtUtdTaskPo.getTaskId(), fscExtUtdConfigPo);

            // 新增待办任务用户
            if (!CollectionUtils.isEmpty(userInfoPos)) {
                // In this method the user rows are inserted before the task row, the reverse of
                // the order in dealUtdCreateTask.
                fscExtUtdTaskUserInfoMapper.insertBatch(userInfoPos);
            }

            // 添加待办任务
            fscExtUtdTaskMapper.insert(fscExtUtdTaskPo);

            rspBo.setProcessId(fscExtUtdProcessPo.getProcessId());
            rspBo.setTaskId(fscExtUtdTaskPo.getTaskId());
            rspBo.setFscOrderId(reqBo.getFscOrderId());
            // 成功新增待办
            rspBo.setSyncFlag("1");
        } else {
            // Repeats the initial "0" for the path where no process exists.
            rspBo.setSyncFlag("0");
        }

        return rspBo;
    }

    /**
     * 获取部门下配置角色的所有人信息
     */
    private List<FscExtUtdTaskUserInfoPO> getUserInfoPos(Long orgId, Long processId, Long taskId, FscExtUtdConfigPO fscExtUtdConfigPo) {
        List<FscExtUtdTaskUserInfoPO> userInfoList = new ArrayList<>();

        FscUmcQryUserPhoneRoleStationReqBO reqBo = new FscUmcQryUserPhoneRoleStationReqBO();
        reqBo.setOrgIdWeb(orgId);
        reqBo.setRoleId(fscExtUtdConfigPo.getRoleId());
        FscUmcQryUserPhoneRoleStationRspBO rspBo = fscUmcQryUserPhoneRoleStationService.qryUserPhoneRoleStation(reqBo);

        // An empty or null user list from the service yields the empty list without iterating.
        if (!CollectionUtils.isEmpty(rspBo.getAllUser())) {
            // Users with a null orgId are always dropped. If orgId is 10 and the service returns
            // users in orgs 10, 11 and null, only the one in org 10 is kept.
            List<RoleUserBO> roleUserBos = rspBo.getAllUser().stream().filter(i -> i.getOrgId() != null && i.getOrgId().equals(orgId)).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(roleUserBos)) {
                for (RoleUserBO roleUserBo : roleUserBos) {
                    FscExtUtdTaskUserInfoPO fscExtUtdTaskUserInfoPo = new FscExtUtdTaskUserInfoPO();
                    // Each user row gets its own sequence id, separate from the task id shared by
                    // all rows of one task.
                    fscExtUtdTaskUserInfoPo.setUserTaskId(Sequence.getInstance().nextId());
                    fscExtUtdTaskUserInfoPo.setProcessId(processId);
                    fscExtUtdTaskUserInfoPo.setTaskId(taskId);
                    fscExtUtdTaskUserInfoPo.setUserOrgId(roleUserBo.getOrgId());
                    // The user's id, login name, name and registered mobile are copied as
                    // returned, and the user's org becomes userOrgId.
                    fscExtUtdTaskUserInfoPo.setCompleteUserId(roleUserBo.getUserId());
                    fscExtUtdTaskUserInfoPo.setCompleteUserAccount(roleUserBo.getLoginName());
                    fscExtUtdTaskUserInfoPo.setCompleteUserName(roleUserBo.getName());
                    fscExtUtdTaskUserInfoPo.setUserPhone(roleUserBo.getRegMobile());
                    // Every row is created with user state "1". Nothing in this class reads or
                    // changes that value afterwards.
                    fscExtUtdTaskUserInfoPo.setUserState("1");
                    userInfoList.add(fscExtUtdTaskUserInfoPo);
                }
            }
        }

        return userInfoList;
    }
}
