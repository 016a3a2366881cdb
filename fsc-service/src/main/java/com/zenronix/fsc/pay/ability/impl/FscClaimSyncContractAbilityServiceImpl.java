/*
 * Fills in missing contract ids on claim detail rows for the requested claim ids, working in pages
 * of 100. Each page is scanned for rows that have an order id but lack a contractId or
 * proContractId value. Those order ids go in one batch to the order-side contract query. Every row
 * on the page whose order id comes back becomes an update record for the business service. The
 * next page is loaded at the end of each pass, and the response always carries code 0000.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.pay.ability.api.FscClaimSyncContractAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscClaimSyncContractAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscClaimSyncContractAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscClaimSyncContractBusiService;
import com.zenronix.fsc.pay.busi.bo.FscClaimSyncContractBusiBO;
import com.zenronix.fsc.pay.busi.bo.FscClaimSyncContractBusiReqBO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.uoc.common.ability.api.UocQueryContractInfoAbilityService;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 客商认领同步合同相关信息 业务能力层实现
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscClaimSyncContractAbilityService")
public class FscClaimSyncContractAbilityServiceImpl implements FscClaimSyncContractAbilityService {

    /**
     * Reads claim detail rows one page at a time; the loop bound below is read from the Page
     * object passed to it.
     */
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscClaimSyncContractBusiService fscClaimSyncContractBusiService;

    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;

    @Override
    @PostMapping("dealClaimSyncContract")
    public FscClaimSyncContractAbilityRspBO dealClaimSyncContract(@RequestBody FscClaimSyncContractAbilityReqBO reqBO) {
        // Page numbers start at 1, and pageNo is pre-incremented when the next page is built, so
        // the passes read pages 1, 2, 3 and so on.
        Integer pageNo = 1;
        Integer pageSize = 100;

        Page<FscClaimDetailPO> page = new Page<>(pageNo, pageSize);
        // The first page is loaded before the loop, so each pass works on rows already fetched and
        // loads the following page at its end.
        List<FscClaimDetailPO> claimDetailPOS = fscClaimDetailMapper.getListByClaimIdsPage(reqBO.getClaimIds(), page);
        // 页数, 小于总长度循环
        for (int count = 0; count < page.getTotalPages(); count++) {
            // Both collections are rebuilt on each pass, so updates and contract lookups never
            // carry over from one page to the next.
            List<FscClaimSyncContractBusiBO> updateList = new ArrayList<>();
            Map<Long, UocQueryContractInfoAbilityBO> orderIdMap = new HashMap<>();

            // A row qualifies if it has an order id and at least one of the two contract ids is
            // null; for example, a row with contractId set but proContractId null is included. If
            // no row qualifies, the page is skipped with no query and no update.
            List<Long> orderIdList = claimDetailPOS.stream().filter(e -> e.getOrderId() != null && (e.getContractId() == null || e.getProContractId() == null)).map(FscClaimDetailPO::getOrderId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(orderIdList)) {
                UocQueryContractInfoAbilityReqBO abilityReqBO =new UocQueryContractInfoAbilityReqBO();
                abilityReqBO.setOrderIds(orderIdList);
                UocQueryContractInfoAbilityRspBO abilityRspBO = uocQueryContractInfoAbilityService.queryContractInfo(abilityReqBO);
                if (!CollectionUtils.isEmpty(abilityRspBO.getRows())) {
                    // Entries are keyed by order id. If the response lists the same order id
                    // twice, Collectors.toMap throws IllegalStateException and the whole call
                    // fails. If no rows come back, the map stays empty and nothing on this page is
                    // updated.
                    orderIdMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(UocQueryContractInfoAbilityBO::getOrderId,o -> o));
                }

                // 更新需要同步合同的数据
                for (FscClaimDetailPO po : claimDetailPOS) {
                    // Every row on the page is tested against the map, not only the filtered ones,
                    // so a row whose contract ids are already set is also rewritten when its order
                    // id is in the response.
                    if (po.getOrderId() != null && orderIdMap.containsKey(po.getOrderId())) {
                        UocQueryContractInfoAbilityBO contractInfoAbilityBO = orderIdMap.get(po.getOrderId());

                        FscClaimSyncContractBusiBO bo = new FscClaimSyncContractBusiBO();
                        bo.setClaimDetailId(po.getClaimDetailId());
                        bo.setContractId(contractInfoAbilityBO.getContractId());
                        bo.setProContractId(contractInfoAbilityBO.getProContractId());

                        updateList.add(bo);
                    }
                }

                // The business service is called at most once per page, with all of that page's
                // updates, and only when at least one row matched.
                if (!CollectionUtils.isEmpty(updateList)) {
                    FscClaimSyncContractBusiReqBO busiReqBO = new FscClaimSyncContractBusiReqBO();
                    busiReqBO.setUpdateList(updateList);
                    fscClaimSyncContractBusiService.dealClaimSyncContract(busiReqBO);
                }
            }

            // 翻页
            page = new Page<>(++pageNo, pageSize);
            // An empty next page ends the loop early, whatever page count the loop condition reads
            // from this new Page.
            claimDetailPOS = fscClaimDetailMapper.getListByClaimIdsPage(reqBO.getClaimIds(), page);
            if (CollectionUtils.isEmpty(claimDetailPOS)) {
                break;
            }
        }

        // Success is returned whenever the loop finishes; failures surface only as exceptions from
        // the calls above.
        FscClaimSyncContractAbilityRspBO rspBO = new FscClaimSyncContractAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
