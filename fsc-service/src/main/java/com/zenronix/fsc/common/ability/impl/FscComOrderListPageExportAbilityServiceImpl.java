/*
 * Serves a POST endpoint that returns one page of order line items for export, read directly
 * through the order mapper. Filters are first narrowed by role. When isprofess is "0", the first
 * payee, payer or purchasing org ID is swapped for the org IDs resolved by UMC. When isprofess is
 * "1", order type 4 or the individual-supermarket type filters by creator; otherwise every buyer
 * org the user's ERP code may accept for is gathered. busiType is then expanded into an order type
 * list on the request itself, which is copied by JSON into the mapper's query object and run with
 * a Page built from the request's pageNo and pageSize.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComOrderExportListBO;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageExportAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListExportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListExportAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.po.FscOrderExportPO;
import com.zenronix.fsc.po.FscOrderExportQueryPO;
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
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单明细列表分页导出接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListPageExportAbilityService")
public class FscComOrderListPageExportAbilityServiceImpl implements FscComOrderListPageExportAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscComOrderListPageExportAbilityServiceImpl.class);

    /**
     * Resolves one org ID plus the caller's occupation into org IDs for the isprofess "0" filters.
     */
    @Autowired
    private UmcEntityOrgQryFscAbilityService umcEntityOrgQryFscAbilityService;
    /**
     * Source of buyer permission rows, read in pages of 100 by the loop below.
     */
    @Autowired
    private UmcBuyerPermissionRecvAcceptQryAbilityService umcBuyerPermissionRecvAcceptQryAbilityService;

    /**
     * Runs the export item query with the query object and the Page, whose counts are later read
     * into the response.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * A single response object is created first and is returned both on the empty buyer-permission
     * path and at the end. Unlike the item list query above, there is no approval-flag branch, and
     * the resolved purchasing org stays a single proOrgId with no operation-centre pairing.
     */
    @BigDecimalConvert(2)
    @Override
    @PostMapping("getComOrderListPageExport")
    public FscComOrderListExportAbilityRspBO getComOrderListPageExport(@RequestBody FscComOrderListExportAbilityReqBO fscComOrderListQueryAbilityReqBO) {
        FscComOrderListExportAbilityRspBO fscComOrderListQueryAbilityRspBO = new FscComOrderListExportAbilityRspBO();
        // Only the first filter present is resolved, in the order payeeIds, payerIds, proOrgId,
        // and only a list's first element is sent. For example, payerIds [A] resolving to [X, Y]
        // becomes payerIds [X, Y].
        if(!StringUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getIsprofess())&&fscComOrderListQueryAbilityReqBO.getIsprofess().equals("0")){
            if (!CollectionUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getPayeeIds())) {
                UmcEntityOrgQryFscAbilityReqBO umcEntityOrgQryFscAbilityReqBO = new UmcEntityOrgQryFscAbilityReqBO();
                umcEntityOrgQryFscAbilityReqBO.setMechanismOrgId(fscComOrderListQueryAbilityReqBO.getPayeeIds().get(0));
                umcEntityOrgQryFscAbilityReqBO.setOccupation(fscComOrderListQueryAbilityReqBO.getOccupation());
                UmcEntityOrgQryFscAbilityRspBO umcEntityOrgQryFscAbilityRspBO = umcEntityOrgQryFscAbilityService.qryFscOrgId(umcEntityOrgQryFscAbilityReqBO);
                // A code other than 0000 or an empty orgIds leaves the IDs as sent, and the export
                // runs on them unresolved.
                if (umcEntityOrgQryFscAbilityRspBO.getRespCode().equals("0000") //只有Umc那边返回"0000"才是真正的有数据
                        && !CollectionUtils.isEmpty(umcEntityOrgQryFscAbilityRspBO.getOrgIds())&&!CollectionUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getPayeeIds())) {
                    fscComOrderListQueryAbilityReqBO.setPayeeIds(umcEntityOrgQryFscAbilityRspBO.getOrgIds());
                }
            }else if (!CollectionUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getPayerIds())) {
                UmcEntityOrgQryFscAbilityReqBO umcEntityOrgQryFscAbilityReqBO = new UmcEntityOrgQryFscAbilityReqBO();
                umcEntityOrgQryFscAbilityReqBO.setMechanismOrgId(fscComOrderListQueryAbilityReqBO.getPayerIds().get(0));
                umcEntityOrgQryFscAbilityReqBO.setOccupation(fscComOrderListQueryAbilityReqBO.getOccupation());
                UmcEntityOrgQryFscAbilityRspBO umcEntityOrgQryFscAbilityRspBO = umcEntityOrgQryFscAbilityService.qryFscOrgId(umcEntityOrgQryFscAbilityReqBO);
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
                    // Only the first returned org ID becomes the purchasing filter.
                    fscComOrderListQueryAbilityReqBO.setProOrgId(umcEntityOrgQryFscAbilityRspBO.getOrgIds().get(0));
                }
            }
        }

        // isprofess "1" applies either the creator filter or the buyer list. Any other isprofess
        // value leaves the filters as sent.
        if(!StringUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getIsprofess())&&fscComOrderListQueryAbilityReqBO.getIsprofess().equals("1")){
            // 电商超市、企业采购逻辑走这
            if(!StringUtils.isEmpty(fscComOrderListQueryAbilityReqBO.getOrderType()) && (4 == fscComOrderListQueryAbilityReqBO.getOrderType() || FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(fscComOrderListQueryAbilityReqBO.getOrderType()))){
                // Order type 4 or the individual-supermarket type scopes the export to orders the
                // calling user created, and no buyer lookup is made.
                fscComOrderListQueryAbilityReqBO.setCreateOperId(fscComOrderListQueryAbilityReqBO.getUserId());
            }else{
                //1.查到该采购单位下所有买受人
                UmcBuyerPermissionRecvAcceptQryReqBO umcBuyerPermissionRecvAcceptQryReqBO = new UmcBuyerPermissionRecvAcceptQryReqBO();
                // The user name is sent as the ERP code, and rows are requested in pages of 100.
                umcBuyerPermissionRecvAcceptQryReqBO.setErpCode(fscComOrderListQueryAbilityReqBO.getUserName());
                umcBuyerPermissionRecvAcceptQryReqBO.setPageSize(100);
                UmcBuyerPermissionRecvAcceptQryRspBO umcBuyerPermissionRecvAcceptQryRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(umcBuyerPermissionRecvAcceptQryReqBO);
                // Only a failed or empty first page leads to the empty result with code 0000,
                // which avoids an export with no buyer filter. Failures on later pages just stop
                // paging.
                if (!umcBuyerPermissionRecvAcceptQryRspBO.getRespCode().equals("0000") //只有Umc那边返回"0000"才是真正的有数据
                        || CollectionUtils.isEmpty(umcBuyerPermissionRecvAcceptQryRspBO.getRows())) {
                    fscComOrderListQueryAbilityRspBO.setPageNo(1);
                    fscComOrderListQueryAbilityRspBO.setTotal(0);
                    fscComOrderListQueryAbilityRspBO.setRecordsTotal(0);
                    fscComOrderListQueryAbilityRspBO.setRows(new ArrayList<FscComOrderExportListBO>());
                    fscComOrderListQueryAbilityRspBO.setRespCode("0000");
                    fscComOrderListQueryAbilityRspBO.setRespDesc("采购单位没有买受人权限");
                    return fscComOrderListQueryAbilityRspBO;
                }
                List<String> buyerNoList = new ArrayList<>(umcBuyerPermissionRecvAcceptQryRspBO.getRows().size());
                // Each pass adds the current page's rows, and a page shorter than 100 is taken as
                // the last. Example: pages of 100, 100 and 30 rows take three calls and give 230
                // IDs. A full first page followed by an empty second page stops after two calls
                // with 100 IDs.
                int buyerPageNo = 1;
                while (true) {
                    for (UmcBuyerPermissionRecvAcceptBO umcBuyerPermissionRecvAcceptBO : umcBuyerPermissionRecvAcceptQryRspBO.getRows()) {
                        // 买受人单位ID统一转为字符串
                        buyerNoList.add(String.valueOf(umcBuyerPermissionRecvAcceptBO.getBuyerOrgId()));
                    }
                    if (umcBuyerPermissionRecvAcceptQryRspBO.getRows().size() < 100) {
                        break;
                    }
                    buyerPageNo++;
                    umcBuyerPermissionRecvAcceptQryReqBO.setPageNo(buyerPageNo);
                    umcBuyerPermissionRecvAcceptQryRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(umcBuyerPermissionRecvAcceptQryReqBO);
                    // A failed or empty later page ends the loop before its rows are read, keeping
                    // the IDs already collected.
                    if (!"0000".equals(umcBuyerPermissionRecvAcceptQryRspBO.getRespCode())
                            || CollectionUtils.isEmpty(umcBuyerPermissionRecvAcceptQryRspBO.getRows())) {
                        break;
                    }
                }
                // Buyer org IDs replace the payer filter, which is cleared so the export is scoped
                // by buyer alone.
                fscComOrderListQueryAbilityReqBO.setBuyerNoList(buyerNoList);
                fscComOrderListQueryAbilityReqBO.setPayerIds(null);
            }
        }

        // orderTypeList is set on the request before the JSON copy so that it reaches the query
        // object. Codes 1 and 2 map to fixed type sets, any other non-null busiType becomes the
        // single type (7 gives [7]), and a null busiType sets nothing.
        if(fscComOrderListQueryAbilityReqBO.getBusiType() != null && fscComOrderListQueryAbilityReqBO.getBusiType().toString().equals("1")){//框协
            List<Integer> orderTypeList =  new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR_GOODS);
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR);
            fscComOrderListQueryAbilityReqBO.setOrderTypeList(orderTypeList);
        }else if(fscComOrderListQueryAbilityReqBO.getBusiType() != null && fscComOrderListQueryAbilityReqBO.getBusiType().toString().equals("2")){ //零采非标 服务费 维修费 商品名称特殊处理
            List<Integer> orderTypeList =  new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.TH);
            orderTypeList.add(PebExtConstant.OrderType.GC);
            orderTypeList.add(PebExtConstant.OrderType.FL);
            fscComOrderListQueryAbilityReqBO.setOrderTypeList(orderTypeList);
        }else if(fscComOrderListQueryAbilityReqBO.getBusiType() != null){ //商品交易
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(fscComOrderListQueryAbilityReqBO.getBusiType());
            fscComOrderListQueryAbilityReqBO.setOrderTypeList(orderTypeList);
        }

        // The Page is built from the request's paging fields and handed to the mapper; the
        // response's paging figures are read back from it after the query.
        Page page = new Page(fscComOrderListQueryAbilityReqBO.getPageNo(), fscComOrderListQueryAbilityReqBO.getPageSize());

        // The JSON copy carries over only the fields whose names match in the query object,
        // including the rewritten filters and the order type list.
        FscOrderExportQueryPO fscOrderExportQueryPO = JSON.parseObject(JSONObject.toJSONString(fscComOrderListQueryAbilityReqBO), FscOrderExportQueryPO.class);
        // Both the request and the query object are logged at error level on every call.
        log.error("入参："+JSONObject.toJSONString(fscComOrderListQueryAbilityReqBO));
        log.error("查询入参："+JSONObject.toJSONString(fscOrderExportQueryPO));
        List<FscOrderExportPO> fscOrderExportPOS = fscOrderMapper.getFscOrderItemList(fscOrderExportQueryPO, page);

        // Rows are converted by JSON into export list objects, matching fields by name.
        List<FscComOrderExportListBO> fscOrderExportListBOS = JSON.parseArray(JSONObject.toJSONString(fscOrderExportPOS), FscComOrderExportListBO.class);

        // These reads come after the mapper call. recordsTotal takes the Page's total count and
        // total takes its total pages, so total here is a page count rather than a record count.
        fscComOrderListQueryAbilityRspBO.setPageNo(page.getPageNo());
        fscComOrderListQueryAbilityRspBO.setRecordsTotal(page.getTotalCount());
        fscComOrderListQueryAbilityRspBO.setRows(fscOrderExportListBOS);
        fscComOrderListQueryAbilityRspBO.setTotal(page.getTotalPages());
        fscComOrderListQueryAbilityRspBO.setRespCode("0000");
        fscComOrderListQueryAbilityRspBO.setRespDesc("成功");

        return fscComOrderListQueryAbilityRspBO;
    }
}
