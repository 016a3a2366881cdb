/*
 * Creates payment bills automatically for pending settlement orders and pushes each new bill to
 * the financial shared centre and the order centre. The endpoint turns the request's order
 * template into a query filter and loads one page of candidate settlement orders. It drops those
 * without a second-level organisation and groups the rest by purchaser and organisation. Each
 * order is then handled on its own: validation, bill creation through the busi service, an MQ
 * message, an auto-create state update and relation updates in the order centre. Failures write
 * state 2 and a reason to the order and push that reason to the order centre; success writes state
 * 1.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.dyc.oc.service.order.UocOrderRelUpdateExtService;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtRspBo;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceSignInAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignInAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignInAbilityRspBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeAtomQryListService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeQryListAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeQryOrgIdAtomRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderRelationAndOrderBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.pay.ability.api.FscBatchCreatePayOrderBillAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscAutoPaymentRuleBO;
import com.zenronix.fsc.pay.ability.bo.FscBatchCreatePayOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscBatchCreatePayOrderAbilityRspBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiRspBO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 批量创建付款单能力实现
 *
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscBatchCreatePayOrderBillAbilityService")
public class FscBatchCreatePayOrderBillAbilityServiceImpl implements FscBatchCreatePayOrderBillAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBatchCreatePayOrderBillAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscPayBillCreateBusiService fscPayBillCreateBusiService;
    /**
     * Topic for the financial-shared-centre message sent after each created bill; without the
     * property it falls back to the literal name shown.
     */
    @Value("${FSC_FINANCIAL_SHARED_SEND_TOPIC:FSC_FINANCIAL_SHARED_SEND_TOPIC}")
    private String FSC_FINANCIAL_SHARED_SEND_TOPIC;
    // 在该小时30分之前，同时重试自动创建失败的结算单
    @Value("${auto.create.pay.order.faild.hour:7}")
    private Integer faildHour;
    /**
     * Injected by bean name, so a producer bean with exactly this name must exist in the context.
     */
    @Resource(name = "fscFinancialSharedSendProducer")
    private ProxyMessageProducer fscFinancialSharedSendProducer;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscBillInvoiceSignInAbilityService fscBillInvoiceSignInAbilityService;
    @Autowired
    private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;
    @Autowired
    private com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeAtomQryListService fscMerchantPayeeAtomQryListService;
    @Autowired
    private com.zenronix.dyc.oc.service.order.UocOrderRelUpdateExtService uocOrderRelUpdateExtService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;


    @Override
    @PostMapping(value = "batchCreatePayOrder")
    public FscBatchCreatePayOrderAbilityRspBO batchCreatePayOrder(@RequestBody FscBatchCreatePayOrderAbilityReqBO reqBO) {
        //条件筛选
        Integer type = reqBO.getModelType();
        FscAutoPaymentRuleBO fscAutoPaymentRuleBO = reqBO.getFscAutoPaymentRuleBO();
        // A JSON round-trip copies the request's order fields into a PO by matching property
        // names, so the query filter gets every field the two classes share.
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(reqBO.getFscOrderBO()), FscOrderPO.class);
        //生成付款单
        this.createPayOrder(type, fscAutoPaymentRuleBO, fscOrderPO, reqBO);
        // The response is always empty; per-order outcomes are only recorded on the settlement
        // orders themselves, while exceptions thrown before the per-order try block propagate to
        // the caller.
        return new FscBatchCreatePayOrderAbilityRspBO();
    }

    /**
     * 自动创建付款单
     *
     * @param type
     * @param fscOrderPO
     */
    private void createPayOrder(final Integer type, final FscAutoPaymentRuleBO autoPaymentRuleBO, FscOrderPO fscOrderPO, FscBatchCreatePayOrderAbilityReqBO reqBO) {
        // Only the rows the mapper returns for this single page object are handled; no further
        // pages are requested in this call, so remaining orders wait for a later invocation.
        Page<FscOrderPO> page = new Page<FscOrderPO>(1, 50);
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        //查询自动创建付款单状态为0的结算单
        List<Integer> autoCreateStates = Arrays.asList(0);
        //当前时间
        Calendar curDate = Calendar.getInstance();
        //当天配置小时的30分
        Calendar curDate7 = Calendar.getInstance();
        // The hour comes from configuration and minute and second are fixed, giving today's
        // HH:30:00 as the cut-off for retrying earlier failures.
        curDate7.set(Calendar.HOUR_OF_DAY, faildHour);
        curDate7.set(Calendar.MINUTE, 30);
        curDate7.set(Calendar.SECOND, 0);

        //在此之前同时查询创建失败的结算单
        if (curDate7.compareTo(curDate) > 0) {
            // State 2 is the failure value written by updateAutoOrderState below, so before the
            // cut-off previously failed orders are retried alongside new ones.
            autoCreateStates = Arrays.asList(0, 2);

        }
        fscOrderPO.setAutoCreateStates(autoCreateStates);
        // The mapper reads the auto-create states set on the same PO, so setAutoCreateStates must
        // run before this query.
        List<FscOrderPO> totalFscOrderList = fscOrderMapper.getFscOrderAndShouldPayIdPage(fscOrderPO, page);
        log.info("生成结算单信息查询入参page:{}", JSON.toJSONString(page));
        log.info("待生成付款单结算信息:{}", JSON.toJSONString(totalFscOrderList));
        //存在结算单的secondOrgId为空的情况，过滤掉避免出现问题
        List<FscOrderPO> filterList = totalFscOrderList.stream().filter(o -> !ObjectUtils.isEmpty(o.getSecondOrgId())).collect(Collectors.toList());
        //按采购单位和二级组织分组
        Map<String, List<FscOrderPO>> totalFscOrderListMap = filterList.stream().collect(Collectors.groupingBy(o -> o.getPurchaserId() + "-" + o.getSecondOrgId()));
        //不同的fscOrderList 生成付款单
        for (Map.Entry entry : totalFscOrderListMap.entrySet()) {
            // Split on the hyphen of the grouping key; element 0 is the purchaser id part, used
            // only in the error log of the catch block.
            String[] keyList = entry.getKey().toString().split("-");
            // Grouping only orders the iteration; each order in a group is still validated,
            // created and recorded independently.
            List<FscOrderPO> createPayOrderList = (List<FscOrderPO>) entry.getValue();
            //同一个二级组织单据集合
            for (FscOrderPO item : createPayOrderList) {
                // The try wraps a single order, so one order's exception is recorded against that
                // order and the loop moves on to the next.
                try {
                    //每次进行创建时更新生成付款单失败原因为null
                    this.updateFailReasonToNull(item.getFscOrderId(), reqBO.getSysTenantId());
                    //判断是否符合创建付款单规则
                    Boolean result = this.validBankAndOrder(item, reqBO.getSysTenantId());
                    // Any false result from validation, whether from the bank-account count or the
                    // invoice sign-in, is recorded with the same bank-card reason and state 2.
                    if (!result) {
                        //更新结算的自动创建付款单状态为失败
                        String failReason = "自动创建付款单失败:未绑定银行卡";
                        //结算单(自动创建付款单状态)
                        this.updateAutoOrderState(item.getFscOrderId(), failReason, 2, reqBO.getSysTenantId());
                        //原因同步订单中心
                        this.updateAutoOrderFailReason(item.getFscOrderId(), item.getSysTenantId(), item.getReceiveType(), failReason);
                        continue;
                    }
                    // The bill request carries exactly one pay item, paying the order's full
                    // should-pay amount against its should-pay id.
                    FscPayBillCreateBusiReqBO fscPayBillCreateBusiReqBO = new FscPayBillCreateBusiReqBO();
                    //组装付款单入参
                    FscOrderPayItemBO fscOrderPayItemBO = new FscOrderPayItemBO();
                    fscOrderPayItemBO.setFscBusiType(item.getFscBusiType());
                    fscOrderPayItemBO.setFscBusiTypeName(item.getFscBusiTypeName());
                    fscOrderPayItemBO.setPayAmount(item.getShouldPayAmount());
                    fscOrderPayItemBO.setShouldPayId(item.getShouldPayId());
                    fscPayBillCreateBusiReqBO.setFscOrderPayItemBOS(Arrays.asList(fscOrderPayItemBO));
                    fscPayBillCreateBusiReqBO.setOrgId(item.getCreateOrgId());
                    fscPayBillCreateBusiReqBO.setPurchaserId(item.getPurchaserId());
                    fscPayBillCreateBusiReqBO.setPurchaserName(item.getPurchaserName());
                    fscPayBillCreateBusiReqBO.setSecondOrgId(item.getSecondOrgId());
                    fscPayBillCreateBusiReqBO.setSecondOrgName(item.getSecondOrgName());
                    fscPayBillCreateBusiReqBO.setAppSubId(item.getAppSubId());
                    fscPayBillCreateBusiReqBO.setCompanyName(item.getCreateCompanyName());
                    //专项
                    if (type.equals(1) || type.equals(3)) {
                        // Model types 1 and 3 map to "1", 2 and 4 to "0"; any other type leaves
                        // the field unset.
                        fscPayBillCreateBusiReqBO.setIsprofess("1");
                    } else if (type.equals(2) || type.equals(4)) {
                        fscPayBillCreateBusiReqBO.setIsprofess("0");
                    }
                    FscMerchantPayeeQryListAtomReqBO qryPayeeReqBO = new FscMerchantPayeeQryListAtomReqBO();
                    // The payee is looked up by the order's payee id used as the org id, and the
                    // payee's account name, bank account and bank name are copied into the bill.
                    qryPayeeReqBO.setOrgId(item.getPayeeId());
                    FscMerchantPayeeQryOrgIdAtomRspBO payeeRspBO = fscMerchantPayeeAtomQryListService.getModelByOrgId(qryPayeeReqBO);
                    fscPayBillCreateBusiReqBO.setPayeeName(payeeRspBO.getPayeeAccountName());
                    fscPayBillCreateBusiReqBO.setPayeeBankAccount(payeeRspBO.getPayeeBankAccount());
                    fscPayBillCreateBusiReqBO.setPayeeBankName(payeeRspBO.getPayeeBankName());
                    // The swap user becomes the bill's user; if it differs from the creating
                    // operator the order was entered on someone's behalf, and the name is fetched
                    // from the member service instead of the creator's name.
                    fscPayBillCreateBusiReqBO.setUserId(item.getSwapUserId());
                    //如果是代录单生成的结算单，调用umc接口查询用户真实姓名，放到付款单的name中，显示出来
                    if(item.getSwapUserId().compareTo(item.getCreateOperId()) != 0){
                        //查询用户真实姓名，填写到付款单【用户名称（申请人）】
                        UmcDycMemberQryDetailAbilityReqBO abilityReqBO = new UmcDycMemberQryDetailAbilityReqBO();
                        abilityReqBO.setMemId(item.getSwapUserId());
                        UmcDycMemberQryDetailAbilityRspBO umcMemRsp = umcDycMemberQryDetailAbilityService.qryMemberDetail(abilityReqBO);
                        // A null swap user id, creator id or member detail throws here, which
                        // lands in the catch block and marks only this order as failed.
                        fscPayBillCreateBusiReqBO.setName(umcMemRsp.getMemberBO().getMemName2());

                    }else {
                        //非代录单使用创建人名称
                        fscPayBillCreateBusiReqBO.setName(item.getCreateOperName());
                    }
                    fscPayBillCreateBusiReqBO.setPurOrgPath(item.getPurOrgPath());
                    //设置租户信息
                    fscPayBillCreateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
                    log.info("自动创建付款单入参:{}", JSON.toJSONString(fscPayBillCreateBusiReqBO));
                    // A response code of "0000" means success; anything else is handled below and
                    // skips the MQ push and relation updates.
                    FscPayBillCreateBusiRspBO busiRspBO = fscPayBillCreateBusiService.dealPayBillCreate(fscPayBillCreateBusiReqBO);
                    log.info("创建结果：{}", JSON.toJSONString(busiRspBO));
                    //更新存在状态为失败
                    if (!"0000".equals(busiRspBO.getRespCode())) {
                        log.info("付款单创建失败");
                        //更新结算单
                        String failReason = "自动创建付款单失败:" + busiRspBO.getRespDesc();
                        // A response saying the order already has a bill counts as done: state 1
                        // with an empty reason, and nothing is sent to the order centre.
                        if (failReason.indexOf("结算单已经生成付款单请勿重复生成") != -1) {
                            //更新结算单
                            this.updateAutoOrderState(item.getFscOrderId(), "", 1, reqBO.getSysTenantId());
                        }
                        // Every other failure description is stored with a prefix as state 2 and
                        // pushed to the order centre as the relation remark.
                        if (failReason.indexOf("结算单已经生成付款单请勿重复生成") == -1) {
                            //更新结算单
                            this.updateAutoOrderState(item.getFscOrderId(), failReason, 2, reqBO.getSysTenantId());
                            //原因同步订单中心
                            this.updateAutoOrderFailReason(item.getFscOrderId(), item.getSysTenantId(), item.getReceiveType(), failReason);
                        }
                        // Skips the MQ message and success updates that follow for this order.
                        continue;
                    }
                    //推送财务共享中心
                    FscSendPaymentOrderAtomReqBO fscSendPaymentOrderAtomReqBO = new FscSendPaymentOrderAtomReqBO();
                    // The message carries the id from the busi response, the created bill, and
                    // always marks it "1" regardless of the model type.
                    fscSendPaymentOrderAtomReqBO.setFscOrderId(busiRspBO.getFscOrderId());
                    fscSendPaymentOrderAtomReqBO.setIsprofes("1");
                    log.info("推送财务共享中心mq入参:{}", JSON.toJSONString(fscSendPaymentOrderAtomReqBO));
                    fscSendPaymentOrderAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                    fscSendPaymentOrderAtomReqBO.setSysTenantName(reqBO.getSysTenantName());
                    // The tag "*" and the JSON body of the request make up the message; tenant
                    // fields are set just before, so they are part of that body.
                    ProxyMessage message = new ProxyMessage(
                            FSC_FINANCIAL_SHARED_SEND_TOPIC,
                            "*",
                            JSON.toJSONString(fscSendPaymentOrderAtomReqBO)
                    );
                    log.info("推送财务共享中心mq出参:{}", JSON.toJSONString(message));
                    // The auto-create state is set to 1 only after this send call returns; an
                    // exception from the producer leaves the order to the catch block as state 2.
                    fscFinancialSharedSendProducer.send(message);
                    // 自动创建付款单成功，修改生成付款单状态为1
                    this.updateAutoOrderState(item.getFscOrderId(), "", 1, reqBO.getSysTenantId());
                    //付款单创建成功后的同步
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    // The sync is keyed by the new bill's id, not the settlement order's id, so
                    // the bill itself is refreshed in the common order sync.
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(busiRspBO.getFscOrderId());
                    fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                    fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                    // Looks up the settlement and acceptance relations behind the new bill, and
                    // each relation found is reported to the order centre as COMMITTED.
                    List<FscOrderRelationAndOrderBO> orderRelationAndOrderList = fscOrderMapper.getJSDandInspbyFKDids(Arrays.asList(busiRspBO.getFscOrderId()), reqBO.getSysTenantId());
                    log.info("付款单查结算关联关系：{}", JSON.toJSONString(orderRelationAndOrderList));
                    if (!CollectionUtils.isEmpty(orderRelationAndOrderList)) {
                        for (FscOrderRelationAndOrderBO fscOrderPOFor : orderRelationAndOrderList) {
                            UocOrderRelUpdateExtReqBo uocOrderRelUpdateReqBo = new UocOrderRelUpdateExtReqBo();
                            uocOrderRelUpdateReqBo.setOrderId(fscOrderPOFor.getOrderId());
                            // The bill id is converted to a string for the relation id, defaulting
                            // to null if it cannot be converted.
                            uocOrderRelUpdateReqBo.setRelId(Convert.toStr(busiRspBO.getFscOrderId(), null));
                            uocOrderRelUpdateReqBo.setRelNo(fscOrderPOFor.getFkdOrderNo());
                            //订单中心相关方状态转换
                            uocOrderRelUpdateReqBo.setRelState(FscConstants.FscRelStatus.COMMITTED);
                            // PURCHASE receive types map to MATCH_INVOICE and OPERATION to
                            // PRO_INVOICE; other receive types send no relation type.
                            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPOFor.getReceiveType())) {
                                uocOrderRelUpdateReqBo.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                            } else if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPOFor.getReceiveType())) {
                                uocOrderRelUpdateReqBo.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                            }
                            uocOrderRelUpdateReqBo.setObjId(fscOrderPOFor.getAcceptOrderId());
                            uocOrderRelUpdateReqBo.setObjType(FscConstants.ORDER_OBJ_TYPE.PAY);
                            log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
                            UocOrderRelUpdateExtRspBo uocOrderRelUpdateRspBo = uocOrderRelUpdateExtService.dealRelUpdate(uocOrderRelUpdateReqBo);
                            log.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderRelUpdateRspBo));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // The key's first part is parsed as a number only for this log line.
                    log.info("创建付款单错误:{}", Long.parseLong(keyList[0]));
                    // String.valueOf turns a null message into the text "null", so the length
                    // check below never sees null.
                    String errorMessage = String.valueOf(e.getMessage());
                    // Keeps at most 255 characters: a 300-character message stores its first 255,
                    // and an 80-character one is stored whole.
                    String failReason = errorMessage.length() > 255 ? errorMessage.substring(0, 255) : errorMessage;
                    //存在错误，更新结算单状态为失败
                    this.updateAutoOrderState(item.getFscOrderId(), failReason, 2, reqBO.getSysTenantId());
                    //原因同步订单中心
                    this.updateAutoOrderFailReason(item.getFscOrderId(), item.getSysTenantId(), item.getReceiveType(), failReason);
                }
            }
        }

    }

    /**
     * 验证生成付款单条件
     * @param fscOrderPO
     * @param sysTenantId
     * @return
     */
    private Boolean validBankAndOrder(FscOrderPO fscOrderPO, Long sysTenantId) {
        //未签收发票的结算单需校验银行卡绑定及发票签收
        if (!FscConstants.FscServiceOrderState.SIGNED_INVOICE.equals(fscOrderPO.getOrderState())) {
            // Orders already in the SIGNED_INVOICE state skip both checks and pass straight
            // through to true.
            FscAccountPO fscAccountPo = new FscAccountPO();
            fscAccountPo.setOrgId(fscOrderPO.getPurchaserId());
            // 生效
            fscAccountPo.setStatus(FscConstants.AccountStatus.VALID);
            // 银行账户
            fscAccountPo.setAccountCategory(Integer.parseInt("1"));
            //设置租户信息
            fscAccountPo.setSysTenantId(sysTenantId);
            log.info("校验绑定银行卡入参：{}", fscAccountPo);
            // Counts valid bank-category accounts of the purchaser organisation within the tenant;
            // zero or fewer fails validation before any invoice sign-in is tried.
            int checkResult = fscAccountMapper.getCheckBy(fscAccountPo);
            log.info("校验绑定银行卡结果：{}", checkResult);
            //如果查出list中不存在数据，说明没有绑定银行卡。校验不通过。
            if (checkResult <= 0) {
                String resultMessage = "账号没有绑定有效的银行卡信息，请完成实体账户绑定，再发起付款。";
                return false;
            }
            //运营类结算单：供应商制单且来源为3，或电商制单且来源为2时，进行发票签收
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())
                    && (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType()) && "3".equals(fscOrderPO.getOrderSource().toString())
                    || FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType()) && "2".equals(fscOrderPO.getOrderSource().toString()))) {
                // Sign-in is attempted only for operation-type orders made by a supplier with
                // source 3 or by e-commerce with source 2; since && binds tighter than ||, each
                // make type is paired with its own source.
                FscBillInvoiceSignInAbilityReqBO fscBillInvoiceSignInAbilityReqBO = new FscBillInvoiceSignInAbilityReqBO();
                fscBillInvoiceSignInAbilityReqBO.setFscOrderIds(Arrays.asList(fscOrderPO.getFscOrderId()));
                //设置租户信息
                fscBillInvoiceSignInAbilityReqBO.setSysTenantId(sysTenantId);
                FscBillInvoiceSignInAbilityRspBO fscBillInvoiceSignInAbilityRspBO = fscBillInvoiceSignInAbilityService.fscOrderInvoiceSignIn(fscBillInvoiceSignInAbilityReqBO);
                // Only the first entry of the sign-in result list is checked, matching the single
                // order id sent; a null order source earlier or a missing entry here throws to the
                // caller's catch.
                if (!fscBillInvoiceSignInAbilityRspBO.getFscBillInvoiceSignBOList().get(0).getSignIsSuccess()) {
                    return false;
                }
            }
        }
        // Reached when the order is already signed, or when the bank check passed and sign-in
        // either succeeded or was not required.
        return true;
    }

    /**
     * 更新结算单(自动创建付款单状态)
     *
     * @param fscOrderId
     * @param failReason
     * @param state
     */
    private void updateAutoOrderState(Long fscOrderId, String failReason, Integer state, Long sysTenantId) {
        // A fresh PO with only id, state, reason and tenant is sent, so the mapper update is
        // driven by those fields alone.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setAutoCreateState(state);
        fscOrderPO.setAutoCreateFailReason(failReason);
        //设置租户信息
        fscOrderPO.setSysTenantId(sysTenantId);
        // The row update runs before the sync request below, so that request is made after the new
        // state and reason are written.
        fscOrderMapper.updateByFscOrderId(fscOrderPO);
        /**
         * 订单修改状态同步订单查询
         */
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // Unlike the success path, no tenant name is set on this sync request.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * 原因同步给订单中心
     *
     * @param fscOrderId
     * @param receiveType
     * @param failReason
     */
    private void updateAutoOrderFailReason(Long fscOrderId, Long sysTenantId, Integer receiveType, String failReason) {
        // Relations are looked up by settlement order id and tenant; each one gets an order-centre
        // update, and an empty or null result sends nothing.
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(fscOrderId);
        fscOrderRelationPO.setSysTenantId(sysTenantId);
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (!ObjectUtil.isEmpty(fscOrderRelationPOList)) {
            for (FscOrderRelationPO orderRelationPO : fscOrderRelationPOList) {
                UocOrderRelUpdateExtReqBo uocOrderRelUpdateReqBo = new UocOrderRelUpdateExtReqBo();
                uocOrderRelUpdateReqBo.setOrderId(orderRelationPO.getOrderId());
                //订单中心相关方状态转换
                uocOrderRelUpdateReqBo.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
                // The relation type uses the order's receive type passed in by the caller, with
                // the same PURCHASE and OPERATION mapping as the success path.
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(receiveType)) {
                    uocOrderRelUpdateReqBo.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                } else if (FscConstants.FscOrderReceiveType.OPERATION.equals(receiveType)) {
                    uocOrderRelUpdateReqBo.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                }
                uocOrderRelUpdateReqBo.setObjId(orderRelationPO.getAcceptOrderId());
                uocOrderRelUpdateReqBo.setObjType(FscConstants.ORDER_OBJ_TYPE.PAY);
				//设置失败原因
				uocOrderRelUpdateReqBo.setRemark(failReason);
                log.debug("生成付款单失败-调用订单中心入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
                UocOrderRelUpdateExtRspBo uocOrderRelUpdateRspBo = uocOrderRelUpdateExtService.dealRelUpdate(uocOrderRelUpdateReqBo);
                log.debug("生成付款单失败-调用订单中心出参：{}",JSON.toJSONString(uocOrderRelUpdateRspBo));
            }
        }
    }

    /**
     * 每次创建前更新自动创建付款单失败原因字段为null
     *
     * @param fscOrderId
     */
    private void updateFailReasonToNull(Long fscOrderId, Long sysTenantId) {
        // Only the order id and tenant are set; the mapper's own update clears the failure reason.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        //设置租户信息
        fscOrderPO.setSysTenantId(sysTenantId);
        // Runs at the start of every attempt, before validation, so a stale reason from an earlier
        // run is cleared even if this attempt fails again.
        fscOrderMapper.updateFailReasonToNull(fscOrderPO);
    }
}
