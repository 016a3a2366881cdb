/*
 * Builds the approval to-do data for a workbench from one request that carries a business code
 * (busiCode) and a list of wait items. Data shared by the whole batch is loaded once from the
 * first item's objId: a detail record, a contract name, an inspection row and an order busi type,
 * depending on busiCode. Each item then fetches the workbench config rows, and one private handler
 * per busiCode fills the item in place with pass and reject JSON, audit log parameters, and
 * before, after, wait and done page URLs. Most handlers read the fsc order record to pick one
 * config row by its ext3 key. Every returned response carries code "0000"; only a completed loop
 * attaches a copy of the request as the assembled result.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.contract.ability.ContractAbatchQryCodeAbilityService;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityRspBO;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeBO;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscGetStateListOfConfTabAbilityService;
import com.zenronix.fsc.common.ability.api.FscOrderApprovalListPageAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.pay.atom.api.FscDealWaitParamsAtomService;
import com.zenronix.fsc.pay.atom.bo.TodoWaitAbilityAssembleRspBO;
import com.zenronix.fsc.pay.atom.bo.TodoWaitAbilityAtomRspBO;
import com.zenronix.fsc.pay.task.bo.TodoAddWaitDoneAbilityReqBO;
import com.zenronix.fsc.pay.task.bo.TodoWaitAbilityAssembleReqBO;
import com.zenronix.fsc.po.FscOrderOtherInfo;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscTodoDetailInfoPO;
import com.zenronix.todo.ability.api.TodoAuditWaitDoneQueryConfigInfoAbilityService;
import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoBo;
import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoReqBo;
import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoRspBo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 功能描述
 *  待办参数处理能力
 *
 */
@Service
public class FscDealWaitParamsAtomServiceImpl implements FscDealWaitParamsAtomService {

    /**
     * Every log statement in this class is written at error level through this logger, including
     * routine traces of inputs, queried rows and built URLs, so a search for real failures in
     * these logs also returns them.
     */
    private final static Logger log = LoggerFactory.getLogger(FscDealWaitParamsAtomServiceImpl.class);

    @Autowired
    private TodoAuditWaitDoneQueryConfigInfoAbilityService queryConfigInfoAbilityService;
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;
    @Autowired
    private FscOrderApprovalListPageAbilityService fscOrderApprovalListPageAbilityService;
    /**
     * Called only for busiCode 1012, to turn the detail record's contractId into a contract name;
     * only the first returned row's name is used.
     */
    @Autowired
    private ContractAbatchQryCodeAbilityService contractAbatchQryCodeAbilityService;
    @Autowired
    private FscGetStateListOfConfTabAbilityService fscGetStateListOfConfTabAbilityService;
    /**
     * Supplies the inspection row for busiCodes 1012, 1031, 1032 and 1036. Each time, only the
     * first returned row is kept for the whole batch.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    /**
     * Reads fsc order data. selectTodoDetailInfo serves the 1012 preload, qryByFscOrderId serves
     * the 1053, 1036 and 1032 paths, and getModelBy serves getOrderBusiType and the purchase
     * settlement and payment apply handlers.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Queried only by the sale settlement handler, to list the order ids linked to one fsc order
     * for the ext3 "6" page.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * REJECT_CODE goes into the auditResult entry of every reject payload in this class, and
     * AGREE_CODE into every pass payload. The description constants fill auditAdvice, or
     * auditRemark in the top-up handler.
     */
    public static final Integer REJECT_CODE = 1;
    public static final String REJECT_DESCRIPTION = "审批驳回";
    public static final Integer AGREE_CODE = 0;
    public static final String AGREE_DESCRIPTION = "审批通过";
    public static final String INSP = "2";
    public static final String STR_1 = "1";
    /**
     * INT_0 to INT_5 are boxed constants that the handlers compare through equals with nullable
     * Integer fields of the order. A field that is null because no order was found never matches,
     * and the comparison never throws.
     */
    public static final Integer INT_0 = 0;
    public static final Integer INT_1 = 1;
    public static final Integer INT_2 = 2;
    public static final String STR_2 = "2";
    public static final Integer INT_3 = 3;
    public static final Integer INT_4 = 4;
    public static final Integer INT_5 = 5;

    public static final String STR_3 = "3";

    public static final Integer INT_12 = 12;



