/*
 * Serves one page of account regulation records filtered by the statuses configured for a tab. The
 * request is checked, then copied into a PO that serves as the query. The tab's state config sets
 * either a status list or a single status on that PO. The mapper query runs against a Page object,
 * and each row becomes a BO carrying a status description and a regulation type label. The labels
 * come from one of two dictionaries, chosen by operType. Totals are read back from the same Page
 * after the query, so the query must run before the response is built.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscAccountRegulationListPageQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountRegulationBO;
import com.zenronix.fsc.common.ability.bo.FscAccountRegulationListPageQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountRegulationListPageQryAbilityRspBO;
import com.zenronix.fsc.common.atom.api.FscGetStateListOfConfTabAtomService;
import com.zenronix.fsc.dao.FscAccountRegulationMapper;
import com.zenronix.fsc.enums.FscRegulationStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.ConfTabStatePO;
import com.zenronix.fsc.po.FscAccountRegulationPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountRegulationListPageQryAbilityService")
public class FscAccountRegulationListPageQryAbilityServiceImpl implements FscAccountRegulationListPageQryAbilityService {
    @Autowired
    private FscAccountRegulationMapper fscAccountRegulationMapper;
    @Autowired
    private FscGetStateListOfConfTabAtomService fscGetStateListOfConfTabAtomService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;


    @PostMapping("qryAccountRegulationListPage")
    @Override
    public FscAccountRegulationListPageQryAbilityRspBO qryAccountRegulationListPage(@RequestBody FscAccountRegulationListPageQryAbilityReqBO reqBO) {
        // Spring's isEmpty(Object) counts only null or an empty string as empty, so a numeric zero
        // page number or page size passes these checks.
        if (StringUtils.isEmpty(reqBO.getPageNo())) {
            throw new FscBusinessException("191000", "入参[pageNo]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getPageSize())) {
            throw new FscBusinessException("191000", "入参[pageSize]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getTabId())) {
            throw new FscBusinessException("191000", "入参页签id[tabId]不能为空！");
        }
        // The full tab list is required because the state config is fetched for every listed tab
        // in one call, not just for tabId.
        if (CollectionUtils.isEmpty(reqBO.getTabIdList())) {
            throw new FscBusinessException("191000", "入参页签集合[tabIdList]不能为空！");
        }


        FscAccountRegulationPO queryVo = new FscAccountRegulationPO();
        // Properties are copied by matching name. The user name is set by hand afterwards because
        // the request carries it as userNameWeb.
        BeanUtils.copyProperties(reqBO, queryVo);
        queryVo.setUserName(reqBO.getUserNameWeb());
        Page<FscAccountRegulationPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        // Tab ids are turned into strings because the state map is keyed by string. For the same
        // reason tabId is looked up through toString below.
        List<String> tabIdList = reqBO.getTabIdList().stream().map(String::valueOf)
                .collect(Collectors.toList());

        Map<String, ConfTabStatePO> stateMap = fscGetStateListOfConfTabAtomService.getStateList(tabIdList);

        ConfTabStatePO confTabStatePo = stateMap.get(reqBO.getTabId().toString());
        // A tabId with no entry in the returned map, for example one missing from tabIdList, fails
        // here with code 198888.
        if (confTabStatePo == null) {
            throw new FscBusinessException("198888", "页签配置查询为空！请先联系管理员进行配置！");
        }
        // A comma-separated code such as "1,2" becomes the string list ["1","2"]. A single code
        // such as "3" becomes status 3, and a non-numeric single code throws
        // NumberFormatException.
        if (confTabStatePo.getStatusCode().contains(",")) {
            queryVo.setStatusList(Arrays.asList(confTabStatePo.getStatusCode().split(",")));
        } else {
            queryVo.setStatus(Integer.valueOf(confTabStatePo.getStatusCode()));
        }

        FscAccountRegulationListPageQryAbilityRspBO rspBO = new FscAccountRegulationListPageQryAbilityRspBO();
        List<FscAccountRegulationPO> fscAccountRegulationPoList = fscAccountRegulationMapper.selectPageList(queryVo, page);
        Map<String, String> regulationTypeMap;
        // A null operType or 1 selects the regulation type dictionary; any other value selects the
        // method dictionary. Either map is keyed by the regulationType value as a string.
        if (reqBO.getOperType() == null || reqBO.getOperType() == 1) {
            regulationTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ACCOUNT_REGULATION_TYPE");
        } else {
            regulationTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ACCOUNT_REGULATION_METHOD");
        }
        List<FscAccountRegulationBO> rows = new ArrayList<>(fscAccountRegulationPoList.size());
        for (FscAccountRegulationPO fscAccountRegulationPO : fscAccountRegulationPoList) {
            FscAccountRegulationBO regulationBo = new FscAccountRegulationBO();
            BeanUtils.copyProperties(fscAccountRegulationPO, regulationBo);
            regulationBo.setStatusStr(FscRegulationStatusEnum.getCodeDesc(regulationBo.getStatus()));
            // A regulationType with no dictionary entry leaves the label null.
            regulationBo.setRegulationTypeStr(regulationTypeMap.get(regulationBo.getRegulationType().toString()));
            rows.add(regulationBo);
        }
        // recordsTotal carries the row count and total carries the page count.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(rows);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
