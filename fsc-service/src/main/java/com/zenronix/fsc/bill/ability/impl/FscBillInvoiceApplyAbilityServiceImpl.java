/*
 * Handles a request to apply for invoicing on one or more settlement orders. dealInvoiceApply
 * first checks the request, and valConfig checks the catalog mapping configuration across all
 * requested orders. It then handles each order id in turn: a per-order cache key throttles repeat
 * applications, the order and its re-apply flag are loaded, the state is checked and a submit
 * message is sent. Pre-invoice data may then be generated, the flag reset and the order resynced
 * to the search index. Any failure throws FscBusinessException, which stops processing of the
 * remaining ids.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.commodity.common.ability.api.UccbBatchQryCatalogRelListAbilityService;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListBO;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceApplyAbilityService;
import com.zenronix.fsc.bill.ability.api.FscSendMqInvoiceSubmitToSzAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceApplyAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscSendMqInvoiceSubmitToSzAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSendMqInvoiceSubmitToSzAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceApplyBusiService;
import com.zenronix.fsc.bill.busi.api.FscCrcInvoicSubmitBusiService;
import com.zenronix.fsc.bill.busi.api.FscOrderMapEditBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceApplyBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscOrderMapEditBusiReqBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMapPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.umc.general.ability.api.UmcQryOrgAccountCodeByOrgIdAbilityService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceApplyAbilityService")
public class FscBillInvoiceApplyAbilityServiceImpl implements FscBillInvoiceApplyAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceApplyAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscCrcInvoicSubmitBusiService fscCrcInvoicSubmitBusiService;

    @Autowired
    private FscBillInvoiceApplyBusiService fscBillInvoiceApplyBusiService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Value(value = "${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;
    @Value(value = "${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;
    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private UccbBatchQryCatalogRelListAbilityService uccbBatchQryCatalogRelListAbilityService;

    @Autowired
    private FscOrderMapEditBusiService fscOrderMapEditBusiService;

    @Autowired
    private CacheClient cacheClient;

    @Autowired
    private FscOrderMapMapper fscOrderMapMapper;

    @Autowired
    private FscSendMqInvoiceSubmitToSzAbilityService fscSendMqInvoiceSubmitToSzAbilityService;

    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;

    /**
     * Loops only over orderIds; the single orderId field is included by valConfig's check but is
     * not processed here. On success it returns an empty response, and every failure is reported
     * as an exception.
     */
    @BigDecimalConvert(2)
    @FscDuplicateCommitLimit
    @PostMapping("dealInvoiceApply")
    public FscBillInvoiceApplyAbilityRspBO dealInvoiceApply(@RequestBody FscBillInvoiceApplyAbilityReqBO reqBO) {
        //入参校验
        val(reqBO);
        // Created per call; the stored value is parsed back with the same pattern, so the two
        // patterns must stay identical.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //校验配置
        valConfig(reqBO);
        //遍历开票申请单号
        for (Long orderId : reqBO.getOrderIds()) {
            String date = sdf.format(new Date());
            String redisKey = "sendHx" + orderId;
            // setnx stores the current time only when no key exists for this order, and a result
            // of 1 means no earlier application is recorded.
            Long result = cacheClient.setnx(redisKey,date);
            //key已存在时，判断距上次申请是否在30秒内
            if(result != 1){
                Object object = cacheClient.get(redisKey);
                // The difference is truncated to whole seconds by integer division, so a gap of
                // 30.9 seconds counts as 30 and is still rejected.
                Date setDate = DateUtil.strToDate(object.toString(),"yyyy-MM-dd HH:mm:ss");
                log.info("设置的时间=====" + setDate);
                Date nowDate = new Date();
                //计算两个时间之间的毫秒数，比较结果
                long diffInMillis = nowDate.getTime() - setDate.getTime();
                // 将毫秒数转换为秒数
                long diffInSeconds = diffInMillis / 1000;
                //间隔不超过30秒，视为重复申请
                if(diffInSeconds <= 30){
                    // Example: a stored time of 10:00:00 and a current time of 10:00:25 give 25
                    // seconds, so the request is rejected; at 10:00:31 the gap is 31 seconds, the
                    // key is deleted and processing goes on.
                    throw new FscBusinessException("191008","请勿频繁申请开票");
                }else {
                    //删除已有的redis
                    cacheClient.delete(redisKey);
                }
            }
            // Gives the key a 30-second lifetime, so a key created by setnx clears itself without
            // a later request.
            cacheClient.expire(redisKey, 30);
            //查询对应单
            FscOrderPO fscOrderPo = new FscOrderPO();
            fscOrderPo.setFscOrderId(orderId);
            fscOrderPo.setSysTenantId(reqBO.getSysTenantId());
            // The order is looked up by id within the caller's tenant; a missing order aborts the
            // whole request, including the ids after it.
            fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
            if (null == fscOrderPo) {
                throw new FscBusinessException("191008", "开票申请单号为空");
            }

            //开票方不能为供应商
            if (fscOrderPo.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)) {
                throw new FscBusinessException("191008", "开票方不能为供应商");
            }

            /**
             * 单据带有申请重开发票标识时，允许再次申请开票，不校验单据状态
             */
            FscOrderMapPO fscOrderMapPo = new FscOrderMapPO();
            fscOrderMapPo.setFscOrderId(orderId);
            fscOrderMapPo.setFieldCode("reApplyInvoiceFlag");
            fscOrderMapPo.setSysTenantId(reqBO.getSysTenantId());
            // The reApplyInvoiceFlag map entry is read per order and tenant, and a value of "1"
            // lets the order skip the state check below. The same object is reused for the flag
            // reset further down.
            fscOrderMapPo = fscOrderMapMapper.getModelBy(fscOrderMapPo);
            Boolean reApplyInvoiceFlag = false;
            if (null != fscOrderMapPo && "1".equals(fscOrderMapPo.getFieldValue())) {
                reApplyInvoiceFlag = true;
            }

            // Rejection needs all five conditions at once: state neither BILLING_CANCEL nor
            // SUBMITTING, flow not MONTH_SERVICE_FEE, invStatus not 2, and no re-apply flag. If
            // any one of them fails, the application is allowed; for example, a monthly service
            // fee order passes in any state.
            if (!fscOrderPo.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILLING_CANCEL) //开票取消
                    && !fscOrderPo.getOrderState().equals(FscConstants.FscInvoiceOrderState.SUBMITTING)  //提交中状态
                    && !fscOrderPo.getOrderFlow().equals(FscConstants.OrderFlow.MONTH_SERVICE_FEE)       //月服务费流程
                    && ((fscOrderPo.getInvStatus().intValue() != 2))
                    && reApplyInvoiceFlag == false) {  //不是重开标识
                throw new FscBusinessException("191008", "当前状态[" + FscBillStatus.getInstance(fscOrderPo.getOrderState()).getDescr() + "]不能处理开票申请");
            }

            // The JSON round trip copies request fields with matching names into the message
            // request; orderId is then overwritten with the current loop id.
            FscSendMqInvoiceSubmitToSzAbilityReqBO fscSendMqInvoiceSubmitToSzAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendMqInvoiceSubmitToSzAbilityReqBO.class);
            fscSendMqInvoiceSubmitToSzAbilityReqBO.setOrderId(orderId);
            // Only the INVOICE flow is sent with serviceFee false; every other flow, including
            // MONTH_SERVICE_FEE, is sent with serviceFee true.
            if(fscOrderPo.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE)){
                fscSendMqInvoiceSubmitToSzAbilityReqBO.setServiceFee(false);
            }else{
                fscSendMqInvoiceSubmitToSzAbilityReqBO.setServiceFee(true);
            }
            // 发送开票提交消息
            fscSendMqInvoiceSubmitToSzAbilityReqBO.setInvStatus(fscOrderPo.getInvStatus());
            FscSendMqInvoiceSubmitToSzAbilityRspBO fscSendMqInvoiceSubmitToSzAbilityRspBO = fscSendMqInvoiceSubmitToSzAbilityService.sendMqInvoiceSubmitToSz(fscSendMqInvoiceSubmitToSzAbilityReqBO);
            // The message is sent before the pre-invoice data is built, and a code other than
            // "0000" aborts before any pre-invoice data, flag reset or index sync for this order.
            if(!"0000".equals(fscSendMqInvoiceSubmitToSzAbilityRspBO.getRespCode())){
                throw new FscBusinessException("191008", fscSendMqInvoiceSubmitToSzAbilityRspBO.getRespDesc());
            }

            /**
             * 生成预开票数据
             */
            if(fscOrderPo.getInvStatus() == 0 && "0".equals(fscOrderPo.getFirstInvoiceApply())) {
                //生成预开票
                FscBillInvoiceApplyBusiReqBO fscBillInvoiceApplyBusiReqBO = new FscBillInvoiceApplyBusiReqBO();
                // Reached only when invStatus is 0 and firstInvoiceApply is "0"; an order with
                // invStatus 2 skips this block and goes straight to the flag reset.
                fscBillInvoiceApplyBusiReqBO.setOrderId(orderId);
                //订单状态
                fscBillInvoiceApplyBusiReqBO.setOrderState(fscOrderPo.getOrderState());
                fscBillInvoiceApplyBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
                // Only the monthly service fee flow passes directFlag "1" in the param map; other
                // flows send no param map at all.
                if (fscOrderPo.getOrderFlow().equals(FscConstants.OrderFlow.MONTH_SERVICE_FEE)) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("directFlag", "1");
                    fscBillInvoiceApplyBusiReqBO.setParamMap(params);
                }

                FscBillInvoiceApplyBusiRspBO fscBillInvoiceApplyBusiRspBO = fscBillInvoiceApplyBusiService.dealInvoiceApply(fscBillInvoiceApplyBusiReqBO);
                // A failure here comes after the submit message has already been sent for this
                // order.
                if (!"0000".equals(fscBillInvoiceApplyBusiRspBO.getRespCode())) {
                    throw new FscBusinessException("191008", fscBillInvoiceApplyBusiRspBO.getRespDesc());
                }
            }
            // 更新申请重开标识为未申请
            if (null != fscOrderMapPo) {
                // Runs whenever a map entry exists, even if its value is already "0", so one
                // successful application consumes the re-apply flag.
                FscOrderMapEditBusiReqBO mapEditBusiReqBO = new FscOrderMapEditBusiReqBO();
                mapEditBusiReqBO.setFscOrderId(orderId);
                mapEditBusiReqBO.setFieldCode("reApplyInvoiceFlag");
                mapEditBusiReqBO.setFieldName("申请重开发票标识(1.是 0.否)");
                mapEditBusiReqBO.setFieldValue("0");
                mapEditBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscOrderMapEditBusiService.fscOrderMapEdit(mapEditBusiReqBO);
            }
            // 同步结算单数据到es
            sendMq(orderId, reqBO);
        }


        // The response carries no per-order result; reaching this line means every id passed all
        // steps.
        return new FscBillInvoiceApplyAbilityRspBO();
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void val(FscBillInvoiceApplyAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        // Only null is rejected, so an empty orderIds list passes here and the loop then does
        // nothing.
        if (null == reqBO.getOrderIds()) {
            throw new FscBusinessException("191000", "入参[orderIds]为空");
        }
    }


    /**
     * 校验配置
     *
     * @param reqBO
     */
    private void valConfig(FscBillInvoiceApplyAbilityReqBO reqBO) {
        // Combines the single orderId and the orderIds list, so an id given in both appears twice
        // in the queries below.
        List<Long> fscOrderIds = new ArrayList<>();
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        if (!ObjectUtil.isEmpty(reqBO.getOrderId())) {
            fscOrderIds.add(reqBO.getOrderId());
        }
        if (!ObjectUtil.isEmpty(reqBO.getOrderIds())) {
            fscOrderIds.addAll(reqBO.getOrderIds());
        }

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIds);
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);

        // If any requested order is in the monthly service fee flow, the catalog configuration
        // check is skipped for all of them.
        boolean mark = false;
        for (FscOrderPO item : fscOrderPOList) {
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(item.getOrderFlow())) {
                mark = true;
                break;
            }
        }

        /**
         * 推送税控-查询业务小类
         * 根据结算关联商品的一级物料分类查询业务小类信息
         * 若业务小类对应的三字段为空，则报配置项”ZFJS33商品一级物料分类与报账类目对应关系”数据不完整
         */
        if (!mark) {
            fscOrderItemPO.setFscOrderIdList(fscOrderIds);
            fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
            if (ObjectUtil.isEmpty(fscOrderItemPOList)) {
                throw new FscBusinessException("191000", "未查询到结算关联的商品");
            }

            //一级物料分类名称
            List<String> catelogNameList = fscOrderItemPOList.stream().map(FscOrderItemPO::getL1CatalogName).collect(Collectors.toList());
            UccbBatchQryCatalogRelListAbilityReqBO relListAbilityReqBO = new UccbBatchQryCatalogRelListAbilityReqBO();
            relListAbilityReqBO.setCatalogNames(catelogNameList);
            log.info("推送税控-查询业务小类入参:{}", relListAbilityReqBO);
            UccbBatchQryCatalogRelListAbilityRspBO rspBO = uccbBatchQryCatalogRelListAbilityService.batchQryCatalogRelList(relListAbilityReqBO);
            log.info("推送税控-查询业务小类出参:{}", rspBO);
            if (ObjectUtil.isEmpty(rspBO.getRows())) {
                throw new FscBusinessException("191000", "配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
            }
            for (UccbBatchQryCatalogRelListBO item : rspBO.getRows()) {
                // salesReceiptsStatement, catalogIn and catalogOut must all be non-empty on every
                // returned row; one incomplete row fails the whole request.
                if (ObjectUtil.isEmpty(item.getSalesReceiptsStatement()) || ObjectUtil.isEmpty(item.getCatalogIn()) || ObjectUtil.isEmpty(item.getCatalogOut())) {
                    throw new FscBusinessException("191000", "配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
                }
            }
        }
    }


    /**
     * 发送消息
     *
     * @param orderId
     */
    private void sendMq(Long orderId, FscBillInvoiceApplyAbilityReqBO reqBO) {
        // Carries tenant id and name so the search-index sync runs for the same tenant as the
        // request.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Variant that sets only the order id and leaves the tenant id and name unset.
     */
    private void sendMq(Long orderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
