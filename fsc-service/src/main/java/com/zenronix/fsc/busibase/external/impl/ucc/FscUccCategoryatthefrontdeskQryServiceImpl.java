/*
 * Queries the front-desk category tree from the commodity center and exposes it again as nested
 * maps keyed by guide catalog id. queryCategory converts the request and calls the upstream
 * service. When the result is non-empty, it hands the rows to rowsToTreeMap, which walks each
 * level recursively and mirrors each node's children into a child map. The rows field is set to an
 * empty list that the success path never fills; the tree is delivered through treeMap.
 */
package com.zenronix.fsc.busibase.external.impl.ucc;

import com.zenronix.commodity.common.ability.api.UccCategoryatthefrontdeskQryAbilityService;
import com.zenronix.commodity.common.ability.bo.UccCategoryatthefrontdeskQryAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccCategoryatthefrontdeskQryAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccGuideCatalogBO;
import com.zenronix.fsc.busibase.external.api.ucc.FscUccCategoryatthefrontdeskQryService;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCategoryatthefrontdeskQryReqBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCategoryatthefrontdeskQryRspBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccGuideCatalogBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccGuideCatalogTreeMapBO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 查询会用到所属类目下拉信息
 */
@Service("fscUccCategoryatthefrontdeskQryService")
public class FscUccCategoryatthefrontdeskQryServiceImpl implements FscUccCategoryatthefrontdeskQryService {

    private static final Logger log = LoggerFactory.getLogger(FscUccCategoryatthefrontdeskQryServiceImpl.class);

    @Autowired
    private UccCategoryatthefrontdeskQryAbilityService uccCategoryatthefrontdeskQryAbilityService;


    @Override
    public FscUccCategoryatthefrontdeskQryRspBO queryCategory(FscUccCategoryatthefrontdeskQryReqBO reqBO) {
        FscUccCategoryatthefrontdeskQryRspBO retBo = FscRspUtil.getSuccessRspBo(FscUccCategoryatthefrontdeskQryRspBO.class);
        List<FscUccGuideCatalogBO> rows = new ArrayList<>();
        // This empty list is attached up front so that callers on the success path get a non-null
        // rows field.
        retBo.setRows(rows);

        //入参转换
        UccCategoryatthefrontdeskQryAbilityReqBO uccReqBo = new UccCategoryatthefrontdeskQryAbilityReqBO();
        // Request properties are copied by matching name and compatible type.
        BeanUtils.copyProperties(reqBO, uccReqBo);

        UccCategoryatthefrontdeskQryAbilityRspBO uccRetBo = uccCategoryatthefrontdeskQryAbilityService.getUccCategoryatthefrontdeskQry(uccReqBo);

        // On failure, the upstream code, the description and any other property with the same name
        // are copied onto retBo.
        if (!"0000".equals(uccRetBo.getRespCode())) {
            BeanUtils.copyProperties(uccRetBo, retBo);
            return retBo;
        }

        // A successful call with no rows returns success with treeMap left unset.
        if (CollectionUtils.isEmpty(uccRetBo.getRows())) {
            return retBo;
        }

        //生成树结构
        Map<Long, FscUccGuideCatalogTreeMapBO> treeMap = new HashMap<>(16);
        retBo.setTreeMap(treeMap);
        rowsToTreeMap(treeMap, uccRetBo.getRows());

        return retBo;
    }

    /**
     * Copies each source node into a new FscUccGuideCatalogTreeMapBO, recurses into its children,
     * and stores the node under its guide catalog id. For example, root 1 with children 11 and 12
     * becomes {1 → node whose childMap is {11, 12}}. Recursion depth equals tree depth.
     */
    private void rowsToTreeMap(Map<Long, FscUccGuideCatalogTreeMapBO> treeMap, List<UccGuideCatalogBO> sourceRows) {
        for (UccGuideCatalogBO source : sourceRows) {
            FscUccGuideCatalogTreeMapBO target = new FscUccGuideCatalogTreeMapBO();
            // Same-named properties are copied here; the child map is built separately below.
            BeanUtils.copyProperties(source, target);

            //处理子数据
            if (!CollectionUtils.isEmpty(source.getChilds())) {
                // A child map is created only for nodes that have children, so leaf nodes get no
                // childMap set.
                Map<Long, FscUccGuideCatalogTreeMapBO> childMap = new HashMap<>(1);
                target.setChildMap(childMap);

                rowsToTreeMap(childMap, source.getChilds());
            }

            //入Map
            treeMap.put(source.getGuideCatalogId(), target);
        }
    }
}
