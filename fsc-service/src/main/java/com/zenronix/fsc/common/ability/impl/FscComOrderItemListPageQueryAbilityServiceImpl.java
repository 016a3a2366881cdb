/*
 * Serves a POST endpoint that returns one page of order line items through the busi item-list
 * service, after narrowing the caller's filters by role. When isprofess is "0", the first payee,
 * payer or purchasing org ID is swapped for the org IDs returned by the UMC org lookup. When
 * isprofess is "1", approval queries drop the buyer and payer filters; order type 4 or the
 * individual-supermarket type filters by creator; any other query collects every buyer org that
 * the user's ERP code may accept for. The rewritten request is then copied by JSON into the busi
 * request, busiType is expanded into an order type list, and the busi response is mapped back into
 * the ability response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderItemListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderItemListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderItemListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderItemListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderItemListQueryAbilityRspBO;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.umc.general.ability.api.UmcBuyerPermissionRecvAcceptQryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEntityOrgQryFscAbilityService;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryRspBO;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityRspBO;
import com.zenronix.uoc.base.constants.PebExtConstant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单明细列表分页查询接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderItemListPageQueryAbilityService")
public class FscComOrderItemListPageQueryAbilityServiceImpl implements FscComOrderItemListPageQueryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscComOrderItemListPageQueryAbilityServiceImpl.class);

    /**
     * Runs the paged item query on the converted request. Its paging figures and rows are passed
     * back, with the rows converted by JSON.
     */
    @Autowired
    private FscEsQryComOrderItemListBusiService fscEsQryComOrderItemListBusiService;
    /**
     * Resolves one org ID, together with the caller's occupation, into the list of org IDs used as
     * the payee, payer or purchasing filter when isprofess is "0".
     */
    @Autowired
    private UmcEntityOrgQryFscAbilityService umcEntityOrgQryFscAbilityService;
    /**
     * Returns buyer permission rows for an ERP code one page at a time. The method below requests
     * them in pages of 100 and keeps going while every page is full.
     */
    @Autowired
    private UmcBuyerPermissionRecvAcceptQryAbilityService umcBuyerPermissionRecvAcceptQryAbilityService;
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;

    /**
     * Operation centre org ID, read from OPERATION_ORG_ID with a default. When the resolved
     * purchasing org differs from it, both IDs together become the proOrgIds filter.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    /**
     * Rewrites the incoming request in place before copying it, so every filter change made above
     * the JSON conversion reaches the busi request. The order type list, trade mode, settle
     * platform and order source list are set on the copy afterwards.
     */
    @BigDecimalConvert(2)
    @Override
    @PostMapping("getComOrderItemListPageQuery")
    public FscComOrderItemListQueryAbilityRspBO getComOrderItemListPageQuery(@RequestBody FscComOrderItemListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO) {
        // Only the first filter present is resolved, checked in the order payeeIds, payerIds,
        // proOrgId, and only the first element of a list is sent to UMC. Example: payeeIds [A, B]
        // resolving to orgIds [X, Y, Z] becomes payeeIds [X, Y, Z], and payerIds is left exactly
        // as sent.
        if(!StringUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getIsprofess())&&fscComOrderListQueryAbilityReqBO.getIsprofess().equals("0")){
            if (!CollectionUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getPayeeIds())) {
                UmcEntityOrgQryFscAbilityReqBO umcEntityOrgQryFscAbilityReqBO = new UmcEntityOrgQryFscAbilityReqBO();
                umcEntityOrgQryFscAbilityReqBO.setMechanismOrgId(fscComOrderListQueryAbilityReqBO.getPayeeIds().get(0));
                umcEntityOrgQryFscAbilityReqBO.setOccupation(fscComOrderListQueryAbilityReqBO.getOccupation());
                UmcEntityOrgQryFscAbilityRspBO umcEntityOrgQryFscAbilityRspBO = umcEntityOrgQryFscAbilityService.qryFscOrgId(umcEntityOrgQryFscAbilityReqBO);
                // A different code or an empty orgIds leaves the caller's payeeIds as sent, so the
                // search still runs on the unresolved ID.
                if (umcEntityOrgQryFscAbilityRspBO.getRespCode().equals("0000") //只有Umc那边返回"0000"才是真正的有数据
                        && !CollectionUtils.isEmpty(umcEntityOrgQryFscAbilityRspBO.getOrgIds())&&!CollectionUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getPayeeIds())) {
                    fscComOrderListQueryAbilityReqBO.setPayeeIds(umcEntityOrgQryFscAbilityRspBO.getOrgIds());
                }
            }else if (!CollectionUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getPayerIds())) {
                UmcEntityOrgQryFscAbilityReqBO umcEntityOrgQryFscAbilityReqBO = new UmcEntityOrgQryFscAbilityReqBO();
                umcEntityOrgQryFscAbilityReqBO.setMechanismOrgId(fscComOrderListQueryAbilityReqBO.getPayerIds().get(0));
                umcEntityOrgQryFscAbilityReqBO.setOccupation(fscComOrderListQueryAbilityReqBO.getOccupation());
                UmcEntityOrgQryFscAbilityRspBO umcEntityOrgQryFscAbilityRspBO = umcEntityOrgQryFscAbilityService.qryFscOrgId(umcEntityOrgQryFscAbilityReqBO);
                // Same rule as for payees: a failed or empty lookup leaves payerIds unchanged.
                if (umcEntityOrgQryFscAbilityRspBO.getRespCode().equals("0000") //只有Umc那边返回"0000"才是真正的有数据
                        && !CollectionUtils.isEmpty(umcEntityOrgQryFscAbilityRspBO.getOrgIds())&&!CollectionUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getPayerIds())) {
                    fscComOrderListQueryAbilityReqBO.setPayerIds(umcEntityOrgQryFscAbilityRspBO.getOrgIds());
                }
            }else if (fscComOrderListQueryAbilityReqBO.getProOrgId() != null) {
                UmcEntityOrgQryFscAbilityReqBO umcEntityOrgQryFscAbilityReqBO = new UmcEntityOrgQryFscAbilityReqBO();
                umcEntityOrgQryFscAbilityReqBO.setMechanismOrgId(fscComOrderListQueryAbilityReqBO.getProOrgId());
                umcEntityOrgQryFscAbilityReqBO.setOccupation(fscComOrderListQueryAbilityReqBO.getOccupation());
                UmcEntityOrgQryFscAbilityRspBO umcEntityOrgQryFscAbilityRspBO = umcEntityOrgQryFscAbilityService.qryFscOrgId(umcEntityOrgQryFscAbilityReqBO);
                if (umcEntityOrgQryFscAbilityRspBO.getRespCode().equals("0000") //只有Umc那边返回"0000"才是真正的有数据
                        && !CollectionUtils.isEmpty(umcEntityOrgQryFscAbilityRspBO.getOrgIds())&&fscComOrderListQueryAbilityReqBO.getProOrgId() != null) {
                    // Only the first returned org ID is kept as the purchasing filter; the rest of
                    // orgIds is not used.
                    fscComOrderListQueryAbilityReqBO.setProOrgId(umcEntityOrgQryFscAbilityRspBO.getOrgIds().get(0));
                    if(!StringUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getIsprofess())&&fscComOrderListQueryAbilityReqBO.getIsprofess().equals("0")){
                        // Example with the default operation org 1000000074: a resolved org 500
                        // gives proOrgIds [500, 1000000074] and a null proOrgId, so orders under
                        // either org match. A resolved 1000000074 keeps the single proOrgId.
                        if (!operationOrgId.equals(fscComOrderListQueryAbilityReqBO.getProOrgId())) {
                            // 如果不是采销一体单位，要再加上运营中心过滤条件
                            fscComOrderListQueryAbilityReqBO.setProOrgIds(Arrays.asList(fscComOrderListQueryAbilityReqBO.getProOrgId(), operationOrgId));
                            // proOrgId is cleared so that only the proOrgIds list carries the
                            // purchasing filter into the busi request.
                            fscComOrderListQueryAbilityReqBO.setProOrgId(null);
                        }
                    }

                }
            }
        }
        // isprofess "1" path. Any value other than "0" or "1", or none at all, skips both rewrites
        // and searches with the filters as sent.
        if(!StringUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getIsprofess())&&fscComOrderListQueryAbilityReqBO.getIsprofess().equals("1")){
            if (!StringUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getApprovalFlag())) {
                // 审批查询不按买受人和付款方过滤
                fscComOrderListQueryAbilityReqBO.setBuyerNoList(null);
                fscComOrderListQueryAbilityReqBO.setPayerIds(null);
            } else {
                // 电商超市、企业采购逻辑走这
                if(!StringUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getOrderType()) && (4 == fscComOrderListQueryAbilityReqBO.getOrderType() || FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(fscComOrderListQueryAbilityReqBO.getOrderType()))){
                    // Order type 4 or the individual-supermarket type limits results to orders
                    // created by the calling user, and no buyer permission lookup is made.
                    fscComOrderListQueryAbilityReqBO.setCreateOperId(fscComOrderListQueryAbilityReqBO.getUserId());
                }else{
                    //1.查到该采购单位下所有买受人
                    UmcBuyerPermissionRecvAcceptQryReqBO umcBuyerPermissionRecvAcceptQryReqBO = new UmcBuyerPermissionRecvAcceptQryReqBO();
                    // The user name is sent as the ERP code for the buyer permission lookup.
                    umcBuyerPermissionRecvAcceptQryReqBO.setErpCode(fscComOrderListQueryAbilityReqBO.getUserName());
                    // The loop below compares against this page size of 100 to decide whether
                    // another page may exist.
                    umcBuyerPermissionRecvAcceptQryReqBO.setPageSize(100);
                    UmcBuyerPermissionRecvAcceptQryRspBO umcBuyerPermissionRecvAcceptQryRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(umcBuyerPermissionRecvAcceptQryReqBO);
                    // 买受人权限按每页100条分页，取完全部页
                    for (int buyerPageNo = 2; "0000".equals(umcBuyerPermissionRecvAcceptQryRspBO.getRespCode()) && umcBuyerPermissionRecvAcceptQryRspBO.getRows() != null && umcBuyerPermissionRecvAcceptQryRspBO.getRows().size() == 100 * (buyerPageNo - 1); buyerPageNo++) {
                        // Later pages are appended onto the first response's rows, so paging
                        // continues only while the running total equals 100 times the pages
                        // fetched. Example: pages of 100, 100 and 40 rows give totals 100 and 200,
                        // which match and fetch pages 2 and 3; then 240 differs from 300 and
                        // paging stops. A first page of 37 rows fetches nothing more.
                        umcBuyerPermissionRecvAcceptQryReqBO.setPageNo(buyerPageNo);
                        UmcBuyerPermissionRecvAcceptQryRspBO buyerPageRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(umcBuyerPermissionRecvAcceptQryReqBO);
                        // A failed or empty later page ends paging but keeps the rows already
                        // gathered, so the query goes ahead with the buyers collected so far.
                        if (!"0000".equals(buyerPageRspBO.getRespCode()) || CollectionUtils.isEmpty(buyerPageRspBO.getRows())) {
                            break;
                        }
                        umcBuyerPermissionRecvAcceptQryRspBO.getRows().addAll(buyerPageRspBO.getRows());
                    }
                    // Only the first page's code and the gathered rows decide here. With no
                    // permission rows the caller gets an empty page with code 0000 instead of a
                    // search that has no buyer filter.
                    if (!umcBuyerPermissionRecvAcceptQryRspBO.getRespCode().equals("0000") //只有Umc那边返回"0000"才是真正的有数据
                            || CollectionUtils.isEmpty(umcBuyerPermissionRecvAcceptQryRspBO.getRows())) {
                        FscComOrderItemListQueryAbilityRspBO fscComOrderListQueryAbilityRspBO1 = new FscComOrderItemListQueryAbilityRspBO();
                        fscComOrderListQueryAbilityRspBO1.setPageNo(1);
                        fscComOrderListQueryAbilityRspBO1.setTotal(0);
                        fscComOrderListQueryAbilityRspBO1.setRecordsTotal(0);
                        fscComOrderListQueryAbilityRspBO1.setRows(new ArrayList<>());
                        fscComOrderListQueryAbilityRspBO1.setRespCode("0000");
                        fscComOrderListQueryAbilityRspBO1.setRespDesc("采购单位没有买受人权限");
                        return fscComOrderListQueryAbilityRspBO1;
                    }
                    List<String> buyerNoList = new ArrayList<>(umcBuyerPermissionRecvAcceptQryRspBO.getRows().size());
                    for (UmcBuyerPermissionRecvAcceptBO umcBuyerPermissionRecvAcceptBO : umcBuyerPermissionRecvAcceptQryRspBO.getRows()) {
                        // 买受人单位ID统一转为字符串
                        buyerNoList.add(String.valueOf(umcBuyerPermissionRecvAcceptBO.getBuyerOrgId()));
                    }
                    if (CollectionUtils.isEmpty(buyerNoList)) {
                        FscComOrderItemListQueryAbilityRspBO fscComOrderListQueryAbilityRspBO1 = new FscComOrderItemListQueryAbilityRspBO();
                        fscComOrderListQueryAbilityRspBO1.setPageNo(1);
                        fscComOrderListQueryAbilityRspBO1.setTotal(0);
                        fscComOrderListQueryAbilityRspBO1.setRecordsTotal(0);
                        fscComOrderListQueryAbilityRspBO1.setRows(new ArrayList<>());
                        fscComOrderListQueryAbilityRspBO1.setRespCode("0000");
                        fscComOrderListQueryAbilityRspBO1.setRespDesc("采购单位没有买受人权限");
                        return fscComOrderListQueryAbilityRspBO1;
                    }
                    // Buyer org IDs replace the payer filter: payerIds is cleared so the search is
                    // scoped by buyer alone.
                    fscComOrderListQueryAbilityReqBO.setBuyerNoList(buyerNoList);
                    fscComOrderListQueryAbilityReqBO.setPayerIds(null);
                }
            }
        }
        // 实体类转化
        FscComOrderListPageQueryBusiReqBO bo = JSON.parseObject(JSON.toJSONString(fscComOrderListQueryAbilityReqBO), FscComOrderListPageQueryBusiReqBO.class);
        // busiType is compared as a string and expanded into orderTypeList on the copied request.
        // Codes 1, 2, 5, 10 and 11 map to fixed type sets; any other non-null value becomes the
        // single order type itself, so busiType 7 gives [7]. A null busiType sets no list, leaving
        // the copy as converted.
        if(fscComOrderListQueryAbilityReqBO.getBusiType() != null && fscComOrderListQueryAbilityReqBO.getBusiType().toString().equals("1")){//框协
            List<Integer> orderTypeList =  new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR_GOODS);
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR);
            bo.setOrderTypeList(orderTypeList);
        }else if(fscComOrderListQueryAbilityReqBO.getBusiType() != null && fscComOrderListQueryAbilityReqBO.getBusiType().toString().equals("2")){ //零采非标 服务费 维修费 商品名称特殊处理
            List<Integer> orderTypeList =  new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.TH);
            orderTypeList.add(PebExtConstant.OrderType.GC);
            orderTypeList.add(PebExtConstant.OrderType.FL);
            bo.setOrderTypeList(orderTypeList);
        }else if(fscComOrderListQueryAbilityReqBO.getBusiType() != null && fscComOrderListQueryAbilityReqBO.getBusiType().toString().equals("10")){//框协订单
            List<Integer> orderTypeList =  new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR);
            bo.setOrderTypeList(orderTypeList);
            bo.setTradeMode(2);//电子超市的订单
            bo.setSettlePlatform(2);// pop
            // 订单来源为3时同时查询来源1和3
            if(fscComOrderListQueryAbilityReqBO.getOrderSource()!=null&&fscComOrderListQueryAbilityReqBO.getOrderSource()==3){
                // The single orderSource is cleared so that only the list [1, 3] filters by
                // source.
                bo.setOrderSource(null);
                bo.setOrderSourceList(Arrays.asList(1,3));
            }
        }else if(fscComOrderListQueryAbilityReqBO.getBusiType() != null && fscComOrderListQueryAbilityReqBO.getBusiType().toString().equals("11")){//非标交易服务、商品
            List<Integer> orderTypeList =  new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.FL);
            bo.setOrderTypeList(orderTypeList);
            bo.setTradeMode(2);//电子超市的订单
        }else if(fscComOrderListQueryAbilityReqBO.getBusiType() != null && fscComOrderListQueryAbilityReqBO.getBusiType().toString().equals("5")){ //不带商品的零采非标 维修费用 服务费
            List<Integer> orderTypeList =  new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.GC);
            orderTypeList.add(PebExtConstant.OrderType.FL);
            bo.setOrderTypeList(orderTypeList);
        }else if(fscComOrderListQueryAbilityReqBO.getBusiType() != null){ //商品交易
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(fscComOrderListQueryAbilityReqBO.getBusiType());
            bo.setOrderTypeList(orderTypeList);
        }
        // 排序参数
        bo.setOrderBy("id");
        // Logged at error level, so the converted request is written on every call.
        log.error("查询入参：" + JSONObject.toJSONString(bo));
        FscComOrderItemListPageQueryBusiRspBO fscEsQryComOrderItemListBusiRspBO = fscEsQryComOrderItemListBusiService.esQryComOrderItemList(bo);
        // 转化返回
        return transFscComOrderItemListQueryAbilityRspBO(fscEsQryComOrderItemListBusiRspBO);
    }

    /**
     * Copies the page number, total and record total across unchanged, and converts the rows by a
     * JSON round trip into the ability row type, matching fields by name. The result code and
     * description are always set to 0000 and "成功" here.
     */
    private FscComOrderItemListQueryAbilityRspBO transFscComOrderItemListQueryAbilityRspBO(FscComOrderItemListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO) {
        FscComOrderItemListQueryAbilityRspBO fscComOrderListQueryAbilityRspBO = new FscComOrderItemListQueryAbilityRspBO();
        fscComOrderListQueryAbilityRspBO.setPageNo(fscComOrderListPageQueryBusiRspBO.getPageNo());
        fscComOrderListQueryAbilityRspBO.setTotal(fscComOrderListPageQueryBusiRspBO.getTotal());
        fscComOrderListQueryAbilityRspBO.setRecordsTotal(fscComOrderListPageQueryBusiRspBO.getRecordsTotal());
        fscComOrderListQueryAbilityRspBO.setRows(JSON.parseArray(JSON.toJSONString(fscComOrderListPageQueryBusiRspBO.getRows()), com.zenronix.fsc.common.ability.bo.FscComOrderItemListBO.class));
        fscComOrderListQueryAbilityRspBO.setRespCode("0000");
        fscComOrderListQueryAbilityRspBO.setRespDesc("成功");
        return fscComOrderListQueryAbilityRspBO;
    }
}
