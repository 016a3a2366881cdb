/*
 * Writes off to-pay orders against bank statement items when a merged payment is approved. For
 * each pay request claim number, it loads the claim's orders and sums their charges. It then picks
 * an unwritten-off bank item whose payer is the order payer or one of its active behalf payers,
 * whose payee matches, and whose amount equals that sum. Matches are only gathered in memory
 * during the loop. Afterwards it inserts write-off rows, batch-updates the orders to paid, syncs
 * each order through dealComOrderSyncEs and syncOrderStatus, flags the bank items and publishes
 * payee balance records for asynchronous creation. The shared bankCheckIdList stops two claims in
 * one request from taking the same bank item, and it is returned as the response.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CrcQryPaymentBehalfAbilityService;
import com.zenronix.cfc.ability.bo.CfcPaymentBehalfBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryPaymentBehalfAbilityRspBO;
import com.zenronix.fsc.bo.FscBalanceBO;
import com.zenronix.fsc.bo.FscCreateFscBalanceBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscAuditMergeWriteOffBankFileBusiService;
import com.zenronix.fsc.common.busi.bo.FscAuditMergeWriteOffBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAuditMergeWriteOffBankFileBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscWriteOffItemPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 审核通过
 */
@Service
public class FscAuditMergeWriteOffBankFileBusiServiceImpl implements FscAuditMergeWriteOffBankFileBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscAuditMergeWriteOffBankFileBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;
    @Autowired
    private FscWriteOffItemMapper fscWriteOffItemMapper;
    @Autowired
    private CrcQryPaymentBehalfAbilityService crcQryPaymentBehalfAbilityService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Used once per request, after every claim is processed, to publish the collected balance
     * records; the balance rows are created by the consumer of this topic, not here.
     */
    @Resource(name = "createFscBalanceProducer")
    private ProxyMessageProducer createFscBalanceProducer;
    /**
     * The topic falls back to the literal CREATE_FSC_BALANCE_TOPIC and the tag to * when the
     * properties are absent.
     */
    @Value("${CREATE_FSC_BALANCE_TOPIC:CREATE_FSC_BALANCE_TOPIC}")
    private String CREATE_FSC_BALANCE_TOPIC;
    @Value("${CREATE_FSC_BALANCE_TAG:*}")
    private String CREATE_FSC_BALANCE_TAG;
    /**
     * Payee org for which no balance record is produced; the placeholder has no default, so the
     * property must be defined for the bean to be created.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;
    /**
     * 审核通过
     */
    @Override
    public FscAuditMergeWriteOffBankFileBusiRspBO auditMergeWriteOffBankFile(FscAuditMergeWriteOffBankFileBusiReqBO reqBO) {
        // The response is preset to success and never changed afterwards. Claims with no orders,
        // no bank item or only already-taken items are logged and skipped, not reported. Only
        // exceptions from the config lookups abort the request.
        FscAuditMergeWriteOffBankFileBusiRspBO rspBO = new FscAuditMergeWriteOffBankFileBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // These lists are filled per claim inside the loop and written in bulk after it, so
        // nothing is persisted until every claim has been matched.
        List<FscBalancePO> fscBalancePOList = new ArrayList<>();
        List<String> payRequestClaimNoList = reqBO.getPayRequestClaimNoList();
        List<FscWriteOffItemPO> writeOffItemPOList=new ArrayList<>();
        // Gets one entry per written-off order, not per bank item, so a claim with three orders
        // adds the same bank check id three times. It serves both as the exclusion list for later
        // claims and as the response body.
        List<Long> bankCheckIdList=new ArrayList<>();
        List<Long> fscOrderIds=new ArrayList<>();
        List<FscOrderPO> batchUpdateFscOrderPOList=new ArrayList<>();
        for(String ppmNo:payRequestClaimNoList) {
            log.info("当前付款单ppm单号:{}", ppmNo);
            //根据ppm单号查询付款单数据
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setPayRequestClaimNo(ppmNo);
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
            // 待支付状态才可以核销
            fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            // All orders sharing the claim number count as one merged payment. Orders already
            // marked paid by an earlier request no longer match the TO_PAY filter, so a repeated
            // request skips them.
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
            if (ObjectUtil.isEmpty(fscOrderPOList)) {
                log.info("未查询到付款单数据：ppm单号：{}", ppmNo);
                continue;
            }
            // Example: orders of 300.00 and 200.00 give 500.00, and the bank item must carry
            // exactly this trade amount. The first order's payer, second org, payee and names
            // stand for the whole claim.
            BigDecimal totalCharge = fscOrderPOList.stream().map(FscOrderPO::getTotalCharge).reduce(BigDecimal.ZERO, BigDecimal::add);
            //查询代付配置,根据付款公司+组织id查代付公司
            List<Long> toPayPayerIds = getPaymentBehalf(fscOrderPOList.get(0).getPayerId(), fscOrderPOList.get(0).getSecondOrgId());
            //取付款单数据的付款方、收款方信息
            Long payerId = fscOrderPOList.get(0).getPayerId();
            String payerName = fscOrderPOList.get(0).getPayerName();
            String payeeName = fscOrderPOList.get(0).getPayeeName();
            fscOrderPOList.get(0).getPayeeAccountName();
            Long payeeId = fscOrderPOList.get(0).getPayeeId();
            // getPaymentBehalf returns a new ArrayList, so the order's own payer can be appended.
            // The bank query then accepts an item paid by the payer itself or by any active behalf
            // payer.
            toPayPayerIds.add(payerId);
            //查询银行对账明细数据：付款方(含代付公司)、收款方、付款金额一致且未核销的数据
            FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
            fscBankCheckFileItemPO.setPayerIds(toPayPayerIds);
            fscBankCheckFileItemPO.setPayeeId(payeeId);
            fscBankCheckFileItemPO.setTradeAmt(totalCharge);
            //是否核销 1：是 0：否
            fscBankCheckFileItemPO.setWriteOffFlag("0");
            //租户id
            fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
            // Flag 0 excludes items written off by earlier requests. Items matched earlier in this
            // request still come back, because flags are only set after the loop, hence the filter
            // below.
            List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getList(fscBankCheckFileItemPO);
            if (ObjectUtil.isEmpty(fscBankCheckFileItemPOList)) {
                log.info("未查询到银行流水数据：ppm单号：{}", ppmNo);
                continue;
            }
            // Only the first unmarked bank line that matches and is not yet taken by an earlier
            // claim in this request is used. Every order under this claim is written off against
            // that same bank check id.
            FscBankCheckFileItemPO fileItemPO = fscBankCheckFileItemPOList.stream().filter(o -> !bankCheckIdList.contains(o.getBankCheckId())).findFirst().orElse(null);
            // Null means every matching item was already taken in this request. For example, with
            // two claims of the same payer, payee and amount but only one bank item, the second
            // claim is skipped and its orders stay unpaid.
            if (fileItemPO == null) {
                log.info("未查询到银行流水数据：ppm单号：{}", ppmNo);
                continue;
            }
            //平台银行流水核销明细的数据新增
            for(FscOrderPO item:fscOrderPOList ){
                // One write-off row per order, all pointing at the single bank item chosen for the
                // claim.
                FscWriteOffItemPO fscWriteOffItemPO = new FscWriteOffItemPO();

                // Ids come from the Sequence generator, so they exist before the batch insert.
                fscWriteOffItemPO.setWriteOffItemId(Sequence.getInstance().nextId());
                fscWriteOffItemPO.setFscOrderId(item.getFscOrderId());
                fscWriteOffItemPO.setBankCheckId(fileItemPO.getBankCheckId());
                //内置的付款单类型
                fscWriteOffItemPO.setWriteOffType(FscConstants.FSC_WRITE_OFF_TYPE.PAY_ORDER);
                fscWriteOffItemPO.setCreateTime(new Date());
                fscWriteOffItemPO.setCreateOperUserId(0L);
                fscWriteOffItemPO.setCreateOperUserName("admin");
                fscWriteOffItemPO.setSysTenantId(reqBO.getSysTenantId());
                fscWriteOffItemPO.setSysTenantName(reqBO.getSysTenantName());
                // An item whose payer differs from the order payer can only have matched through a
                // behalf payer id, so its memo carries the extra 代付款 marker.
                if(payerId.equals(fileItemPO.getPayerId())){
                    fscWriteOffItemPO.setMemo("自动核销（付款单合并付款）");
                }else {
                    fscWriteOffItemPO.setMemo("自动核销（付款单合并付款），代付款");
                }
                writeOffItemPOList.add(fscWriteOffItemPO);
                bankCheckIdList.add(fscWriteOffItemPO.getBankCheckId());
                fscOrderIds.add(item.getFscOrderId());
                //付款单实体
                FscOrderPO updateOrderPo=new FscOrderPO();
                //批量修改付款单为已付款，即修改付款状态为已付款，单据状态为已付款
                //付款单id
                updateOrderPo.setFscOrderId(item.getFscOrderId());
                //提交人操作人员id
                if(null!=reqBO.getUserId()){
                    // PayOperId stays unset when the request carries no user id.
                    updateOrderPo.setPayOperId(reqBO.getUserId().toString());
                }
                updateOrderPo.setPayOperName(reqBO.getName());
                //付款时间，即审核通过时间
                updateOrderPo.setPayTime(new Date());
                //付款状态
                updateOrderPo.setPayState(FscConstants.PayOrderPayStatus.PAIED);
                //单据状态
                updateOrderPo.setOrderState(FscConstants.FscPayOrderState.PAIED);
                //实付金额，即付款单总金额
                updateOrderPo.setActualAmount(item.getTotalCharge());
                // 修改时间
                updateOrderPo.setUpdateTime(new Date());
                // 修改人id
                updateOrderPo.setUpdateOperId("0");
                // 修改人
                updateOrderPo.setUpdateOperName("admin");
                updateOrderPo.setSysTenantId(reqBO.getSysTenantId());
                log.info("更新付款单入参:{}", JSON.toJSONString(updateOrderPo));
                // Collected for the single batchUpdate after the loop rather than updated one by
                // one.
                batchUpdateFscOrderPOList.add(updateOrderPo);
            }

            // A payee equal to opertionWithdrawalOrgId gets no balance record. Every other payee
            // gets one record per claim, covering the summed amount and tied to the chosen bank
            // item.
            if(!opertionWithdrawalOrgId.equals(payeeId)){
                //增加余额表数据
                FscBalancePO fscBalancePO =new FscBalancePO();
                fscBalancePO.setBalanceId(Sequence.getInstance().nextId());
                fscBalancePO.setBankCheckId(fileItemPO.getBankCheckId());
                fscBalancePO.setOrgId(payeeId);
                fscBalancePO.setOrgCode("");
                fscBalancePO.setOrgName(payeeName);
                // The payee sub-account comes from the bank item, not from the order.
                fscBalancePO.setSubAccountNo(fileItemPO.getPayeeAccountNo());
                fscBalancePO.setPayerOrgId(payerId);
                fscBalancePO.setPayerOrgName(payerName);
                fscBalancePO.setPayerOrgCode(null);
                fscBalancePO.setPayerSubAccountNo(null);
                //冻结结束时间，即解冻时间，按收款方的提现参数配置计算
                fscBalancePO.setFrozenEndTime(getConfiguration(payeeId.toString(),reqBO.getSysTenantId()));
                fscBalancePO.setCreateTime(new Date());
                //入账金额
                fscBalancePO.setPayAmount(totalCharge);
                //冻结金额,大于当前时间冻结
                if (fscBalancePO.getFrozenEndTime().compareTo(new Date())<=0){
                    // An end time at or before now, such as when the configured days net to zero
                    // or less, makes the whole amount usable at once and stamps the thaw time.
                    fscBalancePO.setFrozenAmount(new BigDecimal(0));
                    fscBalancePO.setUsableAmount(totalCharge);
                    fscBalancePO.setThawOperTime(new Date());
                }else{
                    // A future end time keeps everything frozen. For example, 500.00 with an end
                    // five days ahead gives frozen 500.00 and usable 0.
                    fscBalancePO.setFrozenAmount(totalCharge);
                    fscBalancePO.setUsableAmount(new BigDecimal(0));
                }
                fscBalancePO.setUsedAmount(new BigDecimal(0));
                // The tenant here comes from the bank item, whereas write-off rows and order
                // updates use the request tenant.
                fscBalancePO.setSysTenantId(fileItemPO.getSysTenantId());
                fscBalancePOList.add(fscBalancePO);
            }
        }
        if(!CollectionUtils.isEmpty(writeOffItemPOList)){
            fscWriteOffItemMapper.insertBatch(writeOffItemPOList);
        }
        // fscOrderIds and batchUpdateFscOrderPOList are appended together, so a non-empty id list
        // implies a non-empty update list.
        if(!ObjectUtil.isEmpty(fscOrderIds)){
            fscOrderMapper.batchUpdate(batchUpdateFscOrderPOList);
            // Runs after the batch update, so both syncs see orders already marked paid: first
            // dealComOrderSyncEs, then the order-centre callback.
            for(Long id:fscOrderIds) {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(id);
                fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                syncOrderStatus(id,reqBO.getSysTenantId());
            }
        }
        if(!CollectionUtils.isEmpty(writeOffItemPOList)){
            //修改银行流水核销标志
            List<Long> bankCheckItemIds = writeOffItemPOList.stream().map(FscWriteOffItemPO::getBankCheckId).collect(Collectors.toList());
            FscBankCheckFileItemPO updateBankCheckItemPO = new FscBankCheckFileItemPO();
            //核销标志
            updateBankCheckItemPO.setWriteOffFlag("1");
            updateBankCheckItemPO.setUpdateTime(new Date());
            //银行对账明细id
            updateBankCheckItemPO.setBankCheckIdS(bankCheckItemIds);
            updateBankCheckItemPO.setSysTenantId(reqBO.getSysTenantId());
            fscBankCheckFileItemMapper.updateWriteOffFlagByBankCheckIds(updateBankCheckItemPO);
        }
        if(!CollectionUtils.isEmpty(fscBalancePOList)){
            //按银行流水去重余额数据
            List<FscBalancePO> list = fscBalancePOList.stream().collect(Collectors.toMap(o -> o.getBankCheckId(), Function.identity(), (oldValue, newValue) -> oldValue)).values().stream().collect(Collectors.toList());
            log.info("去重后的数据：{}",JSON.toJSONString(list));
            FscCreateFscBalanceBusiReqBO fscBalanceBusiReqBO = new FscCreateFscBalanceBusiReqBO();
            // Converts FscBalancePO to FscBalanceBO by serialising to JSON and parsing back, which
            // matches properties by name.
            fscBalanceBusiReqBO.setFscBalanceList(JSON.parseArray(JSON.toJSONString(list), FscBalanceBO.class));
            //异步处理创建余额数据
            ProxyMessage message = new ProxyMessage(CREATE_FSC_BALANCE_TOPIC, CREATE_FSC_BALANCE_TAG, JSON.toJSONString(fscBalanceBusiReqBO));
            // Balance creation happens asynchronously; the response returns without waiting for
            // the consumer.
            createFscBalanceProducer.send(message);
        }

        rspBO.setBankCheckIdList(bankCheckIdList);
        return rspBO;
    }

    /**
     * Returns the payment ids of behalf-payment configs for the corporation id and web org id,
     * dropping configs whose freezeFlag is not CONFIG_STATUS_TO_PAY.NO. An empty config list
     * yields an empty mutable list. A non-0000 response throws FscBusinessException 193203, which
     * aborts the whole approval.
     */
    private List<Long> getPaymentBehalf(Long purId, Long subId) {
        List<Long> toPayPayerIds=new ArrayList<>();
        CrcQryPaymentBehalfAbilityReqBO crcQryPaymentBehalfAbilityReqBO=new CrcQryPaymentBehalfAbilityReqBO();
        crcQryPaymentBehalfAbilityReqBO.setCorporationId(purId);
        crcQryPaymentBehalfAbilityReqBO.setOrgIdWeb(subId);
        log.info("查询代付配置入参:{}",JSON.toJSONString(crcQryPaymentBehalfAbilityReqBO));
        CrcQryPaymentBehalfAbilityRspBO crcQryPaymentBehalfAbilityRspBO = crcQryPaymentBehalfAbilityService.qryPaymentBehalf(crcQryPaymentBehalfAbilityReqBO);
        log.info("查询代付配置出参:{}",JSON.toJSONString(crcQryPaymentBehalfAbilityRspBO));
        if (!"0000".equals(crcQryPaymentBehalfAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("193203", "查询代付配置错误");
        }
        if(!ObjectUtil.isEmpty(crcQryPaymentBehalfAbilityRspBO.getCfcPaymentBehalfBOS())){
            List<CfcPaymentBehalfBO> cfcPaymentBehalfBOS = crcQryPaymentBehalfAbilityRspBO.getCfcPaymentBehalfBOS().stream().filter(o -> o.getFreezeFlag().equals(FscConstants.CONFIG_STATUS_TO_PAY.NO)).collect(Collectors.toList());
            List<Long> paymentIds = cfcPaymentBehalfBOS.stream().map(CfcPaymentBehalfBO::getPaymentId).collect(Collectors.toList());
            toPayPayerIds.addAll(paymentIds);
        }
        return toPayPayerIds;
    }

    /**
     * 冻结结束时间，即解冻时间
     * <p>
     * 冻结结束时间=当前时间+付款天数-提前解冻天数
     * 1.系统服务：融合系统参数服务
     * 2.系统参数：提现
     * 3.系统参数编号：cash_withdrawal
     */
    private Date getConfiguration(String relId,Long sysTenantId) {
        // Starts from the current moment, so the result keeps the time of day. The cash_withdrawal
        // parameter is read for relId, which the caller passes as the payee id, within the tenant.
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date());
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("cash_withdrawal");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A non-0000 response throws 191014 with the parameter service's own description, aborting
        // the approval.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // Absent or empty values count as zero. A non-numeric value throws NumberFormatException
        // out of the approval.
        Integer advanceUnfreezeDays = 0;
        Integer paymentDays = 0;
        Integer advanceWarningDays = 0;
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays())) {
            advanceUnfreezeDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays());
        }
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays())) {
            paymentDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays());
        }
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays())) {
            advanceWarningDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays());
        }
        // 冻结结束时间
        curDate.add(Calendar.DAY_OF_MONTH, paymentDays - advanceUnfreezeDays);
        // Example: paymentDays 7 and advanceUnfreezeDays 2 give now plus 5 days. An
        // advanceUnfreezeDays larger than paymentDays gives a past date, which the caller treats
        // as already thawed.
        return curDate.getTime();
    }


    /**
     * 付款单状态变化时，需要同步订单中心单据状态
     */
    private void syncOrderStatus(Long fscPayOrderId, Long sysTenantId){
        // The should-pay rows are keyed by object id; of two rows with the same object id the first
        // is kept.
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscPayOrderId,sysTenantId);
        Map<Long, FscShouldPayPO> fscShouldPayPOMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getObjectId, FscShouldPayPO -> FscShouldPayPO, (first, second) -> first));
        // No should-pay rows for this pay order means nothing to report, so no callback is made.
        if(CollectionUtils.isEmpty(fscShouldPayPOList)){
            return;
        }
        FscOrderPO fscOrderPo = new FscOrderPO();
        // Each should-pay row's object id is used as an order id. That is why the map above is
        // later looked up by a relation's fscOrderId.
        fscOrderPo.setFscOrderIds(fscShouldPayPOList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
        fscOrderPo.setSysTenantId(sysTenantId);
        List<FscOrderPO> orderList = fscOrderMapper.getList(fscOrderPo);
        if(CollectionUtils.isEmpty(orderList)){
            return;
        }
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderIds(orderList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
        fscOrderRelationPo.setSysTenantId(sysTenantId);
        // Relation rows link those orders to sale orders. One callback entry is built per relation
        // row, so an order without relations contributes nothing.
        List<FscOrderRelationPO> fscOrderRelationPOs = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
            fscUocProOrderPaymentCallbackAbilityReqBO.setUocPaymentCallbackBOS(fscOrderRelationPOs.stream().map(fscPaySuccessCallBackOrderBO -> {
                FscUocProOrderPaymentCallbackAbilityBO fscUocProOrderPaymentCallbackAbilityBO = new FscUocProOrderPaymentCallbackAbilityBO();
                fscUocProOrderPaymentCallbackAbilityBO.setSaleOrderId(fscPaySuccessCallBackOrderBO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityBO.setObjectId(fscPaySuccessCallBackOrderBO.getAcceptOrderId());
                // The payer type comes from the first loaded order's receive type and applies to
                // every entry: pur when PURCHASE, otherwise pro.
                fscUocProOrderPaymentCallbackAbilityBO.setPayerType(FscConstants.FscOrderReceiveType.PURCHASE.equals(orderList.get(0).getReceiveType()) ? "pur" : "pro");
                fscUocProOrderPaymentCallbackAbilityBO.setPayMod(30);
                // Always reports a successful payment, with the relation's order total charge as
                // the amount due.
                fscUocProOrderPaymentCallbackAbilityBO.setPayResult(true);
                fscUocProOrderPaymentCallbackAbilityBO.setShouldPayMoney(fscPaySuccessCallBackOrderBO.getOrderTotalCharge());
                // The should-pay id is taken from the row whose object id equals the relation's
                // fscOrderId.
                fscUocProOrderPaymentCallbackAbilityBO.setFscShouldPayId(fscShouldPayPOMap.get(fscPaySuccessCallBackOrderBO.getFscOrderId()).getShouldPayId());
                return fscUocProOrderPaymentCallbackAbilityBO;
            }).collect(Collectors.toList()));
            fscUocProOrderPaymentCallbackAbilityReqBO.setSysTenantId(sysTenantId);
            // One callback per pay order, carrying all its relation entries and the tenant.
            fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
        }
    }
}
