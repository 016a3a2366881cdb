/*
 * Turns each enabled automatic settlement rule for a tenant into queue messages, one per rule,
 * target organisation and order mode, each carrying the rule and an inspection-order query.
 * batchAutoCreateOrder fetches the rules and handles paramAttribute "2" rules first, because while
 * doing so it fills two maps from businessType to relIds that later act as exclusion lists. Rules
 * with paramAttribute "1" are then applied to every organisation returned for org type "02".
 * createFscOrder filters a rule by status, day and businessType and asks getAcceptOrderList for a
 * query per mode 1 to 4. It sends a message only when that query has order sources.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CfcQryEnableAutoPaymentRuleListAbilityService;
import com.zenronix.cfc.ability.bo.AutoPaymentRuleBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableAutoPaymentRuleListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableAutoPaymentRuleListAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscBatchAutoCreateOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscAutoPaymentRuleBO;
import com.zenronix.fsc.bill.ability.bo.FscBatchAutoCreateOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBatchAutoCreateOrderAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoCreateOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUocInspectionDetailsQueryBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcOrgQryListByTypeAbilityService;
import com.zenronix.umc.general.ability.bo.UmcOrgBO;
import com.zenronix.umc.general.ability.bo.UmcOrgQryListByTypeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOrgQryListByTypeAbilityRspBO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBatchAutoCreateOrderAbilityService")
public class FscBatchAutoCreateOrderAbilityServiceImpl implements FscBatchAutoCreateOrderAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBatchAutoCreateOrderAbilityServiceImpl.class);
    @Autowired
    private CfcQryEnableAutoPaymentRuleListAbilityService cfcQryEnableAutoPaymentRuleListAbilityService;
    @Autowired
    private UmcOrgQryListByTypeAbilityService umcOrgQryListByTypeAbilityService;
    /**
     * Organisation id given special handling in getAcceptOrderList: modes 1 and 3 are skipped for
     * it, modes 2 and 4 match relType 1 instead of 0, and it gets no secondOrgId, notPurNo or
     * purNo filter.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;
    /**
     * Producer for the messages sent by createFscOrder; the topic and tag below fall back to their
     * own property names when unset.
     */
    @Resource(name = "createFscOrderProducer")
    private ProxyMessageProducer createFscOrderProducer;
    @Value("${CREATE_FSC_ORDER_TOPIC:CREATE_FSC_ORDER_TOPIC}")
    private  String CREATE_FSC_ORDER_TOPIC;
    @Value("${CREATE_FSC_ORDER_TAG:CREATE_FSC_ORDER_TAG}")
    private  String CREATE_FSC_ORDER_TAG;

    @PostMapping("batchAutoCreateOrder")
    @Override
    public FscBatchAutoCreateOrderAbilityRspBO batchAutoCreateOrder(@RequestBody FscBatchAutoCreateOrderAbilityReqBO reqBO) {

        //查询所有启用的品类维度或二级sbu+品类协议类型的自动生成结算单规则
        CfcQryEnableAutoPaymentRuleListAbilityReqBO cfcQryEnableAutoPaymentRuleListAbilityReqBO = new CfcQryEnableAutoPaymentRuleListAbilityReqBO();
        // Only rules with autoOrManual "1" are requested, scoped to the caller's tenant.
        cfcQryEnableAutoPaymentRuleListAbilityReqBO.setAutoOrManual("1");
        cfcQryEnableAutoPaymentRuleListAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        CfcQryEnableAutoPaymentRuleListAbilityRspBO cfcQryEnableAutoPaymentRuleListAbilityRspBO = cfcQryEnableAutoPaymentRuleListAbilityService.qryEnableAutoPaymentRuleList(cfcQryEnableAutoPaymentRuleListAbilityReqBO);

        // Both maps go from a rule businessType to the relIds of the rules of that type;
        // getAcceptOrderList reads a "3" key as applying to every business type. notPurOrgIds is
        // filled from relType "2" rules and notSecondOrgIds from relType "1" rules.
        Map<String, List<String>> notPurOrgIds = new HashMap<>();
        Map<String, List<String>> notSecondOrgIds = new HashMap<>();
        log.info("获取配置出参:{}",JSON.toJSONString(cfcQryEnableAutoPaymentRuleListAbilityRspBO));
        // With no rules, nothing is sent and the empty response is still returned.
        if (!ObjectUtil.isEmpty(cfcQryEnableAutoPaymentRuleListAbilityRspBO.getAutoPaymentRuleBOS())) {
            List<AutoPaymentRuleBO> autoPaymentRuleBOList = cfcQryEnableAutoPaymentRuleListAbilityRspBO.getAutoPaymentRuleBOS();
            //根据参数属性分组（1 : 二级sbu+品类维度参数; 2 : 品类维度参数）
            Map<String, List<AutoPaymentRuleBO>> ruleMapList = autoPaymentRuleBOList.stream().collect(Collectors.groupingBy(AutoPaymentRuleBO::getParamAttribute));
            // This block must run before the paramAttribute "1" block, because it fills the
            // exclusion maps that block passes on.
            if (!ObjectUtil.isEmpty(ruleMapList.get("2"))) {
                List<AutoPaymentRuleBO> childAutoPaymentRuleList = ruleMapList.get("2");
                //根据参数类型分组（1 : 二级SBU; 2 : 品类维度）
                Map<String, List<AutoPaymentRuleBO>> childRuleMapList = childAutoPaymentRuleList.stream().collect(Collectors.groupingBy(AutoPaymentRuleBO::getRelType));
                // relType "2" rules: their relIds are recorded as excluded purNo values for SBU
                // queries of the same business type, then each rule is sent as LEGAL with empty
                // maps, so no exclusion applies to it.
                if (!ObjectUtil.isEmpty(childRuleMapList.get("2"))) {
                    List<AutoPaymentRuleBO> childAutoPaymentRuleList1 = childRuleMapList.get("2");
                    Map<String, List<AutoPaymentRuleBO>> childAutoPaymentRuleListMap = childAutoPaymentRuleList1.stream().collect(Collectors.groupingBy(AutoPaymentRuleBO::getBusinessType));
                    //不包采规则的二级sbu（品类维度的二级sbu）
                    for (Map.Entry<String, List<AutoPaymentRuleBO>> entry : childAutoPaymentRuleListMap.entrySet()) {
                        List<AutoPaymentRuleBO> temp = entry.getValue();
                        List<String> relIds = temp.stream().map(AutoPaymentRuleBO::getRelId).collect(Collectors.toList());
                        notPurOrgIds.put(entry.getKey().toString(), relIds);
                    }
                    //按品类维度生成鉴证
                    for (AutoPaymentRuleBO item : childAutoPaymentRuleList1) {
                        //鉴证
                        createFscOrder(FscConstants.FSC_AUTO_ORDER_RULE_TYPE.LEGAL, item, new HashMap<>(), new HashMap<>(),reqBO.getSysTenantId(),reqBO.getSysTenantName());
                    }
                }

                // relType "1" rules: their relIds become excluded second orgs for the later
                // paramAttribute "1" pass; each is itself sent as SBU with notPurOrgIds already
                // complete but an empty notSecondOrgIds, so it does not exclude itself.
                if (!ObjectUtil.isEmpty(childRuleMapList.get("1"))) {
                    List<AutoPaymentRuleBO> childAutoPaymentRuleList1 = childRuleMapList.get("1");
                    Map<String, List<AutoPaymentRuleBO>> childAutoPaymentRuleListMap = childAutoPaymentRuleList1.stream().collect(Collectors.groupingBy(AutoPaymentRuleBO::getBusinessType));
                    //不包采规则的二级sbu（品类维度的二级sbu）
                    for (Map.Entry<String, List<AutoPaymentRuleBO>> entry : childAutoPaymentRuleListMap.entrySet()) {
                        List<AutoPaymentRuleBO> temp = entry.getValue();
                        List<String> relIds = temp.stream().map(AutoPaymentRuleBO::getRelId).collect(Collectors.toList());
                        notSecondOrgIds.put(entry.getKey().toString(), relIds);
                    }

                    //按二级SBU生成sbu
                    for (AutoPaymentRuleBO item : childAutoPaymentRuleList1) {
                        //SBU
                        createFscOrder(FscConstants.FSC_AUTO_ORDER_RULE_TYPE.SBU, item, notPurOrgIds, new HashMap<>(),reqBO.getSysTenantId(),reqBO.getSysTenantName());
                    }
                }
            }

            if (!ObjectUtil.isEmpty(ruleMapList.get("1"))) {
                List<AutoPaymentRuleBO> childAutoPaymentRuleList = ruleMapList.get("1");

                UmcOrgQryListByTypeAbilityReqBO umcOrgQryListByTypeAbilityReqBO = new UmcOrgQryListByTypeAbilityReqBO();
                umcOrgQryListByTypeAbilityReqBO.setOperType(1);
                umcOrgQryListByTypeAbilityReqBO.setOrgType("02");
                // Page size -1 is passed, and the returned rows are used as the full list of
                // target organisations.
                umcOrgQryListByTypeAbilityReqBO.setPageSize(-1);
                umcOrgQryListByTypeAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                UmcOrgQryListByTypeAbilityRspBO umcOrgQryListByTypeAbilityRspBO = umcOrgQryListByTypeAbilityService.qryListByType(umcOrgQryListByTypeAbilityReqBO);
                log.info("获取全量二级sbu:{}",JSON.toJSONString(umcOrgQryListByTypeAbilityRspBO));
                List<Long> secondOrgIds = umcOrgQryListByTypeAbilityRspBO.getRows().stream().map(UmcOrgBO::getOrgId).collect(Collectors.toList());
                for (Long secondOrgId : secondOrgIds) {
                    //按二级SBU维度生成SBU
                    for (AutoPaymentRuleBO item : childAutoPaymentRuleList) {
                        // The same rule object is overwritten with each org id before the call, so
                        // the query and message see the current org, and the rules keep the last
                        // org id afterwards. With orgs 11 and 12 and rules A and B, the calls run
                        // A/11, B/11, A/12, B/12.
                        item.setRelId(String.valueOf(secondOrgId));
                        //sbu
                        createFscOrder(FscConstants.FSC_AUTO_ORDER_RULE_TYPE.SBU, item, notPurOrgIds, notSecondOrgIds, reqBO.getSysTenantId(),reqBO.getSysTenantName());
                    }
                }
            }
        }
        // The response carries no data; the work is done by the messages sent above.
        return new FscBatchAutoCreateOrderAbilityRspBO();
    }

    /**
     * Rules whose status is empty or "0" send nothing. With settleDateRule "1", today's day of
     * month must appear in settleDate as a plain number string, so on the 5th "5" matches and "05"
     * does not. businessType "1" allows modes 1 and 2, "2" allows 3 and 4, and any other value
     * lets all four through, one message per mode that yields a query.
     */
    public void createFscOrder(Integer ruleType, AutoPaymentRuleBO autoPaymentRuleBO, Map<String, List<String>> notPurOrgIds, Map<String, List<String>> notSecondOrgIds,Long sysTenantId,String sysTenantName) {
        //1.校验执行日期是否为配置日期
        List<Integer> eleModelList = Arrays.asList(1, 2);
        List<Integer> argModelList = Arrays.asList(3, 4);
        List<Integer> modelList = Arrays.asList(1, 2, 3, 4);
        Calendar currentDate = Calendar.getInstance();
        Integer day = currentDate.get(Calendar.DAY_OF_MONTH);
        if (ObjectUtil.isEmpty(autoPaymentRuleBO.getStatus()) || ("0".equals(autoPaymentRuleBO.getStatus()))) {
            log.info("自动生成结算单配置未启用");
            return;
        }

        if (autoPaymentRuleBO.getSettleDateRule().equals("1")) {
            //1、固定日期执行的策略
            List<String> executeDate = autoPaymentRuleBO.getSettleDate();
            if (!executeDate.contains(String.valueOf(day))) {
                log.info("时间不在配置时间范围内");
                return;
            }
        }

        //2.按模式生成
        for (Integer model : modelList) {
            log.info("model=====:{}", model);
            if ("1".equals(autoPaymentRuleBO.getBusinessType())) {
                if (!eleModelList.contains(model)) {
                    log.info("类型与配置不匹配");
                    continue;
                }
            }
            if ("2".equals(autoPaymentRuleBO.getBusinessType())) {
                if (!argModelList.contains(model)) {
                    log.info("类型与配置不匹配");
                    continue;
                }
            }
            log.info("model ====== {}",model);
            log.info("ruleType ====== {}",ruleType);
            log.info("autoPaymentRuleBO ====== {}",JSON.toJSONString(autoPaymentRuleBO));
            log.info("notPurOrgIds ====== {}",JSON.toJSONString(notPurOrgIds));
            log.info("notSecondOrgIds ====== {}",JSON.toJSONString(notSecondOrgIds));
            FscUocInspectionDetailsQueryBO fscUocInspectionDetailsQueryBO = getAcceptOrderList(model, ruleType, autoPaymentRuleBO, notPurOrgIds, notSecondOrgIds);
            log.info("自动生成验收单查询条件入参:{}",JSON.toJSONString(fscUocInspectionDetailsQueryBO));
            // An empty query marks a mode that getAcceptOrderList ruled out, such as an excluded
            // second org or modes 1 and 3 of the special organisation.
            if (ObjectUtils.isEmpty(fscUocInspectionDetailsQueryBO) || ObjectUtils.isEmpty(fscUocInspectionDetailsQueryBO.getOrderSourceList()) ) {
                log.info("二级sbu：{},没有可生成的验收单",autoPaymentRuleBO.getRelId());
                continue;
            }
            // The rule is copied into the request type through a JSON round trip, so only
            // properties with matching names carry over.
            FscAutoPaymentRuleBO fscAutoPaymentRuleBO = JSON.parseObject(JSON.toJSONString(autoPaymentRuleBO), FscAutoPaymentRuleBO.class);
            FscBillAutoCreateOrderAbilityReqBO fscBillAutoCreateOrderAbilityReqBO = new FscBillAutoCreateOrderAbilityReqBO();
            fscBillAutoCreateOrderAbilityReqBO.setFscAutoPaymentRuleBO(fscAutoPaymentRuleBO);
            fscBillAutoCreateOrderAbilityReqBO.setFscUocInspectionDetailsQueryBO(fscUocInspectionDetailsQueryBO);
            fscBillAutoCreateOrderAbilityReqBO.setModel(model);
            fscBillAutoCreateOrderAbilityReqBO.setSysTenantId(sysTenantId);
            fscBillAutoCreateOrderAbilityReqBO.setSysTenantName(sysTenantName);
            ProxyMessage message = new ProxyMessage(CREATE_FSC_ORDER_TOPIC,CREATE_FSC_ORDER_TAG, JSON.toJSONString(fscBillAutoCreateOrderAbilityReqBO));
            createFscOrderProducer.send(message);
        }

    }

    /**
     * Builds the inspection-order query for one mode, or returns an empty query with no order
     * sources to tell the caller to skip it. relId must parse as a long, since it is compared with
     * the special organisation id and used as secondOrgId.
     */
    private FscUocInspectionDetailsQueryBO getAcceptOrderList(Integer modelType, Integer ruleType, AutoPaymentRuleBO autoPaymentRuleBO, Map<String, List<String>> notPurOrgIds, Map<String, List<String>> notSecondOrgIds) {
        List<Integer> eleModelList = Arrays.asList(1, 2);
        List<Integer> argModelList = Arrays.asList(3, 4);
        // Maps the mode to the businessType key of the exclusion maps: modes 1 and 2 give "1",
        // modes 3 and 4 give "2", anything else "3". Each lookup checks key "3" as well as this
        // key.
        String busiType = "";
        if (eleModelList.contains(modelType)) {
            busiType = "1";
        } else if (argModelList.contains(modelType)) {
            busiType = "2";
        } else {
            busiType = "3";
        }

        //1、品类+二级SBU
        //不生sbu二级sbu校验,有法人客户包采,全部不生sbu
        if (!ObjectUtil.isEmpty(notSecondOrgIds) && ((notSecondOrgIds.containsKey("3") && notSecondOrgIds.get("3").contains(autoPaymentRuleBO.getRelId())) || (notSecondOrgIds.containsKey(busiType) && notSecondOrgIds.get(busiType).contains(autoPaymentRuleBO.getRelId())))) {
            // The relId is listed as an excluded second org under "3" or under this mode's
            // business type, so no query is built for this mode.
            log.info("二级sbu:{}", autoPaymentRuleBO.getRelId());
            return new FscUocInspectionDetailsQueryBO();
        }

        // The special organisation gets no query for modes 1 and 3; modes 2 and 4 continue.
        if (opertionWithdrawalOrgId.equals(Long.parseLong(autoPaymentRuleBO.getRelId()))) {
            if (modelType.equals(1)||modelType.equals(3)) {
                return new FscUocInspectionDetailsQueryBO();
            }
        }

        // Modes 1 and 2 use order source "2" with checkState EQUALS, modes 3 and 4 use source "3"
        // with no check state; modes 1 and 3 match relation "0,3" with relType 3.
        FscUocInspectionDetailsQueryBO fscUocInspectionDetailsQueryBO = new FscUocInspectionDetailsQueryBO();
        //电商|直通 SBU订单
        if (modelType.equals(1)) {
            fscUocInspectionDetailsQueryBO.setOrderSourceList(Arrays.asList("2"));
            //验收单状态
            fscUocInspectionDetailsQueryBO.setCheckState(FscConstants.BillCheck.EQUALS);
            fscUocInspectionDetailsQueryBO.setRelInfoList(Arrays.asList("0,3"));
            fscUocInspectionDetailsQueryBO.setRelType(3);
        }

        //电商|直通 鉴证订单
        if (modelType.equals(2)) {
            fscUocInspectionDetailsQueryBO.setOrderSourceList(Arrays.asList("2"));
            fscUocInspectionDetailsQueryBO.setCheckState(FscConstants.BillCheck.EQUALS);
            //特殊处理运维提报的订单只生成经销商的验收单
            if (opertionWithdrawalOrgId.equals(Long.parseLong(autoPaymentRuleBO.getRelId()))) {
                fscUocInspectionDetailsQueryBO.setRelInfoList(Arrays.asList("0,1"));
                fscUocInspectionDetailsQueryBO.setRelType(1);
            } else {
                fscUocInspectionDetailsQueryBO.setRelInfoList(Arrays.asList("0,0"));
                fscUocInspectionDetailsQueryBO.setRelType(0);
            }
        }

        //协议 SBU
        if (modelType.equals(3)) {
            fscUocInspectionDetailsQueryBO.setOrderSourceList(Arrays.asList("3")); //采购来源
            fscUocInspectionDetailsQueryBO.setRelInfoList(Arrays.asList("0,3"));
            fscUocInspectionDetailsQueryBO.setRelType(3);
        }


        //协议 鉴证
        if (modelType.equals(4)) {
            fscUocInspectionDetailsQueryBO.setOrderSourceList(Arrays.asList("3")); //采购来源
            //特殊处理运维提报的订单只生成经销商的验收单
            if (opertionWithdrawalOrgId.equals(Long.parseLong(autoPaymentRuleBO.getRelId()))) {
                fscUocInspectionDetailsQueryBO.setRelInfoList(Arrays.asList("0,1"));
                fscUocInspectionDetailsQueryBO.setRelType(1);
            } else {
                fscUocInspectionDetailsQueryBO.setRelInfoList(Arrays.asList("0,0"));
                fscUocInspectionDetailsQueryBO.setRelType(0);
            }
        }

        //按日匹配
        if (autoPaymentRuleBO.getSettleDateRule().equals("2")) {
            Calendar now = Calendar.getInstance();
            // The creation-time cutoff is today minus settleDays, or today when settleDays is
            // empty: with settleDays "7" on the 10th the date used is the 3rd, at the current time
            // of day, before DateUtil.getCurrentMaxDate processes it.
            now.add(Calendar.DATE, Math.negateExact(ObjectUtil.isEmpty(autoPaymentRuleBO.getSettleDays())?0:Integer.parseInt(autoPaymentRuleBO.getSettleDays())));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The cutoff is stored as epoch milliseconds in string form, produced by parseDate.
            fscUocInspectionDetailsQueryBO.setInspectionCreateTimeExp(parseDate((DateUtil.getCurrentMaxDate(DateUtil.dateToStr(now.getTime(), "yyyy-MM-dd HH:mm:ss")))));
        }

        // Target filters apply only to orgs other than the special one: SBU queries restrict to
        // secondOrgId equal to relId and exclude the notPurNo values, LEGAL queries restrict purNo
        // to relId.
        if (!opertionWithdrawalOrgId.equals(Long.parseLong(autoPaymentRuleBO.getRelId()))) {
            if (FscConstants.FSC_AUTO_ORDER_RULE_TYPE.SBU.equals(ruleType)) {
                //生成sbu
                fscUocInspectionDetailsQueryBO.setSecondOrgId(Long.parseLong(autoPaymentRuleBO.getRelId()));
                // A set merges the "3" entries with the business-type entries, so an id listed
                // under both appears once, and the resulting list order is not fixed. With
                // {"3":[a], "1":[a,b]} and mode 1, notPurNo holds a and b.
                Set<String> notPurNoTempList = new HashSet<>();
                if (!ObjectUtil.isEmpty(notPurOrgIds)) {
                    if (notPurOrgIds.containsKey("3")) {
                        notPurNoTempList.addAll(notPurOrgIds.get("3"));
                    }
                    if (notPurOrgIds.containsKey(busiType)) {
                        notPurNoTempList.addAll(notPurOrgIds.get(busiType));
                    }
                }
                fscUocInspectionDetailsQueryBO.setNotPurNo(new ArrayList<>(notPurNoTempList));
            } else if (FscConstants.FSC_AUTO_ORDER_RULE_TYPE.LEGAL.equals(ruleType)) {
                //生成鉴证
                fscUocInspectionDetailsQueryBO.setPurNo(autoPaymentRuleBO.getRelId());
            }
        }
        return fscUocInspectionDetailsQueryBO;
    }

    /**
     * Converts yyyy-MM-dd HH:mm:ss text to its epoch milliseconds as a decimal string, read in the
     * JVM default time zone; blank input gives an empty string.
     */
    private String parseDate(String dateStr) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            if (StringUtils.isBlank(dateStr)) {
                return "";
            }
            date = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            log.error("时间转换异常,参数:{}", dateStr);
            e.printStackTrace();
        }
        return date.getTime() + "";
    }


}
