/*
 * Finds activities whose status is 5, 7 or 8. For each one it looks up acceptance records tied to
 * that activity in four query passes, split by order source and relation type. Each pass's records
 * are grouped by supplier, and one approval settlement order request is submitted per supplier.
 * autoCreateOrder runs the loops and the remote calls. createOrderEntity builds each request from
 * the activity's invoice title and receiving address, with one split line per record. The pass
 * number decides the make type, the order source and which fee becomes the amount. Failures are
 * only logged, and every exit returns a new, unpopulated response.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.jd.open.api.sdk.internal.JSON.JSON;
import com.zenronix.dyc.act.service.act.bo.ActAccountInvoiceBO;
import com.zenronix.dyc.act.service.act.bo.ActActiveBo;
import com.zenronix.dyc.act.service.act.bo.ActInvoiceAddressBO;
import com.zenronix.dyc.act.service.actchng.ActActiveQryListService;
import com.zenronix.dyc.act.service.actchng.bo.ActActiveQryListReqBO;
import com.zenronix.dyc.act.service.actchng.bo.ActActiveQryListRspBO;
import com.zenronix.fsc.bill.ability.api.FscBillAutoCreateActiveOrderAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderApprovalCreateAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoCreateActiveOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoCreateActiveOrderAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderApprovalCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderApprovalCreateAbilityRspBO;
import com.zenronix.fsc.bo.FscOrderMapBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.umc.general.ability.api.UmcQryAccountInvoiceListPageAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryInvoiceAddressListAbilityService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillAutoCreateActiveOrderAbilityService")
public class FscBillAutoCreateActiveOrderAbilityServiceImpl implements FscBillAutoCreateActiveOrderAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillAutoCreateActiveOrderAbilityServiceImpl.class);

    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    @Autowired
    private ActActiveQryListService actActiveQryListService;

    /**
     * 会员账号发票信息
     */
    @Autowired
    private UmcQryAccountInvoiceListPageAbilityService umcQryAccountInvoiceListPageAbilityService;

    /**
     * 会员收票地址
     */
    @Autowired
    private UmcQryInvoiceAddressListAbilityService umcQryInvoiceAddressListAbilityService;

    @Autowired
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;
    /**
     * Receives each per-supplier request through dealApprovalCreate; it is the only creation call
     * made in this class.
     */
    @Autowired
    private FscBillOrderApprovalCreateAbilityService fscBillOrderApprovalCreateAbilityService;

    /**
     * The work is driven by the activity query, not by fields of reqBO. The caller gets the same
     * empty response whether the activity query failed, found nothing or produced orders, so
     * per-supplier results are visible only in the log.
     */
    @PostMapping(value = "autoCreateOrder")
    @Override
    public FscBillAutoCreateActiveOrderAbilityRspBO autoCreateOrder(@RequestBody FscBillAutoCreateActiveOrderAbilityReqBO reqBO){
        ActActiveQryListReqBO actActiveQryListReqBO = new ActActiveQryListReqBO();
        // Only activities in these three status codes are fetched; the list is passed to the
        // activity service as is.
        actActiveQryListReqBO.setActiveStatusList(Arrays.asList("5","7","8"));
        ActActiveQryListRspBO actActiveQryListRspBO = actActiveQryListService.activeQryList(actActiveQryListReqBO);
        log.info("获取失效活动出参:{}", JSON.toString(actActiveQryListRspBO.getRows()));
        // Any response code other than "0000" ends the run before any acceptance query or order is
        // made.
        if(!"0000".equals(actActiveQryListRspBO.getRespCode())){
            log.info("查询失效活动失败");
            return new FscBillAutoCreateActiveOrderAbilityRspBO();
        }

        // ObjectUtil.isEmpty treats a null row list and an empty one alike, so either case skips
        // straight to the empty response.
        if(!ObjectUtil.isEmpty(actActiveQryListRspBO.getRows())){
            List<ActActiveBo> actActiveBoList = actActiveQryListRspBO.getRows();
            for(ActActiveBo active : actActiveBoList){
                log.info("开始执行");
                //按订单来源与关联类型分四次查询
                for(int i = 1; i < 5; i++) {
                    FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
                    // Each pass fetches just this one page of up to 100000 records; no later pages
                    // are requested.
                    fscUocInspectionDetailsListPageQueryReqBO.setPageSize(100000);
                    if (i == 1) {
                        fscUocInspectionDetailsListPageQueryReqBO.setOrderSourceList(Arrays.asList("2"));
                        fscUocInspectionDetailsListPageQueryReqBO.setCheckState(FscConstants.BillCheck.EQUALS);
                        // Arrays.asList("0,3") is a one-element list holding the single string
                        // "0,3", not two separate values; the same holds for "0,0" below.
                        fscUocInspectionDetailsListPageQueryReqBO.setRelInfoList(Arrays.asList("0,3"));
                        fscUocInspectionDetailsListPageQueryReqBO.setRelType(3);
                    }

                    if (i == 2) {
                        fscUocInspectionDetailsListPageQueryReqBO.setOrderSourceList(Arrays.asList("2"));
                        fscUocInspectionDetailsListPageQueryReqBO.setCheckState(FscConstants.BillCheck.EQUALS);
                        fscUocInspectionDetailsListPageQueryReqBO.setRelInfoList(Arrays.asList("0,0"));
                        fscUocInspectionDetailsListPageQueryReqBO.setRelType(0);
                    }

                    if (i == 3) {
                        fscUocInspectionDetailsListPageQueryReqBO.setOrderSourceList(Arrays.asList("3"));
                        fscUocInspectionDetailsListPageQueryReqBO.setRelInfoList(Arrays.asList("0,3"));
                        fscUocInspectionDetailsListPageQueryReqBO.setRelType(3);
                    }

                    if (i == 4) {
                        fscUocInspectionDetailsListPageQueryReqBO.setOrderSourceList(Arrays.asList("3"));
                        fscUocInspectionDetailsListPageQueryReqBO.setRelInfoList(Arrays.asList("0,0"));
                        fscUocInspectionDetailsListPageQueryReqBO.setRelType(0);
                    }

                    // These filters apply to every pass: the current activity's id, records that
                    // can settle changes, and records not yet turned into settlement orders.
                    fscUocInspectionDetailsListPageQueryReqBO.setActivityId(active.getActiveId());
                    fscUocInspectionDetailsListPageQueryReqBO.setCanSettleChng(true);
                    fscUocInspectionDetailsListPageQueryReqBO.setIsCreateFsc(false);
                    log.info("查询失效活动id:{}-获取验收单入参:{}", active.getActiveId(), JSON.toString(fscUocInspectionDetailsListPageQueryReqBO));
                    FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
                    log.info("查询失效活动id:{}-获取验收单出参:{}", active.getActiveId(), JSON.toString(fscUocInspectionDetailsListPageQueryRspBO));
                    // A failed pass is logged and the loop moves on to the next pass, so the other
                    // passes and activities still run.
                    if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
                        log.info("查询失效活动id:{}-获取验收单失败", active.getActiveId());
                    } else {
                        if (!ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())) {
                            //分组
                            Map<String, List<FscUocInspectionDetailsListBO>> fscUocInspectionDetailsListBOList = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.groupingBy(FscUocInspectionDetailsListBO::getSupplierId));
                            // The lambda below can only capture an effectively final variable, so
                            // the changing loop index is copied first.
                            int finalI = i;
                            fscUocInspectionDetailsListBOList.forEach((key, val) -> {
                                    FscBillOrderApprovalCreateAbilityReqBO fscBillOrderApprovalCreateAbilityReqBO = createOrderEntity(key, val, active, finalI);
                                    log.info("活动:{},名称:{}-供应商:{},名称:{},自动创建结算单入参:{}", active.getActiveId(), active.getActiveName(), key, val.get(0).getSupplierName(), JSON.toString(fscBillOrderApprovalCreateAbilityReqBO));
                                // Tenant id and name are taken from the group's first record only,
                                // and are set after the request is built.
                                fscBillOrderApprovalCreateAbilityReqBO.setIsActive(true);
                                fscBillOrderApprovalCreateAbilityReqBO.setSysTenantId(val.get(0).getSysTenantId());
                                fscBillOrderApprovalCreateAbilityReqBO.setSysTenantName(val.get(0).getSysTenantName());
                                FscBillOrderApprovalCreateAbilityRspBO fscBillOrderCreateAbilityReqBO = fscBillOrderApprovalCreateAbilityService.dealApprovalCreate(fscBillOrderApprovalCreateAbilityReqBO);
                                    // A rejected request is only logged; forEach continues with
                                    // the next supplier.
                                    if (!"0000".equals(fscBillOrderCreateAbilityReqBO.getRespCode())) {
                                        log.info("活动:{},名称:{}-供应商:{},名称:{},自动创建结算单失败", active.getActiveId(), active.getActiveName(), key, val.get(0).getSupplierName());
                                    }
                            });
                        }
                    }
                }
            }
        }

        return new FscBillAutoCreateActiveOrderAbilityRspBO();
    }

    /**
     * Builds one approval request for one supplier's acceptance records. The type value 1..4 comes
     * from the query pass and picks the make type, order source and fee field. Invoice and
     * delivery data come from the activity, supplier data from the group, and each record becomes
     * its own split order holding exactly one related order.
     */
    private FscBillOrderApprovalCreateAbilityReqBO createOrderEntity(String supplierId, List<FscUocInspectionDetailsListBO> acceptList, ActActiveBo active, int type){

        log.info("活动id:{},验收单数据:{}", active.getActiveId(), JSON.toString(acceptList));

        FscBillOrderApprovalCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderApprovalCreateAbilityReqBO();

        // Type 1 gives ELECTRONIC_COMMERCE with source "2", type 2 gives OPERTION with "2", type 3
        // gives SUPPLIER with "3", and any other value (4 from the caller) gives OPERTION with
        // "3". The receive type is PURCHASE in every branch.
        if(type == 1){
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
            fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
            fscBillOrderCreateAbilityReqBO.setOrderSource("2");
        }else if(type == 2){
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
            fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
            fscBillOrderCreateAbilityReqBO.setOrderSource("2");
        }else if(type == 3){
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
            fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
            fscBillOrderCreateAbilityReqBO.setOrderSource("3");
        }else {
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
            fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
            fscBillOrderCreateAbilityReqBO.setOrderSource("3");
        }
        // supplierId is the grouping key string; Long.parseLong throws NumberFormatException on
        // null or non-numeric text, and the exception propagates to the caller.
        fscBillOrderCreateAbilityReqBO.setSupplierId(Long.parseLong(supplierId));
        fscBillOrderCreateAbilityReqBO.setSupplierName(acceptList.get(0).getSupplierName());
        // The header purchaser is fixed at 0; the real purchaser company is set on each related
        // order in the loop below.
        fscBillOrderCreateAbilityReqBO.setPurchaserId(0L);

        // The activity must carry both invoice info and invoice address info, because their
        // getters are called directly on these objects.
        ActAccountInvoiceBO actAccountInvoiceBO = active.getInvoiceInfo();

        fscBillOrderCreateAbilityReqBO.setBuyName(actAccountInvoiceBO.getInvoiceTitle());
        fscBillOrderCreateAbilityReqBO.setTaxNo(actAccountInvoiceBO.getTaxpayerId());
        fscBillOrderCreateAbilityReqBO.setInvoiceType(actAccountInvoiceBO.getInvoiceType());
        // The invoice class is stored as text and parsed here, so a null or non-numeric value
        // throws NumberFormatException.
        fscBillOrderCreateAbilityReqBO.setInvoiceCategory(Integer.parseInt(actAccountInvoiceBO.getInvoiceClass()));
        fscBillOrderCreateAbilityReqBO.setBank(actAccountInvoiceBO.getBank());
        fscBillOrderCreateAbilityReqBO.setAccount(actAccountInvoiceBO.getAccount());
        fscBillOrderCreateAbilityReqBO.setAddress(actAccountInvoiceBO.getAddress());
        fscBillOrderCreateAbilityReqBO.setPhone(actAccountInvoiceBO.getPhone());

        ActInvoiceAddressBO actInvoiceAddressBO = active.getInvoiceAddressInfo();

        fscBillOrderCreateAbilityReqBO.setReceiveName(actInvoiceAddressBO.getName());
        fscBillOrderCreateAbilityReqBO.setProvince(actInvoiceAddressBO.getProvinceName());
        fscBillOrderCreateAbilityReqBO.setProvinceCode(actInvoiceAddressBO.getProvinceId());
        fscBillOrderCreateAbilityReqBO.setCity(actInvoiceAddressBO.getCityName());
        fscBillOrderCreateAbilityReqBO.setCityCode(actInvoiceAddressBO.getCityId());
        fscBillOrderCreateAbilityReqBO.setArea(actInvoiceAddressBO.getCountyName());
        fscBillOrderCreateAbilityReqBO.setAreaCode(actInvoiceAddressBO.getCountyId());
        fscBillOrderCreateAbilityReqBO.setTown(actInvoiceAddressBO.getTownName());
        fscBillOrderCreateAbilityReqBO.setTownCode(actInvoiceAddressBO.getTownId());
        String receiveAddr = (ObjectUtil.isEmpty(actInvoiceAddressBO.getProvinceName()) ? "" : actInvoiceAddressBO.getProvinceName()) +
                (ObjectUtil.isEmpty(actInvoiceAddressBO.getCityName()) ? "" : actInvoiceAddressBO.getCityName()) +
                (ObjectUtil.isEmpty(actInvoiceAddressBO.getAreaName()) ? "" : actInvoiceAddressBO.getAreaName()) +
                (ObjectUtil.isEmpty(actInvoiceAddressBO.getTownName()) ? "" : actInvoiceAddressBO.getTownName());
        fscBillOrderCreateAbilityReqBO.setReceiveAddr(actInvoiceAddressBO.getAddrDesc());
        fscBillOrderCreateAbilityReqBO.setReceivePhone(actInvoiceAddressBO.getTel());
        fscBillOrderCreateAbilityReqBO.setReceiveEmail(actInvoiceAddressBO.getElcInvoiceEmail());

        fscBillOrderCreateAbilityReqBO.setRuleType(0);

        // The maximum order count equals the record count, matching the one split order per record
        // built below.
        fscBillOrderCreateAbilityReqBO.setMaxOrderCount(acceptList.size());

        List<SplitOrderBO> splitOrderList = new ArrayList<>();
        // Types 1 and 3 use the purchase fee, and types 2 and 4 use the sale fee, for both the
        // split and its related order. A type 2 record with purchase fee 100 and sale fee 120
        // therefore gets amount 120 in both places.
        for (FscUocInspectionDetailsListBO item : acceptList) {
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            if (type == 1 || type == 3) {
                splitOrderBO.setAmount(item.getInspTotalPurchaseFee());
            } else {
                splitOrderBO.setAmount(item.getInspTotalSalefee());
            }
            splitOrderBO.setPayRule(1);
            List<RelOrderBO> relOrderList = new ArrayList<>();
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setAcceptOrderId(item.getAcceptOrderId());
            relOrderBO.setOrderId(item.getOrderId());
            relOrderBO.setPurchaserId(item.getPurCompanyId());
            if (type == 1 || type == 3) {
                relOrderBO.setAmount(item.getInspTotalPurchaseFee());
            } else {
                relOrderBO.setAmount(item.getInspTotalSalefee());
            }
            relOrderList.add(relOrderBO);
            splitOrderBO.setRelOrderList(relOrderList);
            // Empty order and inspection type values are replaced with "", so null never reaches
            // the split order.
            splitOrderBO.setOrderBusiType(ObjectUtil.isEmpty(item.getOrderType()) ? "" : item.getOrderType());
            splitOrderBO.setOrderBusiTypeStr(ObjectUtil.isEmpty(item.getOrderTypeStr()) ? "" : item.getOrderTypeStr());
            splitOrderBO.setInspectionBusiType(ObjectUtil.isEmpty(item.getInspType()) ? "" : item.getInspType());
            splitOrderBO.setInspectionBusiTypeStr(ObjectUtil.isEmpty(item.getInspTypeStr()) ? "" : item.getInspTypeStr());
            splitOrderList.add(splitOrderBO);
        }

        fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderList);
        // Both automatic flags are off for these requests.
        fscBillOrderCreateAbilityReqBO.setAotuBillEnable(false);
        fscBillOrderCreateAbilityReqBO.setIsAutoCreateOrder(false);

        // Extra key/value fields attached to the order: activity id, activity name and a welfare
        // flag fixed to "YES".
        List<FscOrderMapBO> fscOrderMapBOS = new ArrayList<>();

        FscOrderMapBO activeIdBO = new FscOrderMapBO();
        activeIdBO.setFieldCode("activityId");
        activeIdBO.setFieldName("活动id");
        activeIdBO.setFieldValue(String.valueOf(active.getActiveId()));
        fscOrderMapBOS.add(activeIdBO);

        FscOrderMapBO activeNameBO = new FscOrderMapBO();
        activeNameBO.setFieldCode("activityName");
        activeNameBO.setFieldName("活动名称");
        activeNameBO.setFieldValue(String.valueOf(active.getActiveName()));
        fscOrderMapBOS.add(activeNameBO);

        FscOrderMapBO isWelfareBO = new FscOrderMapBO();
        isWelfareBO.setFieldCode("isWelfare");
        isWelfareBO.setFieldName("是否是员工福利验收单");
        isWelfareBO.setFieldValue("YES");
        fscOrderMapBOS.add(isWelfareBO);

        fscBillOrderCreateAbilityReqBO.setFscOrderMapBOS(fscOrderMapBOS);
        // The activity's creator is recorded as the operator; the creator's org id and name fill
        // both the org and the company fields.
        fscBillOrderCreateAbilityReqBO.setUserId(active.getCreateLoginId());
        fscBillOrderCreateAbilityReqBO.setName(active.getCreateName());
        fscBillOrderCreateAbilityReqBO.setOrgId(active.getCreateOrgId());
        fscBillOrderCreateAbilityReqBO.setOrgName(active.getCreateOrgName());
        fscBillOrderCreateAbilityReqBO.setCompanyId(active.getCreateOrgId());
        fscBillOrderCreateAbilityReqBO.setCompanyName(active.getCreateOrgName());
        fscBillOrderCreateAbilityReqBO.setApproval(true);
        return fscBillOrderCreateAbilityReqBO;
    }

}
