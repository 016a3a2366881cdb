/*
 * Answers a category query by asking the UCC front-desk category service for categories with the
 * valid status, converting its nested id-keyed map into a matching tree of FscSkuCategoryBO and
 * returning it whole. When a merchant id is supplied, the merchant's stored category path strings
 * are read from the database and returned beside that tree as the selected ids. The private
 * helpers split the UCC tree into selected and unselected parts. getTreeMap turns each stored path
 * into a nested map, traverseSelectedTreeMap walks that map against the UCC tree and removes
 * selected leaves from the map it is given, and treeMapToList converts what remains.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.fsc.ability.api.FscMerchantSkuCategoryListQueryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscMerchantSkuCategoryListQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscMerchantSkuCategoryListQueryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscSkuCategoryBO;
import com.zenronix.fsc.dao.FscSkuCategoryMapper;
import com.zenronix.fsc.po.FscSkuCategoryPO;
import com.zenronix.fsc.external.api.ucc.FscUccCategoryatthefrontdeskQryService;
import com.zenronix.fsc.external.api.ucc.bo.FscUccCategoryatthefrontdeskQryReqBO;
import com.zenronix.fsc.external.api.ucc.bo.FscUccCategoryatthefrontdeskQryRspBO;
import com.zenronix.fsc.external.api.ucc.bo.FscUccGuideCatalogTreeMapBO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 查询商品类目接口
 */
