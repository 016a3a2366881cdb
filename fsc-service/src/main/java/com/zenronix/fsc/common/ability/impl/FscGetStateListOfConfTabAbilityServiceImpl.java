/*
 * Returns configuration tab state records for a list of tab IDs. The IDs are checked first, then
 * the atom service loads the states as a map keyed by tab ID, and the results are copied into
 * response objects in request order.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscGetStateListOfConfTabAbilityService;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabBO;
import com.zenronix.fsc.common.atom.api.FscGetStateListOfConfTabAtomService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.ConfTabStatePO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscGetStateListOfConfTabAbilityService")
public class FscGetStateListOfConfTabAbilityServiceImpl implements FscGetStateListOfConfTabAbilityService {

    @Autowired
    private FscGetStateListOfConfTabAtomService fscGetStateListOfConfTabAtomService;

    @Override
    @PostMapping("getStateList")
    public FscGetStateListOfConfTabAbilityRspBO getStateList(@RequestBody FscGetStateListOfConfTabAbilityReqBO reqBO) {
        FscGetStateListOfConfTabAbilityRspBO rspBO = new FscGetStateListOfConfTabAbilityRspBO();
        // Validation runs first, so the atom service is never called with a null or empty ID list.
        this.valit(reqBO);
        List<String> tabIds = reqBO.getTabIds();
        Map<String, ConfTabStatePO> mapPo = fscGetStateListOfConfTabAtomService.getStateList(tabIds);
        List<FscGetStateListOfConfTabBO> confTabStateBOList = new ArrayList<>();
        // Walking the request list rather than the map keeps the caller's order; IDs with no state
        // are skipped silently, and a repeated ID yields repeated entries.
        for (String tabId : tabIds) {
            ConfTabStatePO confTabStatePO = new ConfTabStatePO();
            FscGetStateListOfConfTabBO confTabBO = new FscGetStateListOfConfTabBO();
            confTabStatePO = mapPo.get(tabId);
            if (confTabStatePO != null) {
                // The persistence object is copied to the response type through a JSON round trip,
                // so only same-named fields carry over.
                confTabBO = JSON.parseObject(JSONObject.toJSONString(confTabStatePO), FscGetStateListOfConfTabBO.class);
                confTabStateBOList.add(confTabBO);
            }
        }
        rspBO.setConfTabStateBOList(confTabStateBOList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Rejects a null or empty tabIds list with code 190000.
     */
    private void valit(FscGetStateListOfConfTabAbilityReqBO reqBO) {
        if (reqBO.getTabIds() == null || reqBO.getTabIds().size() == 0) {
            throw new FscBusinessException("190000", "入参[tabIds]不能为空");
        }
    }
}
