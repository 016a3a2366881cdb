/*
 * Finds pay-flow orders still awaiting payment, using the current time as the upper bound of the
 * last pay date. For each order it looks up the users who hold the configured supplier role in the
 * payer organization and fetches each user's registered mobile from the member service. It then
 * posts one to-do and SMS request per order to an ESB URL. There are two entry points: a plain
 * method, and the POST endpoint, which also passes the request's tenant id to both lookups. Both
 * share sendMessage and initPostStr, which reshapes the payload before posting. An empty ESB reply
 * throws, which stops the loop, so later orders in that run get no message.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.authority.busi.api.SelectAlreadyUser;
import com.zenronix.authority.busi.bo.HasUserListBO;
import com.zenronix.authority.busi.bo.RoleUserBO;
import com.zenronix.authority.busi.bo.SelectAlreadyAndNorUsersReqBO;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageAtomBO;
import com.zenronix.fsc.busibase.busi.bo.FscSendMessageReceiversAtomBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.ability.api.FscOverduePaymentSendSmsAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscOverduePaymentSendSmsAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscQueryMerchantPayeeBusiService;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;
import com.zenronix.umc.general.ability.api.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryAbilityRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.pay.ability.bo.FscOverduePaymentSendSmsAbilityReqBO;
import org.springframework.web.bind.annotation.RequestBody;
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscOverduePaymentSendSmsAbilityService")
public class FscOverduePaymentSendSmsAbilityServiceImpl implements FscOverduePaymentSendSmsAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscOverduePaymentSendSmsAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscQueryMerchantPayeeBusiService fscQueryMerchantPayeeBusiService;

    @Autowired
    private UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService;

    @Autowired
    private SelectAlreadyUser selectAlreadyUser;

    /**
     * Role used to pick message receivers. Falls back to a fixed id when the property is not set.
     */
    @Value("${SUPPLIER_ROLE_ID:576887612877488128}")
    private Long supplierRoleId;

    /**
     * Unlike the role id, this has no fallback value, so it must be configured.
     */
    @Value("${FSC_SEND_MESSAGE_AND_NOTE_URL}")
    private String FSC_SEND_MESSAGE_AND_NOTE_URL;

    /**
     * Same steps as the endpoint, but without a tenant id in the role and member lookups. The
     * returned response carries no fields.
     */
    public FscOverduePaymentSendSmsAbilityRspBO overduePaymentSendSms() {
        FscOverduePaymentSendSmsAbilityRspBO rspBO = new FscOverduePaymentSendSmsAbilityRspBO();
        FscOrderPO fscOrderPo = new FscOrderPO();
        // 单据流程是付款
        fscOrderPo.setOrderFlow(FscConstants.OrderFlow.PAY);
        // 单据状态是待付款
        fscOrderPo.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
        // 最长付款时间截止到当前时间
        fscOrderPo.setLastPayDateEnd(new Date());
        // Query by example: only the non-null fields set above act as filters.
        List<FscOrderPO> FscOrderPOS = fscOrderMapper.getList(fscOrderPo);
        if (!CollectionUtils.isEmpty(FscOrderPOS)) {
            for (FscOrderPO FscOrderPOFor : FscOrderPOS) {
                // 获取供方业务员信息
                SelectAlreadyAndNorUsersReqBO selectAlreadyAndNorUsersReqBO = new SelectAlreadyAndNorUsersReqBO();
                // 角色：供方业务员
                selectAlreadyAndNorUsersReqBO.setRoleId(supplierRoleId);
                // 机构：供方id
                selectAlreadyAndNorUsersReqBO.setOrgId(FscOrderPOFor.getPayerId());
                // Each order triggers its own role lookup, so n orders give n lookups.
                log.info("查询供方业务员角色，获取待人员入参selectAlreadyAndNorUsersReqBO:{}", JSON.toJSONString(selectAlreadyAndNorUsersReqBO));
                HasUserListBO hasUserListBO = selectAlreadyUser.selectAlreadyDistributeUser(selectAlreadyAndNorUsersReqBO);
                log.info("查询供方业务员角色，获取待人员出参hasUserListBO:{}", JSON.toJSONString(hasUserListBO));
                // 赋值短信参数
                if (null != hasUserListBO && !CollectionUtils.isEmpty(hasUserListBO.getAllUser())) {
                    FscSendMessageAtomBO noteAtomBO = new FscSendMessageAtomBO();
                    // Created empty first so that each receiver can be appended in the loop below.
                    noteAtomBO.setReceivers(new ArrayList<>());
                    for (RoleUserBO roleUserBO : hasUserListBO.getAllUser()) {
                        // 查询接收人手机号
                        UmcMemDetailQueryAbilityReqBO umcMemDetailQueryAbilityReqBO = new UmcMemDetailQueryAbilityReqBO();
                        umcMemDetailQueryAbilityReqBO.setMemId(roleUserBO.getUserId());
                        log.info("调用会员中心接口查询手机号入参：{}", JSON.toJSON(umcMemDetailQueryAbilityReqBO));
                        // One member-service call per user, so an order with three users makes
                        // three calls before its single send.
                        UmcMemDetailQueryAbilityRspBO umcMemDetailQueryAbilityRspBO = umcMemDetailQueryAbilityService.memDetailQuery(umcMemDetailQueryAbilityReqBO);
                        log.info("调用会员中心接口查询手机号出参：{}", JSON.toJSON(umcMemDetailQueryAbilityRspBO));
                        FscSendMessageReceiversAtomBO receivers = new FscSendMessageReceiversAtomBO();
                        // When the user has no id, receiverId stays unset, but name and mobile are
                        // still filled.
                        if (null != roleUserBO.getUserId()) {
                            receivers.setReceiverId(roleUserBO.getUserId().toString());
                        }
                        receivers.setReceiverName(roleUserBO.getUserName());
                        // Mobile comes from the nested detail object of the member response.
                        receivers.setMobileNumber(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegMobile());
                        noteAtomBO.getReceivers().add(receivers);
                    }
                    // 代办taskCode
                    noteAtomBO.setTaskCode("overdue_payment_send_sms");
                    // linkUrl
                    noteAtomBO.setLinkUrl("paymentList?table=1&fscOrderNo=" + FscOrderPOFor.getOrderNo());
                    // 最长付款时间
                    noteAtomBO.setLastPayDate(DateUtil.dateToStr(FscOrderPOFor.getLastPayDate()));
                    // 系统id
                    noteAtomBO.setSendId(1L);
                    // 系统名称
                    noteAtomBO.setSendName("system");
                    // 付款单编号
                    noteAtomBO.setFscOrderNo(FscOrderPOFor.getOrderNo());
                    // One request per order, covering all of that order's receivers together.
                    sendMessage(noteAtomBO);
                }
            }
        }
        // Returned empty whether or not any order was found or any message was sent.
        return rspBO;
    }

    /**
     * 待办 + 短信发送服务
     *
     * @param noteList 待办信息+短信信息
     */
    public void sendMessage(FscSendMessageAtomBO noteList) {
        //调用esb系统待办接口
        String reqStr = initPostStr(noteList);
        log.debug("短信请求参数:{}", reqStr);
        // The JSON built by initPostStr is posted to the configured URL.
        String returnString = SSLClient.doPost(FSC_SEND_MESSAGE_AND_NOTE_URL, reqStr);
        log.debug("调用短信ESB查询配送信息接口响应报文:{}", returnString);
        // Only emptiness is checked: the reply is not parsed, so any non-empty text counts as
        // success. An empty reply throws and propagates to the caller's loop.
        if (ObjectUtil.isEmpty(returnString)) {
            throw new BaseBusinessException("101014", "调用ESB查询配送信息接口响应报文为空");
        }
    }

    /**
     * Moves lastPayDate and fscOrderNo under a nested "data" object, leaving the other fields at
     * the top level. For example, a bean with taskCode "overdue_payment_send_sms" and fscOrderNo
     * "P1" becomes
     * {"taskCode":"overdue_payment_send_sms",…,"data":{"lastPayDate":…,"fscOrderNo":"P1"}}.
     */
    private String initPostStr(FscSendMessageAtomBO atomBO) {
        JSONObject reqJson = (JSONObject) JSONObject.toJSON(atomBO);
        // Removed from the top level first, so each value appears only once, inside data.
        reqJson.remove("lastPayDate");
        reqJson.remove("fscOrderNo");
        JSONObject data = new JSONObject();
        // Values are taken from the bean getters, so the earlier removals from reqJson do not
        // affect them.
        data.put("lastPayDate", atomBO.getLastPayDate());
        data.put("fscOrderNo", atomBO.getFscOrderNo());
        reqJson.put("data", data);
        return reqJson.toString();
    }

    /**
     * HTTP entry point. It repeats the plain method's steps and adds the request's tenant id to
     * both the role lookup and the member lookup.
     */
    @Override
    @PostMapping("overduePaymentSendSms")
    public FscOverduePaymentSendSmsAbilityRspBO overduePaymentSendSms(@RequestBody FscOverduePaymentSendSmsAbilityReqBO reqBO) {
        FscOverduePaymentSendSmsAbilityRspBO rspBO = new FscOverduePaymentSendSmsAbilityRspBO();
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setOrderFlow(FscConstants.OrderFlow.PAY);
        // 待付款
        fscOrderPo.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
        // The cutoff is taken at call time, so an order becomes eligible once its last pay date
        // has passed by then.
        fscOrderPo.setLastPayDateEnd(new Date());
        List<FscOrderPO> FscOrderPOS = fscOrderMapper.getList(fscOrderPo);
        if (!CollectionUtils.isEmpty(FscOrderPOS)) {
            for (FscOrderPO FscOrderPOFor : FscOrderPOS) {
                SelectAlreadyAndNorUsersReqBO selectAlreadyAndNorUsersReqBO = new SelectAlreadyAndNorUsersReqBO();
                selectAlreadyAndNorUsersReqBO.setRoleId(supplierRoleId);
                selectAlreadyAndNorUsersReqBO.setOrgId(FscOrderPOFor.getPayerId());
                // Tenant id is passed through as received, so the role lookup is scoped to the
                // caller's tenant.
                selectAlreadyAndNorUsersReqBO.setSysTenantId(reqBO.getSysTenantId());
                log.info("查询供方业务员角色，获取待人员入参selectAlreadyAndNorUsersReqBO:{}", JSON.toJSONString(selectAlreadyAndNorUsersReqBO));
                HasUserListBO hasUserListBO = selectAlreadyUser.selectAlreadyDistributeUser(selectAlreadyAndNorUsersReqBO);
                log.info("查询供方业务员角色，获取待人员出参hasUserListBO:{}", JSON.toJSONString(hasUserListBO));
                // A null result or an empty user list skips this order without sending.
                if (null != hasUserListBO && !CollectionUtils.isEmpty(hasUserListBO.getAllUser())) {
                    FscSendMessageAtomBO noteAtomBO = new FscSendMessageAtomBO();
                    noteAtomBO.setReceivers(new ArrayList<>());
                    for(RoleUserBO roleUserBO :hasUserListBO.getAllUser()){
                        UmcMemDetailQueryAbilityReqBO umcMemDetailQueryAbilityReqBO = new UmcMemDetailQueryAbilityReqBO();
                        umcMemDetailQueryAbilityReqBO.setMemId(roleUserBO.getUserId());
                        // The member lookup uses the same tenant id as the role lookup.
                        umcMemDetailQueryAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                        log.info("调用会员中心接口查询手机号入参：{}", JSON.toJSON(umcMemDetailQueryAbilityReqBO));
                        UmcMemDetailQueryAbilityRspBO umcMemDetailQueryAbilityRspBO = umcMemDetailQueryAbilityService.memDetailQuery(umcMemDetailQueryAbilityReqBO);
                        log.info("调用会员中心接口查询手机号出参：{}", JSON.toJSON(umcMemDetailQueryAbilityRspBO));
                        FscSendMessageReceiversAtomBO receivers = new FscSendMessageReceiversAtomBO();
                        // receiverId is set only when a user id exists; name and mobile are filled
                        // either way.
                        if(null != roleUserBO.getUserId()){
                            receivers.setReceiverId(roleUserBO.getUserId().toString());
                        }
                        receivers.setReceiverName(roleUserBO.getUserName());
                        receivers.setMobileNumber(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegMobile());
                        noteAtomBO.getReceivers().add(receivers);
                    }
                    noteAtomBO.setTaskCode("overdue_payment_send_sms");
                    // For example, order number "P1" gives the link
                    // "paymentList?table=1&fscOrderNo=P1".
                    noteAtomBO.setLinkUrl("paymentList?table=1&fscOrderNo="+FscOrderPOFor.getOrderNo());
                    // Last pay date is sent as text formatted by DateUtil; fscOrderNo is also
                    // repeated inside the data object.
                    noteAtomBO.setLastPayDate(DateUtil.dateToStr(FscOrderPOFor.getLastPayDate()));
                    noteAtomBO.setSendId(1L);
                    noteAtomBO.setSendName("system");
                    noteAtomBO.setFscOrderNo(FscOrderPOFor.getOrderNo());
                    // A thrown exception here ends the loop, so the remaining orders are not
                    // processed.
                    sendMessage(noteAtomBO);
                }
            }
        }
        // Response carries no fields set here, even when messages were sent.
        return rspBO;
    }
}
