/*
 * Pages through precharge debit records for one precharge over a POST endpoint. The request is
 * validated first and then turned into a PO filter through a JSON round trip, with non-deleted
 * rows forced and the sort set to newest first. The mapper fills a Page object that later supplies
 * the totals. Each returned row gets a readable state label from the PRECHARGE_DEBIT_STATE
 * dictionary when one exists.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.base.bo.BasePageRspBo;
import com.zenronix.fsc.bill.ability.extension.api.BkFscQryPrechargeDebitRecordListByPageAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeDebitRecordListByPageReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPrechargeDebitRecordListByPageRspBo;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscPrechargeDebitRecordInfoMapper;
import com.zenronix.fsc.extension.po.BkFscPrechargeDebitRecordInfoPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscQryPrechargeDebitRecordListByPageAbilityService")
public class BkFscQryPrechargeDebitRecordListByPageAbilityServiceImpl implements BkFscQryPrechargeDebitRecordListByPageAbilityService {
    /**
     * Mapper for debit records. Its getListPage takes both the filter PO and the Page.
     */
    @Autowired
    private BkFscPrechargeDebitRecordInfoMapper bkFscPrechargeDebitRecordInfoMapper;
    /**
     * Dictionary lookup used to turn numeric debit states into display text.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @PostMapping("qryPrechargeDebitRecordListByPage")
    public BasePageRspBo<BkFscQryPrechargeDebitRecordListByPageRspBo> qryPrechargeDebitRecordListByPage(@RequestBody BkFscQryPrechargeDebitRecordListByPageReqBo reqBo) {
        // A null precharge ID throws FscBusinessException with code 8888 before any query or
        // response is built.
        check(reqBo);
        BasePageRspBo<BkFscQryPrechargeDebitRecordListByPageRspBo> objectBasePageRspBo = new BasePageRspBo<>();
        objectBasePageRspBo.setRespCode("0000");
        objectBasePageRspBo.setRespDesc("成功");
        // The page number and page size come straight from the request. The Page object is handed
        // to the mapper, and its counts are read back afterwards.
        Page<BkFscPrechargeDebitRecordInfoPO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        BkFscPrechargeDebitRecordInfoPO bkFscPrechargeDebitRecordInfoPo = JSONObject.parseObject(JSONObject.toJSONString(reqBo), BkFscPrechargeDebitRecordInfoPO.class);
        // These are set after the JSON copy, so they override whatever the request carried:
        // deleted rows are always excluded and results are ordered by create_time descending.
        bkFscPrechargeDebitRecordInfoPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        bkFscPrechargeDebitRecordInfoPo.setOrderBy("create_time DESC");
        List<BkFscPrechargeDebitRecordInfoPO> listPage = bkFscPrechargeDebitRecordInfoMapper.getListPage(bkFscPrechargeDebitRecordInfoPo, page);
        // An empty page returns the requested page number with zero totals and an empty list, and
        // the dictionary is never queried.
        if (CollectionUtils.isEmpty(listPage)) {
            objectBasePageRspBo.setPageNo(reqBo.getPageNo());
            objectBasePageRspBo.setTotal(0);
            objectBasePageRspBo.setRecordsTotal(0);
            objectBasePageRspBo.setRows(new ArrayList<>());
            return objectBasePageRspBo;
        }
        List<BkFscQryPrechargeDebitRecordListByPageRspBo> bkFscQryPrechargeDebitRecordListByPageRspBoList = JSONObject.parseArray(JSONObject.toJSONString(listPage), BkFscQryPrechargeDebitRecordListByPageRspBo.class);

        // The dictionary is fetched once per call and reused for every row.
        Map<String, String> prechargeStateMap = fscDictionaryBusiService.queryBypCodeBackMap("PRECHARGE_DEBIT_STATE");
        bkFscQryPrechargeDebitRecordListByPageRspBoList.forEach(o -> {
            // The state is looked up by its string form. For example, state 2 uses key "2". The
            // label is set only when the map exists and holds a non-empty value, so unknown states
            // leave the label as copied.
            if (o.getPrechargeDebitState() != null && prechargeStateMap != null && !StringUtils.isEmpty(prechargeStateMap.get(o.getPrechargeDebitState().toString()))) {
                o.setPrechargeDebitStateStr(prechargeStateMap.get(o.getPrechargeDebitState().toString()));
            }
        });
        objectBasePageRspBo.setRows(bkFscQryPrechargeDebitRecordListByPageRspBoList);
        // The total is the page count and recordsTotal is the row count, both read from the Page
        // after getListPage has run with it.
        objectBasePageRspBo.setTotal(page.getTotalPages());
        objectBasePageRspBo.setRecordsTotal(page.getTotalCount());
        objectBasePageRspBo.setPageNo(page.getPageNo());
        return objectBasePageRspBo;
    }

    /**
     * 入参校验
     */
    private void check(BkFscQryPrechargeDebitRecordListByPageReqBo reqBo) {
        // 必填项校验
        if (reqBo.getFscPrechargeId() == null) {
            throw new FscBusinessException("8888", "预充值详情查询入参预充值ID不能为空！");
        }
    }
}
