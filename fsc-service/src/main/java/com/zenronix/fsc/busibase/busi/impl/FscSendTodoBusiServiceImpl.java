package com.zenronix.fsc.busibase.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.SelectAlreadyUser;
import com.zenronix.authority.busi.bo.HasUserListBO;
import com.zenronix.authority.busi.bo.RoleUserBO;
import com.zenronix.authority.busi.bo.SelectAlreadyAndNorUsersReqBO;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.fsc.busibase.busi.api.FscSendTodoBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageAtomBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageReceiversAtomBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendTodoBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendTodoBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.UocOrderTaskDealMapper;
import com.zenronix.fsc.dao.UocOrderTaskInstMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.UocOrderTaskInstPo;
import com.zenronix.fsc.utils.SSLClient;
import com.zenronix.osworkflow.approve.ability.EacQueryOperationRecordsListAbilityService;
import com.zenronix.umc.general.ability.api.UmcSendHaveDoneAbilityService;
import com.zenronix.umc.general.ability.api.UmcSendTodoAbilityService;
import com.zenronix.umc.general.ability.bo.UmcSendHaveDoneAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcTodoBO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 调用变更服务费确认代办时先发送短信，后发代办
 */
@Service
public class FscSendTodoBusiServiceImpl implements FscSendTodoBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscSendTodoBusiServiceImpl.class);

    @Autowired
    private UocOrderTaskInstMapper uocOrderTaskInstMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private UmcSendTodoAbilityService umcSendTodoAbilityService;

    @Autowired
    private SelectAlreadyUser selectAlreadyUser;

    @Autowired
    private UocOrderTaskDealMapper uocOrderTaskDealMapper;

    @Autowired
    private UmcSendHaveDoneAbilityService umcSendHaveDoneAbilityService;

    @Autowired
    private EacQueryOperationRecordsListAbilityService eacQueryOperationRecordsListAbilityService;

    /**
     * Role whose members in the supplier organisation receive the to-dos; the property can
     * override the built-in default.
     */
    @Value("${SUPPLIER_ROLE_ID:434396441209397248}")
    private Long supplierRoleId;

    /**
     * Endpoint that sendMessage posts to; the placeholder has no default, so the property must be
     * configured.
     */
    @Value("${FSC_SEND_MESSAGE_AND_NOTE_URL}")
    private String FSC_SEND_MESSAGE_AND_NOTE_URL;

    @Override
    public FscSendTodoBusiRspBO sendTodo(FscSendTodoBusiReqBO reqBO) {
        FscSendTodoBusiRspBO rspBO = new FscSendTodoBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("8888","fscOrderId不能为空");
        }
        //需要标注已办
        if (FscConstants.TODO_OBJ_TYPE.DONE.equals(reqBO.getObjType())) {
            todoDone(reqBO);
            return rspBO;
        }

        // 服务费提审时，先将已有的服务费待办置为已办
        if (FscConstants.SOURCE_TYPE.APPROVAL_SERVICE_FEE.equals(reqBO.getSourceType())) {
            todoDone(reqBO);
        }

        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPo.setSysTenantId(reqBO.getSysTenantId());
        // The lookup is scoped by tenant as well as order id, so an id belonging to another tenant
        // is treated as not found.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        //传入单号不存在
        if (null == fscOrderPo) {
            return rspBO;
        }
        String smsTaskCode = "";
        String smsLinkUrl = "";
        // 待办编码
        String todoItemCode = "";
        String urlSuffix = "";
        String todoName = "";
        String todoUrl = "";
        Map<Object, String> receiverMap = new HashMap<>();
        // Receivers are only resolved for the four service-fee source types while the order is
        // waiting for confirmation. In any other case receiverMap stays empty, and the message and
        // to-do requests below still go out, with no receivers, no to-dos and empty codes and
        // links.
        if ((FscConstants.SOURCE_TYPE.CREATE_SERVICE_FEE.equals(reqBO.getSourceType())
                || FscConstants.SOURCE_TYPE.CONFIRM_SERVICE_FEE.equals(reqBO.getSourceType())
                || FscConstants.SOURCE_TYPE.REDUCTION_SERVICE_FEE.equals(reqBO.getSourceType())
                || FscConstants.SOURCE_TYPE.APPROVAL_SERVICE_FEE.equals(reqBO.getSourceType())) && FscConstants.FscServiceOrderState.TO_CONFIRM.equals(fscOrderPo.getOrderState())) {
            smsTaskCode = "wait_pay_service_fee";
            // The SMS link equals the to-do URL plus its suffix; for order number N1 both give
            // dealServiceList?table=1&fscOrderNo=N1.
            smsLinkUrl = "dealServiceList?table=1&fscOrderNo=" + fscOrderPo.getOrderNo();
            todoItemCode = "FSC_SERVICE_FEE_SUPPLIER_CONFIRM";
            urlSuffix = "&fscOrderNo=" + fscOrderPo.getOrderNo();
            todoName = "待处理成交服务费结算单：" + fscOrderPo.getOrderNo();
            todoUrl = "dealServiceList?table=1";
            //供方收款经办
            SelectAlreadyAndNorUsersReqBO selectAlreadyAndNorUsersReqBO = new SelectAlreadyAndNorUsersReqBO();
            //角色id
            selectAlreadyAndNorUsersReqBO.setRoleId(this.supplierRoleId);
            //供方组织id
            selectAlreadyAndNorUsersReqBO.setOrgId(fscOrderPo.getSupplierId());
            log.info("查询供方业务员角色，获取待人员入参selectAlreadyAndNorUsersReqBO:{}", JSON.toJSONString(selectAlreadyAndNorUsersReqBO));
            HasUserListBO hasUserListBO = selectAlreadyUser.selectAlreadyDistributeUser(selectAlreadyAndNorUsersReqBO);
            log.info("查询供方业务员角色，获取待人员出参hasUserListBO:{}", JSON.toJSONString(hasUserListBO));
            // A null result or an empty user list leaves receiverMap empty, so no to-do is built
            // and no task row is saved.
            if (null == hasUserListBO || CollectionUtils.isEmpty(hasUserListBO.getAllUser())) {
                //没有人员不走代办
            } else {
                // Collectors.toMap throws IllegalStateException if two RoleUserBO entries share a
                // userId, and a NullPointerException if any userName is null. So one user listed
                // twice by the authority service fails the whole call.
                receiverMap = (Map) hasUserListBO.getAllUser().stream().collect(Collectors.toMap(RoleUserBO::getUserId, RoleUserBO::getUserName));
            }
        }

        UmcSendTodoAbilityReqBO umcSendTodoAbilityReqBO = new UmcSendTodoAbilityReqBO();
        umcSendTodoAbilityReqBO.setTodoList(new ArrayList<>());
        // 短信入参
        FscSendMessageAtomBO noteAtomBO = new FscSendMessageAtomBO();
        noteAtomBO.setReceivers(new ArrayList<>());
        // One to-do and one message receiver are built per user, sharing the same id and name;
        // HashMap iteration gives no fixed order.
        for (Object key : receiverMap.keySet()) {
            UmcTodoBO umcTodoBO = new UmcTodoBO();
            //业务id
            umcTodoBO.setBusiId(reqBO.getFscOrderId().toString());
            //业务唯一id
            umcTodoBO.setBusinessUnid(reqBO.getFscOrderId().toString());
            //节点名称
            umcTodoBO.setCurnode("供应商待办");
            //操作类型
            umcTodoBO.setFlowstatus("1");
            //系统时间
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            umcTodoBO.setTodoItemCode(todoItemCode);
            umcTodoBO.setUrlSuffix(urlSuffix);
            umcTodoBO.setTodoName(todoName);
            umcTodoBO.setTodoUrl(todoUrl);
            //创建人
            if (null != reqBO.getCreateUserId()) {
                umcTodoBO.setCreateOperId(reqBO.getCreateUserId().toString());
            }
            //创建人名称
            umcTodoBO.setCreateOperName(reqBO.getCreateUserName());
            //代办人id
            umcTodoBO.setCandidateOperId(key.toString());
            //代办人名称
            umcTodoBO.setCandidateOperName(receiverMap.get(key));
            umcSendTodoAbilityReqBO.getTodoList().add(umcTodoBO);
            // 封装短信信息
            FscSendMessageReceiversAtomBO receivers = new FscSendMessageReceiversAtomBO();
            receivers.setReceiverId(umcTodoBO.getCandidateOperId());
            receivers.setReceiverName(umcTodoBO.getCandidateOperName());
            noteAtomBO.getReceivers().add(receivers);
        }
        // 新增官网短信
        noteAtomBO.setTaskCode(smsTaskCode);
        noteAtomBO.setLinkUrl(smsLinkUrl);
        noteAtomBO.setSendId(reqBO.getCreateUserId());
        noteAtomBO.setSendName(reqBO.getCreateUserName());
        noteAtomBO.setFscOrderNo(fscOrderPo.getOrderNo());
        // The message goes out before the to-dos, so an empty message response throws here and no
        // to-do is sent or saved.
        sendMessage(noteAtomBO);
        UmcSendTodoAbilityRspBO umcSendTodoAbilityRspBO;
        try {
            //发送待办
            log.info("发送待办入参umcSendTodoAbilityReqBO:{}", JSON.toJSONString(umcSendTodoAbilityReqBO));
            umcSendTodoAbilityRspBO = umcSendTodoAbilityService.sendTodo(umcSendTodoAbilityReqBO);
            log.info("发送待办出参umcSendTodoAbilityRspBO:{}", JSON.toJSONString(umcSendTodoAbilityRspBO));
        } catch (Exception e) {
            // Any failure of the to-do service, checked or unchecked, is rethrown as a business
            // error with code 8888 and the cause's message.
            throw new FscBusinessException("8888","发送待办报错:" + e.getMessage());
        }
        //保存供应商待办
        List<UocOrderTaskInstPo> list = new ArrayList<>();
        for (UmcTodoBO each : umcSendTodoAbilityRspBO.getTodoList()) {
            UocOrderTaskInstPo uocOrderTaskInstPo = new UocOrderTaskInstPo();
            // id and taskInstId take two separate sequence values.
            uocOrderTaskInstPo.setId(Sequence.getInstance().nextId());
            // busiId was set from fscOrderId, so it parses back to the order id. A non-numeric
            // busiId in the response throws NumberFormatException.
            uocOrderTaskInstPo.setOrderId(Long.parseLong(each.getBusiId()));
            Long askInstId = Sequence.getInstance().nextId();
            uocOrderTaskInstPo.setTaskInstId(askInstId.toString());
            uocOrderTaskInstPo.setObjType(FscConstants.OBJ_TYPE.TODO);
            uocOrderTaskInstPo.setObjId(each.getTodoId());
            // finishTag 0 marks the task row as open.
            uocOrderTaskInstPo.setFinishTag(0);
            uocOrderTaskInstPo.setSysTenantId(reqBO.getSysTenantId());
            uocOrderTaskInstPo.setSysTenantName(reqBO.getSysTenantName());
            list.add(uocOrderTaskInstPo);
        }
        // insertBatch is skipped when the response holds no to-dos.
        if (!CollectionUtils.isEmpty(list)) {
            uocOrderTaskInstMapper.insertBatch(list);
        }
        return rspBO;
    }

    public void todoDone(FscSendTodoBusiReqBO reqBO) {
        UocOrderTaskInstPo uocOrderTaskInstPo = new UocOrderTaskInstPo();
        uocOrderTaskInstPo.setOrderId(reqBO.getFscOrderId());
        uocOrderTaskInstPo.setObjType(FscConstants.OBJ_TYPE.TODO);
        uocOrderTaskInstPo.setSysTenantId(reqBO.getSysTenantId());
        List<UocOrderTaskInstPo> UocOrderTaskInstPoS = uocOrderTaskInstMapper.getList(uocOrderTaskInstPo);
        List<Long> ids = new ArrayList<>();
        if (!CollectionUtils.isEmpty(UocOrderTaskInstPoS)) {
            for (UocOrderTaskInstPo taskPO : UocOrderTaskInstPoS) {
                UmcSendHaveDoneAbilityReqBO umcSendHaveDoneAbilityReqBO = new UmcSendHaveDoneAbilityReqBO();
                //代办id 必填
                umcSendHaveDoneAbilityReqBO.setTodoId(taskPO.getObjId());
                //已办人id 必填
                umcSendHaveDoneAbilityReqBO.setOperUserId(null == reqBO.getCreateUserId() ? null : reqBO.getCreateUserId().toString());
                //已办人名称 必填
                umcSendHaveDoneAbilityReqBO.setOperUserName(reqBO.getCreateUserName());
                umcSendHaveDoneAbilityService.sendHaveDone(umcSendHaveDoneAbilityReqBO);
                ids.add(taskPO.getId());
            }
            //标记删除
            UocOrderTaskInstPo uocOrderTaskInstPo1 = new UocOrderTaskInstPo();
            uocOrderTaskInstPo1.setIds(ids);
            uocOrderTaskInstPo1.setSysTenantId(reqBO.getSysTenantId());
            uocOrderTaskInstMapper.deleteProcTaskInstByIds(uocOrderTaskInstPo1);
        }
    }

    /**
     * 消息通知平台发送站内信信息接口
     */
    public void sendMessage(FscSendMessageAtomBO noteList) {
        // Posts the JSON built by initPostStr to the configured URL. Only an empty response is
        // treated as failure; the response body is not checked further.
        String reqStr = initPostStr(noteList);
        log.debug("短信请求参数:{}", reqStr);
        //返回结果
        String returnString = SSLClient.doPost(FSC_SEND_MESSAGE_AND_NOTE_URL, reqStr);
        log.debug("调用短信ESB查询配送信息接口响应报文:{}", returnString);
        // Hutool's ObjectUtil.isEmpty is true for both null and an empty string, so either one
        // raises code 101014.
        if (ObjectUtil.isEmpty(returnString)) {
            throw new BaseBusinessException("101014", "调用ESB查询配送信息接口响应报文为空");
        }

    }

    /**
     * 初始化post请求入参,适配短信ESB服务
     */
    private String initPostStr(FscSendMessageAtomBO atomBO) {
        // The bean is flattened to JSON, and then linkUrl and fscOrderNo are moved under a nested
        // "data" object. For example, {taskCode, linkUrl:"x", fscOrderNo:"N1", ...} becomes
        // {taskCode, ..., data:{linkUrl:"x", fscOrderNo:"N1"}}.
        JSONObject reqJson = (JSONObject) JSONObject.toJSON(atomBO);
        // 将源实体对象中额外参数剔除,添加到data对象当中
        reqJson.remove("linkUrl");
        reqJson.remove("fscOrderNo");
        JSONObject data = new JSONObject();
        data.put("linkUrl",atomBO.getLinkUrl());
        data.put("fscOrderNo",atomBO.getFscOrderNo());
        reqJson.put("data",data);
        return reqJson.toString();
    }

}
