/*
 * Records and sends to-do SMS notifications for single and batch fee orders. dealSmsSendAddLog
 * validates the send type, loads its SMS config, resolves recipients through the user-center role
 * query, and inserts one log row plus one recipient row per user. It returns the log id and
 * recipient ids. dealSendNotifyMessage takes those ids, loads the log, looks up recipient phones,
 * calls the external SMS service and writes the outcome back to the log row. dealSmsSendMq puts a
 * request on a message queue as JSON. The injected switches isOpenSendSms and sendAllUserFlag
 * decide whether and to whom messages go.
 */
package com.zenronix.fsc.busibase.busi.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.authority.busi.bo.RoleUserBO;
import com.zenronix.fsc.busibase.busi.api.FscSendMessageBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageAddLogReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageAddLogRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNotifySendMessageExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNotifySendMessageExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryUserPhoneRoleStationReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryUserPhoneRoleStationRspBO;
import com.zenronix.fsc.busibase.external.api.notify.FscNotifySendMessageExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryUserPhoneRoleStationService;
import com.zenronix.fsc.constants.FscUtdDataType;
import com.zenronix.fsc.dao.FscExtUtdConfigMapper;
import com.zenronix.fsc.dao.FscExtUtdSendSmsLogMapper;
import com.zenronix.fsc.dao.FscExtUtdTaskUserInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscExtUtdConfigPO;
import com.zenronix.fsc.po.FscExtUtdSendSmsLogPO;
import com.zenronix.fsc.po.FscExtUtdTaskUserInfoPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscSendMessageBusiServiceImpl implements FscSendMessageBusiService {
 
    private static final Logger log = LoggerFactory.getLogger(FscSendMessageBusiServiceImpl.class);
     /**
      * Read twice: stored as openFlag "1"/"0" when the log is written, and checked again when
      * sending. When false, no SMS is sent and the log gets syncStatus "4".
      */
     @Value("${isOpenSendSms:false}")
    private boolean isOpenSendSms;
    /**
     * When true, the SMS goes to the resolved recipient phones. When false, the configured default
     * list is used instead, but only if at least one recipient phone was resolved.
     */
    @Value("${isSendAllUser:true}")
    private boolean sendAllUserFlag;
    /**
     * Comma-separated string passed unchanged as phoneNoList when sendAllUserFlag is false.
     */
    @Value("${smsDefaultSendUserPhoneList:13800000001,13800000002,13800000003}")
    private String sendDefaultUserPhoneList;

    @Autowired
    private FscNotifySendMessageExternalService fscNotifySendMessageExternalService;
    @Autowired
    private FscUmcQryUserPhoneRoleStationService fscUmcQryUserPhoneRoleStationService;

    @Value("${FSC_SEND_NOTIFY_MESSAGE_TOPIC:FSC_SEND_NOTIFY_MESSAGE_TOPIC}")
    private String fscSendNotifyMessageTopic;
    @Value("${FSC_SEND_NOTIFY_MESSAGE_TAG:*}")
    private String fscSendNotifyMessageTag;
    /**
     * Producer bean chosen by name for the topic and tag above; the tag defaults to "*".
     */
    @Resource(name = "fscSendNotifyMessageServiceProvider")
    private ProxyMessageProducer fscSendNotifyMessageServiceProvider;
    @Autowired
    private FscExtUtdConfigMapper fscExtUtdConfigMapper;
    @Autowired
    private FscExtUtdSendSmsLogMapper fscExtUtdSendSmsLogMapper;
    @Autowired
    private FscExtUtdTaskUserInfoMapper fscExtUtdTaskUserInfoMapper;

    /**
     * 短信发送MQ处理
     */
    @Override
    public FscSendMessageRspBO dealSmsSendMq(FscSendMessageReqBO reqBo) {
        // The whole request is serialized with fastjson as the message body.
        ProxyMessage msg = new ProxyMessage(fscSendNotifyMessageTopic, fscSendNotifyMessageTag, JSON.toJSONString(reqBo));
                ProxySendResult proxySendResult = fscSendNotifyMessageServiceProvider.send(msg);
        // A failed MQ send is logged as an error; the SMS is a side notification, so the caller's
        // business step is not failed for it.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            log.error("发送短信MQ失败:{}", JSON.toJSONString(proxySendResult));
        }
        // Returns an empty response whatever the send status, so callers cannot see a queue
        // failure here.
        return new FscSendMessageRspBO();
    }

    /**
     * 短信发送-记录日志
     */
    @Override
    public FscSendMessageAddLogRspBO dealSmsSendAddLog(FscSendMessageAddLogReqBO reqBo) {
        // Starts as a success response; every failure path below throws FscBusinessException
        // rather than changing the response code.
        FscSendMessageAddLogRspBO rspBo = FscRspUtil.getSuccessRspBo(FscSendMessageAddLogRspBO.class);

        // 1:获取通知待办短信配置表
        FscUtdDataType dataType = FscUtdDataType.getInstance(reqBo.getSendType());
        // Throws code 193306 when sendType maps to no enum, to a non-SMS type, or to no config
        // row.
        FscExtUtdConfigPO fscExtUtdConfig = getFscExtUtdConfigPo(dataType);

        // 2:获取通知待办短信发送记录表插入数据
        FscExtUtdSendSmsLogPO fscExtUtdSendSmsLogPo = new FscExtUtdSendSmsLogPO();
        // The id is generated before insert because getUserInfoPos stores it as taskId on each
        // recipient row, linking recipients to this log.
        fscExtUtdSendSmsLogPo.setId(Sequence.getInstance().nextId());
        fscExtUtdSendSmsLogPo.setDataType(fscExtUtdConfig.getDataType());
        fscExtUtdSendSmsLogPo.setDataCode(fscExtUtdConfig.getDataCode());
        fscExtUtdSendSmsLogPo.setObjId(reqBo.getFscOrderId());
        fscExtUtdSendSmsLogPo.setObjName(reqBo.getFscOrderNo());
        fscExtUtdSendSmsLogPo.setTemplateId(fscExtUtdConfig.getDataId());

        fscExtUtdSendSmsLogPo.setTemplateTilte(fscExtUtdConfig.getDataTitle());
        // Only these four SMS types are accepted; any other SMS type with a valid config row still
        // throws 193306 after the config lookup.
        List<FscUtdDataType> fscUtdDataTypeList = Arrays.asList(FscUtdDataType.SMS_FEE_APPROVE,FscUtdDataType.SMS_PL_FEE_APPROVE
        ,FscUtdDataType.SMS_FEE_PAYMENT_CONFIRM,FscUtdDataType.SMS_PL_FEE_PAYMENT_CONFIRM);
        if (fscUtdDataTypeList.contains(dataType)) {
            // 单笔费用报销、批量费用报销 独立处理
            Map<String,String> data = new HashMap<>();
            // The map holds one key, e.g. {"fscOrderNo":"F001"}, saved as dataMap.
            // dealSendNotifyMessage reuses it as template data when its request carries no data.
            data.put("fscOrderNo", reqBo.getFscOrderNo());
            fscExtUtdSendSmsLogPo.setDataMap(JSON.toJSONString(data));
            rspBo.setData(data);

        } else {
            throw new FscBusinessException("193306","短信类型编码错误");
        }

        // 1.2、设置模板内容
        fscExtUtdSendSmsLogPo.setTemplateContent(StrUtil.format(fscExtUtdConfig.getDataContent(), reqBo.getFscOrderNo() ));
        fscExtUtdSendSmsLogPo.setRoleId(fscExtUtdConfig.getRoleId());
        fscExtUtdSendSmsLogPo.setRoleName(fscExtUtdConfig.getRoleName());
        fscExtUtdSendSmsLogPo.setRoleUserMap("");

        fscExtUtdSendSmsLogPo.setOpenFlag(isOpenSendSms?"1":"0");
        // Every new log starts at "0". dealSendNotifyMessage later moves it to "2" (sent), "3"
        // (failed) or "4" (not sent).
        fscExtUtdSendSmsLogPo.setSyncStatus("0");
        List<FscExtUtdTaskUserInfoPO> userInfoPos = getUserInfoPos(reqBo.getBaseOrgId(), reqBo.getFscOrderId(), fscExtUtdSendSmsLogPo.getId(), fscExtUtdConfig);
        //发送人手机号
        fscExtUtdSendSmsLogPo.setRoleUserMap(userInfoPos.stream().map(FscExtUtdTaskUserInfoPO::getUserPhone).filter(StringUtils::hasText).collect(Collectors.toList()).toString());

        //3：插入数据
        fscExtUtdSendSmsLogMapper.insert(fscExtUtdSendSmsLogPo);
        if (!CollectionUtils.isEmpty(userInfoPos)) {
            fscExtUtdTaskUserInfoMapper.insertBatch(userInfoPos);
        }

        // logId and sendUserIdList are the inputs dealSendNotifyMessage needs to send for this
        // log.
        rspBo.setLogId(fscExtUtdSendSmsLogPo.getId());
        rspBo.setOpenFlag(fscExtUtdSendSmsLogPo.getOpenFlag());
        //用户表ID
        rspBo.setSendUserIdList(userInfoPos.stream().map(FscExtUtdTaskUserInfoPO::getUserTaskId).collect(Collectors.toList()));
        return rspBo;
    }

    /**
     * 短信发送-发送通知短信
     */
    @Override
    public FscSendMessageRspBO dealSendNotifyMessage(FscSendMessageReqBO reqBo) {
        FscSendMessageRspBO rspBo = FscRspUtil.getSuccessRspBo(FscSendMessageRspBO.class);

        // Rejects a request without logId before the log lookup.
        ValUtil.isEmptyParam("入参[logId]不能为空").exception(reqBo.getLogId());
        FscExtUtdSendSmsLogPO fscExtUtdSendSmsLogPo = new FscExtUtdSendSmsLogPO();
        fscExtUtdSendSmsLogPo.setId(reqBo.getLogId());
        //查询短信记录表数据
        fscExtUtdSendSmsLogPo = fscExtUtdSendSmsLogMapper.getModelBy(fscExtUtdSendSmsLogPo);
        ValUtil.isEmptyParam("数据查询为空").exception(fscExtUtdSendSmsLogPo);

        // Built fresh with only the id, then syncStatus and free1, so the loaded row is not
        // written back as a whole.
        FscExtUtdSendSmsLogPO fscExtUtdSendSmsLogUpdate = new FscExtUtdSendSmsLogPO();
        fscExtUtdSendSmsLogUpdate.setId(fscExtUtdSendSmsLogPo.getId());
        if (isOpenSendSms) {
            // 2:发送短信
            FscNotifySendMessageExternalReqBO externalReqBo = new FscNotifySendMessageExternalReqBO();
            externalReqBo.setIsReply("0");
            externalReqBo.setTemplateId(fscExtUtdSendSmsLogPo.getTemplateId());
            // Request data wins. Otherwise the stored dataMap is parsed and re-serialized. With
            // neither, no template data is set.
            if (reqBo.getData() == null) {
                if (StringUtils.hasText(fscExtUtdSendSmsLogPo.getDataMap())) {
                    externalReqBo.setData(JSON.parseObject(fscExtUtdSendSmsLogPo.getDataMap()).toJSONString());
                }
            } else {
                externalReqBo.setData(JSON.toJSONString(reqBo.getData()));
            }
            // Phones come from the recipient ids in the request, not from the roleUserMap text on
            // the log row.
            List<String> allUserPhone = getUserPhoneList(reqBo);
            if (!CollectionUtils.isEmpty(allUserPhone)) {
                if (sendAllUserFlag) {
                    String join = Joiner.on(",").join(allUserPhone);
                    externalReqBo.setPhoneNoList(join);
                } else {
                    externalReqBo.setPhoneNoList(sendDefaultUserPhoneList);
                }
                FscNotifySendMessageExternalRspBO externalRspBo = fscNotifySendMessageExternalService.dealSendMessage(externalReqBo);
                // The external response code and description are copied, so the caller sees the
                // SMS outcome. On the other branches the success code stays and only the
                // description changes.
                rspBo.setRespCode(externalRspBo.getRespCode());
                rspBo.setRespDesc(externalRspBo.getRespDesc());
                // Success stores syncStatus "2"; any other code stores "3", each with a readable
                // note in free1.
                if (FscRspUtil.isSuccess(externalRspBo.getRespCode())) {
                    fscExtUtdSendSmsLogUpdate.setSyncStatus("2");
                    fscExtUtdSendSmsLogUpdate.setFree1("发送成功");
                } else {
                    fscExtUtdSendSmsLogUpdate.setSyncStatus("3");
                    fscExtUtdSendSmsLogUpdate.setFree1("发送失败");
                }
            } else {
                // No usable phone means no external call; status "4" marks it as not sent.
                rspBo.setRespDesc("待办短信发送的联系人为空");
                fscExtUtdSendSmsLogUpdate.setSyncStatus("4");
                fscExtUtdSendSmsLogUpdate.setFree1("待办短信发送的联系人为空");
            }

        }else{
            fscExtUtdSendSmsLogUpdate.setSyncStatus("4");
            fscExtUtdSendSmsLogUpdate.setFree1("未打开短信发送配置");
            rspBo.setRespDesc("未打开短信发送配置");
        }

        //3、更新短信发送日志信息
        fscExtUtdSendSmsLogMapper.updateById(fscExtUtdSendSmsLogUpdate);

        return rspBo;
    }

    //获取短信待办短信发送人的手机号
    private List<String> getUserPhoneList(FscSendMessageReqBO reqBo) {
        // Returns an empty list when no ids are given or no rows match. Blank phones are dropped
        // and duplicates removed, e.g. phones a, a and "" give [a].
        List<String> phoneList = new ArrayList<>();
        // 业务数据短信发送人
        if (!CollectionUtils.isEmpty(reqBo.getSendUserIdList())) {
            FscExtUtdTaskUserInfoPO fscExtUtdTaskUserInfoQry = new FscExtUtdTaskUserInfoPO();
            fscExtUtdTaskUserInfoQry.setUserTaskIds(reqBo.getSendUserIdList());
            List<FscExtUtdTaskUserInfoPO> userInfoPos = fscExtUtdTaskUserInfoMapper.getList(fscExtUtdTaskUserInfoQry);
            if (!CollectionUtils.isEmpty(userInfoPos)) {
                phoneList.addAll(userInfoPos.stream().map(FscExtUtdTaskUserInfoPO::getUserPhone).filter(StringUtils::hasText).distinct().collect(Collectors.toList()));
            }
        }
        return phoneList;
    }

    /**
     * 根据组织ID和角色ID 获取角色下所有人的手机号
     */
    private List<FscExtUtdTaskUserInfoPO> getUserInfoPos(Long orgId, Long fscOrderId, Long logId, FscExtUtdConfigPO fscExtUtdConfigPo) {
        List<FscExtUtdTaskUserInfoPO> userInfoList = new ArrayList<>();

        FscUmcQryUserPhoneRoleStationReqBO reqBo = new FscUmcQryUserPhoneRoleStationReqBO();
        reqBo.setOrgIdWeb(orgId);
        reqBo.setRoleId(fscExtUtdConfigPo.getRoleId());
        // The user-center query uses orgIdWeb and the config's roleId. The filter below keeps only
        // users whose orgId equals orgId exactly. With a null orgId the equals test is always
        // false, so the list ends empty.
        FscUmcQryUserPhoneRoleStationRspBO rspBo = fscUmcQryUserPhoneRoleStationService.qryUserPhoneRoleStation(reqBo);
        if (!CollectionUtils.isEmpty(rspBo.getAllUser())) {
            List<RoleUserBO> roleUserBos = rspBo.getAllUser().stream().filter(i -> i.getOrgId() != null && i.getOrgId().equals(orgId)).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(roleUserBos)) {
                for (RoleUserBO roleUserBo : roleUserBos) {
                    FscExtUtdTaskUserInfoPO fscExtUtdTaskUserInfoPo = new FscExtUtdTaskUserInfoPO();
                    // Each recipient gets a new sequence id: processId is the order id, taskId is
                    // the log id, and userState is "1".
                    fscExtUtdTaskUserInfoPo.setUserTaskId(Sequence.getInstance().nextId());
                    fscExtUtdTaskUserInfoPo.setProcessId(fscOrderId);
                    fscExtUtdTaskUserInfoPo.setTaskId(logId);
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
        // An empty result is only logged; the caller still writes the log row with no recipients.
        if(CollectionUtils.isEmpty(userInfoList)){
            log.error("根据组织ID[{}]和角色ID[{}]查询用户为空",orgId,fscExtUtdConfigPo.getRoleId());
        }

        return userInfoList;
    }

    //根据类型枚举获取短信配置表实体类
    private FscExtUtdConfigPO getFscExtUtdConfigPo(FscUtdDataType dataType) {
        // Checks run in order: unknown enum, then non-SMS type, then missing config row, each
        // throwing 193306.
        if (dataType == null) {
            throw new FscBusinessException("193306", "入参[sendType]错误，获取通知待办类型枚举为空");
        }

        if (!"1".equals(dataType.getType())) {
            throw new FscBusinessException("193306", "入参[sendType]错误，不是短信类型编码");
        }
        FscExtUtdConfigPO fscExtUtdConfigOld = new FscExtUtdConfigPO();
        fscExtUtdConfigOld.setDataType(dataType.getType());
        fscExtUtdConfigOld.setDataCode(dataType.getCode());
        // The config row is found by the enum's type and code.
        fscExtUtdConfigOld = fscExtUtdConfigMapper.getModelBy(fscExtUtdConfigOld);
        if (fscExtUtdConfigOld == null) {
            throw new FscBusinessException("193306", "通知待办短信配置表查询数据为空");
        }
        return fscExtUtdConfigOld;
    }

    // 获取相同组织和角色下的用户手机号
    private String getRoleUserPhone(Long orgId,Long roleId) {
        String phoneList = null;
        if (orgId == null && roleId == null) {
            return phoneList;
        }

        FscUmcQryUserPhoneRoleStationReqBO reqBo = new FscUmcQryUserPhoneRoleStationReqBO();
        reqBo.setOrgIdWeb(orgId);
        reqBo.setRoleId(roleId);
        FscUmcQryUserPhoneRoleStationRspBO rspBo = fscUmcQryUserPhoneRoleStationService.qryUserPhoneRoleStation(reqBo);
        if (!CollectionUtils.isEmpty(rspBo.getAllUser())) {
            phoneList = rspBo.getAllUser().stream().map(RoleUserBO::getRegMobile).filter(StringUtils::hasText).collect(Collectors.joining(","));
        }

        return phoneList;
    }

}
