/*
 * Sends a monthly reminder about settlement orders that have not yet been reconciled, grouped by
 * purchasing organisation. The endpoint fetches every user holding the configured roles, groups
 * them by organisation id, and for each organisation asks the general query service over HTTP how
 * many matching orders were created up to the end of the previous month. A notice carrying that
 * count goes to the organisation's users only when the count is above zero. Failures from the user
 * lookup and the notice centre are only logged, so one organisation's problem does not stop the
 * others and the response is always an empty response object.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.authority.service.user.AuthGetUserByRoleAndOrgService;
import com.zenronix.dyc.authority.service.user.bo.AuthByRoleAndOrgQryUserInfoBo;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgReqBo;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeReceiverBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtRspBo;
import com.zenronix.fsc.busibase.external.api.notice.FscNoticeSendExtService;
import com.zenronix.fsc.common.ability.api.FscNotCheckInspOrderNotificationAbilityService;
import com.zenronix.fsc.common.ability.bo.FscNotCheckInspOrderNotificationAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscNotCheckInspOrderNotificationAbilityRspBo;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算未对账结算单提醒服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscNotCheckInspOrderNotificationAbilityService")
public class FscNotCheckInspOrderNotificationAbilityServiceImpl implements FscNotCheckInspOrderNotificationAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscNotCheckInspOrderNotificationAbilityServiceImpl.class);
    /**
     * 查询来源
     */
    @Value("#{'${fsc.notCheckInspOrderNotification.defaultSource:2}'.split(',')}")
    private List<Integer> defaultSource;
    /**
     * 通用查询服务地址
     */
    @Value("${qry.url:http://203.0.113.10:10220/query}")
    private String generalQueryUrl;
    /**
     * 默认通知角色
     */
    @Value("#{'${fsc.notCheckInspOrderNotification.defaultRoles:business:null:jiaoxingjiesuanzhuanze}'.split(',')}")
    private List<String> defaultRoles;
    /**
     * 任务配置
     */
    @Value("${fsc.notCheckInspOrderNotification.taskCode:fsc_not_check_insp_notification}")
    private String taskCode;
    /**
     * 通用查询编码
     */
    @Value("${fsc.notCheckInspOrderNotification.qryCode:951850387126652928}")
    private String qryCode;

    @Autowired
    private AuthGetUserByRoleAndOrgService selectUserByRoleAndOrgWebService;

    @Autowired
    private FscNoticeSendExtService fscNoticeSendExtService;

    @PostMapping("notifyNotCheckInspOrder")
    @Override
    public FscNotCheckInspOrderNotificationAbilityRspBo notifyNotCheckInspOrder(@RequestBody FscNotCheckInspOrderNotificationAbilityReqBo reqBo) {

        // 入参上月最后一天
        DateTime lastEndOfMonth = DateUtil.endOfMonth(DateUtil.lastMonth());
        // 查询待通知人员
        List<AuthByRoleAndOrgQryUserInfoBo> recipientList = getRecipient();
        if (!CollectionUtils.isEmpty(recipientList)) {
            // 按照机构分组
            Map<Long, List<AuthByRoleAndOrgQryUserInfoBo>> recipientListMap = recipientList.stream().collect(Collectors.groupingBy(AuthByRoleAndOrgQryUserInfoBo::getOrgId));
            // Each organisation costs one HTTP count query and at most one notice call, run one
            // after another in this thread.
            recipientListMap.forEach((orgId, recipients) -> {
                // 查询结算未对账结算单的条数
                Integer recordsTotal = getRecordsTotal(lastEndOfMonth, orgId);
                // 调用通知中心
                callNotice(recipients, recordsTotal);
            });
        }

        return new FscNotCheckInspOrderNotificationAbilityRspBo();
    }

    /**
     * 调用通知中心
     *
     * @param recipients   接收人
     * @param recordsTotal 结算未对账结算单的条数
     */
    private void callNotice(List<AuthByRoleAndOrgQryUserInfoBo> recipients, Integer recordsTotal) {
        // Zero means nothing is outstanding, so no notice is sent; getRecordsTotal falls back to 0
        // when the response has no usable count, which keeps this unboxing away from a null.
        if (recordsTotal > 0) {
            //拼入参
            FscNoticeSendExtReqBo fscNoticeSendExtReqBo = new FscNoticeSendExtReqBo();
            fscNoticeSendExtReqBo.setTaskCode(taskCode);
            // Sender id and name are fixed, so every reminder appears to come from the same system
            // account whichever organisation it is for.
            fscNoticeSendExtReqBo.setSendId("1");
            fscNoticeSendExtReqBo.setSendName("系统管理员");
            fscNoticeSendExtReqBo.setReceivers(recipients.stream().map(e -> {
                FscNoticeReceiverBO fscNoticeReceiverBO = new FscNoticeReceiverBO();
                fscNoticeReceiverBO.setReceiverId(Convert.toStr(e.getUserId()));
                fscNoticeReceiverBO.setReceiverName(e.getCustName());
                return fscNoticeReceiverBO;
            }).collect(Collectors.toList()));
            JSONObject jsonObject = new JSONObject();
            // The notice template receives only the count under this key, as a JSON string, for
            // example {"notCheckInspOrderNotificationCount":5}.
            jsonObject.put("notCheckInspOrderNotificationCount",recordsTotal);
            fscNoticeSendExtReqBo.setData(jsonObject.toJSONString());
            log.info("结算未对账结算单提醒服务，调用通知中心入参：{}", JSON.toJSONString(fscNoticeSendExtReqBo));
            FscNoticeSendExtRspBo fscNoticeSendExtRspBo = fscNoticeSendExtService.sendNotice(fscNoticeSendExtReqBo);
            log.info("结算未对账结算单提醒服务，调用通知中心出参：{}", JSON.toJSONString(fscNoticeSendExtRspBo));
            // A non-"0000" code is logged rather than thrown, so the forEach in the endpoint keeps
            // going with the remaining organisations.
            if(!"0000".equals(fscNoticeSendExtRspBo.getRespCode())){
                log.error("结算未对账结算单提醒服务，调用通知中心异常：{}", fscNoticeSendExtRspBo.getRespDesc());
            }
        }
    }

    /**
     * 查询结算未对账结算单的条数
     *
     * @param lastEndOfMonth 上月最后一天
     * @param orgId 机构id
     */
    private Integer getRecordsTotal(DateTime lastEndOfMonth, Long orgId) {
        // The cut-off goes to the query as epoch milliseconds.
        String qryParam = buildQryParam(orgId,lastEndOfMonth.getTime());
        log.info("结算未对账结算单提醒服务，调用查询中心入参：{}", qryParam);
        // Blocking POST with a 6000 ms timeout, so a slow query service can hold each
        // organisation's step for up to about six seconds.
        String rspStr = HttpUtil.post(generalQueryUrl, qryParam, 6000);
        log.info("结算未对账结算单提醒服务，调用查询中心出参：{}", rspStr);
        JSONObject jsonObject = JSONObject.parseObject(rspStr);
        // A missing or non-numeric "recordsTotal" converts to the default 0, which callNotice
        // treats as nothing to report.
        return Convert.toInt(jsonObject.get("recordsTotal"), 0);
    }


    /**
     * 构建查询中心入参
     *
     * @param orgId 机构id
     * @param time 时间
     */
    private String buildQryParam(Long orgId, long time) {
        JSONObject reqParams = new JSONObject();
        reqParams.put("code", qryCode);
        //入账时间(结算单生成时间)
        reqParams.put("inspectionCreateTimeExp",time);
        //采购单位
        reqParams.put("purNo",orgId);
        //单据状态
        JSONArray relInfo = new JSONArray();
        // The two state values travel as one comma-joined string inside the array, not as two
        // separate elements.
        relInfo.add("0,3");
        reqParams.put("relInfo",relInfo);
        //订单来源
        JSONArray orderSourceList = new JSONArray();
        orderSourceList.addAll(defaultSource);
        reqParams.put("orderSourceList",orderSourceList);

        // The outer envelope sets the count-only flag and carries the filters as a JSON-encoded
        // string rather than a nested object, so the query service receives doubly serialised
        // parameters.
        JSONObject jsonObject = new JSONObject();
        //是否是统计条数，是：是
        jsonObject.put("queryCountFlag", true);
        //其他查询条件
        jsonObject.put("reqParams", reqParams.toJSONString());
        return jsonObject.toJSONString();
    }

    /**
     * 查询待通知人员
     */
    private List<AuthByRoleAndOrgQryUserInfoBo> getRecipient() {
        AuthGetUserByRoleAndOrgReqBo authGetUserByRoleAndOrgReqBo = new AuthGetUserByRoleAndOrgReqBo();
        authGetUserByRoleAndOrgReqBo.setPageNo(-1);
        authGetUserByRoleAndOrgReqBo.setPageSize(-1);
        // 所有上级机构
        authGetUserByRoleAndOrgReqBo.setLevelFlag(1);
        authGetUserByRoleAndOrgReqBo.setRoleCodes(defaultRoles);
        log.info("结算未对账结算单提醒服务，查询待通知人入参：{}", JSON.toJSONString(authGetUserByRoleAndOrgReqBo));
        AuthGetUserByRoleAndOrgRspBo userByRoleAndOrg = selectUserByRoleAndOrgWebService.getUserByRoleAndOrg(authGetUserByRoleAndOrgReqBo);
        log.info("结算未对账结算单提醒服务，查询待通知人出参：{}", JSON.toJSONString(userByRoleAndOrg));
        // A failure code is only logged; the rows are still returned, and the endpoint skips all
        // work when they are null or empty.
        if(!"0000".equals(userByRoleAndOrg.getRespCode())){
            log.error("结算未对账结算单提醒服务，查询待通知人异常：{}", userByRoleAndOrg.getRespDesc());
        }
        return userByRoleAndOrg.getRows();
    }

}
