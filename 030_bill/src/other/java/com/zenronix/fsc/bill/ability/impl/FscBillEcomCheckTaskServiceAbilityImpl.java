package com.zenronix.fsc.bill.ability.impl;

import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckTaskAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckTaskReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckTaskRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckTaskAbilityService")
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
     * The key is the prefix plus orderId. It marks an order whose apply succeeded but whose check
     * has not finished yet.
     */
    private static final String AUTO_ECOM_CHECK_KEY = "AUTO_ECOM_CHECK_KEY_";


    @PostMapping("dealAotuEcomCheck")
    public FscBillEcomCheckTaskRspBO dealAotuEcomCheck(@RequestBody FscBillEcomCheckTaskReqBO reqBo) {
        // Fetches uninspected source "2" orders, not after-sales, in pages of 100 starting at page
        // 1.
        FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList = getOrder(1,100);
        if (CollectionUtils.isEmpty(inspectionDetailsList.getRows())) {
            return new FscBillEcomCheckTaskRspBO();
        }
        dealCheck(inspectionDetailsList);

        // Further pages are fetched only when recordsTotal exceeds one page; the loop runs up to
        // getTotal, taken as the page count.
        if (inspectionDetailsList.getRecordsTotal().intValue() > 100){

            for (int i = 2 ; i <= inspectionDetailsList.getTotal().intValue(); i++){
                FscUocInspectionDetailsListPageQueryRspBO orders = getOrder(i, 100);
                dealCheck(orders);
            }
        }

        return new FscBillEcomCheckTaskRspBO();
    }

    private void dealCheck(FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList) {
        for (FscUocInspectionDetailsListBO order : inspectionDetailsList.getRows()){
            FscBillEcomCheckApplyBusiReqBO applyBusiReqBO = null;
            List<RelOrderBO> relOrderBOList = null;
            // With no marker, the apply step runs first. With a marker left from an earlier run,
            // apply is skipped and only the check runs.
            if (null == cacheClient.get(AUTO_ECOM_CHECK_KEY + order.getOrderId())){
                try {
                    applyBusiReqBO = new FscBillEcomCheckApplyBusiReqBO();
                    // 供应商
                    applyBusiReqBO.setSupplierId(str2Long(order.getSupNo()));
                    relOrderBOList = new ArrayList<>();
                    RelOrderBO relOrderBO = new RelOrderBO();
                    relOrderBO.setAcceptOrderId(str2Long(order.getInspectionVoucherId()));
                    relOrderBO.setMyAmount(order.getInspTotalPurchaseMoney());
                    relOrderBO.setOrderId(str2Long(order.getOrderId()));
                    relOrderBO.setOtherNo(order.getOutOrderId());
                    relOrderBO.setSaleAmount(order.getInspTotalSaleMoney());
                    relOrderBOList.add(relOrderBO);
                    applyBusiReqBO.setRelOrderList(relOrderBOList);
                }catch (Exception e){
                    log.error("自动对账出错，订单号：{}" , order.getOrderId(),e);
                }

                FscBillEcomCheckApplyBusiRspBO applyBusiRspBO = fscBillEcomCheckApplyBusiService.dealEcomCheckApply(applyBusiReqBO);
                if (!"0000".equals(applyBusiRspBO.getRespCode())){
                    log.error("订单id:{}对账出错：{}", order.getOrderId(), applyBusiRspBO.getRespDesc());
                    // A failed apply sets no marker, so the order is tried again on the next run.
                    continue;
                }
                // The marker is set only after a successful apply, so the check below runs in this
                // same pass.
                cacheClient.set(AUTO_ECOM_CHECK_KEY + order.getOrderId(), order.getOrderId());
            }
            if (null != cacheClient.get(AUTO_ECOM_CHECK_KEY + order.getOrderId())){
                //执行对账
                FscBillEcomCheckAbilityReqBO checkAbilityReqBO = new FscBillEcomCheckAbilityReqBO();
                // relOrderBOList is null when apply was skipped because the marker came from an
                // earlier run; the check then gets no orders.
                checkAbilityReqBO.setRelOrderList(relOrderBOList);
                FscBillEcomCheckAbilityRspBO checkAbilityRspBO = fscBillEcomCheckAbilityService.dealEcomCheck(checkAbilityReqBO);
                if (!"0000".equals(checkAbilityRspBO.getRespCode())){
                    log.error("订单id:{}对账出错：{}", order.getOrderId(), checkAbilityRspBO.getRespDesc());
                    //对账失败删除缓存，等待下次任务调用
                    cacheClient.delete(AUTO_ECOM_CHECK_KEY + order.getOrderId());
                    continue;
                }
                // After a successful check the marker is removed, so it never outlives one
                // complete apply and check.
                cacheClient.delete(AUTO_ECOM_CHECK_KEY + order.getOrderId());
            }
        }
    }

    private FscUocInspectionDetailsListPageQueryRspBO getOrder(Integer pageNo, Integer pageSize) {
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
        List<String> orderSourceList = new ArrayList<>();
        orderSourceList.add("2");
        fscUocInspectionDetailsListPageQueryReqBO.setOrderSourceList(orderSourceList);
        fscUocInspectionDetailsListPageQueryReqBO.setCheckState(FscConstants.BillCheck.NOT_CHECK);
        fscUocInspectionDetailsListPageQueryReqBO.setPageNo(pageNo);
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(pageSize);
        fscUocInspectionDetailsListPageQueryReqBO.setIsAfterSales(false);
        FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        // A failed page query throws and stops the whole task, including later pages.
        if (!"0000".equals(inspectionDetailsList.getRespCode())){
            throw new FscBusinessException("191034",inspectionDetailsList.getRespDesc());
        }
        return inspectionDetailsList;
    }

    /**
     * Throws 191034 on non-numeric text; null input also throws, because parseLong raises
     * NumberFormatException for null.
     */
    private Long str2Long(String  str){
        try {
            return Long.parseLong(str);
        }catch (NumberFormatException e){
            throw new FscBusinessException("191034","数据转换异常");
        }
    }

}
