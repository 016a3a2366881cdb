/*
 * Creates one to-do process, one task and per-user assignment rows for a single order. The
 * request's data code selects an FscUtdDataType, whose type and code select a config row; that row
 * and the loaded order fill the process and task. The process and task share one timestamp and are
 * linked by the process id. Users come from an org-plus-role query and are kept only if their org
 * matches the request's org. Process, task and user rows are inserted in that order, and the
 * response returns the new ids and the sync flag.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.StrUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.bo.RoleUserBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryUserPhoneRoleStationReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryUserPhoneRoleStationRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryUserPhoneRoleStationService;
import com.zenronix.fsc.common.busi.api.FscExtUtdCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscExtUtdCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdCreateBusiRspBO;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscExtUtdCreateBusiServiceImpl implements FscExtUtdCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscExtUtdCreateBusiServiceImpl.class);

    @Autowired
    private FscUmcQryUserPhoneRoleStationService fscUmcQryUserPhoneRoleStationService;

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

    // 是否开启待办推送
    @Value("${isOpenSendNotify:false}")
    private boolean isOpenSendNotify;

    @Override
    public FscExtUtdCreateBusiRspBO dealUtdCreateProcessAndTask(FscExtUtdCreateBusiReqBO reqBo) {
        // An unknown data code gives a null here and stops the call with error 193305 before any
        // database access.
        FscUtdDataType dataType = FscUtdDataType.getInstance(reqBo.getDataCode());
        if (dataType == null) {
            throw new FscBusinessException("193305", "通知待办类型错误");
        }

        // 1.查询订单
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBo.getFscOrderId());
        // The probe carries only the order id, and the variable is replaced by the loaded row, so
        // later code reads the stored order and not the request.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderPo == null) {
            throw new FscBusinessException("193305", "根据单据号查询数据为空");
        }

        // 2.查询待办短信配置表
        FscExtUtdConfigPO fscExtUtdConfigPo = new FscExtUtdConfigPO();
        fscExtUtdConfigPo.setDataType(dataType.getType());
        fscExtUtdConfigPo.setDataCode(dataType.getCode());
        // The config row is matched on both type and code of the resolved data type, so two data
        // types sharing a type but differing in code get separate titles, templates and roles.
        fscExtUtdConfigPo = fscExtUtdConfigMapper.getModelBy(fscExtUtdConfigPo);
        if (fscExtUtdConfigPo == null) {
            throw new FscBusinessException("193305", "通知待办短信配置表查询数据为空");
        }
        // The role id is required because getUserInfoPos passes it to the user query, and a null
        // role would make the assignee lookup meaningless.
        if (fscExtUtdConfigPo.getRoleId() == null) {
            throw new FscBusinessException("193305", "角色ID为空");
        }

        checkOrderStatusToOrderFlow(fscOrderPo, fscExtUtdConfigPo);

        // 3.组装待办
        Date nowTime = new Date();
        // 流程信息
        FscExtUtdProcessPO fscExtUtdProcessPo = new FscExtUtdProcessPO();
        // Ids come from the shared Sequence generator before any insert, so the task and user rows
        // can reference this process id while still in memory.
        fscExtUtdProcessPo.setProcessId(Sequence.getInstance().nextId());
        fscExtUtdProcessPo.setProcessName(fscExtUtdConfigPo.getDataTitle());
        // StrUtil.format fills each {} placeholder in the configured content with the order
        // number; for example, content "Order {} awaits approval" with order number A100 becomes
        // "Order A100 awaits approval".
        fscExtUtdProcessPo.setProcessDesc(StrUtil.format(fscExtUtdConfigPo.getDataContent(), fscOrderPo.getOrderNo()));
        fscExtUtdProcessPo.setDataType(fscExtUtdConfigPo.getDataType());
        fscExtUtdProcessPo.setDataCode(fscExtUtdConfigPo.getDataCode());
        fscExtUtdProcessPo.setSupplierId(fscOrderPo.getSupplierId());
        fscExtUtdProcessPo.setSupplierName(fscOrderPo.getSupplierName());
        fscExtUtdProcessPo.setPurchaserId(fscOrderPo.getPurchaserId());
        fscExtUtdProcessPo.setPurchaserName(fscOrderPo.getPurchaserName());
        fscExtUtdProcessPo.setProOrgId(fscOrderPo.getProOrgId());
        fscExtUtdProcessPo.setProOrgName(fscOrderPo.getProOrgName());
        // The only-mark fields tie the process back to its order by id, number and name, which
        // lets a later lookup find the to-do from the order.
        fscExtUtdProcessPo.setOnlyMarkId(fscOrderPo.getFscOrderId());
        fscExtUtdProcessPo.setOnlyMark(fscOrderPo.getOrderNo());
        fscExtUtdProcessPo.setOnlyMarkDesc(fscOrderPo.getOrderName());
        fscExtUtdProcessPo.setDesktopViewUrlReadonly(fscExtUtdConfigPo.getDesktopViewUrlReadonly());
        fscExtUtdProcessPo.setMobileViewUrlReadonly(fscExtUtdConfigPo.getMobileViewUrlReadonly());
        fscExtUtdProcessPo.setMobileServiceSupported(fscExtUtdConfigPo.getMobileServiceSupported());
        fscExtUtdProcessPo.setStartUserId(reqBo.getUserName());
        fscExtUtdProcessPo.setStartUserName(reqBo.getName());
        fscExtUtdProcessPo.setProcessCreateTime(nowTime);
        // The process starts in the IN_COMPLETED status code and sync state "0"; sync flag is "1"
        // only when isOpenSendNotify is true, otherwise "0".
        fscExtUtdProcessPo.setProcessStatus(FscConstants.UtdProcessStatus.IN_COMPLETED.getCode());
        fscExtUtdProcessPo.setSyncState("0");
        fscExtUtdProcessPo.setSyncFlag(this.isOpenSendNotify? "1" : "0");
        fscExtUtdProcessPo.setSyncTime(nowTime);
        // A null user id becomes an empty string, otherwise its decimal text, so user id 42 is
        // stored as "42"; a null user name likewise becomes "".
        fscExtUtdProcessPo.setCreateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(""));
        fscExtUtdProcessPo.setCreateOperName(Optional.ofNullable(reqBo.getUserName()).orElse(""));
        fscExtUtdProcessPo.setCreateTime(nowTime);

        // 任务信息
        FscExtUtdTaskPO fscExtUtdTaskPo = new FscExtUtdTaskPO();
        fscExtUtdTaskPo.setTaskId(Sequence.getInstance().nextId());
        // The task is linked to the process through the process id generated above, before either
        // row is saved.
        fscExtUtdTaskPo.setProcessId(fscExtUtdProcessPo.getProcessId());
        fscExtUtdTaskPo.setTaskTitle(fscExtUtdConfigPo.getDataTitle());
        fscExtUtdTaskPo.setDataType(fscExtUtdConfigPo.getDataType());
        fscExtUtdTaskPo.setDataCode(fscExtUtdConfigPo.getDataCode());
        fscExtUtdTaskPo.setDesktopViewUrlApproval(fscExtUtdConfigPo.getDesktopViewUrlApproval());
        fscExtUtdTaskPo.setMobileViewUrlApproval(fscExtUtdConfigPo.getMobileViewUrlApproval());
        // The task definition id reuses the task's own id as text and the definition name reuses
        // the title, so each task here is its own definition.
        fscExtUtdTaskPo.setTaskDefinitionId(fscExtUtdTaskPo.getTaskId().toString());
        fscExtUtdTaskPo.setTaskDefinitionName(fscExtUtdTaskPo.getTaskTitle());
        fscExtUtdTaskPo.setTaskCreateTime(nowTime);
        fscExtUtdTaskPo.setTaskCompleteTime(null);
        fscExtUtdTaskPo.setTaskStatus(FscConstants.UtdTaskStatus.IN_COMPLETE.getCode());
        // Completion user fields start as empty strings, and completion time as null, until the
        // task is completed.
        fscExtUtdTaskPo.setCompleteUserId("");
        fscExtUtdTaskPo.setCompleteUserName("");
        fscExtUtdTaskPo.setSyncState("0");
        fscExtUtdTaskPo.setSyncTime(nowTime);
        fscExtUtdTaskPo.setCreateOperId(Optional.ofNullable(reqBo.getUserId()).map(String::valueOf).orElse(""));
        fscExtUtdTaskPo.setCreateOperName(Optional.ofNullable(reqBo.getUserName()).orElse(""));
        fscExtUtdTaskPo.setCreateTime(nowTime);

        // 5.根据组织ID+角色ID， 查询人员表数据
        List<FscExtUtdTaskUserInfoPO> userInfoPos = getUserInfoPos(reqBo.getRoleOrgId(), fscExtUtdProcessPo.getProcessId(), fscExtUtdTaskPo.getTaskId(), fscExtUtdConfigPo);

        // 6.保存数据
        fscExtUtdProcessMapper.insert(fscExtUtdProcessPo);
        // The task is inserted after its process, and the user rows after the task they reference.
        fscExtUtdTaskMapper.insert(fscExtUtdTaskPo);
        // When no user matches, the process and task are still saved, just without assignee rows,
        // and the call still reports success.
        if (!CollectionUtils.isEmpty(userInfoPos)) {
            fscExtUtdTaskUserInfoMapper.insertBatch(userInfoPos);
        }

        // 7.返回数据
        FscExtUtdCreateBusiRspBO rspBo = FscRspUtil.getSuccessRspBo(FscExtUtdCreateBusiRspBO.class);
        // The success code and text are set explicitly on the object from getSuccessRspBo, so the
        // caller always sees "0000" on this path.
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        rspBo.setProcessId(fscExtUtdProcessPo.getProcessId());
        rspBo.setTaskId(fscExtUtdTaskPo.getTaskId());
        rspBo.setFscOrderId(reqBo.getFscOrderId());
        // The sync flag is returned so the caller can tell whether notification pushing is enabled
        // for this to-do.
        rspBo.setSyncFlag(fscExtUtdProcessPo.getSyncFlag());
        return rspBo;
    }

    /**
     * 根据组织ID、角色ID查询对应的用户信息
     */
    private List<FscExtUtdTaskUserInfoPO> getUserInfoPos(Long orgId, Long processId, Long taskId, FscExtUtdConfigPO fscExtUtdConfigPo) {
        // The result list is never null; it stays empty when the service returns no users or none
        // pass the org filter.
        List<FscExtUtdTaskUserInfoPO> userInfoList = new ArrayList<>();
        FscUmcQryUserPhoneRoleStationReqBO reqBo = new FscUmcQryUserPhoneRoleStationReqBO();
        reqBo.setOrgIdWeb(orgId);
        reqBo.setRoleId(fscExtUtdConfigPo.getRoleId());
        FscUmcQryUserPhoneRoleStationRspBO rspBo = fscUmcQryUserPhoneRoleStationService.qryUserPhoneRoleStation(reqBo);

        // 查询返回用户信息
        if (!CollectionUtils.isEmpty(rspBo.getAllUser())) {
            // 只保留组织ID一致的用户
            List<RoleUserBO> roleUserBos = rspBo.getAllUser().stream()
                    .filter(i -> i.getOrgId() != null && i.getOrgId().equals(orgId))
                    .collect(Collectors.toList());
            // Only users whose org id equals the requested org are kept; with org 10, users from
            // org 11 or with no org are dropped, and a null org argument keeps nobody.
            if (!CollectionUtils.isEmpty(roleUserBos)) {
                for (RoleUserBO roleUserBo : roleUserBos) {
                    FscExtUtdTaskUserInfoPO fscExtUtdTaskUserInfoPo = new FscExtUtdTaskUserInfoPO();
                    // Each assignee row gets its own sequence id but shares the process and task
                    // ids passed in.
                    fscExtUtdTaskUserInfoPo.setUserTaskId(Sequence.getInstance().nextId());
                    fscExtUtdTaskUserInfoPo.setProcessId(processId);
                    fscExtUtdTaskUserInfoPo.setTaskId(taskId);
                    fscExtUtdTaskUserInfoPo.setUserOrgId(roleUserBo.getOrgId());
                    fscExtUtdTaskUserInfoPo.setCompleteUserId(roleUserBo.getUserId());
                    fscExtUtdTaskUserInfoPo.setCompleteUserAccount(roleUserBo.getLoginName());
                    fscExtUtdTaskUserInfoPo.setCompleteUserName(roleUserBo.getName());
                    fscExtUtdTaskUserInfoPo.setUserPhone(roleUserBo.getRegMobile());
                    // Every assignee row is created with user state "1".
                    fscExtUtdTaskUserInfoPo.setUserState("1");
                    userInfoList.add(fscExtUtdTaskUserInfoPo);
                }
            }
        }
        return userInfoList;
    }

    private void checkOrderStatusToOrderFlow(FscOrderPO fscOrderPo, FscExtUtdConfigPO fscExtUtdConfigPo) {
    }
}