    @Override
    public TodoWaitAbilityAtomRspBO fscDealTodoAddWaitParams(TodoWaitAbilityAssembleReqBO todoAddWait) {
        // 返回实体
        TodoWaitAbilityAtomRspBO todoWaitAbilityAtomRspBO = new TodoWaitAbilityAtomRspBO();
        todoWaitAbilityAtomRspBO.setRespCode("0000");
        todoWaitAbilityAtomRspBO.setRespDesc("成功");

        // The whole request is serialized to JSON for this trace on every call, before any
        // validation.
        log.error("开始处理入参为：{}", JSON.toJSONString(todoAddWait));
        // Guards the later get(0) calls: with no busiCode, an empty wait list or a null objId on
        // the first item, the request is answered with code "0000" and no assembled result, so
        // callers see success with nothing built.
        if (StringUtils.isEmpty(todoAddWait.getBusiCode()) || CollectionUtils.isEmpty(todoAddWait.getWaitDoneList()) ||
                todoAddWait.getWaitDoneList().get(0).getObjId() == null) {
            return todoWaitAbilityAtomRspBO;
        }
        // 合同名称
        String contractName = null;
        // 待办详情信息
        FscTodoDetailInfoPO fscTodoDetailInfoPO = new FscTodoDetailInfoPO();
        // 验收信息
        FscOrderOtherInfo fscOrderPayItem = new FscOrderOtherInfo();
        // 付款单类型
        String orderBusiType = null;
        // 付款申请
        if ("1012".equals(todoAddWait.getBusiCode())) {
            // Only the first wait item's objId is used to load detail data; every item in the loop
            // below shares this data and the contract name.
            List<FscTodoDetailInfoPO> fscTodoDetailInfoPOS = fscOrderMapper.selectTodoDetailInfo(todoAddWait.getWaitDoneList().get(0).getObjId());
            // The detail query is keyed by the first item's objId string. With no rows, the method
            // returns before any item is touched, so none of the wait items gets URLs.
            if (CollectionUtils.isEmpty(fscTodoDetailInfoPOS)) {
                return todoWaitAbilityAtomRspBO;
            }
            // Only the first detail row is kept, even when the query returns several. Its ids,
            // account name and settle id feed the payment apply URLs of every item.
            fscTodoDetailInfoPO = fscTodoDetailInfoPOS.get(0);
            log.error("查询到的fscTodoDetailInfoPO数据为：{}", JSON.toJSONString(fscTodoDetailInfoPO));
            // An empty result already returned above; this covers a list whose first element is
            // null.
            if (fscTodoDetailInfoPO == null) {
                return todoWaitAbilityAtomRspBO;
            }
            // A null contractId skips the remote contract call entirely and leaves contractName
            // null.
            if (fscTodoDetailInfoPO.getContractId() != null) {
                // 调用合同中心查询合同名称
                List<Long> contractIdList = new ArrayList<>();
                // The contract service takes a list of ids. Here the list holds exactly one id,
                // and only rows.get(0) is read, so at most one name can result.
                contractIdList.add(fscTodoDetailInfoPO.getContractId());
                ContractAbatchQryCodeAbilityReqBO contractReqBO = new ContractAbatchQryCodeAbilityReqBO();
                contractReqBO.setContractId(contractIdList);
                // The response object is used directly for getRows, so the contract service must
                // return a non-null response here.
                ContractAbatchQryCodeAbilityRspBO contractAbatchQryCodeAbilityRspBO = contractAbatchQryCodeAbilityService.qryContractCodeList(contractReqBO);
                if (!CollectionUtils.isEmpty(contractAbatchQryCodeAbilityRspBO.getRows())) {
                    // 合同名称
                    contractName = contractAbatchQryCodeAbilityRspBO.getRows().get(0).getContractName();
                }
            }
            log.error("最终得contractName为：{}", contractName);
            // The inspection query takes a list of fsc order ids. In each of the four preload
            // branches the list holds one id, parsed from the first wait item's objId.
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            List<Long> fscOrderIds = new ArrayList<>();
            // objId must be numeric here; Long.valueOf throws NumberFormatException on text such
            // as "A12", and nothing in this method catches it.
            fscOrderIds.add(Long.valueOf(todoAddWait.getWaitDoneList().get(0).getObjId()));
            fscOrderPayItemPO.setFscOrderIds(fscOrderIds);
            log.error("查询fscOrderInspList得入参为：{}", JSON.toJSONString(fscOrderPayItemPO));
            // Filters inspection rows by the single fsc order id. Only the first row's
            // inspExecution later decides which payment apply page is used and what the purchase
            // settlement URLs carry.
            List<FscOrderOtherInfo> fscOrderInspList = fscOrderPayItemMapper.getFscOrderInspListOnlyFscOrderList(fscOrderPayItemPO);
            log.error("查询fscOrderInspList得出参为：{}", JSON.toJSONString(fscOrderInspList));
            // With no inspection rows the item is an empty object, so its inspExecution is null
            // and later URLs carry the literal text "null".
            if (CollectionUtils.isEmpty(fscOrderInspList)) {
                fscOrderPayItem = new FscOrderOtherInfo();
            } else {
                // 获取第一个
                fscOrderPayItem = fscOrderInspList.get(0);
            }
        } else if ("1031".equals(todoAddWait.getBusiCode())) {   // 采购结算
            // Busicode 1031 repeats the inspection lookup of 1012 but skips the detail query and
            // the contract name. It also derives orderBusiType, so fscTodoDetailInfoPO stays the
            // empty object created above and contractName stays null.
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            List<Long> fscOrderIds = new ArrayList<>();
            fscOrderIds.add(Long.valueOf(todoAddWait.getWaitDoneList().get(0).getObjId()));
            fscOrderPayItemPO.setFscOrderIds(fscOrderIds);
            log.error("查询fscOrderInspList得入参为：{}", JSON.toJSONString(fscOrderPayItemPO));
            List<FscOrderOtherInfo> fscOrderInspList = fscOrderPayItemMapper.getFscOrderInspListOnlyFscOrderList(fscOrderPayItemPO);
            log.error("查询fscOrderInspList得出参为：{}", JSON.toJSONString(fscOrderInspList));
            if (CollectionUtils.isEmpty(fscOrderInspList)) {
                fscOrderPayItem = new FscOrderOtherInfo();
            } else {
                // 获取第一个
                fscOrderPayItem = fscOrderInspList.get(0);
            }
            log.error("最终结果信息为：{}", JSON.toJSONString(fscOrderPayItem));
            // 付款单类型
            orderBusiType = getOrderBusiType(todoAddWait);
        } else if ("1032".equals(todoAddWait.getBusiCode())) {   // 销售结算
            // Busicode 1032 loads only the inspection row. orderBusiType stays null here, and the
            // sale settlement handler takes no orderBusiType.
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            List<Long> fscOrderIds = new ArrayList<>();
            fscOrderIds.add(Long.valueOf(todoAddWait.getWaitDoneList().get(0).getObjId()));
            fscOrderPayItemPO.setFscOrderIds(fscOrderIds);
            log.error("查询fscOrderInspList得入参为：{}", JSON.toJSONString(fscOrderPayItemPO));
            List<FscOrderOtherInfo> fscOrderInspList = fscOrderPayItemMapper.getFscOrderInspListOnlyFscOrderList(fscOrderPayItemPO);
            log.error("查询fscOrderInspList得出参为：{}", JSON.toJSONString(fscOrderInspList));
            if (CollectionUtils.isEmpty(fscOrderInspList)) {
                fscOrderPayItem = new FscOrderOtherInfo();
            } else {
                // 获取第一个
                fscOrderPayItem = fscOrderInspList.get(0);
            }
            log.error("最终结果信息为：{}", JSON.toJSONString(fscOrderPayItem));
        } else if ("1036".equals(todoAddWait.getBusiCode())) {   // 功能性付款
            // Busicode 1036 loads the same inspection row and order busi type as 1031, and passes
            // both to the functional payment handler.
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            List<Long> fscOrderIds = new ArrayList<>();
            fscOrderIds.add(Long.valueOf(todoAddWait.getWaitDoneList().get(0).getObjId()));
            fscOrderPayItemPO.setFscOrderIds(fscOrderIds);
            log.error("查询fscOrderInspList得入参为：{}", JSON.toJSONString(fscOrderPayItemPO));
            List<FscOrderOtherInfo> fscOrderInspList = fscOrderPayItemMapper.getFscOrderInspListOnlyFscOrderList(fscOrderPayItemPO);
            log.error("查询fscOrderInspList得出参为：{}", JSON.toJSONString(fscOrderInspList));
            if (CollectionUtils.isEmpty(fscOrderInspList)) {
                fscOrderPayItem = new FscOrderOtherInfo();
            } else {
                // 获取第一个
                fscOrderPayItem = fscOrderInspList.get(0);
            }
            // 付款单类型
            orderBusiType = getOrderBusiType(todoAddWait);
        }
        // Every item reuses the detail data, contract name and inspection info fetched for the
        // first item, so a batch is assumed to refer to one order.
        for (TodoAddWaitDoneAbilityReqBO waitDoneAbility : todoAddWait.getWaitDoneList()) {

            // Busicodes with no preload branch above, such as 1050, 1100, 1052, 2300 and 1053,
            // reach this loop with a null contractName and orderBusiType and empty detail and
            // inspection objects. None of their handlers takes those values.
            log.error("ext1=={}   ext1=={}    ext1=={}   ext1=={}   ext1=={}    ext1=={}    ext1=={}    ext1=={}",
                    todoAddWait.getExt1(), todoAddWait.getExt2(), todoAddWait.getExt3(),
                    todoAddWait.getExt4(), todoAddWait.getExt5(), todoAddWait.getExt6(), todoAddWait.getExt7(),
                    todoAddWait.getExt8());
            log.error("当前得参数为：{}", JSON.toJSONString(waitDoneAbility));
            // 获取工作台入参
            TodoAuditWaitDoneQueryConfigInfoReqBo queryConfigInfoReqBo = new TodoAuditWaitDoneQueryConfigInfoReqBo();
            // The center code comes from the request, not from the item, so nothing in the config
            // query varies between items.
            queryConfigInfoReqBo.setBusiCode(todoAddWait.getBusiCode()); // 业务编码
            queryConfigInfoReqBo.setCenter(todoAddWait.getCenterCode());// 域编码
            log.error("查询到工作台审批链接配置信息入参为：{}", JSON.toJSONString(queryConfigInfoReqBo));

            // The workbench config is fetched again for every item with the same busiCode and
            // center, so one list yields one set of rows per item.
            TodoAuditWaitDoneQueryConfigInfoRspBo configInfoRspBo = queryConfigInfoAbilityService.queryAuditConfigInfo(queryConfigInfoReqBo);

            // 工作台配置信息
            if ("0000".equals(configInfoRspBo.getRespCode()) && !CollectionUtils.isEmpty(configInfoRspBo.getRows())) {
                TodoAuditWaitDoneQueryConfigInfoBo configInfo = configInfoRspBo.getRows().get(0);
                log.error("查询到工作台审批链接配置信息出参为：{}", JSON.toJSONString(configInfo));
                // objSubTime is stamped with the current time unless the item says isFirstAddWait
                // is exactly "0"; an empty or any other value, such as "1", gets a fresh submit
                // time.
                if (StringUtils.isEmpty(waitDoneAbility.getIsFirstAddWait()) || !"0".equals(waitDoneAbility.getIsFirstAddWait())) {
                    waitDoneAbility.setObjSubTime(new Date());
                }
                // 设置审批链接信息
                waitDoneAbility.setAuditUrl(configInfo.getAuditUrl());
                // 重新调整TITLE
                waitDoneAbility.setTitle(configInfo.getAuditMenuName() + "_" + waitDoneAbility.getObjNo());
                // 设置审批日志url
                waitDoneAbility.setAuditLogUrl(configInfo.getAuditLogUrl());
                // busiCode values without a branch here, for example 1012 variants not listed,
                // keep only the audit URL, title and log URL set above.
                String busiCode = todoAddWait.getBusiCode();
                // Each check tests one exact busiCode, so at most one handler runs per item.
                // Busicodes 1012, 1031, 1032 and 1036 receive the values preloaded before the
                // loop, while 1053 is handled inline below.
                if ("1012".equals(busiCode)) {     // 付款申请单
                    dealPaymentApplyForApprove(waitDoneAbility, fscTodoDetailInfoPO, contractName, fscOrderPayItem, configInfoRspBo);
                } else if ("1031".equals(busiCode)) {     // 采购结算
                    dealPurchaseSettleApprove(waitDoneAbility, configInfoRspBo, fscOrderPayItem, orderBusiType, fscTodoDetailInfoPO);
                } else if ("1032".equals(busiCode)) {     // 销售结算
                    dealSellSettleApprove(waitDoneAbility, configInfoRspBo, fscOrderPayItem);
                } else if ("1050".equals(busiCode)) {     // 充值申请
                    dealTopUpDataApprove(waitDoneAbility, configInfo);
                } else if ("1100".equals(busiCode)) {     // 开票申请单
                    dealFlowRateInvoiceApprove(waitDoneAbility, configInfo);
                } else if ("1052".equals(busiCode)) {     // 销售退票
                    dealSellRefundTicketApprove(waitDoneAbility, configInfo, todoAddWait);
                } else if ("1036".equals(busiCode)) {     // 功能性付款单
                    dealSellFunctionalPaymentApprove(waitDoneAbility, configInfoRspBo, todoAddWait, orderBusiType, fscOrderPayItem);
                } else if ("2300".equals(busiCode)) {     // 收款退款单
                    dealRecvRefundApprove(waitDoneAbility, configInfo);

                 // 退款申请
                } else if ("1053".equals(busiCode)) {
                    // Unlike the 1052 handler, this branch reads the order record itself, keyed by
                    // the request's ext2. It uses that record to choose among five ext3 detail
                    // pages: "1", "2", "3", "4" and "5" and "7".
                    List<TodoAuditWaitDoneQueryConfigInfoBo> rows = configInfoRspBo.getRows();
                    TodoAuditWaitDoneQueryConfigInfoBo queryConfigInfoBo = rows.get(0);
                    Integer makeType = null;
                    Integer receiveType = null;
                    Integer orderSource = null;
                    Integer settleType = null;
                    Integer orderType = null;
                    // Starts at 0 so the isPushUnify parameter reads 0 when no order is found, but
                    // the order's own null value replaces it when a record exists.
                    Integer settlePlatform = 0; //是否对接统一结算平台  默认否
                    // ext2 of the request carries the fsc order id for refunds; Long.parseLong
                    // throws NumberFormatException if it is null or not numeric.
                    FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(Long.parseLong(todoAddWait.getExt2()));
                    // StringUtils.isEmpty on an object is true only for null (or an empty String),
                    // so this is a null check on the order record.
                    if (!StringUtils.isEmpty(fscOrderPO)){
                        makeType = fscOrderPO.getMakeType();
                        receiveType = fscOrderPO.getReceiveType();
                        orderSource = fscOrderPO.getOrderSource();
                        settleType = fscOrderPO.getSettleType();
                        orderType = fscOrderPO.getOrderType();
                        settlePlatform = fscOrderPO.getSettlePlatform();
                    }

                    // 进行退款申请配置
                    // 设置审批通过入参
                    Map<String, Object> requestMapAgree = new HashMap<>();
                    // The refund payloads carry objId as a string inside the refundIds list. For
                    // example, objId "88" gives auditResult 0, the agree advice text and refundIds
                    // ["88"] in the pass JSON, and auditResult 1 with refundIds ["88"] in the
                    // reject JSON.
                    requestMapAgree.put("auditResult", AGREE_CODE);
                    requestMapAgree.put("auditAdvice", AGREE_DESCRIPTION);
                    List<String> orderIdsAgree = new ArrayList<>();
                    orderIdsAgree.add(waitDoneAbility.getObjId());
                    requestMapAgree.put("refundIds", orderIdsAgree);
                    log.error("审批拒绝通义为：{}", JSON.toJSONString(requestMapAgree));
                    waitDoneAbility.setAuditPassParma(JSON.toJSONString(requestMapAgree));
                    // 设置审批拒绝入参
                    Map<String, Object> requestMapReject = new HashMap<>();
                    requestMapReject.put("auditResult", REJECT_CODE);
                    requestMapReject.put("auditAdvice", REJECT_DESCRIPTION);
                    List<String> orderIdsReject = new ArrayList<>();
                    orderIdsReject.add(waitDoneAbility.getObjId());
                    requestMapReject.put("refundIds", orderIdsReject);
                    log.error("审批拒绝入参为：{}", JSON.toJSONString(requestMapReject));
                    waitDoneAbility.setAuditRejectParma(JSON.toJSONString(requestMapReject));
                    // 设置已办审批页面的pc地址
                    String auditAlreadyUrl = queryConfigInfoBo.getAuditAlreadyUrl();
                    // The refund page is opened with the refund id, the parent fsc order id from
                    // ext2 and type=3.
                    String auditAlreadyCondition = "?refundId=" + waitDoneAbility.getObjId() + "&fscOrderId=" + todoAddWait.getExt2() + "&type=3";
                    log.error("已办PC详情页面地址：{}", auditAlreadyUrl + auditAlreadyCondition);
                    waitDoneAbility.setAuditAlreadyUrl(auditAlreadyUrl + auditAlreadyCondition);

                    // 审批日志跳转参数
                    Map<String, Object> requestMap = new HashMap<>();
                    // The fscOrderId key receives the refund's own objId, not the parent order id
                    // held in ext2. objType 8 is the same value the 1052 handler sends.
                    requestMap.put("fscOrderId", waitDoneAbility.getObjId());
                    requestMap.put("objType", 8);
                    requestMap.put("pageNo", 1);
                    requestMap.put("pageSize", 100);
                    log.error("审批记录跳转参数：{}", JSON.toJSONString(requestMap));
                    waitDoneAbility.setAuditLogParma(JSON.toJSONString(requestMap));

                    // Collectors.toMap throws IllegalStateException if two config rows share the
                    // same ext3, so the refund config must keep ext3 unique per busiCode and
                    // center; a null ext3 on any row also makes toMap fail.
                    Map<String, TodoAuditWaitDoneQueryConfigInfoBo> collect = rows.stream().collect(Collectors.toMap(TodoAuditWaitDoneQueryConfigInfoBo::getExt3, n -> n));
                    // The branches are tested in order and the first matching combination of make
                    // type, receive type, order source and settle type wins; if none matches, the
                    // before and after info URLs stay unset.
                    if (INT_1.equals(makeType) && INT_2.equals(receiveType) && INT_2.equals(orderSource) && INT_2.equals(settleType)) {
                        // Within the first branch, order types 4 and 5 use ext3 "4", and any other
                        // order type, including null, uses ext3 "1". Both build the same refundId
                        // and fscOrderId query.
                        if (INT_4.equals(orderType) || INT_5.equals(orderType)) {
                            // The row with ext3 "4" must exist for these order types; collect.get
                            // returns null otherwise and getExt1 throws NullPointerException.
                            TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("4");
                            String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                            String InfoAfterCondition = "?refundId=" + waitDoneAbility.getObjId() + "&fscOrderId=" + todoAddWait.getExt2();
                            // Each 1053 branch sets one URL as both the before and the after info
                            // page. For example, objId 88 and ext2 "40" give the row's ext1
                            // followed by "?refundId=88&fscOrderId=40".
                            waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                            waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
                        } else {
                            TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("1");
                            String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                            String InfoAfterCondition = "?refundId=" + waitDoneAbility.getObjId() + "&fscOrderId=" + todoAddWait.getExt2();
                            waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                            waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
                        }
                    } else if (INT_2.equals(makeType) && INT_2.equals(receiveType) && INT_1.equals(orderSource) && INT_2.equals(settleType)) {
                        TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("2");
                        String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                        String InfoAfterCondition = "?refundId=" + waitDoneAbility.getObjId() + "&fscOrderId=" + todoAddWait.getExt2();
                        waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                        waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
                    } else if (INT_2.equals(makeType) && INT_1.equals(receiveType) && INT_1.equals(settleType)) {
                        // Only settle type separates this branch (settle type 1) from the two
                        // below (settle type 2), so the order of the last three branches does not
                        // change which page is chosen. This branch does not test order source at
                        // all.
                        TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("3");
                        String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                        String InfoAfterCondition = "?refundId=" + waitDoneAbility.getObjId() + "&fscOrderId=" + todoAddWait.getExt2();
                        log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
                        waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                        waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
                    } else if (INT_2.equals(makeType) && INT_1.equals(receiveType) && INT_3.equals(orderSource) && INT_2.equals(settleType)) {
                        // The ext3 "5" and "7" branches build the same query and differ only in
                        // the required order source, 3 versus 1. For example, an order with
                        // settlePlatform 0 gives "...&isPushUnify=0&instanceId=".
                        TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("5");
                        String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                        // instanceId is appended with an empty value so the page receives the key;
                        // isPushUnify carries settlePlatform as text, e.g.
                        // "&isPushUnify=1&instanceId=".
                        String InfoAfterCondition = "?refundId=" + waitDoneAbility.getObjId() + "&fscOrderId=" + todoAddWait.getExt2() + "&isPushUnify=" + settlePlatform+ "&instanceId=";
                        waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                        waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
                    } else if (INT_2.equals(makeType) && INT_1.equals(receiveType) && INT_1.equals(orderSource) && INT_2.equals(settleType)) {
                        TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("7");
                        String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                        String InfoAfterCondition = "?refundId=" + waitDoneAbility.getObjId() + "&fscOrderId=" + todoAddWait.getExt2() + "&isPushUnify=" + settlePlatform+ "&instanceId=";
                        waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                        waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
                    }
                    // 设置审批版本
                    waitDoneAbility.setAuditVersion("2.0");
                    // 设置已办PC地址（提交人自己）
                    String auditTodoCondition = "?refundId=" + waitDoneAbility.getObjId() + "&fscOrderId=" + todoAddWait.getExt2() + "&type=3";
                    waitDoneAbility.setAuditTodoUrl(queryConfigInfoBo.getAuditTodoUrl() + auditTodoCondition);
                    // 设置待办页面地址
                    String auditWaitUrl = queryConfigInfoBo.getAuditWaitUrl();
                    // The wait query holds only refundId and fscOrderId. The pass and reject URLs
                    // append type=0 and type=1 to it, so with objId 88 and ext2 "40" the reject
                    // query is "?refundId=88&fscOrderId=40&type=1".
                    String auditWaitCondition = "?refundId=" + waitDoneAbility.getObjId() + "&fscOrderId=" + todoAddWait.getExt2();
                    log.error("待办处理详情页面PC地址：{}", auditWaitUrl + auditWaitCondition);
                    waitDoneAbility.setAuditWaitUrl(auditWaitUrl + auditWaitCondition);

                    // 审批通过详情地址
                    String auditWaitPassUrl = auditWaitCondition + "&type=0";
                    log.error("审批通过详情地址：{}", auditWaitUrl + auditWaitPassUrl);
                    waitDoneAbility.setAuditWaitPassUrl(auditWaitUrl + auditWaitPassUrl);

                    // 审批拒绝url地址
                    String auditWaitRejectUrl = auditWaitCondition + "&type=1";
                    log.error("审批拒绝详情地址：{}", auditWaitUrl + auditWaitRejectUrl);
                    waitDoneAbility.setAuditWaitRejectUrl(auditWaitUrl + auditWaitRejectUrl);
                }
            } else {
                // A failed or empty config response for any item ends the whole call. Items before
                // it stay filled, this item keeps only its earlier fields, later items are
                // untouched, and no assembled result is attached.
                log.error("未查询到工作台审批链接配置信息");
                return todoWaitAbilityAtomRspBO;
            }
        }
        // Reached only when every item found its config; the assembled result reflects all
        // per-item changes.
        TodoWaitAbilityAssembleRspBO todoWaitAbilityAssembleRspBO = new TodoWaitAbilityAssembleRspBO();
        // Copies the request, including the wait items changed in place above, into the response
        // object; property names must match for values to carry over.
        BeanUtils.copyProperties(todoAddWait, todoWaitAbilityAssembleRspBO);
        // Callers read the built items from this nested object, which is set only on this final
        // path.
        todoWaitAbilityAtomRspBO.setTodoWaitAbilityAssembleRspBO(todoWaitAbilityAssembleRspBO);
        return todoWaitAbilityAtomRspBO;
    }

