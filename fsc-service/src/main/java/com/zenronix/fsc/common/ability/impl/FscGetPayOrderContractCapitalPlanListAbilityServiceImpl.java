/*
 * Builds one page of contract capital plan rows for a single payment order by adding up plan pay
 * items for each should-pay record. It first checks that the payment order exists, then pages
 * through the should-pay records linked to it, drops those whose status is null or 8, and fetches
 * the plan pay items for the remaining should-pay IDs under the same order. Items are grouped by
 * should-pay ID, and each group becomes one row whose amounts are sums over its items. Paging
 * figures in the response are read from the Page object given to the should-pay query.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.api.FscGetPayOrderContractCapitalPlanListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListBo;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPlanPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPlanPayItemPo;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.uac.exception.BusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 合同资金计划明细列表 付款查询
 **/
@RestController
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscGetPayOrderContractCapitalPlanListAbilityService"})
public class FscGetPayOrderContractCapitalPlanListAbilityServiceImpl implements FscGetPayOrderContractCapitalPlanListAbilityService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscPlanPayItemMapper fscPlanPayItemMapper;

    @BigDecimalConvert(value = 2)
    @PostMapping({"getPayOrderContractCapitalPlanList"})
    public FscGetContractCapitalPlanListAbilityRspBO getPayOrderContractCapitalPlanList(@RequestBody FscGetContractCapitalPlanListAbilityReqBO reqBO) {
        FscGetContractCapitalPlanListAbilityRspBO rspBO = new FscGetContractCapitalPlanListAbilityRspBO();
        // A missing order ID fails fast with code 8888 before any database access.
        if (reqBO.getFscOrderId() == null) {
            throw new BusinessException("8888", "付款单Id为空");
        } else {
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderId(reqBO.getFscOrderId());
            // The order lookup serves only as an existence check; nothing from its result is used
            // beyond the emptiness test.
            List<FscOrderPO> list = this.fscOrderMapper.getList(orderPO);
            if (CollectionUtils.isEmpty(list)) {
                throw new BusinessException("8888", "未查询到付款单信息");
            } else {
                FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
                fscShouldPayPo.setFscOrderIds(Arrays.asList(reqBO.getFscOrderId()));
                // Paging applies to should-pay records, not to output rows, so one page can yield
                // fewer rows than the page size when records are filtered out or have no plan
                // items.
                Page<FscShouldPayPO> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
                // An empty page throws, so the empty-result response further down is reached only
                // when should-pay records exist but no matching plan pay items are found.
                List<FscShouldPayPO> shouldPayPOList = this.fscShouldPayMapper.getListPageWhthPayItem(fscShouldPayPo, page);
                if (CollectionUtils.isEmpty(shouldPayPOList)) {
                    throw new BusinessException("8888", "未查询到应付单信息");
                } else {
                    // 状态为 8 的应付单不参与统计
                    List<Long> shouldIds = shouldPayPOList.stream().filter((e) -> {
                        // Records with a null status are dropped too, because the filter requires
                        // a non-null status before comparing it with 8.
                        return e.getShouldPayStatus() != null && e.getShouldPayStatus() != 8;
                    }).map((e) -> {
                        return e.getShouldPayId();
                    }).collect(Collectors.toList());
                    // The same filter builds an ID-to-record lookup; if two records share an ID,
                    // the merge function keeps the later one.
                    Map<Long, FscShouldPayPO> shouldPayPOMap = shouldPayPOList.stream().filter((e) -> {
                        return e.getShouldPayStatus() != null && e.getShouldPayStatus() != 8;
                    }).collect(Collectors.toMap((e) -> {
                        return e.getShouldPayId();
                    }, Function.identity(), (e1, e2) -> {
                        return e2;
                    }));
                    FscPlanPayItemPo planPayItemPo = new FscPlanPayItemPo();
                    planPayItemPo.setFscOrderId(reqBO.getFscOrderId());
                    planPayItemPo.setShouldPayIds(shouldIds);
                    List<FscPlanPayItemPo> planPayItems = this.fscPlanPayItemMapper.getPlanPayList(planPayItemPo);
                    if (!CollectionUtils.isEmpty(planPayItems)) {
                        List<FscGetContractCapitalPlanListBo> row = new ArrayList<>();
                        // Grouping keys on should-pay ID, so each distinct ID yields exactly one
                        // output row; row order follows the map's key iteration, not the page
                        // order.
                        Map<Long, List<FscPlanPayItemPo>> planItemMap = planPayItems.stream().collect(Collectors.groupingBy((e) -> {
                            return e.getShouldPayId();
                        }));
                        Iterator<Long> keyIterator = planItemMap.keySet().iterator();

                        while (keyIterator.hasNext()) {
                            Long key = keyIterator.next();
                            FscGetContractCapitalPlanListBo bo = new FscGetContractCapitalPlanListBo();
                            List<FscPlanPayItemPo> planPayItemList = planItemMap.get(key);
                            // Four running totals per group, each starting at zero so that null
                            // amounts on items add nothing.
                            BigDecimal planAmt = BigDecimal.ZERO;
                            BigDecimal reAmt = BigDecimal.ZERO;
                            BigDecimal useAmt = BigDecimal.ZERO;
                            BigDecimal selfAmt = BigDecimal.ZERO;
                            StringBuilder schedulePlan = new StringBuilder();
                            Iterator<FscPlanPayItemPo> itemIterator = planPayItemList.iterator();

                            while (itemIterator.hasNext()) {
                                FscPlanPayItemPo itemPo = itemIterator.next();
                                planAmt = planAmt.add(itemPo.getPlanAmount() == null ? BigDecimal.ZERO : itemPo.getPlanAmount());
                                // Used amount sums executed and occupied amounts together, e.g.
                                // items with exe 100 and occ 50 plus exe null and occ 20 give 170.
                                useAmt = useAmt.add(itemPo.getExeAmount() == null ? BigDecimal.ZERO : itemPo.getExeAmount()).add(itemPo.getOccAmount() == null ? BigDecimal.ZERO : itemPo.getOccAmount());
                                reAmt = reAmt.add(itemPo.getAmount() == null ? BigDecimal.ZERO : itemPo.getAmount());
                                selfAmt = selfAmt.add(itemPo.getSelfOccAmount() == null ? BigDecimal.ZERO : itemPo.getSelfOccAmount());
                                // Periods are collected with a comma after each non-empty value,
                                // e.g. periods 1 and 2 build "1,2,".
                                if (!StringUtils.isEmpty(itemPo.getPeriod())) {
                                    schedulePlan = schedulePlan.append(itemPo.getPeriod()).append(",");
                                }
                            }

                            bo.setPlanAmount(planAmt);
                            bo.setUserAmount(useAmt);
                            bo.setAmount(reAmt);
                            // Plan ID, contract number and item name come from the first item of
                            // the group, which always exists because groupingBy only creates
                            // non-empty lists.
                            bo.setId(planPayItemList.get(0).getContractCapitalPlanId());
                            bo.setSelfOccAmount(selfAmt);
                            bo.setContractNum(planPayItemList.get(0).getContractNum());
                            // Order code and order ID are filled only when the should-pay ID is in
                            // the filtered lookup; otherwise they stay unset on the row.
                            if (shouldPayPOMap.containsKey(key)) {
                                bo.setOrderCode(shouldPayPOMap.get(key).getOrderCodeStr());
                                bo.setOrderId(shouldPayPOMap.get(key).getOrderId());
                            }

                            // 去掉末尾多余的逗号
                            String s = schedulePlan.toString();
                            if (!StringUtils.isEmpty(s)) {
                                // Dropping the last character removes the trailing comma, turning
                                // "1,2," into "1,2"; when no item had a period, the row's period
                                // stays unset.
                                String substring = s.substring(0, s.length() - 1);
                                bo.setPeriod(substring);
                            }

                            bo.setItemName(planPayItemList.get(0).getItemName());
                            row.add(bo);
                        }

                        rspBO.setRows(row);
                        // Record and page totals are read from the Page given to the should-pay
                        // query, so they describe that query rather than the size of the rows
                        // list.
                        rspBO.setRecordsTotal(page.getTotalCount());
                        rspBO.setTotal(page.getTotalPages());
                        rspBO.setPageNo(reqBO.getPageNo());
                        rspBO.setRespCode("0000");
                        rspBO.setRespDesc("成功");
                    } else {
                        // With no plan items the call still reports success code 0000, but rows
                        // and paging fields are left unset.
                        rspBO.setRespDesc("查询数据为空");
                        rspBO.setRespCode("0000");
                    }

                    return rspBO;
                }
            }
        }
    }
}
