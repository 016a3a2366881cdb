/*
 * Turns a tenant's auto-settlement rules into messages that ask for purchase settlement orders to
 * be batch-created, one message per billing mode per target unit. Rules are fetched from the
 * config service and grouped by paramAttribute: group "2" lists units excluded from automatic
 * generation, and group "1" holds the normal rules. Exclusions are handled first so that their id
 * maps, keyed by business type, are filled before the normal rules run against every second-level
 * unit. The private createPayOrder builds an order query filter for each of modes 1 to 4, skips
 * modes the unit is excluded from, and publishes the filter together with the rule as JSON.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CfcQryEnableAutoPaymentOrderRuleListAbilityService;
import com.zenronix.cfc.ability.bo.AutoPaymentOrderRuleBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableAutoPaymentOrderRuleListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableAutoPaymentOrderRuleListAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.pay.ability.api.FscBillAutoCreatePayOrderAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscAutoPaymentRuleBO;
import com.zenronix.fsc.pay.ability.bo.FscBatchCreatePayOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscBillAutoCreatePayOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscBillAutoCreatePayOrderAbilityRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcOrgQryListByTypeAbilityService;
import com.zenronix.umc.general.ability.bo.UmcOrgBO;
import com.zenronix.umc.general.ability.bo.UmcOrgQryListByTypeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOrgQryListByTypeAbilityRspBO;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 按自动生成结算单配置发送批量生成采购结算单的mq消息
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscBillAutoCreatePayOrderAbilityService")
public class FscBillAutoCreatePayOrderAbilityServiceImpl implements FscBillAutoCreatePayOrderAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillAutoCreatePayOrderAbilityServiceImpl.class);

    @Autowired
    private CfcQryEnableAutoPaymentOrderRuleListAbilityService cfcQryEnableAutoPaymentOrderRuleListAbilityService;

    /**
     * 记录按一级建设单位处理过的单位id
     */
    private Set<Long> notPurNoList = new HashSet<>();

    @Resource(name = "fscBatchCreatePayOrderBillProducer")
    private ProxyMessageProducer fscBatchCreatePayOrderBillProducer;

    /**
     * Topic and tag both fall back to their own property keys when the properties are not
     * configured.
     */
    @Value("${FSC_BATCH_CREATE_PAY_ORDER_TOPIC:FSC_BATCH_CREATE_PAY_ORDER_TOPIC}")
    private String FSC_BATCH_CREATE_PAY_ORDER_TOPIC;

    @Value("${FSC_BATCH_CREATE_PAY_ORDER_TAG:FSC_BATCH_CREATE_PAY_ORDER_TAG}")
    private String FSC_BATCH_CREATE_PAY_ORDER_TAG;

    @Autowired
    private UmcOrgQryListByTypeAbilityService umcOrgQryListByTypeAbilityService;

    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;

    @Override
    @PostMapping("createPayOrder")
    public FscBillAutoCreatePayOrderAbilityRspBO createPayOrder(@RequestBody FscBillAutoCreatePayOrderAbilityReqBO fscBillAutoCreatePayOrderAbilityReqBO) {
        // Only the tenant id from the request is set on the rule query, so every rule the service
        // returns for that tenant is processed.
        CfcQryEnableAutoPaymentOrderRuleListAbilityReqBO cfcReqBO = new CfcQryEnableAutoPaymentOrderRuleListAbilityReqBO();
        cfcReqBO.setSysTenantId(fscBillAutoCreatePayOrderAbilityReqBO.getSysTenantId());
        //获取关联配置信息
        CfcQryEnableAutoPaymentOrderRuleListAbilityRspBO cfcQryEnableAutoPaymentRuleListAbilityRspBO = cfcQryEnableAutoPaymentOrderRuleListAbilityService.qryAutoPaymentOrderRuleList(cfcReqBO);
        //完全不参与自动结算单生成的一级建设单位,key为业务类型
        Map<String, List<String>> notPurOrgIds = new HashMap<>();
        //完全不参与自动结算单生成的二级单位,key为业务类型
        Map<String, List<String>> notSecondOrgIds = new HashMap<>();
        log.info("获取配置出参:{}", JSON.toJSONString(cfcQryEnableAutoPaymentRuleListAbilityRspBO));
        // A null or empty rule list skips all work, and an empty response is returned.
        if (!ObjectUtil.isEmpty(cfcQryEnableAutoPaymentRuleListAbilityRspBO.getAutoPaymentOrderRuleBOS())) {
            List<AutoPaymentOrderRuleBO> autoPaymentOrderRuleBOS = cfcQryEnableAutoPaymentRuleListAbilityRspBO.getAutoPaymentOrderRuleBOS();
            //paramAttribute为1的为正常的自动生成结算单规则
            //paramAttribute为2的为配置完全不参与自动结算单生成的单位
            Map<String,List<AutoPaymentOrderRuleBO>> ruleMapList = autoPaymentOrderRuleBOS.stream().collect(Collectors.groupingBy(AutoPaymentOrderRuleBO::getParamAttribute));
            /**先处理配置完全不参与自动结算单生成的单位 区分二级单位和一级建设单位两类完全不参与的条件*/
            if(!ObjectUtil.isEmpty(ruleMapList.get("2"))){
                List<AutoPaymentOrderRuleBO>  childAutoPaymentRuleList = ruleMapList.get("2");
                // Collectors.groupingBy rejects null keys, so every exclusion rule must carry a
                // relType. The same holds for paramAttribute above and businessType below.
                Map<String,List<AutoPaymentOrderRuleBO>> childRuleMapList = childAutoPaymentRuleList.stream().collect(Collectors.groupingBy(AutoPaymentOrderRuleBO::getRelType));
                //2为一级建设单位,优先处理
                if(!ObjectUtil.isEmpty(childRuleMapList.get("2"))){
                    List<AutoPaymentOrderRuleBO> childAutoPaymentRuleList1 = childRuleMapList.get("2");
                    // The per-business-type grouping yields, for example, {"1": ["101","102"],
                    // "3": ["205"]}: unit ids excluded for business type 1 and for all business
                    // types.
                    Map<String,List<AutoPaymentOrderRuleBO>> childAutoPaymentRuleListMap = childAutoPaymentRuleList1.stream().collect(Collectors.groupingBy(AutoPaymentOrderRuleBO::getBusinessType));
                    for(Map.Entry<String,List<AutoPaymentOrderRuleBO>> entry : childAutoPaymentRuleListMap.entrySet()){
                        List<AutoPaymentOrderRuleBO> temp = entry.getValue();
                        List<String> relIds = temp.stream().map(AutoPaymentOrderRuleBO::getRelId).collect(Collectors.toList());
                        // put replaces by key, but groupingBy already produced one entry per
                        // business type, so no ids are lost here.
                        notPurOrgIds.put(entry.getKey().toString(),relIds);
                    }
                    for (AutoPaymentOrderRuleBO item : childAutoPaymentRuleList1) {
                        // Each first-level exclusion rule still sends messages, with the unit as
                        // purchaserId. Both maps are passed empty, so none of its modes is
                        // skipped.
                        createPayOrder(FscConstants.FSC_AUTO_ORDER_RULE_TYPE.LEGAL,item,new HashMap<>(),new HashMap<>(),fscBillAutoCreatePayOrderAbilityReqBO);
                    }
                }
                //1为二级单位,以下为二级单位完全不参与的
                if(!ObjectUtil.isEmpty(childRuleMapList.get("1"))){
                    List<AutoPaymentOrderRuleBO> childAutoPaymentRuleList1 = childRuleMapList.get("1");
                    Map<String,List<AutoPaymentOrderRuleBO>> childAutoPaymentRuleListMap = childAutoPaymentRuleList1.stream().collect(Collectors.groupingBy(AutoPaymentOrderRuleBO::getBusinessType));
                    for(Map.Entry<String,List<AutoPaymentOrderRuleBO>> entry : childAutoPaymentRuleListMap.entrySet()){
                        List<AutoPaymentOrderRuleBO> temp = entry.getValue();
                        List<String> relIds = temp.stream().map(AutoPaymentOrderRuleBO::getRelId).collect(Collectors.toList());
                        notSecondOrgIds.put(entry.getKey().toString(),relIds);
                    }
                    for (AutoPaymentOrderRuleBO item : childAutoPaymentRuleList1) {
                        // Second-level exclusion rules are sent as SBU with the first-level
                        // exclusions removed from their purchasers. The second-level map is passed
                        // empty, so their modes are not skipped at this point.
                        createPayOrder(FscConstants.FSC_AUTO_ORDER_RULE_TYPE.SBU,item,notPurOrgIds,new HashMap<>(),fscBillAutoCreatePayOrderAbilityReqBO);
                    }
                }
            }

            /**执行正常配置自动生成结算单的生成条件*/
            if(!ObjectUtil.isEmpty(ruleMapList.get("1"))){
                List<AutoPaymentOrderRuleBO> childAutoPaymentRuleList = ruleMapList.get("1");
                //查询全部二级单位
                UmcOrgQryListByTypeAbilityReqBO umcOrgQryListByTypeAbilityReqBO = new UmcOrgQryListByTypeAbilityReqBO();
                umcOrgQryListByTypeAbilityReqBO.setOperType(1);
                //orgType 02 查询全部二级单位
                umcOrgQryListByTypeAbilityReqBO.setOrgType("02");
                //不分页
                umcOrgQryListByTypeAbilityReqBO.setPageSize(-1);
                UmcOrgQryListByTypeAbilityRspBO umcOrgQryListByTypeAbilityRspBO = umcOrgQryListByTypeAbilityService.qryListByType(umcOrgQryListByTypeAbilityReqBO);
                //获取二级单位id
                List<Long> secondOrgIds = umcOrgQryListByTypeAbilityRspBO.getRows().stream().map(UmcOrgBO::getOrgId).collect(Collectors.toList());
                for (Long secondOrgId : secondOrgIds) {
                    for (AutoPaymentOrderRuleBO item : childAutoPaymentRuleList) {
                        // The same normal rule object is reused: its relId is overwritten with
                        // each second-level unit id in turn. Each message is serialized inside the
                        // call, before the next overwrite, so every message carries the current
                        // unit.
                        item.setRelId(String.valueOf(secondOrgId));
                        // Passing notSecondOrgIds here lets an excluded unit be skipped by
                        // business type. For example, unit 205 listed under "3" gets no message
                        // for any mode.
                        createPayOrder(FscConstants.FSC_AUTO_ORDER_RULE_TYPE.SBU,item,notPurOrgIds,notSecondOrgIds,fscBillAutoCreatePayOrderAbilityReqBO);
                    }
                }
            }
        }

        return new FscBillAutoCreatePayOrderAbilityRspBO();
    }


    /**
     * Builds and sends up to four messages for one rule and one target unit, one per billing mode.
     * The returned FscOrderPO is always empty, and both callers ignore it.
     */
    private FscOrderPO createPayOrder(Integer ruleType, AutoPaymentOrderRuleBO autoPaymentRuleBO, Map<String, List<String>> notPurOrgIds, Map<String, List<String>> notSecondOrgIds,FscBillAutoCreatePayOrderAbilityReqBO fscBillAutoCreatePayOrderAbilityReqBO) {
        //如果为未启用的状态则跳过
        if("0".equals(autoPaymentRuleBO.getStatus())){
            log.info("自动生成结算单配置未启用");
            return new FscOrderPO();
        }
        //模式1、2对应业务类型1,模式3、4对应业务类型2
        List<Integer> eleModelList = Arrays.asList(1, 2);
        List<Integer> argModelList = Arrays.asList(3, 4);
        List<Integer> modeList = Arrays.asList(1, 2, 3, 4);
        for(Integer type : modeList){
            String busiType = "";
            if(eleModelList.contains(type)){
                busiType = "1";
            }else if(argModelList.contains(type)){
                busiType = "2";
            }else{
                busiType = "3";
            }
            //二级单位在该业务类型(或全部业务类型"3")下完全不参与时跳过
            if (!ObjectUtil.isEmpty(notSecondOrgIds) && ((notSecondOrgIds.containsKey("3") && notSecondOrgIds.get("3").contains(autoPaymentRuleBO.getRelId())) || (notSecondOrgIds.containsKey(busiType) && notSecondOrgIds.get(busiType).contains(autoPaymentRuleBO.getRelId())))) {
                continue;
            }
            FscOrderPO fscOrderPO = new FscOrderPO();
            //根据配置进行设置制单方等参数
            if (type.equals(1)) {
                //电商制单
                fscOrderPO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
                fscOrderPO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                // orderSource follows the business type: 2 for modes 1 and 2, and 3 for modes 3
                // and 4.
                fscOrderPO.setOrderSource(Integer.parseInt("2"));
            }else if(type.equals(2)){
                //运营制单
                fscOrderPO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                fscOrderPO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                fscOrderPO.setOrderSource(Integer.parseInt("2"));
            } else if(type.equals(3)){
                //供应商制单
                fscOrderPO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                fscOrderPO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                fscOrderPO.setOrderSource(Integer.parseInt("3"));
            }else{
                //运营制单
                fscOrderPO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                //采购方
                fscOrderPO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                fscOrderPO.setOrderSource(Integer.parseInt("3"));
            }
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);

            //根据规则类型设置参数
            //若为二级单位,传二级单位id及不参与的一级建设单位id
            if (FscConstants.FSC_AUTO_ORDER_RULE_TYPE.SBU.equals(ruleType)) {
                // relId must be a numeric string here. Otherwise Long.parseLong throws
                // NumberFormatException, which ends this call and the caller's loops.
                fscOrderPO.setSecondOrgId(Long.parseLong(autoPaymentRuleBO.getRelId()));
                //获取不参与的一级建设单位,要剔除
                Set<String> notPurNoTempList = new HashSet<>();
                if(!ObjectUtil.isEmpty(notPurOrgIds)){
                    if(notPurOrgIds.containsKey("3")){
                        notPurNoTempList.addAll(notPurOrgIds.get("3"));
                    }
                    if(notPurOrgIds.containsKey(busiType)){
                        notPurNoTempList.addAll(notPurOrgIds.get(busiType));
                    }
                }
                // The HashSet merges the all-types list "3" with the list for this mode's business
                // type, so an id listed in both appears once. For example, "3":["7"] and
                // "1":["7","9"] give [7, 9] for modes 1 and 2.
                List<Long> longList = notPurNoTempList.stream().map(s -> Long.parseLong(s)).collect(Collectors.toList());
                fscOrderPO.setNotPurchaserIds(longList);
            } else if (FscConstants.FSC_AUTO_ORDER_RULE_TYPE.LEGAL.equals(ruleType)) {
                // The first-level unit becomes the purchaser filter, and its id is also recorded
                // in the instance-wide notPurNoList.
                fscOrderPO.setPurchaserId(Long.parseLong(autoPaymentRuleBO.getRelId()));
                notPurNoList.add(Long.parseLong(autoPaymentRuleBO.getRelId()));
            }


            //结算日期
            Calendar now = Calendar.getInstance();
            //从当前日期往前推限制天数
            Integer day = Integer.parseInt(autoPaymentRuleBO.getLimitDays());
            // limitDays must parse as an integer, and Math.negateExact moves the calendar back
            // that many days. For example, limitDays "15" on the 20th gives the 5th, keeping the
            // current time of day.
            now.add(Calendar.DATE, Math.negateExact(day));
            // settleNode must be non-null because equals is called on it. "1" filters by billed or
            // signed invoice states, with the bill date end taken from the cut-off day's
            // yyyy-MM-dd string. Any other value filters only by creation time up to the exact
            // cut-off instant.
            if (autoPaymentRuleBO.getSettleNode().equals("1")) {
                fscOrderPO.setOrderStates(Arrays.asList(FscConstants.FscInvoiceOrderState.BILLED, FscConstants.FscInvoiceOrderState.SIGNED));
                log.info("开票日期:{}",DateUtil.dateToStr(now.getTime(), "yyyy-MM-dd"));
                fscOrderPO.setBillDateEnd(DateUtil.getCurrentMaxDate(DateUtil.dateToStr(now.getTime(), "yyyy-MM-dd")));
            } else {
                log.info("生成结算单日期:{}",DateUtil.dateToStr(now.getTime(), "yyyy-MM-dd"));
                fscOrderPO.setCreateTimeEnd(now.getTime());
            }
            log.info("雪花生成结算单信息查询入参:{}",JSON.toJSONString(fscOrderPO));
            //构建批量生成采购结算单消息体
            FscBatchCreatePayOrderAbilityReqBO fscBatchCreatePayOrderAbilityReqBO = new FscBatchCreatePayOrderAbilityReqBO();
            //设置采购结算配置信息
            FscAutoPaymentRuleBO fscAutoPaymentRuleBO = JSON.parseObject(JSON.toJSONString(autoPaymentRuleBO), FscAutoPaymentRuleBO.class);
            //设置查询信息
            FscOrderBO fscOrderBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), FscOrderBO.class);
            //设置关联信息
            fscBatchCreatePayOrderAbilityReqBO.setFscAutoPaymentRuleBO(fscAutoPaymentRuleBO);
            //设置生成结算单查询信息
            fscBatchCreatePayOrderAbilityReqBO.setFscOrderBO(fscOrderBO);
            //模式类型
            fscBatchCreatePayOrderAbilityReqBO.setModelType(type);
            //租户id
            fscBatchCreatePayOrderAbilityReqBO.setSysTenantId(fscBillAutoCreatePayOrderAbilityReqBO.getSysTenantId());
            fscBatchCreatePayOrderAbilityReqBO.setSysTenantName(fscBillAutoCreatePayOrderAbilityReqBO.getSysTenantName());
            ProxyMessage message = new ProxyMessage(FSC_BATCH_CREATE_PAY_ORDER_TOPIC, FSC_BATCH_CREATE_PAY_ORDER_TAG,
                    JSON.toJSONString(fscBatchCreatePayOrderAbilityReqBO));
            // The send result is discarded, and each mode's message is sent on its own within the
            // loop.
            fscBatchCreatePayOrderBillProducer.send(message);
        }

        // An empty FscOrderPO is returned whether or not any message was sent.
        return new FscOrderPO();
    }


}
