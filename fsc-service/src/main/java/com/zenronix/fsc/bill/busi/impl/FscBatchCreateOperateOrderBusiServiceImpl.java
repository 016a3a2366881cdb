/*
 * Fetches settleable acceptance records for one or more order types and turns them into settlement
 * order approval requests. batchCreateOperateOrder first settles the list of types to run. For
 * each type it writes that type back onto the request, because getAcceptOrderList and
 * createOrderEntity both read reqBO.getType(). The fetched rows are grouped by supplier and pay
 * rule, and each group becomes one request, built by createOrderEntity and sent to
 * dealApprovalCreate. parseDate turns the request's date-range strings into epoch-millisecond
 * strings for the query.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillOrderApprovalCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderApprovalCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderApprovalCreateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBatchCreateOperateOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBatchCreateOperateOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBatchCreateOperateOrderBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class FscBatchCreateOperateOrderBusiServiceImpl implements FscBatchCreateOperateOrderBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBatchCreateOperateOrderBusiServiceImpl.class);

    /**
     * Injected from the opertionWithdrawalOrgId configuration property; the methods below never
     * read it.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;

    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    @Resource
    private FscBillOrderApprovalCreateAbilityService fscBillOrderApprovalCreateAbilityService;


    @Override
    public FscBatchCreateOperateOrderBusiRspBO batchCreateOperateOrder(FscBatchCreateOperateOrderBusiReqBO reqBO) {
        // A single type is added to any type list already given; if neither is given, both types 1
        // and 2 are run. For example, type 2 with no list gives [2], while no type and no list
        // gives [1, 2].
        if (null != reqBO.getType()) {
            if (ObjectUtil.isEmpty(reqBO.getTypeList())) {
                reqBO.setTypeList(Arrays.asList(reqBO.getType()));
            } else {
                reqBO.getTypeList().add(reqBO.getType());
            }
        } else {
            if (ObjectUtil.isEmpty(reqBO.getTypeList())) {
                reqBO.setTypeList(Arrays.asList(1, 2));
            }
        }

        for (Integer type : reqBO.getTypeList()) {
            // Overwriting the request's type is what steers the query and the built request for
            // this pass. After the loop, the request keeps the last type in the list.
            reqBO.setType(type);


            //1.调用方法获取验收单 getAcceptOrderList
            FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = getAcceptOrderList(reqBO);

            // A failure code is only logged. Processing then goes on to whatever rows the response
            // holds.
            if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
                log.info("验收单查询失败");
            }
            //2.创建订单
            if (!ObjectUtils.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())) {
                List<FscUocInspectionDetailsListBO> fscUocInspectionDetailsListBOList = fscUocInspectionDetailsListPageQueryRspBO.getRows();

                // The key joins supplier id and pay rule with a dash. Supplier 1001 with pay rule
                // 3 gives "1001-3", so rows that share both values go into one settlement request.
                Map<String, List<FscUocInspectionDetailsListBO>> createAcceptOrderInvoiceListMap = fscUocInspectionDetailsListBOList.stream().
                        collect(Collectors.groupingBy(o -> o.getSupplierId() + "-" + o.getPayRule()));

                for (Map.Entry<String, List<FscUocInspectionDetailsListBO>> createParams : createAcceptOrderInvoiceListMap.entrySet()) {
                    // The supplier id is taken back from the text before the first dash, so
                    // "1001-3" gives "1001". A null supplier id gives "null", which then fails in
                    // Long.parseLong inside the try.
                    String supplierId = createParams.getKey().toString().split("-")[0];
                    // Each group has its own try, so a failed build or call is logged and the
                    // remaining groups are still processed.
                    try {
                        List<FscUocInspectionDetailsListBO> createParamsMapList = createParams.getValue();
                        FscBillOrderApprovalCreateAbilityReqBO fscBillOrderApprovalCreateAbilityReqBO = createOrderEntity(createParamsMapList, reqBO.getType(), supplierId, reqBO);
                        fscBillOrderApprovalCreateAbilityReqBO.setIsActive(false);
                        fscBillOrderApprovalCreateAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                        FscBillOrderApprovalCreateAbilityRspBO fscBillOrderCreateAbilityReqBO = fscBillOrderApprovalCreateAbilityService.dealApprovalCreate(fscBillOrderApprovalCreateAbilityReqBO);
                        if (!"0000".equals(fscBillOrderCreateAbilityReqBO.getRespCode())) {
                            log.info("自动创建结算单失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        log.info("自动创建结算单失败:{}corporationId={}", reqBO.getOrgId());
                    }
                }
            }
        }
        return new FscBatchCreateOperateOrderBusiRspBO();
    }

    /**
     * 获取验收单
     */
    private FscUocInspectionDetailsListPageQueryRspBO getAcceptOrderList(FscBatchCreateOperateOrderBusiReqBO reqBO) {
        // This default success response is built but never returned; the service's own response is
        // returned instead.
        FscUocInspectionDetailsListPageQueryRspBO rspList = new FscUocInspectionDetailsListPageQueryRspBO();
        rspList.setRespCode("0000");
        rspList.setRespDesc("成功");

        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
        // Only one query is made with a page size of 1000, so at most the first 1000 matching rows
        // are processed per type.
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(1000);
        fscUocInspectionDetailsListPageQueryReqBO.setCanSettleChng(true);

        // Sets a lower bound of 1 on the inspection purchase fee, so the query asks only for rows
        // at or above it.
        fscUocInspectionDetailsListPageQueryReqBO.setInspPurchaseFeeBegin(1L);
        fscUocInspectionDetailsListPageQueryReqBO.setSysTenantId(reqBO.getSysTenantId());
        // Only types other than 1 and 2 exclude welfare orders, by passing the single value "YES".
        if (!reqBO.getType().equals(1) && !reqBO.getType().equals(2)) {
            //类型不为1、2时排除福利单
            fscUocInspectionDetailsListPageQueryReqBO.setNoIsWelfare(Arrays.asList("YES"));
        }
        if (!ObjectUtil.isEmpty(reqBO.getSupNo())) {
            // supNo and payStatus are parsed as numbers. Non-numeric text throws a
            // NumberFormatException out to the caller.
            fscUocInspectionDetailsListPageQueryReqBO.setSupNo(Long.parseLong(reqBO.getSupNo()));
        }
        if (!ObjectUtil.isEmpty(reqBO.getSaleVoucherNo())) {
            fscUocInspectionDetailsListPageQueryReqBO.setSaleOrderNo(reqBO.getSaleVoucherNo());
        }
        if (!ObjectUtil.isEmpty(reqBO.getOutOrderNo())) {
            fscUocInspectionDetailsListPageQueryReqBO.setSaleOrderNoExt(reqBO.getOutOrderNo());
        }
        // Each date bound is sent as an epoch-millisecond string produced by parseDate.
        // Unparseable text becomes an empty string.
        if (!ObjectUtil.isEmpty(reqBO.getInspectionCreateTimeEff())) {
            fscUocInspectionDetailsListPageQueryReqBO.setInspectionCreateTimeEff(parseDate(reqBO.getInspectionCreateTimeEff()));
        }
        if (!ObjectUtil.isEmpty(reqBO.getInspectionCreateTimeExp())) {
            fscUocInspectionDetailsListPageQueryReqBO.setInspectionCreateTimeExp(parseDate(reqBO.getInspectionCreateTimeExp()));
        }
        if (!ObjectUtil.isEmpty(reqBO.getOrderCreateTimeEff())) {
            fscUocInspectionDetailsListPageQueryReqBO.setOrderCreateTimeEff(parseDate(reqBO.getOrderCreateTimeEff()));
        }
        if (!ObjectUtil.isEmpty(reqBO.getOrderCreateTimeExp())) {
            fscUocInspectionDetailsListPageQueryReqBO.setOrderCreateTimeExp(parseDate(reqBO.getOrderCreateTimeExp()));
        }
        if (!ObjectUtil.isEmpty(reqBO.getPayStatus())) {
            fscUocInspectionDetailsListPageQueryReqBO.setPayState(Integer.parseInt(reqBO.getPayStatus()));
        }
        if (!ObjectUtil.isEmpty(reqBO.getPorNoList())) {
            fscUocInspectionDetailsListPageQueryReqBO.setPurCompanyIds(reqBO.getPorNoList());
        }
        if (!ObjectUtil.isEmpty(reqBO.getCreateOperId())) {
            fscUocInspectionDetailsListPageQueryReqBO.setCreateOperId(reqBO.getCreateOperId());
        }

        // Type 1 asks for order source "2", a check state of EQUALS, and rel type 1. The rel-info
        // list holds the single string "0,1", not two entries.
        if (reqBO.getType().equals(1)) {
            fscUocInspectionDetailsListPageQueryReqBO.setOrderSourceList(Arrays.asList("2"));
            fscUocInspectionDetailsListPageQueryReqBO.setCheckState(FscConstants.BillCheck.EQUALS);
            fscUocInspectionDetailsListPageQueryReqBO.setRelInfoList(Arrays.asList("0,1"));
            fscUocInspectionDetailsListPageQueryReqBO.setRelType(1);
        }

        // Type 2 asks for order source "3" with the same rel filters as type 1. It does not filter
        // on check state.
        if (reqBO.getType().equals(2)) {
            fscUocInspectionDetailsListPageQueryReqBO.setOrderSourceList(Arrays.asList("3"));
            fscUocInspectionDetailsListPageQueryReqBO.setRelInfoList(Arrays.asList("0,1"));
            fscUocInspectionDetailsListPageQueryReqBO.setRelType(1);
        }
        log.info("自动生成验收单:获取验收单入参:{}", JSON.toJSONString(fscUocInspectionDetailsListPageQueryReqBO));
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        log.info("自动生成验收单:获取验收单条数：{}条", ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows()) ? 0 : fscUocInspectionDetailsListPageQueryRspBO.getRows().size());
        return fscUocInspectionDetailsListPageQueryRspBO;

    }

    /**
     * 构建入参实体
     *
     * @param createAcceptOrderList 需要创建结算单的数据
     * @param type                  类型
     * @param supplierId            供应商id
     * @param reqBO                 原始入参
     * @return FscBillOrderApprovalCreateAbilityReqBO
     */
    private FscBillOrderApprovalCreateAbilityReqBO createOrderEntity(List<FscUocInspectionDetailsListBO> createAcceptOrderList, Integer type, String supplierId, FscBatchCreateOperateOrderBusiReqBO reqBO) {
        // Any type other than 1 takes the supplier branch with order source "3". Both branches use
        // the operation receive type.
        FscBillOrderApprovalCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderApprovalCreateAbilityReqBO();
        //生产方式
        if (type.equals(1)) {
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
            fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            fscBillOrderCreateAbilityReqBO.setOrderSource("2");
        } else {
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
            fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            fscBillOrderCreateAbilityReqBO.setOrderSource("3");
        }

        // Every row in the group shares this supplier id, so the first row supplies the supplier
        // name. The list is never empty, because groupingBy creates only non-empty groups.
        fscBillOrderCreateAbilityReqBO.setSupplierId(Long.parseLong(supplierId));
        fscBillOrderCreateAbilityReqBO.setSupplierName(createAcceptOrderList.get(0).getSupplierName());
        // Purchaser, buyer, tax number, bank and delivery details all come from the batch request.
        // They are not taken from the acceptance rows, so every group in a run gets the same
        // values.
        fscBillOrderCreateAbilityReqBO.setPurchaserId(reqBO.getOrgId());
        fscBillOrderCreateAbilityReqBO.setPurchaserName(reqBO.getOrgName());
        fscBillOrderCreateAbilityReqBO.setBuyName(reqBO.getBuyerName());
        fscBillOrderCreateAbilityReqBO.setTaxNo(reqBO.getInvoiceNo());
        //开票类型
        fscBillOrderCreateAbilityReqBO.setInvoiceType("0" + reqBO.getInvoiceType().toString());
        //发票种类，0 时取 2
        fscBillOrderCreateAbilityReqBO.setInvoiceCategory(reqBO.getInvoceCategory() == 0 ? 2 : reqBO.getInvoceCategory());
        fscBillOrderCreateAbilityReqBO.setBank(reqBO.getDepositBank());
        fscBillOrderCreateAbilityReqBO.setAccount(reqBO.getBankAccount());

        fscBillOrderCreateAbilityReqBO.setAddress(reqBO.getCompanyAddress());
        fscBillOrderCreateAbilityReqBO.setPhone(reqBO.getFixPhone());
        fscBillOrderCreateAbilityReqBO.setReceiveName(reqBO.getReceiveName());
        fscBillOrderCreateAbilityReqBO.setProvince(reqBO.getProvince());
        fscBillOrderCreateAbilityReqBO.setProvinceCode(reqBO.getProvinceCode());
        fscBillOrderCreateAbilityReqBO.setCity(reqBO.getCity());
        fscBillOrderCreateAbilityReqBO.setCityCode(reqBO.getCityCode());
        fscBillOrderCreateAbilityReqBO.setArea(reqBO.getArea());
        fscBillOrderCreateAbilityReqBO.setAreaCode(reqBO.getAreaCode());
        fscBillOrderCreateAbilityReqBO.setTown(reqBO.getTown());
        fscBillOrderCreateAbilityReqBO.setTownCode(reqBO.getTownCode());
        fscBillOrderCreateAbilityReqBO.setReceiveAddr(reqBO.getReceiveAddr());
        fscBillOrderCreateAbilityReqBO.setReceivePhone(reqBO.getReceivePhone());
        fscBillOrderCreateAbilityReqBO.setReceiveEmail(reqBO.getReceiveEmail());
        // maxOrderCount equals the number of acceptance rows in the group, so a group of 5 rows
        // allows up to 5 split orders.
        fscBillOrderCreateAbilityReqBO.setRuleType(0);
        fscBillOrderCreateAbilityReqBO.setMaxOrderCount(createAcceptOrderList.size());
        List<SplitOrderBO> splitOrderList = new ArrayList<>();

        // Each acceptance row becomes one split order holding exactly one related order. Both
        // carry the row's total purchase fee, so the split amounts add up to the group's total.
        for (FscUocInspectionDetailsListBO item : createAcceptOrderList) {
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            splitOrderBO.setAmount(item.getInspTotalPurchaseFee());
            splitOrderBO.setPayRule(item.getPayRule());

            List<RelOrderBO> relOrderList = new ArrayList<>();
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setAcceptOrderId(item.getAcceptOrderId());
            relOrderBO.setOrderId(item.getOrderId());
            relOrderBO.setPurchaserId(item.getPurCompanyId());
            relOrderBO.setAmount(item.getInspTotalPurchaseFee());
            relOrderList.add(relOrderBO);
            splitOrderBO.setRelOrderList(relOrderList);
            // Every split order gets the same fixed business type code and label, for both the
            // order and the inspection.
            splitOrderBO.setOrderBusiType("CWLX20220907-0006");
            splitOrderBO.setOrderBusiTypeStr("库存商品");
            splitOrderBO.setInspectionBusiType("CWLX20220907-0006");
            splitOrderBO.setInspectionBusiTypeStr("库存商品");

            splitOrderList.add(splitOrderBO);
        }
        fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderList);
        // The automatic-billing and auto-create-order flags are both false, while isAutoCreate is
        // 1 and approval is true.
        fscBillOrderCreateAbilityReqBO.setAotuBillEnable(false);
        fscBillOrderCreateAbilityReqBO.setIsAutoCreateOrder(false);
        fscBillOrderCreateAbilityReqBO.setIsAutoCreate(1);
        fscBillOrderCreateAbilityReqBO.setUserId(reqBO.getUserId());
        fscBillOrderCreateAbilityReqBO.setName(reqBO.getUserName());
        // The requesting org is used as org, company and purchaser alike.
        fscBillOrderCreateAbilityReqBO.setOrgId(reqBO.getOrgId());
        fscBillOrderCreateAbilityReqBO.setOrgName(reqBO.getOrgName());
        fscBillOrderCreateAbilityReqBO.setCompanyId(reqBO.getOrgId());
        fscBillOrderCreateAbilityReqBO.setCompanyName(reqBO.getOrgName());
        fscBillOrderCreateAbilityReqBO.setApproval(true);
        log.info("创建结算单-入参：{}", JSON.toJSONString(fscBillOrderCreateAbilityReqBO));
        return fscBillOrderCreateAbilityReqBO;
    }


    /**
     * 日期转时间戳
     */
    private String parseDate(String dateStr) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe, so a
        // shared instance could corrupt concurrent parses. Input must match the pattern
        // year-month-day followed by 24-hour hours, minutes and seconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // Blank input returns an empty string before any parsing is tried.
            if (StringUtils.isBlank(dateStr)) {
                return "";
            }
            date = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            log.error("时间转换异常,参数:{}", dateStr);
            e.printStackTrace();
        }
        // A successful parse returns the epoch milliseconds as a decimal string. A failed parse
        // leaves the date null, so an empty string is returned.
        return date == null ? "" : date.getTime() + "";
    }
}