    // 收款退款审批
    private void dealRecvRefundApprove(TodoAddWaitDoneAbilityReqBO waitDoneAbility, TodoAuditWaitDoneQueryConfigInfoBo configInfo) {
        // 设置审批通过入参
        Map<String, Object> requestMapAgree = new HashMap<>();
        // Receipt refund handler for busiCode 2300. Every URL keys the record as changeId=objId,
        // and both payloads send the id as a one-element Long list under orderId, so objId "7"
        // gives orderId [7].
        requestMapAgree.put("auditResult", AGREE_CODE);
        requestMapAgree.put("auditAdvice", AGREE_DESCRIPTION);
        List<Long> orderIdsAgree = new ArrayList<>();
        // objId must parse as a long; a non-numeric id throws NumberFormatException.
        orderIdsAgree.add(Long.valueOf(waitDoneAbility.getObjId()));
        requestMapAgree.put("orderId", orderIdsAgree);
        log.error("审批通过通义为：{}", JSON.toJSONString(requestMapAgree));
        waitDoneAbility.setAuditPassParma(JSON.toJSONString(requestMapAgree));
        // 设置审批拒绝入参
        Map<String, Object> requestMapReject = new HashMap<>();
        requestMapReject.put("auditResult", REJECT_CODE);
        requestMapReject.put("auditAdvice", REJECT_DESCRIPTION);
        List<Long> orderIdsReject = new ArrayList<>();
        orderIdsReject.add(Long.valueOf(waitDoneAbility.getObjId()));
        requestMapReject.put("orderId", orderIdsReject);
        log.error("审批拒绝入参为：{}", JSON.toJSONString(requestMapReject));
        waitDoneAbility.setAuditRejectParma(JSON.toJSONString(requestMapReject));
        // 设置已办审批页面的pc地址
        String auditAlreadyUrl = configInfo.getAuditAlreadyUrl();
        // Receipt refund pages identify the record by changeId, using the wait item's objId, with
        // type=2 for the already-done view.
        String auditAlreadyCondition = "?changeId=" + waitDoneAbility.getObjId() + "&type=" + 2;
        waitDoneAbility.setAuditAlreadyUrl(auditAlreadyUrl + auditAlreadyCondition);

        // 设置待办页面地址
        String auditWaitUrl = configInfo.getAuditWaitUrl();
        String auditWaitCondition = "?changeId=" + waitDoneAbility.getObjId();
        waitDoneAbility.setAuditWaitUrl(auditWaitUrl + auditWaitCondition);

        // 审批日志跳转参数
        Map<String, Object> requestMap = new HashMap<>();
        // The fscOrderId key receives the change id, because objId is the only id this handler
        // has.
        requestMap.put("fscOrderId", waitDoneAbility.getObjId());
        // objType 9 tells the audit log page which kind of record the fscOrderId refers to; other
        // handlers use 1, 5, 6, 7 and 8.
        requestMap.put("objType", 9);
        requestMap.put("pageNo", 1);
        // The page size is 99 here and in the 1052 handler, 100 in the 1053 branch and 10 in the
        // others.
        requestMap.put("pageSize", 99);
        log.error("审批记录跳转参数：{}", JSON.toJSONString(requestMap));
        waitDoneAbility.setAuditLogParma(JSON.toJSONString(requestMap));

        // ext1 of the first config row is the detail page base. The same URL is used as both the
        // before and the after info page.
        String InfoAfterUrl = configInfo.getExt1();
        String InfoAfterCondition = "?changeId=" + waitDoneAbility.getObjId() + "&type=" + 2;
        log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
        waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
        waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
        // 设置审批版本
        waitDoneAbility.setAuditVersion("2.0");
        // 设置已办PC地址（提交人自己）
        String auditTodoCondition = "?changeId=" + waitDoneAbility.getObjId() + "&type=2";
        waitDoneAbility.setAuditTodoUrl(configInfo.getAuditTodoUrl() + auditTodoCondition);

        // 审批通过详情地址
        String auditWaitPassUrl = auditWaitCondition + "&type=0";
        log.error("审批通过详情地址：{}", auditWaitUrl + auditWaitPassUrl);
        waitDoneAbility.setAuditWaitPassUrl(auditWaitUrl + auditWaitPassUrl);

        // 审批拒绝url地址
        String auditWaitRejectUrl = auditWaitCondition + "&type=1";
        log.error("审批拒绝详情地址：{}", auditWaitUrl + auditWaitRejectUrl);
        waitDoneAbility.setAuditWaitRejectUrl(auditWaitUrl + auditWaitRejectUrl);
    }

