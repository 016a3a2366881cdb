/*
 * Reads the bill-type column configuration of one finance organisation and returns it as response
 * rows. The mapper is queried with a template filtered on organisation and delete flag 0. The rows
 * are sorted in memory by order number, and each persistence object is copied into a response
 * object. When no rows match, an empty list is returned.
 */
package com.zenronix.fsc.busibase.external.impl.esb.finance;

import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceBilltypeConfQryServiceExtReqBo;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceBilltypeConfQryServiceExtRspBoDate;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceBilltypeConfQryExtService;
import com.zenronix.fsc.dao.FscCfgBilltypeColumnMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCfgBilltypeColumnPO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 财务共享单据类型与字段配置查询：按组织查询 fsc_cfg_billtype_column 中未删除的配置行，按排序号排序。
 */
@Service
public class FscFinanceBilltypeConfQryExtServiceImpl implements FscFinanceBilltypeConfQryExtService {

    @Autowired
    private FscCfgBilltypeColumnMapper fscCfgBilltypeColumnMapper;

    @Override
    public List<FscFinanceBilltypeConfQryServiceExtRspBoDate> billtypeConfQry(FscFinanceBilltypeConfQryServiceExtReqBo reqBo) {
        // A null request and a null organisation id both throw 191000 before any query runs.
        if (reqBo == null || reqBo.getFinanceOrgId() == null) {
            throw new FscBusinessException("191000", "组织id不能为空");
        }
        FscCfgBilltypeColumnPO qry = new FscCfgBilltypeColumnPO();
        qry.setOrgId(reqBo.getFinanceOrgId());
        // Only rows with delFlag 0 are returned.
        qry.setDelFlag(0);
        List<FscCfgBilltypeColumnPO> poList = fscCfgBilltypeColumnMapper.getList(qry);
        // Sorting happens in place on the mapper's list. Rows without an orderNum go last.
        // List.sort is stable, so rows with equal numbers keep the mapper's order.
        poList.sort(Comparator.comparing(FscCfgBilltypeColumnPO::getOrderNum, Comparator.nullsLast(Comparator.naturalOrder())));
        List<FscFinanceBilltypeConfQryServiceExtRspBoDate> rows = new ArrayList<>(poList.size());
        for (FscCfgBilltypeColumnPO po : poList) {
            FscFinanceBilltypeConfQryServiceExtRspBoDate row = new FscFinanceBilltypeConfQryServiceExtRspBoDate();
            // copyProperties copies each same-named, type-compatible property. Response fields
            // with no matching property stay at their defaults.
            BeanUtils.copyProperties(po, row);
            rows.add(row);
        }
        return rows;
    }
}
