/*
 * Looks up state configuration rows for a list of tab ids and returns them keyed by tab id, with
 * each row's comma-separated status code split into a list. The map also gets an extra entry under
 * key "0" whose status list is the de-duplicated union of the statuses of every matched row. An
 * empty query result raises a business exception instead of returning an empty map.
 */
package com.zenronix.fsc.common.atom.impl;

import com.zenronix.commodity.base.exception.BusinessException;
import com.zenronix.fsc.common.atom.api.FscGetStateListOfConfTabAtomService;
import com.zenronix.fsc.dao.FscConfTabStateMapper;
import com.zenronix.fsc.po.ConfTabStatePO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscGetStateListOfConfTabAtomServiceImpl implements FscGetStateListOfConfTabAtomService {
    @Autowired
    private FscConfTabStateMapper confTabStateMapper;

    @Override
    public Map<String, ConfTabStatePO> getStateList(List<String> tabIds) {
        ConfTabStatePO tabOrdStatePO = new ConfTabStatePO();
        // LinkedHashMap keeps entries in the order of the requested tabIds, and the "0" union
        // entry is added last.
        Map<String, ConfTabStatePO> tabInfoMap = new LinkedHashMap<>();
        List<String> statueList = new ArrayList<>();
        tabOrdStatePO.setTabIdList(tabIds);
        // The mapper is queried once with the whole tab id list; an empty or null result reaches
        // the "8888" exception in the else branch.
        List<ConfTabStatePO> ConfTabStatePOList = confTabStateMapper.getList(tabOrdStatePO);
        if (!CollectionUtils.isEmpty(ConfTabStatePOList)) {
            // Rows are matched to tab ids by a nested scan. A requested id with no row gets no
            // entry. If several rows share a tab id, the last one scanned replaces the earlier
            // ones in the map.
            for (String tabId : tabIds) {
                for (ConfTabStatePO ConfTabStatePO1 : ConfTabStatePOList) {
                    if (!Objects.equals(ConfTabStatePO1.getTabId(), tabId)) {
                        continue;
                    }
                    List<String> statueItemList = new ArrayList<>();
                    String[] statue;
                    String statueStr = ConfTabStatePO1.getStatusCode();
                    if (!StringUtils.isEmpty(statueStr)) {
                        if (statueStr.contains(",")) {
                            // Splitting "A,B" gives the per-row list [A, B]. String.split drops
                            // trailing empty strings, so "A,B," also gives [A, B], while ",A"
                            // keeps a leading empty status.
                            statue = statueStr.split(",");
                        } else {
                            statue = new String[]{
                                    statueStr
                            };
                        }
                        for (String state : statue) {
                            statueItemList.add(state);
                            statueList.add(state);
                        }
                    }
                    ConfTabStatePO1.setStatueList(statueItemList);
                    tabInfoMap.put(ConfTabStatePO1.getTabId(), ConfTabStatePO1);
                }
            }
            ConfTabStatePO ConfTabStatePO1 = new ConfTabStatePO();
            // distinct keeps first-seen order, so tabs with "A,B" and "B,C" yield [A, B, C]. A tab
            // whose own id is "0" is overwritten by this entry.
            ConfTabStatePO1.setStatueList(statueList.stream().distinct().collect(Collectors.toList()));
            tabInfoMap.put("0", ConfTabStatePO1);
        } else {
            throw new BusinessException("8888", "未查询到页签（tabId）配置信息");
        }
        return tabInfoMap;
    }
}