    // 获取付款单类型
    private String getOrderBusiType(TodoWaitAbilityAssembleReqBO todoAddWait) {
        // Derives the busi type text from the first wait item's order. It returns null when the
        // list is empty, objId is empty or no order matches. Otherwise it returns the string form
        // of NO_AGREE for the consult-price-frame source, of EMPLOYEE for the two individual order
        // types, and the order source number as text for anything else.
        String OrderBusiType = null;
        if (!CollectionUtils.isEmpty(todoAddWait.getWaitDoneList()) && !StringUtils.isEmpty(todoAddWait.getWaitDoneList().get(0).getObjId())) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(Long.valueOf(todoAddWait.getWaitDoneList().get(0).getObjId()));
            // getModelBy's result replaces the probe object, so fscOrderPO is null when no order
            // matches the id.
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            if (Objects.nonNull(fscOrderPO)) {
                // The consult-price-frame source takes priority over order type, so such an order
                // is NO_AGREE even if its order type is individual.
                if (FscOrderSourceEnum.CONSULT_PRICE_FRAME.getCode().equals(fscOrderPO.getOrderSource())) {
                    OrderBusiType = FscConstants.FSC_BUSI_TYPE.NO_AGREE.toString();
                } else {
                    if (FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(fscOrderPO.getOrderType()) ||
                            FscOrderTypeEnum.INDIVIDUALLY.getCode().equals(fscOrderPO.getOrderType())) {
                        OrderBusiType = FscConstants.FSC_BUSI_TYPE.EMPLOYEE.toString();
                    } else {
                        // Any other order is typed by its order source number, e.g. source 2
                        // yields "2"; a null source yields "null".
                        OrderBusiType = String.valueOf(fscOrderPO.getOrderSource());
                    }
                }
            }
        }
        return OrderBusiType;
    }

    // 功能性付款单审批
    private void dealSellFunctionalPaymentApprove(TodoAddWaitDoneAbilityReqBO waitDoneAbility, TodoAuditWaitDoneQueryConfigInfoRspBo configInfoRspBo, TodoWaitAbilityAssembleReqBO todoAddWait, String orderBusiType, FscOrderOtherInfo fscOrderPayItem) {
        List<TodoAuditWaitDoneQueryConfigInfoBo> rows = configInfoRspBo.getRows();
        // 版本
        TodoAuditWaitDoneQueryConfigInfoBo configInfo = rows.get(0);
        String inspExecution = null;
        // Object form of isEmpty: only a null inspection object skips the read.
        if (!StringUtils.isEmpty(fscOrderPayItem)) {
            inspExecution = fscOrderPayItem.getInspExecution();
        }
        Integer settleType = null;
        Long orderId = null;
        Integer settlePlatForm = null;
        // objId must be numeric; Long.parseLong throws NumberFormatException otherwise.
        FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(Long.parseLong(waitDoneAbility.getObjId()));
        if (!StringUtils.isEmpty(fscOrderPO)) {
            settleType = fscOrderPO.getSettleType();
            orderId = fscOrderPO.getOrderId();
            // 是否对接统一结算平台
            settlePlatForm = fscOrderPO.getSettlePlatform();
        }
        // 设置审批通过入参
        Map<String, Object> requestMapAgree = new HashMap<>();
        requestMapAgree.put("auditResult", AGREE_CODE);
        requestMapAgree.put("auditAdvice", AGREE_DESCRIPTION);
        List<Long> orderIdsAgree = new ArrayList<>();
        orderIdsAgree.add(Long.valueOf(waitDoneAbility.getObjId()));
        // The one-element Long list means objId "5" serializes as orderIds [5].
        requestMapAgree.put("orderIds", orderIdsAgree);
        waitDoneAbility.setAuditPassParma(JSON.toJSONString(requestMapAgree));
        // 设置审批拒绝入参
        Map<String, Object> requestMapReject = new HashMap<>();
        requestMapReject.put("auditResult", REJECT_CODE);
        requestMapReject.put("auditAdvice", REJECT_DESCRIPTION);
        List<Long> orderIdsReject = new ArrayList<>();
        orderIdsReject.add(Long.valueOf(waitDoneAbility.getObjId()));
        requestMapReject.put("orderIds", orderIdsReject);
        waitDoneAbility.setAuditRejectParma(JSON.toJSONString(requestMapReject));
        // 设置已办审批页面的pc地址
        String auditAlreadyUrl = configInfo.getAuditAlreadyUrl();
        // The inspExecution parameter is filled from request ext2, not from the inspection record
        // read above.
        String auditAlreadyCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&inspExecution=" + todoAddWait.getExt2() + "&orderBusiType=" + orderBusiType + "&type=1";
        log.error("已办PC详情页面地址：{}", auditAlreadyUrl + auditAlreadyCondition);
        waitDoneAbility.setAuditAlreadyUrl(auditAlreadyUrl + auditAlreadyCondition);

        // 设置待办页面地址
        String auditWaitUrl = configInfo.getAuditWaitUrl();
        String auditWaitCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&inspExecution=" + todoAddWait.getExt2() + "&orderBusiType=" + orderBusiType + "&type=2";
        log.error("待办处理详情页面PC地址：{}", auditWaitUrl + auditWaitCondition);
        waitDoneAbility.setAuditWaitUrl(auditWaitUrl + auditWaitCondition);

        // 审批日志跳转参数
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("fscOrderId", waitDoneAbility.getObjId());
        // objType 6 is the same value the purchase settlement handler sends.
        requestMap.put("objType", 6);
        requestMap.put("pageNo", 1);
        requestMap.put("pageSize", 10);
        log.error("审批记录跳转参数：{}", JSON.toJSONString(requestMap));
        waitDoneAbility.setAuditLogParma(JSON.toJSONString(requestMap));

        // Keyed by ext3 so the branch below can pick a page by settle type; a duplicate ext3
        // throws IllegalStateException from toMap.
        Map<String, TodoAuditWaitDoneQueryConfigInfoBo> collect = rows.stream().collect(Collectors.toMap(TodoAuditWaitDoneQueryConfigInfoBo::getExt3, n -> n));
        // Settle type 1 chooses between ext3 "2" and "1" by whether ext2 is "2"; every other
        // settle type, including null when no order was found, uses ext3 "3".
        if (INT_1.equals(settleType)) {
            // Both settle-type-1 pages get the same query, fscOrderId plus type=1; only the ext1
            // base differs between ext3 "2" and "1".
            if ("2".equals(todoAddWait.getExt2())) {
                TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("2");
                String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1;
                log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
                waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
            } else {
                TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("1");
                String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1;
                log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
                waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
            }
        } else {
            TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("3");
            String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
            // orderId and settlePlatForm are appended as text, so a missing order shows as "null"
            // in the URL.
            String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=1&orderId=" + orderId + "&settlePlatForm=" + settlePlatForm;
            log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
        }
        // 设置审批版本
        waitDoneAbility.setAuditVersion("2.0");
        // 设置已办PC地址（提交人自己）
        String auditTodoCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&inspExecution=" + todoAddWait.getExt2() + "&orderBusiType=" + orderBusiType + "&type=1";
        waitDoneAbility.setAuditTodoUrl(configInfo.getAuditTodoUrl() + auditTodoCondition);

        // 审批通过详情地址
        String auditWaitPassUrl = auditWaitCondition + "&auditResult=0";
        // The pass URL just built and the reject URL below append auditResult=0 or 1 to the wait
        // query, whereas the refund handlers append type instead.
        log.error("审批通过详情地址：{}", auditWaitUrl + auditWaitPassUrl);
        waitDoneAbility.setAuditWaitPassUrl(auditWaitUrl + auditWaitPassUrl);

        // 审批拒绝url地址
        String auditWaitRejectUrl = auditWaitCondition + "&auditResult=1";
        log.error("审批拒绝详情地址：{}", auditWaitUrl + auditWaitRejectUrl);
        waitDoneAbility.setAuditWaitRejectUrl(auditWaitUrl + auditWaitRejectUrl);
    }

    // 销售退票审批
    private void dealSellRefundTicketApprove(TodoAddWaitDoneAbilityReqBO waitDoneAbility, TodoAuditWaitDoneQueryConfigInfoBo configInfo, TodoWaitAbilityAssembleReqBO todoAddWait) {
        // 设置审批通过入参
        Map<String, Object> requestMapAgree = new HashMap<>();
        // Sale refund handler for busiCode 1052. The refund id is objId and the parent order id
        // comes from the request's ext2. The payloads carry refundIds as a Long list, while the
        // 1053 branch sends strings.
        requestMapAgree.put("auditResult", AGREE_CODE);
        requestMapAgree.put("auditAdvice", AGREE_DESCRIPTION);
        List<Long> orderIdsAgree = new ArrayList<>();
        orderIdsAgree.add(Long.valueOf(waitDoneAbility.getObjId()));
        requestMapAgree.put("refundIds", orderIdsAgree);
        log.error("审批拒绝通义为：{}", JSON.toJSONString(requestMapAgree));
        waitDoneAbility.setAuditPassParma(JSON.toJSONString(requestMapAgree));
        // 设置审批拒绝入参
        Map<String, Object> requestMapReject = new HashMap<>();
        requestMapReject.put("auditResult", REJECT_CODE);
        requestMapReject.put("auditAdvice", REJECT_DESCRIPTION);
        List<Long> orderIdsReject = new ArrayList<>();
        orderIdsReject.add(Long.valueOf(waitDoneAbility.getObjId()));
        requestMapReject.put("refundIds", orderIdsReject);
        log.error("审批拒绝入参为：{}", JSON.toJSONString(requestMapReject));
        waitDoneAbility.setAuditRejectParma(JSON.toJSONString(requestMapReject));
        // 设置已办审批页面的pc地址
        String auditAlreadyUrl = configInfo.getAuditAlreadyUrl();
        String auditAlreadyCondition = "?refundId=" + waitDoneAbility.getObjId() + "&fscOrderId=" + todoAddWait.getExt2() + "&type=3";
        waitDoneAbility.setAuditAlreadyUrl(auditAlreadyUrl + auditAlreadyCondition);

        // 设置待办页面地址
        String auditWaitUrl = configInfo.getAuditWaitUrl();
        String auditWaitCondition = "?refundId=" + waitDoneAbility.getObjId() + "&fscOrderId=" + todoAddWait.getExt2();
        waitDoneAbility.setAuditWaitUrl(auditWaitUrl + auditWaitCondition);

        // 审批日志跳转参数
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("fscOrderId", waitDoneAbility.getObjId());
        requestMap.put("objType", 8);
        requestMap.put("pageNo", 1);
        requestMap.put("pageSize", 99);
        log.error("审批记录跳转参数：{}", JSON.toJSONString(requestMap));
        waitDoneAbility.setAuditLogParma(JSON.toJSONString(requestMap));

        List<String> refundList = new ArrayList<>();
        refundList.add(waitDoneAbility.getObjId());
        String InfoAfterUrl = configInfo.getExt1();
        // refundList is JSON text placed raw in the query, e.g. objId "15" gives
        // refundList=["15"], without URL encoding.
        String InfoAfterCondition = "?refundId=" + waitDoneAbility.getObjId() + "&fscOrderId=" + todoAddWait.getExt2() + "&type=" + 1 + "&refundList=" + JSON.toJSONString(refundList);
        log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
        waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
        waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
        // 设置审批版本
        waitDoneAbility.setAuditVersion("2.0");
        // 设置已办PC地址（提交人自己）
        String auditTodoCondition = "?refundId=" + waitDoneAbility.getObjId() + "&fscOrderId=" + todoAddWait.getExt2() + "&type=3";
        waitDoneAbility.setAuditTodoUrl(configInfo.getAuditTodoUrl() + auditTodoCondition);

        // 审批通过详情地址
        String auditWaitPassUrl = auditWaitCondition + "&type=0";
        log.error("审批通过详情地址：{}", auditWaitUrl + auditWaitPassUrl);
        waitDoneAbility.setAuditWaitPassUrl(auditWaitUrl + auditWaitPassUrl);

        // 审批拒绝url地址
        String auditWaitRejectUrl = auditWaitCondition + "&type=1";
        log.error("审批拒绝详情地址：{}", auditWaitUrl + auditWaitRejectUrl);
        waitDoneAbility.setAuditWaitRejectUrl(auditWaitUrl + auditWaitRejectUrl);
    }

    // 开票申请单审批
    private void dealFlowRateInvoiceApprove(TodoAddWaitDoneAbilityReqBO waitDoneAbility, TodoAuditWaitDoneQueryConfigInfoBo configInfo) {
        // 设置审批通过入参
        Map<String, Object> requestMapAgree = new HashMap<>();
        // Invoice handler for busiCode 1100. Ids travel as strings in orderIds, so objId "21"
        // serializes as ["21"] rather than the [21] of the Long-based handlers.
        requestMapAgree.put("auditResult", AGREE_CODE);
        requestMapAgree.put("auditAdvice", AGREE_DESCRIPTION);
        List<String> orderIdsAgree = new ArrayList<>();
        // The same string list shape is used for both the pass and the reject payloads.
        orderIdsAgree.add(waitDoneAbility.getObjId());
        requestMapAgree.put("orderIds", orderIdsAgree);
        log.error("审批拒绝通义为：{}", JSON.toJSONString(requestMapAgree));
        waitDoneAbility.setAuditPassParma(JSON.toJSONString(requestMapAgree));
        // 设置审批拒绝入参
        Map<String, Object> requestMapReject = new HashMap<>();
        requestMapReject.put("auditResult", REJECT_CODE);
        requestMapReject.put("auditAdvice", REJECT_DESCRIPTION);
        List<String> orderIdsReject = new ArrayList<>();
        orderIdsReject.add(waitDoneAbility.getObjId());
        requestMapReject.put("orderIds", orderIdsReject);
        log.error("审批拒绝入参为：{}", JSON.toJSONString(requestMapReject));
        waitDoneAbility.setAuditRejectParma(JSON.toJSONString(requestMapReject));
        // 设置已办审批页面的pc地址
        String auditAlreadyUrl = configInfo.getAuditAlreadyUrl();
        String auditAlreadyCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 3 + "&isApprove=" + 1;
        log.error("已办PC详情页面地址：{}", auditAlreadyUrl + auditAlreadyCondition);
        waitDoneAbility.setAuditAlreadyUrl(auditAlreadyUrl + auditAlreadyCondition);

        // 设置待办页面地址
        String auditWaitUrl = configInfo.getAuditWaitUrl();
        // The invoice wait page starts with type=4 and the decision is carried as optionType 0 or
        // 1 below.
        String auditWaitCondition = "?type=4" + "&fscOrderId=" + waitDoneAbility.getObjId();
        log.error("待办处理详情页面PC地址：{}", auditWaitUrl + auditWaitCondition);
        waitDoneAbility.setAuditWaitUrl(auditWaitUrl + auditWaitCondition);

        // 审批日志跳转参数
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("fscOrderId", waitDoneAbility.getObjId());
        // objType 7 is the same value the sale settlement handler sends.
        requestMap.put("objType", 7);
        requestMap.put("pageNo", 1);
        requestMap.put("pageSize", 10);
        log.error("审批记录跳转参数：{}", JSON.toJSONString(requestMap));
        waitDoneAbility.setAuditLogParma(JSON.toJSONString(requestMap));

        String InfoAfterUrl = configInfo.getExt1();
        String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 3;
        log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
        waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
        waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
        // 设置审批版本
        waitDoneAbility.setAuditVersion("2.0");
        // 设置已办PC地址（提交人自己）
        String auditTodoCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 3 + "&isApprove=" + 1;
        waitDoneAbility.setAuditTodoUrl(configInfo.getAuditTodoUrl() + auditTodoCondition);

        // 审批通过详情地址
        String auditWaitPassUrl = auditWaitCondition + "&optionType=0";
        log.error("审批通过详情地址：{}", auditWaitUrl + auditWaitPassUrl);
        waitDoneAbility.setAuditWaitPassUrl(auditWaitUrl + auditWaitPassUrl);

        // 审批拒绝url地址
        String auditWaitRejectUrl = auditWaitCondition + "&optionType=1";
        log.error("审批拒绝详情地址：{}", auditWaitUrl + auditWaitRejectUrl);
        waitDoneAbility.setAuditWaitRejectUrl(auditWaitUrl + auditWaitRejectUrl);
    }

    // 充值申请审批
    private void dealTopUpDataApprove(TodoAddWaitDoneAbilityReqBO waitDoneAbility, TodoAuditWaitDoneQueryConfigInfoBo configInfo) {
        // 设置审批通过入参
        Map<String, Object> requestMapAgree = new HashMap<>();
        requestMapAgree.put("auditResult", AGREE_CODE);
        requestMapAgree.put("auditRemark", AGREE_DESCRIPTION);
        // Top-up requests send chargeId as a single string and use auditRemark instead of
        // auditAdvice, so the receiving service expects these key names.
        requestMapAgree.put("chargeId", waitDoneAbility.getObjId());
        log.error("审批拒绝通义为：{}", JSON.toJSONString(requestMapAgree));
        waitDoneAbility.setAuditPassParma(JSON.toJSONString(requestMapAgree));
        // 设置审批拒绝入参
        Map<String, Object> requestMapReject = new HashMap<>();
        requestMapReject.put("auditResult", REJECT_CODE);
        requestMapReject.put("auditRemark", REJECT_DESCRIPTION);
        requestMapReject.put("chargeId", waitDoneAbility.getObjId());
        log.error("审批拒绝入参为：{}", JSON.toJSONString(requestMapReject));
        waitDoneAbility.setAuditRejectParma(JSON.toJSONString(requestMapReject));
        // 设置已办审批页面的pc地址
        String auditAlreadyUrl = configInfo.getAuditAlreadyUrl();
        String auditAlreadyCondition = "?chargeId=" + waitDoneAbility.getObjId();
        log.error("已办PC详情页面地址：{}", auditAlreadyUrl + auditAlreadyCondition);
        waitDoneAbility.setAuditAlreadyUrl(auditAlreadyUrl + auditAlreadyCondition);

        // 审批日志跳转参数
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("fscOrderId", waitDoneAbility.getObjId());
        requestMap.put("objType", 5);
        requestMap.put("pageNo", 1);
        requestMap.put("pageSize", 10);
        log.error("审批记录跳转参数：{}", JSON.toJSONString(requestMap));
        waitDoneAbility.setAuditLogParma(JSON.toJSONString(requestMap));

        String InfoAfterUrl = configInfo.getExt1();
        String InfoAfterCondition = "?chargeId=" + waitDoneAbility.getObjId();
        log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
        waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
        waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
        // 设置审批版本
        waitDoneAbility.setAuditVersion("2.0");
        // 设置已办PC地址（提交人自己）
        String auditTodoCondition = "?chargeId=" + waitDoneAbility.getObjId();
        waitDoneAbility.setAuditTodoUrl(configInfo.getAuditTodoUrl() + auditTodoCondition);

        // 审批通过详情地址
        String auditWaitPassUrl = configInfo.getAuditWaitUrl() + "?advanceDepositNo=" + waitDoneAbility.getObjNo();
        // Pass and reject receive one identical URL built from objNo. For example, objNo "D10"
        // gives the wait base plus "?advanceDepositNo=D10", and the URL itself does not encode the
        // decision.
        log.error("审批通过详情地址：{}", auditWaitPassUrl);
        waitDoneAbility.setAuditWaitPassUrl(auditWaitPassUrl);

        // 审批拒绝url地址
        log.error("审批拒绝详情地址：{}", auditWaitPassUrl);
        waitDoneAbility.setAuditWaitRejectUrl(auditWaitPassUrl);

        // 设置待办页面地址
        String AuditWaitUrl = configInfo.getAuditWaitUrl();
        // The wait page uses chargeId rather than advanceDepositNo, so it differs from the pass
        // and reject targets set above.
        String auditWaitCondition = "?chargeId=" + waitDoneAbility.getObjId();
        log.error("待办处理详情页面PC地址：{}", auditWaitPassUrl);
        waitDoneAbility.setAuditWaitUrl(AuditWaitUrl + auditWaitCondition);
    }

    // 销售结算审批
    private void dealSellSettleApprove(TodoAddWaitDoneAbilityReqBO waitDoneAbility, TodoAuditWaitDoneQueryConfigInfoRspBo configInfoRspBo, FscOrderOtherInfo fscOrderPayItem) {
        // Sale settlement handler for busiCode 1032. It reads the order by objId and sends ids as
        // Long lists under orderIds. It then chooses an ext3 detail page from make type, receive
        // type, order flow, source, settle type, order type, user type and the preloaded
        // inspection state.
        List<TodoAuditWaitDoneQueryConfigInfoBo> rows = configInfoRspBo.getRows();
        // 版本
        TodoAuditWaitDoneQueryConfigInfoBo configInfo = rows.get(0);
        String inspExecution = null;
        if (!StringUtils.isEmpty(fscOrderPayItem)) {
            inspExecution = fscOrderPayItem.getInspExecution();
        }
        Integer orderState = null;
        Integer makeType = null;
        Integer receiveType = null;
        Integer orderSource = null;
        Integer settleType = null;
        Integer orderFlow = null;
        Integer busiType = null;
        Integer orderType = null;
        Integer userType = null;
        Integer settlePlatform = null; //是否对接统一结算平台
        // A null order leaves all fields null, so none of the branches below match and the info
        // URLs stay unset.
        FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(Long.parseLong(waitDoneAbility.getObjId()));
        if (!StringUtils.isEmpty(fscOrderPO)){
            orderState = fscOrderPO.getOrderState();
            makeType = fscOrderPO.getMakeType();
            receiveType = fscOrderPO.getReceiveType();
            orderSource = fscOrderPO.getOrderSource();
            settleType = fscOrderPO.getSettleType();
            orderFlow = fscOrderPO.getOrderFlow();
            busiType = fscOrderPO.getBusiType();
            orderType = fscOrderPO.getOrderType();
            userType = fscOrderPO.getUserType();
            settlePlatform = fscOrderPO.getSettlePlatform();
        }

        // 设置审批通过入参
        Map<String, Object> requestMapAgree = new HashMap<>();
        requestMapAgree.put("auditResult", AGREE_CODE);
        requestMapAgree.put("auditAdvice", AGREE_DESCRIPTION);
        List<Long> orderIdsAgree = new ArrayList<>();
        orderIdsAgree.add(Long.valueOf(waitDoneAbility.getObjId()));
        requestMapAgree.put("orderIds", orderIdsAgree);
        log.error("审批拒绝通义为：{}", JSON.toJSONString(requestMapAgree));
        waitDoneAbility.setAuditPassParma(JSON.toJSONString(requestMapAgree));
        // 设置审批拒绝入参
        Map<String, Object> requestMapReject = new HashMap<>();
        requestMapReject.put("auditResult", REJECT_CODE);
        requestMapReject.put("auditAdvice", REJECT_DESCRIPTION);
        List<Long> orderIdsReject = new ArrayList<>();
        orderIdsReject.add(Long.valueOf(waitDoneAbility.getObjId()));
        requestMapReject.put("orderIds", orderIdsReject);
        log.error("审批拒绝入参为：{}", JSON.toJSONString(requestMapReject));
        waitDoneAbility.setAuditRejectParma(JSON.toJSONString(requestMapReject));
        // 设置已办审批页面的pc地址
        String auditAlreadyUrl = configInfo.getAuditAlreadyUrl();
        String auditAlreadyCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1+"&settlePlatForm="+settlePlatform;
        log.error("已办PC详情页面地址：{}", auditAlreadyUrl + auditAlreadyCondition);
        waitDoneAbility.setAuditAlreadyUrl(auditAlreadyUrl + auditAlreadyCondition);

        // 审批日志跳转参数
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("fscOrderId", waitDoneAbility.getObjId());
        requestMap.put("objType", 7);
        requestMap.put("pageNo", 1);
        requestMap.put("pageSize", 10);
        log.error("审批记录跳转参数：{}", JSON.toJSONString(requestMap));
        waitDoneAbility.setAuditLogParma(JSON.toJSONString(requestMap));

        // ext3 selects one of up to ten detail pages; keys must be unique or toMap throws
        // IllegalStateException.
        Map<String, TodoAuditWaitDoneQueryConfigInfoBo> collect = rows.stream().collect(Collectors.toMap(TodoAuditWaitDoneQueryConfigInfoBo::getExt3, n -> n));
        // Branch order matters: the first condition requiring source 1 and settle type 2 is tested
        // before the broader ones; orders with receive type 1 and order type 4 but these fields
        // set are caught here first.
        if (INT_3.equals(makeType) && INT_1.equals(receiveType) && INT_0.equals(orderFlow) && INT_1.equals(orderSource) && INT_2.equals(settleType)) {
            // User type 1 selects ext3 "1", and any other user type, including null, selects ext3
            // "2". Both pass objId as both fscOrderId and orderId, for example
            // "?fscOrderId=6&type=1&orderId=6".
            if (INT_1.equals(userType)) {
                TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("1");
                String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1 + "&orderId=" + waitDoneAbility.getObjId();
                waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
            } else {
                TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("2");
                String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1 + "&orderId=" + waitDoneAbility.getObjId();
                waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
            }
        } else if (INT_3.equals(makeType) && (INT_1.equals(receiveType) || INT_4.equals(receiveType)) && INT_4.equals(orderType)) {
            // Receive type 4 can reach only this branch (with order type 4) or the last one (with
            // order type 5 and flow 0). Receive type 1 with order type 4 lands here unless the
            // first branch already matched.
            TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("3");
            String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
            String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId();
            waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
        } else if (INT_3.equals(makeType) && INT_1.equals(receiveType) && INT_0.equals(orderFlow) && INT_1.equals(settleType)) {
            // Settle type 1 is tested before order type 5. An order with flow 0, settle type 1 and
            // order type 5 therefore takes ext3 "4", "10" or "5" here, never the ext3 "6" relation
            // page.
            if (INT_1.equals(userType)) {
                // For settle type 1 with user type 1, inspection state "2" uses ext3 "4" and any
                // other value, including null, uses ext3 "10".
                if ("2".equals(inspExecution)) {
                    TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("4");
                    String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                    String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1;
                    log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
                    waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                    waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
                } else {
                    TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("10");
                    String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                    String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1;
                    log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
                    waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                    waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
                }
            } else {
                TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("5");
                String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1;
                log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
                waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
            }
        } else if (INT_3.equals(makeType) && INT_1.equals(receiveType) && INT_0.equals(orderFlow) && INT_5.equals(orderType)) {
            // Order type 5 with receive type 1 and flow 0 reaches this page only when settle type
            // is not 1 and the first branch did not match. For example, source 1 with settle type
            // 2 is taken by the first branch instead.
            TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("6");
            String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
            List<String> orderIdList = new ArrayList<>();
            FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
            fscOrderRelationPo.setFscOrderId(Long.parseLong(waitDoneAbility.getObjId()));
            // Collects all linked order ids for the fsc order; a null or empty list gives
            // orderIdList=[] in the URL.
            List<FscOrderRelationPO> fscOrderRelationCounts = fscOrderRelationMapper.getList(fscOrderRelationPo);
            if (!StringUtils.isEmpty(fscOrderRelationCounts)) {
                for (FscOrderRelationPO fscOrderRelationCount : fscOrderRelationCounts) {
                    orderIdList.add(String.valueOf(fscOrderRelationCount.getOrderId()));
                }
            }
            // orderIdList is JSON text appended raw, e.g. two links give orderIdList=["11","12"].
            String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&orderIdList=" + JSON.toJSONString(orderIdList);
            waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
        } else if (INT_3.equals(makeType) && INT_1.equals(receiveType) && INT_0.equals(orderFlow) && INT_2.equals(orderSource) && INT_2.equals(settleType)) {
            // Source 2 with settle type 2 lands here only when the order type is neither 4 nor 5,
            // because earlier branches catch those two types.
            if (INT_1.equals(userType)) {
                TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("7");
                String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                // Both user-type pages in this branch use type=0, while the source-1 pages above
                // use type=1.
                String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=0";
                waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
            } else {
                TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("8");
                String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                // The non-user-type-1 page additionally gets orderState, submitFlag=0 and
                // buttonShow=1.
                String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=0"+"&orderState="+orderState+"&submitFlag=0"+"&buttonShow=1";

                waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
            }
        } else if (INT_3.equals(makeType) && INT_4.equals(receiveType) && INT_0.equals(orderFlow) && INT_5.equals(orderType)) {
            // Receive type 4 with order type 5 and flow 0 uses ext3 "9" and passes the order type,
            // here always 5.
            TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("9");
            String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
            String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&orderType=" + orderType;
            waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
        }
        // 设置审批版本
        waitDoneAbility.setAuditVersion("2.0");
        // 设置已办PC地址（提交人自己）
        String auditTodoCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1+"&settlePlatForm="+settlePlatform;
        waitDoneAbility.setAuditTodoUrl(configInfo.getAuditTodoUrl() + auditTodoCondition);

        // 设置待办页面地址
        String auditWaitUrl = configInfo.getAuditWaitUrl();
        // The wait query uses type=2 together with settlePlatForm. Pass and reject append
        // auditResult=0 or 1, so a reject URL ends, for example,
        // "...&type=2&settlePlatForm=1&auditResult=1".
        String auditWaitCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 2+"&settlePlatForm="+settlePlatform;
        log.error("待办处理详情页面PC地址：{}", auditWaitUrl + auditWaitCondition);
        waitDoneAbility.setAuditWaitUrl(auditWaitUrl + auditWaitCondition);

        // 审批通过详情地址
        String auditWaitPassUrl = auditWaitCondition + "&auditResult=0";
        log.error("审批通过详情地址：{}", auditWaitUrl + auditWaitPassUrl);
        waitDoneAbility.setAuditWaitPassUrl(auditWaitUrl + auditWaitPassUrl);

        // 审批拒绝url地址
        String auditWaitRejectUrl = auditWaitCondition + "&auditResult=1";
        log.error("审批拒绝详情地址：{}", auditWaitUrl + auditWaitRejectUrl);
        waitDoneAbility.setAuditWaitRejectUrl(auditWaitUrl + auditWaitRejectUrl);
    }

    // 采购结算审批
    private void dealPurchaseSettleApprove(TodoAddWaitDoneAbilityReqBO waitDoneAbility, TodoAuditWaitDoneQueryConfigInfoRspBo configInfoRspBo, FscOrderOtherInfo fscOrderPayItem, String orderBusiType, FscTodoDetailInfoPO fscTodoDetailInfoPO) {
        List<TodoAuditWaitDoneQueryConfigInfoBo> rows = configInfoRspBo.getRows();
        // 版本
        TodoAuditWaitDoneQueryConfigInfoBo configInfo = rows.get(0);

        // 设置审批通过入参
        Map<String, Object> requestMapAgree = new HashMap<>();
        requestMapAgree.put("auditResult", AGREE_CODE);
        requestMapAgree.put("auditAdvice", AGREE_DESCRIPTION);
        List<String> orderIdsAgree = new ArrayList<>();
        // objId "8" gives orderIds ["8"] in both the pass and the reject payloads.
        orderIdsAgree.add(waitDoneAbility.getObjId());
        requestMapAgree.put("orderIds", orderIdsAgree);
        log.error("审批拒绝通义为：{}", JSON.toJSONString(requestMapAgree));
        waitDoneAbility.setAuditPassParma(JSON.toJSONString(requestMapAgree));
        // 设置审批拒绝入参
        Map<String, Object> requestMapReject = new HashMap<>();
        requestMapReject.put("auditResult", REJECT_CODE);
        requestMapReject.put("auditAdvice", REJECT_DESCRIPTION);
        List<String> orderIdsReject = new ArrayList<>();
        orderIdsReject.add(waitDoneAbility.getObjId());
        requestMapReject.put("orderIds", orderIdsReject);
        log.error("审批拒绝入参为：{}", JSON.toJSONString(requestMapReject));
        waitDoneAbility.setAuditRejectParma(JSON.toJSONString(requestMapReject));
        // 设置已办审批页面的pc地址
        String auditAlreadyUrl = configInfo.getAuditAlreadyUrl();
        // fscOrderPayItem is never null here because the caller always passes an object, so
        // inspExecution is read directly and may print as "null".
        String auditAlreadyCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&inspExecution=" + fscOrderPayItem.getInspExecution() + "&orderBusiType=" + orderBusiType + "&type=" + 1;
        log.error("已办PC详情页面地址：{}", auditAlreadyUrl + auditAlreadyCondition);
        waitDoneAbility.setAuditAlreadyUrl(auditAlreadyUrl + auditAlreadyCondition);

        // 设置待办页面地址
        String auditWaitUrl = configInfo.getAuditWaitUrl();
        String auditWaitCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&inspExecution=" + fscOrderPayItem.getInspExecution() + "&orderBusiType=" + orderBusiType + "&type=" + 2;
        log.error("待办处理详情页面PC地址：{}", auditWaitUrl + auditWaitCondition);
        waitDoneAbility.setAuditWaitUrl(auditWaitUrl + auditWaitCondition);

        // 审批日志跳转参数
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("fscOrderId", waitDoneAbility.getObjId());
        // objType 6 is shared with the functional payment handler.
        requestMap.put("objType", 6);
        requestMap.put("pageNo", 1);
        requestMap.put("pageSize", 10);
        log.error("审批记录跳转参数：{}", JSON.toJSONString(requestMap));
        waitDoneAbility.setAuditLogParma(JSON.toJSONString(requestMap));
        // 查询订单相关信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The order is read again by id for branching; a null result leaves all fields null and no
        // info URL is set.
        fscOrderPO.setFscOrderId(Long.parseLong(waitDoneAbility.getObjId()));
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        Integer makeType = null;
        Integer receiveType = null;
        Integer orderSource = null;
        Integer settleType = null;
        Integer orderFlow = null;
        Integer orderType = null;
        Integer settlePlatform = null;
        Long orderId = null;
        if (!StringUtils.isEmpty(fscOrderPO)) {
            makeType = fscOrderPO.getMakeType();
            receiveType = fscOrderPO.getReceiveType();
            orderSource = fscOrderPO.getOrderSource();
            settleType = fscOrderPO.getSettleType();
            orderFlow = fscOrderPO.getOrderFlow();
            orderType = fscOrderPO.getOrderType();
            settlePlatform = fscOrderPO.getSettlePlatform();
            orderId = fscOrderPO.getOrderId();
        }

        // Rows are keyed by ext3, which picks the detail page variant; toMap throws
        // IllegalStateException on a duplicate ext3, so each purchase settlement row needs a
        // distinct ext3.
        Map<String, TodoAuditWaitDoneQueryConfigInfoBo> collect = rows.stream().collect(Collectors.toMap(TodoAuditWaitDoneQueryConfigInfoBo::getExt3, n -> n));
        // The five branches are mutually exclusive. Each requires order flow 0 and fixes make and
        // receive type, and they differ in order source or settle type, so their order does not
        // change the outcome. A non-zero flow matches none of them.
        if (INT_1.equals(makeType) && INT_2.equals(receiveType) && INT_0.equals(orderFlow) && INT_2.equals(orderSource) && INT_2.equals(settleType)) {
            TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("1");
            String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
            String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&orderId=" + orderId;
            log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
        } else if (INT_2.equals(makeType) && INT_2.equals(receiveType) && INT_0.equals(orderFlow) && INT_1.equals(orderSource) && INT_2.equals(settleType)) {
            // Order types 4 and 5 use ext3 "2", and any other type, including null, uses ext3 "3".
            // Both get the same type=1 and orderId query.
            if (INT_4.equals(orderType) || INT_5.equals(orderType)) {
                TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("2");
                String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1 + "&orderId=" + orderId;
                log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
                waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
            } else {
                TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("3");
                String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
                String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1 + "&orderId=" + orderId;
                log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
                waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
                waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
            }
        } else if (INT_2.equals(makeType) && INT_2.equals(receiveType) && INT_0.equals(orderFlow) && INT_1.equals(orderSource) && INT_1.equals(settleType)) {
            // Settle type 1 is the only purchase page whose query omits orderId.
            TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("4");
            String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
            String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1;
            log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
        } else if (INT_2.equals(makeType) && INT_1.equals(receiveType) && INT_0.equals(orderFlow) && INT_3.equals(orderSource) && INT_2.equals(settleType)) {
            // ext3 "5" is the only purchase page given settlePlatform. For example, orderId 300
            // and settlePlatform 1 give a before query ending "&orderId=300&settlePlatform=1".
            TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("5");
            String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
            String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1 + "&orderId=" + orderId + "&settlePlatform=" + settlePlatform;
            log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
            // The after URL ends with an empty settlePlatform value while the before URL carries
            // the actual one.
            String InfoBeforeCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1 + "&orderId=" + orderId + "&settlePlatform=";
            waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoBeforeCondition);
        } else if (INT_2.equals(makeType) && INT_1.equals(receiveType) && INT_0.equals(orderFlow) && INT_1.equals(orderSource) && INT_2.equals(settleType)) {
            TodoAuditWaitDoneQueryConfigInfoBo todoAuditWaitDoneQueryConfigInfoBo = collect.get("6");
            String InfoAfterUrl = todoAuditWaitDoneQueryConfigInfoBo.getExt1();
            String InfoAfterCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&type=" + 1 + "&orderId=" + orderId;
            log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
        }
        // 设置审批版本
        waitDoneAbility.setAuditVersion("2.0");
        // 设置已办PC地址（提交人自己）
        String auditTodoCondition = "?fscOrderId=" + waitDoneAbility.getObjId() + "&inspExecution=" + fscOrderPayItem.getInspExecution() + "&orderBusiType=" + orderBusiType + "&type=" + 1;
        waitDoneAbility.setAuditTodoUrl(configInfo.getAuditTodoUrl() + auditTodoCondition);

        // 审批通过详情地址
        String auditWaitPassUrl = auditWaitCondition + "&auditResult=0&auditAdvice=通过";
        // Pass and reject also carry auditAdvice as literal text, after auditResult=0 or 1 on the
        // wait query.
        log.error("审批通过详情地址：{}", auditWaitUrl + auditWaitPassUrl);
        waitDoneAbility.setAuditWaitPassUrl(auditWaitUrl + auditWaitPassUrl);

        // 审批拒绝url地址
        String auditWaitRejectUrl = auditWaitCondition + "&auditResult=1&auditAdvice=拒绝";
        log.error("审批拒绝详情地址：{}", auditWaitUrl + auditWaitRejectUrl);
        waitDoneAbility.setAuditWaitRejectUrl(auditWaitUrl + auditWaitRejectUrl);
    }

    // 付款申请审批
    private void dealPaymentApplyForApprove(TodoAddWaitDoneAbilityReqBO waitDoneAbility, FscTodoDetailInfoPO fscTodoDetailInfoPO, String contractName, FscOrderOtherInfo fscOrderPayItem, TodoAuditWaitDoneQueryConfigInfoRspBo configInfoRspBo) {
        // Payment apply handler for busiCode 1012. It is the only handler that picks all of its
        // URLs from an ext3-selected row, using order type, trade mode and the preloaded
        // inspection state. Its URLs come from the preloaded detail record and contract name.
        Integer orderType = null;
        Integer tradeMode = null;
        // The order lookup runs only for a non-empty objId; orderType and tradeMode otherwise stay
        // null and the default config rows are chosen.
        if (!StringUtils.isEmpty(waitDoneAbility.getObjId())) {
            // 查询订单参数
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(Long.valueOf(waitDoneAbility.getObjId()));
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            if (!StringUtils.isEmpty(fscOrderPO)) {
                orderType = fscOrderPO.getOrderType();
            }
            // tradeMode is read only when an order type exists, so an order with a null type
            // leaves tradeMode null.
            if (!StringUtils.isEmpty(orderType)) {
                tradeMode = fscOrderPO.getTradeMode();
            }
        }
        // 查询审批链接地址
        TodoAuditWaitDoneQueryConfigInfoBo configInfo = new TodoAuditWaitDoneQueryConfigInfoBo();
        // configInfoRspBo is non-null on this path since the caller checked its response code;
        // with a null it would keep an empty config and every URL prefix would be "null".
        if (!StringUtils.isEmpty(configInfoRspBo)) {
            List<TodoAuditWaitDoneQueryConfigInfoBo> rows = configInfoRspBo.getRows();
            // Each ext3 key must appear only once among the rows, or toMap throws
            // IllegalStateException before any URL is built.
            Map<String, TodoAuditWaitDoneQueryConfigInfoBo> collect = rows.stream().collect(Collectors.toMap(TodoAuditWaitDoneQueryConfigInfoBo::getExt3, n -> n));
            // fscOrderPayItem is never null here: the 1012 branch always assigns either the first
            // row or a new empty object.
            String inspExecution = fscOrderPayItem.getInspExecution();
            // With inspection required, trade mode 2 with order type 5 takes ext3 "2", order type
            // 2 takes "3" and the rest "4"; without inspection only "6" and "8" are used.
            if ("2".equals(inspExecution)) { // 需要验收
                // For example, inspExecution "2" with tradeMode 2 and orderType 5 picks ext3 "2".
                // The same order without inspection picks "6", and orderType 2 without inspection
                // falls to "8".
                if(INT_2.equals(tradeMode) && INT_5.equals(orderType)){
                    // If the chosen ext3 key is absent, configInfo becomes null and the first
                    // getter below throws NullPointerException.
                    configInfo = collect.get("2");
                }else if (INT_2.equals(orderType)) {     // 其他付款
                    configInfo = collect.get("3");
                } else {
                    configInfo = collect.get("4");
                }
            } else {     // 不需要验收
                if(INT_2.equals(tradeMode) && INT_5.equals(orderType)){
                    configInfo = collect.get("6");
                }else {
                    configInfo = collect.get("8");
                }
            }
        }

        // 设置审批通过入参
        Map<String, Object> requestMapAgree = new HashMap<>();
        requestMapAgree.put("auditResult", AGREE_CODE);
        requestMapAgree.put("auditAdvice", AGREE_DESCRIPTION);
        // Payment apply sends orderId as a single string, not a list like the settlement handlers.
        requestMapAgree.put("orderId", waitDoneAbility.getObjId());
        log.error("审批拒绝通义为：{}", JSON.toJSONString(requestMapAgree));
        waitDoneAbility.setAuditPassParma(JSON.toJSONString(requestMapAgree));
        // 设置审批拒绝入参
        Map<String, Object> requestMapReject = new HashMap<>();
        requestMapReject.put("auditResult", REJECT_CODE);
        requestMapReject.put("auditAdvice", REJECT_DESCRIPTION);
        requestMapReject.put("orderId", waitDoneAbility.getObjId());
        log.error("审批拒绝入参为：{}", JSON.toJSONString(requestMapReject));
        waitDoneAbility.setAuditRejectParma(JSON.toJSONString(requestMapReject));
        // 设置已办审批页面的pc地址
        String auditAlreadyUrl = configInfo.getAuditAlreadyUrl();
        // contractName is appended unencoded and is "null" when the order has no contract or the
        // contract lookup returned no rows.
        String auditAlreadyCondition = "?id=" + fscTodoDetailInfoPO.getFscOrderId() + "&orderId=" + fscTodoDetailInfoPO.getOrderId() + "&contractName=" + contractName
                + "&funcAccountName=" + fscTodoDetailInfoPO.getFuncAccountName() + "&prointerType=1" +
                "&settleId=" + fscTodoDetailInfoPO.getSettleId();
        log.error("已办PC详情页面地址：{}", auditAlreadyUrl + auditAlreadyCondition);
        waitDoneAbility.setAuditAlreadyUrl(auditAlreadyUrl + auditAlreadyCondition);
        // 设置待办页面地址
        // 转码
        String encode = null;
        try {
            // The whole detail record is JSON-encoded as the data parameter; UTF-8 is always
            // supported, so the catch never runs in practice and encode stays set.
            encode = URLEncoder.encode(JSON.toJSONString(fscTodoDetailInfoPO), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            log.error("JSON转encodeURI失败");
        }
        String auditWaitUrl = configInfo.getAuditWaitUrl();
        // The wait page takes the full record in data, plus account and contract names as plain
        // text.
        String auditWaitCondition = "?orderId=" + waitDoneAbility.getObjId() + "&data=" + encode + "&funcAccountName="
                + fscTodoDetailInfoPO.getFuncAccountName() + "&contractName=" + contractName;
        log.error("待办处理详情页面PC地址：{}", auditWaitUrl + auditWaitCondition);
        waitDoneAbility.setAuditWaitUrl(auditWaitUrl + auditWaitCondition);

        // 审批日志跳转参数
        Map<String, Object> requestMap = new HashMap<>();
        // The log jump uses the detail record's fsc order id rather than objId; objType 1 marks
        // payment apply records.
        requestMap.put("fscOrderId", fscTodoDetailInfoPO.getFscOrderId());
        requestMap.put("objType", 1);
        requestMap.put("pageNo", 1);
        requestMap.put("pageSize", 10);
        log.error("审批记录跳转参数：{}", JSON.toJSONString(requestMap));
        waitDoneAbility.setAuditLogParma(JSON.toJSONString(requestMap));

        // ext1 of the chosen row is the info page base. The three branches below differ only in
        // their query, and the last two build identical ones.
        String InfoAfterUrl = configInfo.getExt1();
        String inspExecution = fscOrderPayItem.getInspExecution();
        // Trade mode 2 with order type 5 gets a short URL with only id and orderId, tested before
        // the inspection check.
        if(INT_2.equals(tradeMode) && INT_5.equals(orderType)){
            // For example, objId 30 with detail orderId 500 gives "?id=30&orderId=500".
            String InfoAfterCondition = "?id=" + waitDoneAbility.getObjId() + "&orderId=" + fscTodoDetailInfoPO.getOrderId();
            log.error("提交人审批通过前详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
        }
        else if ("2".equals(inspExecution) && INT_2.equals(orderType)) {
            String InfoAfterCondition = "?id=" + waitDoneAbility.getObjId() + "&orderId=" + fscTodoDetailInfoPO.getOrderId() + "&contractName=" + contractName
                    + "&prointerType=1&funcAccountName=" + fscTodoDetailInfoPO.getFuncAccountName() +
                    "&settleId=" + fscTodoDetailInfoPO.getSettleId();
            log.error("提交人审批通过前详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
        } else {
            String InfoAfterCondition = "?id=" + waitDoneAbility.getObjId() + "&orderId=" + fscTodoDetailInfoPO.getOrderId() + "&contractName=" + contractName
                    + "&prointerType=1&funcAccountName=" + fscTodoDetailInfoPO.getFuncAccountName() +
                    "&settleId=" + fscTodoDetailInfoPO.getSettleId();
            log.error("已办PC详情页面地址：{}", InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoBeforeUrl(InfoAfterUrl + InfoAfterCondition);
            waitDoneAbility.setInfoAfterUrl(InfoAfterUrl + InfoAfterCondition);
        }
        // 设置审批版本
        waitDoneAbility.setAuditVersion("2.0");
        // 设置已办PC地址（提交人自己）
        String auditTodoCondition = "?id=" + fscTodoDetailInfoPO.getFscOrderId() + "&orderId=" + fscTodoDetailInfoPO.getOrderId() + "&contractName=" + contractName
                + "&funcAccountName=" + fscTodoDetailInfoPO.getFuncAccountName()
                + "&prointerType=1&settleId=" + fscTodoDetailInfoPO.getSettleId();
        waitDoneAbility.setAuditTodoUrl(configInfo.getAuditTodoUrl() + auditTodoCondition);

        // 审批通过详情地址
        String auditWaitPassUrl = auditWaitCondition + "&radioS=0";
        // Pass and reject append radioS=0 or 1 to the wait query, which already carries the
        // URL-encoded detail record in data.
        log.error("审批通过详情地址：{}", auditWaitUrl + auditWaitPassUrl);
        waitDoneAbility.setAuditWaitPassUrl(auditWaitUrl + auditWaitPassUrl);

        // 审批拒绝url地址
        String auditWaitRejectUrl = auditWaitCondition + "&radioS=1";
        log.error("审批拒绝详情地址：{}", auditWaitUrl + auditWaitRejectUrl);
        waitDoneAbility.setAuditWaitRejectUrl(auditWaitUrl + auditWaitRejectUrl);

    }

}
