/*
 * Handles a pay-bill request and the follow-up work after it. dealPayBill first checks required
 * fields, then checks the caller's payment permission against a per-organization value from the
 * configuration center, and then hands a converted request to the business service. When that
 * service answers "0000", every order id, including any extra ids it returned, is pushed to the ES
 * order sync and sent in one pay-status MQ message. Whatever the outcome, each id in the final
 * list is then passed to dealPayBillToDo through the Spring bean, and the business response is
 * copied into the ability response.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBusiRspBO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillAbilityService")
public class FscPayBillAbilityServiceImpl implements FscPayBillAbilityService {

    @Autowired
    private FscPayBillBusiService fscPayBillBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    /**
     * Producer that publishes the pay-status sync message; the topic and tag it is sent with come
     * from the two properties below, which default to their own key names when unset.
     */
    @Resource(name = "fscOrderPayStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderPayStatusSyncServiceProvider;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderPayStatusSyncOrderTopic;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderPayStatusSyncOrderTag;

    /**
     * Lazy self-reference, so calls to dealPayBillToDo go through the Spring bean rather than
     * this, letting any proxy advice on that method run and avoiding a circular-creation failure
     * at startup.
     */
    @Lazy
    @Autowired
    private FscPayBillAbilityService fscPayBillAbilityService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @FscDuplicateCommitLimit
    @Override
    @PostMapping("dealPayBill")
    public FscPayBillAbilityRspBO dealPayBill(@RequestBody FscPayBillAbilityReqBO abilityReqBO) {
        // Field checks run before the permission check, so a malformed request fails with code
        // 191000 without calling the configuration center.
        this.validParam(abilityReqBO);
        //1.校验
        verifyPayAuth(abilityReqBO);
        // Round-trips through JSON so that fields with matching names are copied into the business
        // request; fields that exist only on the ability request are dropped.
        FscPayBillBusiReqBO fscPayBillBusiReqBO = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO), FscPayBillBusiReqBO.class);
        FscPayBillBusiRspBO busiRspBO = fscPayBillBusiService.dealPayBill(fscPayBillBusiReqBO);
        if ("0000".equals(busiRspBO.getRespCode())) {
            if (!CollectionUtils.isEmpty(busiRspBO.getResultFscOrderIds())) {
                // Changes the caller's own id list, which must therefore be modifiable; from here
                // on, the ES sync, the MQ message and the to-do loop all cover both the requested
                // ids and the returned ids.
                abilityReqBO.getFscOrderIds().addAll(busiRspBO.getResultFscOrderIds());
            }
            // Sync requests are sent one by one in list order, each stamped with this class name
            // as sender.
            abilityReqBO.getFscOrderIds().forEach(fscOrderId->{
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
                fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
            // 发送支付状态同步消息
            JSONObject jsonObject = new JSONObject();
            // The message body holds the whole id list under busiParam, so one message covers
            // every order in the request.
            jsonObject.put("busiParam",abilityReqBO.getFscOrderIds());
            jsonObject.put("createTime",new Date());
            jsonObject.put("sendService",this.getClass().getName());
            fscOrderPayStatusSyncServiceProvider.send(new ProxyMessage(fscOrderPayStatusSyncOrderTopic, fscOrderPayStatusSyncOrderTag, JSON.toJSONString(jsonObject)));
        }
        FscPayBillAbilityRspBO abilityRspBO = new FscPayBillAbilityRspBO();
        BeanUtils.copyProperties(busiRspBO, abilityRspBO);

        // This loop is outside the success branch, so it runs even when the business service
        // reports failure; in that case only the originally requested ids are in the list.
        for (Long fscOrderId : abilityReqBO.getFscOrderIds()) {
            JSONObject req = new JSONObject();
            req.put("fscOrderId", fscOrderId);
            req.put("userId", abilityReqBO.getUserId());
            req.put("payChannel", abilityReqBO.getPayChannel());
            fscPayBillAbilityService.dealPayBillToDo(req);
        }
        return abilityRspBO;
    }

    /**
     * Ignores its input and always returns respCode "0000" with a success description.
     */
    @Override
    @PostMapping("dealPayBillToDo")
    public JSONObject dealPayBillToDo(@RequestBody JSONObject reqBO) {
        JSONObject rspBO = new JSONObject();
        rspBO.put("respCode", "0000");
        rspBO.put("respDesc", "成功");
        return rspBO;
    }

    /**
     * Looks up the configuration parameter cfcParamCode for the request's organization, using
     * orgId as the relation id. It throws 191201 when the lookup code is not "0000" or when
     * payApplyPay comes back empty, so callers never get an empty value.
     */
    private String getPaymentAuth(FscPayBillAbilityReqBO abilityReqBO, String cfcParamCode) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO
                = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCode);
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(abilityReqBO.getOrgId()));
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO
                = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191201", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        if (StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyPay())) {
            throw new FscBusinessException("191201", "查询配置中心[payApplyPay]返回为空");
        }
        return fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyPay();
    }

    private void verifyPayAuth(FscPayBillAbilityReqBO abilityReqBO) {
        // For example, a configured value of "0" skips the check; a value of "X" passes only when
        // the request's authPermission contains "X", and otherwise throws 191201.
        String payApplyPay = getPaymentAuth(abilityReqBO, "bill_auth");
        if (!"0".equals(payApplyPay)) {
            if (!abilityReqBO.getAuthPermission().contains(payApplyPay)) {
                throw new FscBusinessException("191201", "无付款权限！");
            }
        }
    }

    /**
     * Checks run in a fixed order (order ids, pay channel, confirm flag, detail name), and only
     * the first missing field is reported, with code 191000.
     */
    private void validParam(FscPayBillAbilityReqBO abilityReqBO) {
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())){
            throw new FscBusinessException("191000","主单ID集合不能为空！");
        }
        if (null == abilityReqBO.getPayChannel()){
            throw new FscBusinessException("191000","支付渠道不能为空！");
        }
        if (null == abilityReqBO.getPayConfirmFlag()){
            throw new FscBusinessException("191000","是否需要确认不能为空！");
        }
        if(StringUtils.isEmpty(abilityReqBO.getDetailName())){
            throw new FscBusinessException("191000","支付请求描述不能为空！");
        }
    }
}
