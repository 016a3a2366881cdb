/*
 * Counts purchase e-bills by approval state for a summary view: pending (1009), rejected (1010)
 * and approved (1018). A final "all" entry is added, and each entry lists the distinct order
 * creators. After validating the request, it copies the filters into a search request, forces the
 * three states and a very large page size, and fetches matching rows in one call to the search
 * service. Zero-count placeholders for the three states are then overwritten by real counts. The
 * combined list is sorted by each entry's sort value: pending, rejected, approved, then all.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderListCountQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderCreateUserBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListCountBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListCountQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListCountQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 采购电子账单ES首页各状态数量统计接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListCountQueryAbilityService")
public class FscComOrderListCountQueryAbilityServiceImpl
        implements FscComOrderListCountQueryAbilityService {

    /**
     * Search-backed order query; its rows are the only data counted here.
     */
    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @BigDecimalConvert(2)
    @PostMapping(value = "getComOrderListCountQuery")
    @Override
    public FscComOrderListCountQueryAbilityRspBO getComOrderListCountQuery(@RequestBody FscComOrderListCountQueryAbilityReqBO reqBO) {
        // Writes the serialised request to standard output, not to a logger.
        System.out.println("查询ES入参格式:" + JSON.toJSONString(reqBO));
        // 查询条件合法性校验
        validParam(reqBO);
        // The JSON round trip copies all matching request fields, including orderStates and
        // sysTenantId, which later steps may overwrite.
        FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscComOrderListPageQueryBusiReqBO.class);

        // supId takes precedence; supplierId is used only when supId is null.
        fscComOrderListPageQueryBusiReqBO.setSupplierId(reqBO.getSupId());
        // supId为空时使用supplierId
        if (fscComOrderListPageQueryBusiReqBO.getSupplierId() == null && reqBO.getSupplierId() != null) {
            fscComOrderListPageQueryBusiReqBO.setSupplierId(reqBO.getSupplierId());
        }

        // Setting start and end to the same value turns the single payment amount into an
        // exact-match filter on total charge.
        if (null != reqBO.getPaymentAmount()) {
            fscComOrderListPageQueryBusiReqBO.setTotalChargeStart(reqBO.getPaymentAmount());
            fscComOrderListPageQueryBusiReqBO.setTotalChargeEnd(reqBO.getPaymentAmount());
        }
        //判断是否是专业院端，专业院端不做租户隔离
        if (Objects.equals(reqBO.getIsprofess(), "2")) {
            // Clearing the tenant id removes the tenant filter for the search.
            fscComOrderListPageQueryBusiReqBO.setSysTenantId(null);
        }
        // This replaces any orderStates copied from the request, so counts always cover just these
        // three states, whatever states the request named.
        List<Integer> orderStatesList = Arrays.asList(1010, 1018, 1009);
        fscComOrderListPageQueryBusiReqBO.setOrderStates(orderStatesList);
        // All matching rows are fetched in one page so counts can be taken in memory; results
        // beyond 100000 rows would not be counted.
        fscComOrderListPageQueryBusiReqBO.setPageSize(100000);
        FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);
        List<FscComOrderListCountBO> fscComOrderListCountBOList = new ArrayList<>();
        List<FscComOrderListBO> fscComOrderListBOList = fscComOrderListPageQueryBusiRspBO.getRows();
        // Placeholders keep all three states in the output with zero counts when the search
        // returns none of them.
        Map<Integer, FscComOrderListCountBO> fscComOrderListCountBOMap = initFscComOrderListCountMap();
        if (!ObjectUtil.isEmpty(fscComOrderListBOList)) {
            // Rows are bucketed by their order state; each bucket's size becomes that state's
            // count.
            Map<Integer, List<FscComOrderListBO>> fscComOrderListMap = fscComOrderListBOList.stream().collect(Collectors.groupingBy(item -> item.getOrderState()));
            fscComOrderListMap.forEach((key, value) -> {
                FscComOrderListCountBO fscComOrderListCountBO = new FscComOrderListCountBO();
                List<FscComOrderListBO> fscComOrderUserInfoList1 = new ArrayList<>();
                switch (key){
                    case 1009:
                        fscComOrderListCountBO.setTitle("待审批");
                        fscComOrderListCountBO.setCode(1009);
                        fscComOrderListCountBO.setNum(value.size());
                        fscComOrderListCountBO.setSort(0);
                        // A TreeSet ordered by creator name keeps one order per distinct
                        // createOperName, sorted by name, e.g. creators B, A, B yield [A, B];
                        // these are then mapped by JSON into creator beans.
                        fscComOrderUserInfoList1 = value.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(FscComOrderListBO::getCreateOperName))),ArrayList::new));
                        fscComOrderListCountBO.setFscComOrderCreateUserBOList(JSON.parseArray(JSON.toJSONString(fscComOrderUserInfoList1), FscComOrderCreateUserBO.class));
                        break;
                    case 1010:
                        fscComOrderListCountBO.setTitle("已驳回");
                        fscComOrderListCountBO.setCode(1010);
                        fscComOrderListCountBO.setNum(value.size());
                        fscComOrderListCountBO.setSort(1);
                        fscComOrderUserInfoList1 = value.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(FscComOrderListBO::getCreateOperName))),ArrayList::new));
                        fscComOrderListCountBO.setFscComOrderCreateUserBOList(JSON.parseArray(JSON.toJSONString(fscComOrderUserInfoList1), FscComOrderCreateUserBO.class));
                        break;
                    case 1018:
                        fscComOrderListCountBO.setTitle("已通过");
                        fscComOrderListCountBO.setCode(1018);
                        fscComOrderListCountBO.setNum(value.size());
                        fscComOrderListCountBO.setSort(2);
                        fscComOrderUserInfoList1 = value.stream().collect(Collectors.collectingAndThen(Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(FscComOrderListBO::getCreateOperName))),ArrayList::new));
                        fscComOrderListCountBO.setFscComOrderCreateUserBOList(JSON.parseArray(JSON.toJSONString(fscComOrderUserInfoList1), FscComOrderCreateUserBO.class));
                        break;
                    default:
                        break;
                }
                // A state found in the results replaces its zero placeholder in the map.
                fscComOrderListCountBOMap.put(key,fscComOrderListCountBO);
            });
        }
        // HashMap iteration order is arbitrary, so the list is only put in display order by the
        // sort further down.
        fscComOrderListCountBOMap.forEach((key,value) -> fscComOrderListCountBOList.add(value));

        // The "all" entry has no state code, and sort value 3 places it last.
        FscComOrderListCountBO all = new FscComOrderListCountBO();
        all.setTitle("全部");
        all.setSort(3);
        // The total covers every fetched row, so it equals the sum of the three state counts.
        all.setNum(ObjectUtil.isEmpty(fscComOrderListBOList) ? 0 : fscComOrderListBOList.size());
        if (!ObjectUtil.isEmpty(fscComOrderListBOList)){
            List<FscComOrderListBO> fscComOrderUserInfoList = fscComOrderListBOList
                    .stream().collect(
                            Collectors.collectingAndThen(
                                    Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(FscComOrderListBO::getCreateOperName))),ArrayList::new));
            all.setFscComOrderCreateUserBOList(JSON.parseArray(JSON.toJSONString(fscComOrderUserInfoList), FscComOrderCreateUserBO.class));
        }else {
            all.setFscComOrderCreateUserBOList(new ArrayList<>());
        }
        fscComOrderListCountBOList.add(all);


        // Sorting on the sort field gives the order pending (0), rejected (1), approved (2), all
        // (3).
        List<FscComOrderListCountBO> fscComOrderListCountBOListSotr = fscComOrderListCountBOList.stream()
                .sorted((s1, s2) -> s1.getSort().compareTo(s2.getSort()))
                .collect(Collectors.toList());

        FscComOrderListCountQueryAbilityRspBO fscComOrderListCountQueryAbilityRspBO = new FscComOrderListCountQueryAbilityRspBO();
        fscComOrderListCountQueryAbilityRspBO.setFscComOrderListCountBOList(fscComOrderListCountBOListSotr);
        // Code and description come from the search call, so a failed search status reaches the
        // caller even though counts were built.
        fscComOrderListCountQueryAbilityRspBO.setRespCode(fscComOrderListPageQueryBusiRspBO.getRespCode());
        fscComOrderListCountQueryAbilityRspBO.setRespDesc(fscComOrderListPageQueryBusiRspBO.getRespDesc());
        return fscComOrderListCountQueryAbilityRspBO;
    }

    /**
     * Builds one zero-count entry per state, with an empty creator list, keyed by state code; the
     * titles and sort values must match those in the counting switch above.
     */
    public Map<Integer, FscComOrderListCountBO> initFscComOrderListCountMap() {
        HashMap<Integer, FscComOrderListCountBO> fscComOrderListCountBOHashMap = new HashMap<>();
        // The order of this list has no effect, because the entries go into a HashMap.
        List<Integer> ids = Arrays.asList(1009, 1018, 1010);
        for (Integer id : ids) {
            FscComOrderListCountBO fscComOrderListCountBO = new FscComOrderListCountBO();
            switch (id){
                case 1009:
                    fscComOrderListCountBO.setTitle("待审批");
                    fscComOrderListCountBO.setCode(1009);
                    fscComOrderListCountBO.setNum(0);
                    fscComOrderListCountBO.setSort(0);
                    fscComOrderListCountBO.setFscComOrderCreateUserBOList(new ArrayList<>());
                    break;
                case 1010:
                    fscComOrderListCountBO.setTitle("已驳回");
                    fscComOrderListCountBO.setCode(1010);
                    fscComOrderListCountBO.setNum(0);
                    fscComOrderListCountBO.setSort(1);
                    fscComOrderListCountBO.setFscComOrderCreateUserBOList(new ArrayList<>());
                    break;
                case 1018:
                    fscComOrderListCountBO.setTitle("已通过");
                    fscComOrderListCountBO.setCode(1018);
                    fscComOrderListCountBO.setNum(0);
                    fscComOrderListCountBO.setSort(2);
                    fscComOrderListCountBO.setFscComOrderCreateUserBOList(new ArrayList<>());
                    break;
                default:
                    break;
            }
            fscComOrderListCountBOHashMap.put(id,fscComOrderListCountBO);
        }
        return fscComOrderListCountBOHashMap;
    }



    /**
     * 参数校验
     */
    private void validParam(FscComOrderListCountQueryAbilityReqBO abilityReqBO){
        // 电子账单编号、订单编号、受理订单编号不传，需要到订单状态和应付条件
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds()) && null == abilityReqBO.getFscOrderId()
                && StringUtils.isEmpty(abilityReqBO.getFscOrderNo()) && StringUtils.isEmpty(abilityReqBO.getAcceptOrderNo())) {
            // 入参中要带有查询的订单来源
            if (CollectionUtils.isEmpty(abilityReqBO.getOrderFlows())) {
                // These checks run only when no bill id, id list, bill number or accepted-order
                // number is given; then at least one order flow is required.
                throw new FscBusinessException("191000", "入参orderFlows为空");
            }
            // For the pay flow, both orderStates and shouldPayTypes must also be present, each
            // failing with the same code 191000 and its own message.
            if (abilityReqBO.getOrderFlows().contains(FscConstants.OrderFlow.PAY)) {
                // 订单状态数组不能为空
                if (CollectionUtils.isEmpty(abilityReqBO.getOrderStates())) {
                    throw new FscBusinessException("191000", "入参orderStates为空");
                }
                if (CollectionUtils.isEmpty(abilityReqBO.getShouldPayTypes())) {
                    throw new FscBusinessException("191000", "入参shouldPayTypes为空");
                }
            }
        }

    }

}