@HSFProvider(serviceInterface = FscMerchantSkuCategoryListQueryAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscMerchantSkuCategoryListQueryAbilityServiceImpl implements FscMerchantSkuCategoryListQueryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscMerchantSkuCategoryListQueryAbilityServiceImpl.class);
    private static final Integer CATEGORY_STATUS_VALID = 1;

    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;
    @Autowired
    private FscUccCategoryatthefrontdeskQryService fscUccCategoryatthefrontdeskQryService;

    @Override
    public FscMerchantSkuCategoryListQueryAbilityRspBO querySkuCategory(FscMerchantSkuCategoryListQueryAbilityReqBO reqBO) {
        // The response starts as a success, and only the UCC failure branch below overwrites its
        // code.
        FscMerchantSkuCategoryListQueryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantSkuCategoryListQueryAbilityRspBO.class);
        /** 使用ucc查询接口，查询所有的有效类目信息 */
        FscUccCategoryatthefrontdeskQryReqBO uccReqBo = new FscUccCategoryatthefrontdeskQryReqBO();
        /** 查询有效的商品类目 */
        uccReqBo.setCatalogStatus(CATEGORY_STATUS_VALID);
        FscUccCategoryatthefrontdeskQryRspBO uccRetBo = fscUccCategoryatthefrontdeskQryService.queryCategory(uccReqBo);
        /** 调用ucc查询商品类目成功 */
        if ("0000".equals(uccRetBo.getRespCode()) && !CollectionUtils.isEmpty(uccRetBo.getTreeMap())) {
            /** 返回全部的sku类目 */
            List<FscSkuCategoryBO> allSkuCategory = new ArrayList<>();
            // Every node gets a non-null childs list, and the order follows the iteration order of
            // the UCC maps.
            treeMapToList(allSkuCategory, uccRetBo.getTreeMap());
            retBo.setAllSkuCategory(allSkuCategory);
            /** 去数据库中查询该商户的配置 */
            List<FscSkuCategoryPO> categories = null;
            /** 商户id不为空时才会去查询商户的配置信息 */
            if (null != reqBO.getMerchantId()) {
                // Only the merchant id is set on the query object, so every stored category row
                // for that merchant is returned.
                FscSkuCategoryPO qryPo = new FscSkuCategoryPO();
                qryPo.setMerchantId(reqBO.getMerchantId());
                categories = fscSkuCategoryMapper.getList(qryPo);
            }

            // Stays an empty list, never null, when nothing is configured, so callers can iterate
            // it directly.
            List<String> selectedBottommostId = new ArrayList<>();
            // Also covers the case where no merchant id was given and categories is still null.
            if (!CollectionUtils.isEmpty(categories)) {
                // Each entry is the whole stored path string, for example "10,20,30", not only its
                // last id.
                selectedBottommostId = categories.stream().map(FscSkuCategoryPO::getCategoryTreePath).collect(Collectors.toList());
            }
            retBo.setSelectedBottommostId(selectedBottommostId);
            return retBo;
        }
        // Reached when UCC returns a non-"0000" code or an empty tree. Same-named properties are
        // copied, so a "0000" reply with an empty tree comes back as a success without
        // allSkuCategory set.
        log.error("调用商品查询类目失败：{}", uccRetBo.getRespDesc());
        BeanUtils.copyProperties(uccRetBo, retBo);
        return retBo;
    }

    /**
     * Builds the selected tree from stored paths and then flattens what is left of uccTreeMap as
     * unselected; this mutates uccTreeMap.
     */
    private void deFilter(List<FscSkuCategoryBO> unSelected ,  List<FscSkuCategoryBO> selected, List<FscSkuCategoryPO> categories, Map<Long, FscUccGuideCatalogTreeMapBO> uccTreeMap) {
        // Keys are id strings from the paths. Each value is either a nested map or, for the last
        // id of a path, the id string itself.
        Map<String, Object> selectedTreeMap = new HashMap<>(16);
        for (FscSkuCategoryPO categoryPo : categories) {
            /** 转为链表，方便从头删除 */
            LinkedList<String> categoryTreeList = new LinkedList<>(Arrays.asList(categoryPo.getCategoryTreePath().split(",")));
            /** 重新创建map形成树形结构 */
            getTreeMap(selectedTreeMap, categoryTreeList);
        }
        // The selected walk must run first, because it removes leaf-selected entries from
        // uccTreeMap before the remainder is converted.
        traverseSelectedTreeMap(selected, selectedTreeMap, uccTreeMap);
        treeMapToList(unSelected, uccTreeMap);
    }

    /**
     * Consumes the path from the front: the last id is stored as a leaf string, and earlier ids
     * become nested maps, so "1,2,3" becomes {1:{2:"3"}}.
     */
    private void getTreeMap(Map<String, Object> treeMap, LinkedList<String> categoryTreeList){
        if (!categoryTreeList.isEmpty()) {
            String categoryId = categoryTreeList.removeFirst();
            if (categoryTreeList.isEmpty()) {
                // This overwrites whatever the key held, including a subtree. Paths "1,2" then "1"
                // therefore end as {1:"1"}, so the later, shorter path wins in that order.
                treeMap.put(categoryId, categoryId);
                return;
            }
            Map<String, Object> childMap;
            // If the key already holds a leaf string, the cast fails and that leaf is replaced by
            // a new map, so a longer path wins over a shorter one.
            try {
                childMap = (Map<String, Object>) treeMap.get(categoryId);
            }catch (Exception e) {
                childMap = new HashMap<>(1);
            }
            if (null == childMap) {
                childMap = new HashMap<>(1);
            }
            // The child map is put back even when it already existed, which is harmless and also
            // installs the new map when a leaf was replaced.
            treeMap.put(categoryId, childMap);
            getTreeMap(childMap, categoryTreeList);
        }
    }

    /**
     * 遍历选中的树，在ucc类目中存在则继续递归，不存在则跳过
     * @param selected 选中的list
     * @param selectedTreeMap  选中的map
     * @param uccTreeMap ucc查询到的map
     */
    private void traverseSelectedTreeMap(List<FscSkuCategoryBO> selected, Map<String, Object> selectedTreeMap, Map<Long, FscUccGuideCatalogTreeMapBO> uccTreeMap) {
        Iterator<Map.Entry<String, Object>> selectedTreeIterator = selectedTreeMap.entrySet().iterator();
        while (selectedTreeIterator.hasNext()) {
            Map.Entry<String, Object> entry = selectedTreeIterator.next();
            // Keys come from split path strings and must parse as longs, or the walk throws
            // NumberFormatException.
            Long categoryId = Long.valueOf(entry.getKey());
            FscUccGuideCatalogTreeMapBO catalogTreeMapBO = uccTreeMap.get(categoryId);
            /** 未在最新的类目信息中找到 */
            if (null == catalogTreeMapBO) {
                // Ids missing from the current UCC tree are dropped together with everything
                // stored beneath them.
                continue;
            }
            FscSkuCategoryBO selectedBo = new FscSkuCategoryBO();
            // Copies the UCC node's same-named properties. Its child map is not copied, because
            // children are built separately into the child list.
            BeanUtils.copyProperties(catalogTreeMapBO, selectedBo);
            List<FscSkuCategoryBO> child = new ArrayList<>();
            selectedBo.setChilds(child);
            selected.add(selectedBo);

            Map<String, Object> childMap;
            try {
                // A String value marks a selected leaf; the ClassCastException sends it to the
                // branch below.
                childMap = (Map<String, Object>) entry.getValue();
            } catch (Exception e) {
                /** 将剩余的全部作为孩子 */
                Map<Long, FscUccGuideCatalogTreeMapBO> uccChildMap = uccTreeMap.remove(categoryId).getChildMap();
                // A selected leaf brings its whole UCC subtree along as children. For example,
                // selecting "5" where UCC 5 has children 6 and 7 yields 5 with 6 and 7 beneath it.
                if (!CollectionUtils.isEmpty(uccChildMap)) {
                    treeMapToList(child, uccChildMap);
                }
                continue;
            }
            // An intermediate id recurses with its stored sub-map against this node's UCC
            // children, so only selected branches are kept at deeper levels.
            traverseSelectedTreeMap(child, childMap, catalogTreeMapBO.getChildMap());
        }
    }

    /**
     * Depth-first conversion: each UCC node becomes a BO appended to target, and its children fill
     * that BO's own list recursively.
     */
    private void treeMapToList(List<FscSkuCategoryBO> target, Map<Long, FscUccGuideCatalogTreeMapBO> source){
        Iterator<Map.Entry<Long, FscUccGuideCatalogTreeMapBO>> iterator = source.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, FscUccGuideCatalogTreeMapBO> entry = iterator.next();
            FscUccGuideCatalogTreeMapBO uccBo = entry.getValue();
            FscSkuCategoryBO categoryBo = new FscSkuCategoryBO();
            BeanUtils.copyProperties(uccBo, categoryBo);
            List<FscSkuCategoryBO> childCategories = new ArrayList<>();
            categoryBo.setChilds(childCategories);
            target.add(categoryBo);
            // Leaves still keep the empty list set above, so consumers never see null childs.
            if (CollectionUtils.isEmpty(uccBo.getChildMap())) {
                continue;
            }
            treeMapToList(childCategories, uccBo.getChildMap());
        }
    }

}
