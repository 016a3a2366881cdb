/*
 * Returns one page of auto-settle configurations, newest first. The request is converted into an
 * FscAutoSettleConfPO query object with JUtil.js, and a Page built from pageNo and pageSize is
 * passed alongside it to FscAutoSettleConfMapper.getListPage. Matching rows are converted to
 * FscAutoSettleConfInfoBO, while the paging figures are copied from the Page object.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.common.ability.api.FscAutoSettleConfQryPageAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfInfoBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfQryPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfQryPageAbilityRspBO;
import com.zenronix.fsc.dao.FscAutoSettleConfMapper;
import com.zenronix.fsc.po.FscAutoSettleConfPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoSettleConfQryPageAbilityService")
public class FscAutoSettleConfQryPageAbilityServiceImpl implements FscAutoSettleConfQryPageAbilityService {

    @Autowired
    private FscAutoSettleConfMapper fscAutoSettleConfMapper;
    @Override
    @PostMapping("autoSettleConfQryPage")
    public FscAutoSettleConfQryPageAbilityRspBO autoSettleConfQryPage(@RequestBody FscAutoSettleConfQryPageAbilityReqBO reqBO) {
        FscAutoSettleConfPO qryPO = JUtil.js(reqBO,FscAutoSettleConfPO.class);
        Page<FscAutoSettleConfPO> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        // Sorting on create_time descending puts the most recently created configurations on the
        // first page.
        qryPO.setOrderBy("create_time desc");
        List<FscAutoSettleConfPO> listPage = fscAutoSettleConfMapper.getListPage(qryPO, page);
        FscAutoSettleConfQryPageAbilityRspBO rspBO = new FscAutoSettleConfQryPageAbilityRspBO();
        if (!CollectionUtils.isEmpty(listPage)){
            rspBO.setRows(JUtil.jsl(listPage, FscAutoSettleConfInfoBO.class));
        }
        // The totals are read only after getListPage has run with this page object. total carries
        // the page count and recordsTotal the row count.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setPageNo(page.getPageNo());
        // Success is set explicitly, including when no rows match and rows is left unset.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
