/*
 * Queries front-desk guide categories from the commodity centre and reshapes the nested list it
 * returns into a tree of maps keyed by guide catalog id. queryCategory copies the request into the
 * upstream request by matching property names and calls the remote service. On a good result it
 * hands the rows to rowsToTreeMap, which recurses into each node's children. The rows list is
 * always present but empty, and treeMap is set only when upstream returned rows.
 */
package com.zenronix.fsc.external.service.impl.ucc;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.commodity.ability.api.UccCategoryatthefrontdeskQryAbilityService;
import com.zenronix.commodity.bo.ability.UccCategoryatthefrontdeskQryAbilityReqBO;
import com.zenronix.commodity.bo.ability.UccCategoryatthefrontdeskQryAbilityRspBO;
import com.zenronix.commodity.bo.ability.UccGuideCatalogBO;
import com.zenronix.fsc.external.api.ucc.FscUccCategoryatthefrontdeskQryService;
import com.zenronix.fsc.external.api.ucc.bo.FscUccCategoryatthefrontdeskQryReqBO;
import com.zenronix.fsc.external.api.ucc.bo.FscUccCategoryatthefrontdeskQryRspBO;
import com.zenronix.fsc.external.api.ucc.bo.FscUccGuideCatalogBO;
import com.zenronix.fsc.external.api.ucc.bo.FscUccGuideCatalogTreeMapBO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("fscUccCategoryatthefrontdeskQryService")
public class FscUccCategoryatthefrontdeskQryServiceImpl implements FscUccCategoryatthefrontdeskQryService {
    private static final Logger log = LoggerFactory.getLogger(FscUccCategoryatthefrontdeskQryServiceImpl.class);

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UCC_GROUP_DEV")
    private UccCategoryatthefrontdeskQryAbilityService uccCategoryatthefrontdeskQryAbilityService;

    @Override
    public FscUccCategoryatthefrontdeskQryRspBO queryCategory(FscUccCategoryatthefrontdeskQryReqBO reqBO) {
        FscUccCategoryatthefrontdeskQryRspBO retBo = FscRspUtil.getSuccessRspBo(FscUccCategoryatthefrontdeskQryRspBO.class);
        List<FscUccGuideCatalogBO> rows = new ArrayList<>();
        // The rows list is set before the remote call so every return path, failures included,
        // carries a non-null list; nothing below adds to it.
        retBo.setRows(rows);
        // 入参转换
        UccCategoryatthefrontdeskQryAbilityReqBO uccReqBo = new UccCategoryatthefrontdeskQryAbilityReqBO();
        BeanUtils.copyProperties(reqBO, uccReqBo);
        UccCategoryatthefrontdeskQryAbilityRspBO uccRetBo = uccCategoryatthefrontdeskQryAbilityService.getUccCategoryatthefrontdeskQry(uccReqBo);
        // On a code other than "0000", the upstream response's same-named properties overwrite the
        // default values in retBo before it is returned.
        if (!"0000".equals(uccRetBo.getRespCode())) {
            BeanUtils.copyProperties(uccRetBo, retBo);
            return retBo;
        }
        // A successful call with no rows returns the default response with no treeMap set.
        if (CollectionUtils.isEmpty(uccRetBo.getRows())) {
            return retBo;
        }
        //返回数据转目录树
        Map<Long, FscUccGuideCatalogTreeMapBO> treeMap = new HashMap<>(16);
        // The map is attached before it is filled, and rowsToTreeMap populates this same instance.
        retBo.setTreeMap(treeMap);
        rowsToTreeMap(treeMap,uccRetBo.getRows());
        return retBo;
    }

    /**
     * 将行列表转换成map类型结构
     * @param treeMap 要转换的结构
     * @param sourceRows 原始数据
     */
    private void rowsToTreeMap(Map<Long, FscUccGuideCatalogTreeMapBO> treeMap, List<UccGuideCatalogBO> sourceRows) {
        // Builds one level: each source node becomes a target keyed by its guide catalog id. A
        // node with a non-empty child list gets its own childMap, built by this same method, so
        // node 1 with child 2 yields {1 -> node whose childMap is {2 -> node}}.
        for (UccGuideCatalogBO source : sourceRows) {
            FscUccGuideCatalogTreeMapBO target = new FscUccGuideCatalogTreeMapBO();
            BeanUtils.copyProperties(source, target);
            if (!CollectionUtils.isEmpty(source.getChilds())) {
                Map<Long, FscUccGuideCatalogTreeMapBO> childMap = new HashMap<>(1);
                target.setChildMap(childMap);
                rowsToTreeMap(childMap, source.getChilds());
            }
            // HashMap.put replaces an earlier entry, so a repeated id within one level keeps only
            // the last node.
            treeMap.put(source.getGuideCatalogId(), target);
        }
    }
}
