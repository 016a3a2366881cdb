/*
 * Runs a batch reconciliation of unchecked inspection records whose order source is "2".
 * dealAotuEcomCheck pulls them from the inspection-details page query 100 at a time through
 * getOrder and hands each page to dealCheck. For every record, dealCheck first submits a one-order
 * apply request to the busi service. Only when that succeeds and reports order ids to send does it
 * run the ability-level check on the same order list. Per-record failures are logged and skipped,
 * while a failed page query throws and ends the run, leaving records already handled as they were
 * processed.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;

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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckTaskAbilityService")
public class FscBillEcomCheckTaskServiceAbilityImpl implements FscBillEcomCheckTaskAbilityService {
    private static final Logger log =  LoggerFactory.getLogger(FscBillEcomCheckTaskServiceAbilityImpl.class);
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    @Autowired
    private FscBillEcomCheckAbilityService fscBillEcomCheckAbilityService;
    @Autowired
    private FscBillEcomCheckApplyBusiService fscBillEcomCheckApplyBusiService;
   /**
    * Page 1 is fetched and processed before any total is looked at, so an empty or null first page
    * returns an empty response at once without further queries.
    */
   @PostMapping("dealAotuEcomCheck")
    public FscBillEcomCheckTaskRspBO dealAotuEcomCheck(@RequestBody FscBillEcomCheckTaskReqBO reqBo) {
        // The page size of 100 is also the threshold tested below, so changing one without the
        // other breaks the decision to fetch further pages.
        FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList = getOrder(1, 100);
        if(CollectionUtils.isEmpty(inspectionDetailsList.getRows())){
            return new FscBillEcomCheckTaskRspBO();
        }
        dealCheck(inspectionDetailsList);
        // recordsTotal is boxed and checked for null first; a null total is treated as a single
        // page. For example, recordsTotal 250 enters the loop, while 100 or less does not.
        if(inspectionDetailsList.getRecordsTotal()!=null &&inspectionDetailsList.getRecordsTotal()>100){
            // The loop bound is getTotal(), a different field from recordsTotal; pages 2 up to and
            // including that value are fetched, and a failed fetch throws out of the loop.
            for(int i=2;i<=inspectionDetailsList.getTotal();i++){
                FscUocInspectionDetailsListPageQueryRspBO orders = getOrder(i, 100);
                 dealCheck(orders);
            }
        }
        return new FscBillEcomCheckTaskRspBO();
    }

    /**
     * Reconciles each record of one page on its own, so a failure for one order never stops the
     * rest of the page.
     */
    private void dealCheck(FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList) {
         //遍历订单数据,对账
        List<FscUocInspectionDetailsListBO> rows = inspectionDetailsList.getRows();
        for(FscUocInspectionDetailsListBO row:rows){
            // Each record gets a fresh request carrying exactly one RelOrderBO built from that
            // record's inspection data.
            FscBillEcomCheckApplyBusiReqBO applyBusiReqBO = new FscBillEcomCheckApplyBusiReqBO();
            applyBusiReqBO.setSupplierId(Convert.toLong(row.getSupplierId()));
            List<RelOrderBO> relOrderBOList = new ArrayList<>();
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setAcceptOrderId(row.getAcceptOrderId());
            // The purchase-side inspection fee goes to myAmount and the sale-side fee to
            // saleAmount.
            relOrderBO.setMyAmount(row.getInspTotalPurchaseFee());
            relOrderBO.setOrderId(row.getSaleOrderId());
            relOrderBO.setOtherNo(row.getSaleOrderNoExt());
            relOrderBO.setSaleAmount(row.getInspTotalSalefee());
            // The supplier id is also set on the related order, because the later ability check
            // receives only the order list and not the apply request.
            relOrderBO.setSupplierId(Long.valueOf(row.getSupplierId()));
            relOrderBOList.add(relOrderBO);
            applyBusiReqBO.setRelOrderList(relOrderBOList);
            FscBillEcomCheckApplyBusiRspBO applyBusiRspBO = fscBillEcomCheckApplyBusiService.dealEcomCheckApply(applyBusiReqBO);
            // A response code other than "0000" is logged with the record's order id, and the
            // record is skipped without the second check.
            if(!"0000".equals(applyBusiRspBO.getRespCode())){
                log.error("订单id:{}对账出错：{}",row.getOrderId(),applyBusiRspBO.getRespDesc());
                continue;
            }
            // The second check runs only when the apply step returns order ids to send; a null or
            // empty list means nothing more is done for this record.
            if(!CollectionUtils.isEmpty(applyBusiRspBO.getSendMqOrderIds())){
                FscBillEcomCheckAbilityReqBO checkAbilityReqBO = new FscBillEcomCheckAbilityReqBO();
                // The same single-element list built above is reused, so the check covers exactly
                // the order just applied.
                checkAbilityReqBO.setRelOrderList(relOrderBOList);
                FscBillEcomCheckAbilityRspBO checkAbilityRspBO = fscBillEcomCheckAbilityService.dealEcomCheck(checkAbilityReqBO);
                // Failures here are only logged, and the loop moves on to the next record.
                if(!"0000".equals(checkAbilityRspBO.getRespCode())){
                    log.error("订单id:{}对账出错：{}",row.getOrderId(),checkAbilityRspBO.getRespDesc());
                }
            }
        }
    }

    /**
     * Builds a fixed filter, order source "2" and check state NOT_CHECK, and varies only the page.
     * A non-"0000" response throws FscBusinessException with code 191034, which dealAotuEcomCheck
     * does not catch.
     */
    private FscUocInspectionDetailsListPageQueryRspBO getOrder(Integer pageNo,Integer pageSize) {
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
        List<String> orderSourceList = new ArrayList<>();
        orderSourceList.add("2");
        fscUocInspectionDetailsListPageQueryReqBO.setOrderSourceList(orderSourceList);
        fscUocInspectionDetailsListPageQueryReqBO.setCheckState(FscConstants.BillCheck.NOT_CHECK);
        fscUocInspectionDetailsListPageQueryReqBO.setPageNo(pageNo);
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(pageSize);
        FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsList = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        if (!"0000".equals(inspectionDetailsList.getRespCode())) {
            throw new FscBusinessException("191034", inspectionDetailsList.getRespDesc());
        }
        return inspectionDetailsList;
    }

}
