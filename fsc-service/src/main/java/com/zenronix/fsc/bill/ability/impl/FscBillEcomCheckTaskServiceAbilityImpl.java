/*
 * Runs an automatic reconciliation pass over inspection records fetched page by page from an
 * order-center query. The query uses the fixed order source "2" and a check state taken from the
 * request, or not-checked by default. For each record, dealCheck first submits an apply request
 * built from the record's supplier, amounts and order references, and marks the order in the cache
 * once that call answers "0000". It then publishes a check request as JSON to a message topic and
 * clears the mark. The cache key (prefix plus order id) is the state shared between the two steps,
 * so a record whose mark survives from an earlier run skips the apply call and is published
 * directly.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckTaskAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckTaskReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckTaskRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.atom.bo.SortQueryConfigBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import cn.hutool.core.convert.Convert;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityRspBO;
/**
 *@description: 功能定时任务
 *
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckTaskAbilityService")
public class FscBillEcomCheckTaskServiceAbilityImpl implements FscBillEcomCheckTaskAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillEcomCheckTaskServiceAbilityImpl.class);

    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    @Autowired
    private FscBillEcomCheckAbilityService fscBillEcomCheckAbilityService;

    @Autowired
    private FscBillEcomCheckApplyBusiService fscBillEcomCheckApplyBusiService;

    @Autowired
    private CacheClient cacheClient;

    /**
     * Producer bean chosen by the name "fscInvoiceEcomCheck"; every check request built in
     * dealCheck is sent through it.
     */
    @Resource(name = "fscInvoiceEcomCheck")
    private ProxyMessageProducer fscInvoiceEcomCheckProvider;

    /**
     * Resolved from the property of the same name, falling back to the literal text as the topic.
     */
    @Value("${FSC_BILL_ECOM_CHECK_TOPIC:FSC_BILL_ECOM_CHECK_TOPIC}")
    private String FSC_BILL_ECOM_CHECK_TOPIC;

    /**
     * The tag defaults to "*" when the property is absent.
     */
    @Value("${FSC_BILL_ECOM_CHECK_TAG:*}")
    private String FSC_BILL_ECOM_CHECK_TAG;

    /**
     * Key prefix; the full key is this prefix plus the order id, and its presence means the apply
     * call succeeded but the message has not yet been sent and cleared.
     */
    private static final String AUTO_ECOM_CHECK_KEY="AUTO_ECOM_CHECK_KEY_";

    /**
     * Pages are fetched 100 records at a time, starting with page 1. An empty first page returns
     * an empty response without querying further.
     */
    @PostMapping("dealAotuEcomCheck")
    public FscBillEcomCheckTaskRspBO dealAotuEcomCheck(@RequestBody FscBillEcomCheckTaskReqBO reqBo){
        FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList = getOrder(1,100,reqBo);
        if(CollectionUtils.isEmpty(inspectionDetailsList.getRows())){
            return new FscBillEcomCheckTaskRspBO();
        }
        // Exceptions while processing the first page are caught and not rethrown, so later pages
        // are still processed; exceptions on later pages propagate to the caller.
        try {
            dealCheck(inspectionDetailsList);
        }catch (Exception e){

        }
        log.info("电商对账条数:{}",inspectionDetailsList.getRecordsTotal());
        // Further pages are requested only when recordsTotal exceeds 100. The loop then runs from
        // page 2 up to the response's getTotal value inclusive; for example, a total of 3 fetches
        // pages 2 and 3.
        if(inspectionDetailsList.getRecordsTotal().intValue() > 100){
            for (int i = 2; i <= inspectionDetailsList.getTotal().intValue(); i++) {
                FscUocInspectionDetailsListPageQueryRspBO orders = getOrder(i,100,reqBo);
                dealCheck(orders);
            }
        }

        return new FscBillEcomCheckTaskRspBO();
    }

    /**
     * Processes each row in two cache-linked steps: apply, then publish. An order whose apply call
     * fails is skipped entirely for this pass.
     */
    private void dealCheck(FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList) {
        for (FscUocInspectionDetailsListBO order : inspectionDetailsList.getRows()) {
            FscBillEcomCheckApplyBusiReqBO applyBusiReqBO = null;
            List<RelOrderBO> relOrderBOList = null;
            // Only orders without a cache mark go through the apply step.
            if(null == cacheClient.get(AUTO_ECOM_CHECK_KEY+order.getOrderId())){
                // If building the request fails, for example on a non-numeric supplier id rejected
                // by str2Long, the error is logged with the order id and the apply call below
                // still runs.
                try {
                    applyBusiReqBO=new FscBillEcomCheckApplyBusiReqBO ();
                    applyBusiReqBO.setSupplierId(str2Long(order.getSupplierId()));
                    relOrderBOList=new ArrayList<> ();
                    RelOrderBO relOrderBO=new RelOrderBO();
                    relOrderBO.setAcceptOrderId(order.getAcceptOrderId());
                    // The purchase fee from inspection becomes myAmount, while the sale fee
                    // becomes saleAmount.
                    relOrderBO.setMyAmount(order.getInspTotalPurchaseFee());
                    relOrderBO.setOrderId(order.getSaleOrderId());
                    relOrderBO.setOtherNo(order.getSaleOrderNoExt());
                    relOrderBO.setSaleAmount(order.getInspTotalSalefee());
                    relOrderBOList.add(relOrderBO);
                    applyBusiReqBO.setRelOrderList(relOrderBOList);
                    applyBusiReqBO.setSysTenantId(order.getSysTenantId());
                    applyBusiReqBO.setSysTenantName(order.getSysTenantName());
                }catch (Exception e){
                    log.error("自动对账出错，订单号：{}",order.getOrderId(),e);
                }
                FscBillEcomCheckApplyBusiRspBO applyBusiRspBO = fscBillEcomCheckApplyBusiService.dealEcomCheckApply(applyBusiReqBO);
                // A non-"0000" reply is logged and the loop moves to the next order without
                // setting a mark, so nothing is published for that order in this pass.
                if(!"0000".equals(applyBusiRspBO.getRespCode())){
                    log.error("订单id:{}对账出错：{}",order.getOrderId(),applyBusiRspBO.getRespDesc());
                    continue;
                }
                // The mark is written only after a successful apply, with the order id as its
                // value.
                cacheClient.set(AUTO_ECOM_CHECK_KEY+order.getOrderId(), order.getOrderId());
            }

            // The cache is read again, so this step runs both right after the mark is set above
            // and for marks left by an earlier run.
            if(null != cacheClient.get(AUTO_ECOM_CHECK_KEY+order.getOrderId())){
                FscBillEcomCheckAbilityReqBO checkAbilityReqBO=new FscBillEcomCheckAbilityReqBO();
                // Reuses the relation list built for the apply request in this iteration.
                checkAbilityReqBO.setRelOrderList(relOrderBOList);
                checkAbilityReqBO.setSysTenantId(order.getSysTenantId());
                checkAbilityReqBO.setSysTenantName(order.getSysTenantName());
                fscInvoiceEcomCheckProvider.send(
                        new ProxyMessage(
                                FSC_BILL_ECOM_CHECK_TOPIC,
                                FSC_BILL_ECOM_CHECK_TAG,
                                JSON.toJSONString(checkAbilityReqBO)
                        )
                );
                // The mark is deleted only after send returns; if send throws, the mark stays and
                // the next run publishes without re-applying.
                cacheClient.delete(AUTO_ECOM_CHECK_KEY+order.getOrderId());
            }

        }
    }

    /**
     * Builds the paged inspection query from the request's inspection ids, supplier number and
     * tenant.
     */
    private FscUocInspectionDetailsListPageQueryRspBO getOrder(Integer pageNo, Integer pageSize,FscBillEcomCheckTaskReqBO reqBO) {
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO=new FscUocInspectionDetailsListPageQueryReqBO ();
        List<String> orderSourceList=new ArrayList<>();
        orderSourceList.add("2");
        fscUocInspectionDetailsListPageQueryReqBO.setOrderSourceList(orderSourceList);  //订单来源
        fscUocInspectionDetailsListPageQueryReqBO.setInspOrderIdList(reqBO.getInspOrderIdList());
        List checkStateList=new ArrayList<>();
        // A non-empty check state in the request replaces the default not-checked state; either
        // way the list holds exactly one value.
        if(ObjectUtil.isNotEmpty(reqBO.getCheckState())){
            checkStateList.add(reqBO.getCheckState());
        }else{
            checkStateList.add(FscConstants.BillCheck.NOT_CHECK);   //对账状态:未对账
        }
        fscUocInspectionDetailsListPageQueryReqBO.setCheckStateList(checkStateList);
        fscUocInspectionDetailsListPageQueryReqBO.setCanSettleChng(true);
        fscUocInspectionDetailsListPageQueryReqBO.setPageNo(pageNo);
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(pageSize);
        fscUocInspectionDetailsListPageQueryReqBO.setSupNo(reqBO.getSupNo());
        // Results are sorted first by checkState (typed Long) and then by createTime (typed date),
        // both with sort flag 1.
        List<SortQueryConfigBo> sortQueryConfigList = new ArrayList<>();
        SortQueryConfigBo sortQueryConfigBo2 = new SortQueryConfigBo();
        sortQueryConfigBo2.setIndexFieldName("checkState");
        sortQueryConfigBo2.setIndexDataType("Long");
        sortQueryConfigBo2.setIndexSort(1);
        sortQueryConfigList.add(sortQueryConfigBo2);
        SortQueryConfigBo sortQueryConfigBo = new SortQueryConfigBo();
        sortQueryConfigBo.setIndexFieldName("createTime");
        sortQueryConfigBo.setIndexDataType("date");
        sortQueryConfigBo.setIndexSort(1);
        sortQueryConfigList.add(sortQueryConfigBo);
        fscUocInspectionDetailsListPageQueryReqBO.setSortQueryConfigList(sortQueryConfigList);
        fscUocInspectionDetailsListPageQueryReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        // Any response code other than "0000" aborts with FscBusinessException "191034", carrying
        // the service's description.
        if (!"0000".equals(inspectionDetailsList.getRespCode())) {
            throw new FscBusinessException("191034", inspectionDetailsList.getRespDesc());
        }
        return inspectionDetailsList;
    }

    /**
     * Both non-numeric and null input make Long.parseLong throw NumberFormatException, which is
     * rethrown as FscBusinessException "191034".
     */
    private Long str2Long(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191034","数据转换异常");
        }
    }

    /**
     * Variant without a request: it uses the fixed order source and sets not-checked through
     * setCheckState, with no tenant, supplier or sort settings, and applies the same "0000" check.
     */
    private FscUocInspectionDetailsListPageQueryRspBO getOrder(Integer pageNo,Integer pageSize) {
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
        List<String> orderSourceList = new ArrayList<>();
        orderSourceList.add("2");
        fscUocInspectionDetailsListPageQueryReqBO.setOrderSourceList(orderSourceList);
        fscUocInspectionDetailsListPageQueryReqBO.setCheckState(FscConstants.BillCheck.NOT_CHECK);
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(pageNo);
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(pageSize);
        FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        if (!"0000".equals(inspectionDetailsList.getRespCode())) {
            throw new FscBusinessException("191034", inspectionDetailsList.getRespDesc());
        }
        return inspectionDetailsList;
    }
}
