/*
 * Serves two POST endpoints over payment claim data. The batch query pages claim-detail rows for a
 * required customer name, then fills each row's buyer name from one of two lookups chosen by the
 * row's source: order invoices for source 1 and push-claim records for source 2. Each lookup is
 * fetched once for the whole page and held in a map by order id. The second endpoint returns a
 * page of customer number and name records with a fixed page size of 500.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.common.ability.api.FscPayClaimInfoListBatchAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageRenovateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimInfoListPageRenovateAbilityRspBO;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscPushClaimDetailMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscPushClaimDetailPo;
import com.zenronix.fsc.po.FscRecvClaimPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimInfoListBatchAbilityService")
public class FscPayClaimInfoListBatchAbilityServiceImpl implements FscPayClaimInfoListBatchAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayClaimInfoListBatchAbilityServiceImpl.class);

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscPushClaimDetailMapper fscPushClaimDetailMapper;

    /**
     * Validates the request, runs the paged detail query, adds a claim type label and buyer name
     * to each row of the page, then copies the paging totals into the response.
     */
    @PostMapping("qryClaimInfoListWithStatusRenOvateBatch")
    public FscPayClaimInfoListPageRenovateAbilityRspBO qryClaimInfoListWithStatusRenOvateBatch(@RequestBody FscPayClaimInfoListPageRenovateAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("191000", "查询认领明细入参对象不可为空！");
        }
        // Blank covers null, empty and whitespace-only names, and the check runs before any query,
        // so a missing customer name never reaches the mapper.
        if (StringUtils.isBlank(reqBO.getCustomerName())) {
            throw new FscBusinessException("191000", "查询认领明细入参 客户名称（付款方名称）[CustomerName] 不可为空！");
        }
        FscPayClaimInfoListPageRenovateAbilityRspBO rspBO = new FscPayClaimInfoListPageRenovateAbilityRspBO();
        // Filter values come from a JSON round trip of the request, so only request properties
        // whose names match the PO's properties take part in the query.
        FscClaimDetailPO queryVo = JSON.parseObject(JSONObject.toJSONString(reqBO), FscClaimDetailPO.class);
        Page<FscClaimDetailPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscClaimDetailPO> fscClaimDetailPOS = fscClaimDetailMapper.selectClaimDeatilBatchPage(queryVo, page);
        if (!CollectionUtils.isEmpty(fscClaimDetailPOS)) {
            List<FscClaimDetailBO> rows = new ArrayList();
            Map<Long, String> invoYgMap = new HashMap<>();
            Map<Long, String> invoYcMap = new HashMap<>();

            // Order ids are split by source so that each lookup table is queried once per page
            // with a list of ids; rows without an order id are left out of both lists.
            List<Long> ygIds = fscClaimDetailPOS.stream()
                    .filter(x -> x.getSysSource()==1 && Objects.nonNull(x.getFscOrderId()))
                    .map(FscClaimDetailPO::getFscOrderId)
                    .collect(Collectors.toList());

            List<Long> ycIds = fscClaimDetailPOS.stream()
                    .filter(x -> x.getSysSource()==2 && Objects.nonNull(x.getFscOrderId()))
                    .map(FscClaimDetailPO::getFscOrderId)
                    .collect(Collectors.toList());

            if (!CollectionUtils.isEmpty(ygIds)){
                FscOrderInvoicePO invoicePO = new FscOrderInvoicePO();
                invoicePO.setFscOrderIdList(ygIds);
                List<FscOrderInvoicePO> buyNameYgList = fscOrderInvoiceMapper.getList(invoicePO);
                if (!CollectionUtils.isEmpty(buyNameYgList)){
                    // Invoice rows without a buyer name are skipped, and for an order with several
                    // invoice rows the first buyer name is kept.
                    invoYgMap = buyNameYgList
                            .stream()
                            .filter(x -> Objects.nonNull(x.getBuyName()))
                            .collect(Collectors
                                    .toMap(FscOrderInvoicePO::getFscOrderId, FscOrderInvoicePO::getBuyName, (a, b) -> a));
                }

            }
            if (!CollectionUtils.isEmpty(ycIds)){
                FscPushClaimDetailPo invoicePO = new FscPushClaimDetailPo();
                invoicePO.setFscOrderIds(ycIds);
                List<FscPushClaimDetailPo> buyNameYcList = fscPushClaimDetailMapper.getList(invoicePO);
                if (!CollectionUtils.isEmpty(buyNameYcList)){
                    // Keyed by order id, as the claim rows look it up. Push-claim records without a
                    // buyer name are skipped, and for an order with several records the first
                    // buyer name is kept.
                    invoYcMap = buyNameYcList
                            .stream()
                            .filter(x -> Objects.nonNull(x.getBuyName()))
                            .collect(Collectors
                                    .toMap(FscPushClaimDetailPo::getFscOrderId, FscPushClaimDetailPo::getBuyName, (a, b) -> a));
                }

            }

            // Effectively final copies are needed because the maps above are reassigned, and the
            // lambda below can only capture effectively final locals.
            Map<Long,String> finalInvoYcMap = invoYcMap;
            Map<Long,String> finalInvoYgMap = invoYgMap;
            fscClaimDetailPOS.forEach(e -> {
                FscClaimDetailBO bo = JSON.parseObject(JSONObject.toJSONString(e), FscClaimDetailBO.class);
                // The row is first copied into the BO by matching property names, then the label
                // is derived from its claim type through the enum lookup.
                bo.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(bo.getClaimType()));
                // Source 2 rows that have an order id read the push-claim map, and every other row
                // reads the invoice map. For example, a source 2 row with order id 7 gets
                // invoYcMap.get(7), while a row from any other source finds a name only if its
                // order id also appears on a source-1 row that has an invoice buyer name.
                bo.setBuyName(Objects.nonNull(e.getFscOrderId()) && e.getSysSource()==2? finalInvoYcMap.get(e.getFscOrderId()) :finalInvoYgMap.get(e.getFscOrderId()));
                rows.add(bo);

            });
            rspBO.setRows(rows);
        }
        // Paging values are set even when the page is empty, and in that case rows are left unset.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setPageNo(reqBO.getPageNo());
        return rspBO;
    }

    @PostMapping("qryCustomerNoAndCustomerNameAll")
    public FscPayClaimInfoListPageRenovateAbilityRspBO qryCustomerNoAndCustomerNameAll(@RequestBody FscPayClaimInfoListPageRenovateAbilityReqBO reqBO) {
        FscPayClaimInfoListPageRenovateAbilityRspBO rspBO = new FscPayClaimInfoListPageRenovateAbilityRspBO();
        FscRecvClaimPO queryVo = JSON.parseObject(JSONObject.toJSONString(reqBO), FscRecvClaimPO.class);
        // The request's page size is ignored: each call returns up to 500 records for the
        // requested page number, and no totals are set on the response.
        Page<FscRecvClaimPO> page = new Page<>(reqBO.getPageNo(), 500);
        List<FscRecvClaimPO> fscRecvClaimPOList = fscRecvClaimMapper.selectCustomerNoAndCustomerNameAll(queryVo, page);
        // Each claim record is mapped to a claim-detail BO by matching property names through
        // JSON.
        rspBO.setRows(JSONObject.parseArray(JSONObject.toJSONString(fscRecvClaimPOList), FscClaimDetailBO.class));
        return rspBO;
    }
}
