/*
 * Serves a POST query that returns the product service's full category tree, requested with status
 * filter 1, as nested category objects, plus the stored category paths a merchant has already
 * chosen. The private deFilter, getTreeMap and traverseSelectedTreeMap split a full tree into a
 * selected part and an unselected remainder: saved paths become a nested map, that map is walked
 * against the full tree, nodes chosen whole are removed from it, and what remains is converted to
 * nested objects.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.bo.FscSkuCategoryBO;
import com.zenronix.fsc.busibase.external.api.ucc.FscUccCategoryatthefrontdeskQryService;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCategoryatthefrontdeskQryReqBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCategoryatthefrontdeskQryRspBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccGuideCatalogTreeMapBO;
import com.zenronix.fsc.common.ability.api.FscMerchantSkuCategoryListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantSkuCategoryListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantSkuCategoryListQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscSkuCategoryMapper;
import com.zenronix.fsc.po.FscSkuCategoryPO;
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
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantSkuCategoryListQueryAbilityService")
public class FscMerchantSkuCategoryListQueryAbilityServiceImpl implements FscMerchantSkuCategoryListQueryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscMerchantSkuCategoryListQueryAbilityServiceImpl.class);

    /**
     * Sent as catalogStatus in the product service request.
     */
    private static final Integer CATEGORY_STATUS_VALID = 1;

    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;

    @Autowired
    private FscUccCategoryatthefrontdeskQryService fscUccCategoryatthefrontdeskQryService;

    @PostMapping("querySkuCategory")
    @Override
    public FscMerchantSkuCategoryListQueryAbilityRspBO querySkuCategory(@RequestBody FscMerchantSkuCategoryListQueryAbilityReqBO reqBO) {
        // Starts as a success response; the early-return path copies the product service's
        // response fields over it.
        FscMerchantSkuCategoryListQueryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantSkuCategoryListQueryAbilityRspBO.class);
        //查询全量商品类目接口入参
        FscUccCategoryatthefrontdeskQryReqBO uccReqBo = new FscUccCategoryatthefrontdeskQryReqBO();
        uccReqBo.setCatalogStatus(CATEGORY_STATUS_VALID);
        //调用商品查询服务
        FscUccCategoryatthefrontdeskQryRspBO uccRetBo = fscUccCategoryatthefrontdeskQryService.queryCategory(uccReqBo);
        // A non-"0000" code or an empty tree both end the call here; with code "0000" and an empty
        // tree the copied code still reads as success while the category lists stay unset.
        if (!"0000".equals(uccRetBo.getRespCode()) || CollectionUtils.isEmpty(uccRetBo.getTreeMap())) {
            log.error("调用商品查询类目失败：{}", uccRetBo.getRespDesc());
            BeanUtils.copyProperties(uccRetBo, retBo);
            return retBo;
        }
        List<FscSkuCategoryBO> allSkuCategory = new ArrayList<>();
        //返回全量商品类目树
        treeMapToList(allSkuCategory, uccRetBo.getTreeMap());
        retBo.setAllSkuCategory(allSkuCategory);
        //查商户已选商品类目
        List<FscSkuCategoryPO> categories = null;
        // With no merchantId the mapper is not queried and the selected list is returned empty.
        if (null != reqBO.getMerchantId()) {
            FscSkuCategoryPO qryPo = new FscSkuCategoryPO();
            qryPo.setMerchantId(reqBO.getMerchantId());
            categories = fscSkuCategoryMapper.getList(qryPo);
        }

        List<String> selectedBottommostId = new ArrayList<>();
        // Each saved record contributes its full comma-separated path string unchanged, e.g.
        // "1,2,3".
        if (!CollectionUtils.isEmpty(categories)) {
            //已选择商品类目最底层路径
            selectedBottommostId = categories.stream()
                    .map(FscSkuCategoryPO::getCategoryTreePath).collect(Collectors.toList());
        }
        retBo.setSelectedBottommostId(selectedBottommostId);
        return retBo;
    }


    /**
     * 将全量商品类目树与商户已选类目做差集
     * @param unSelected 剩余未选择类目树
     * @param selected 商户已选类目树
     * @param categories 商户已选择类目信息
     * @param uccTreeMap 全量商品类目树
     */
    private void deFilter(List<FscSkuCategoryBO> unSelected, List<FscSkuCategoryBO> selected
            , List<FscSkuCategoryPO> categories, Map<Long, FscUccGuideCatalogTreeMapBO> uccTreeMap) {
        //已选类目原子树
        Map<String, Object> selectedTreeMap = new HashMap<>(16);
        // Each path is split on commas into a queue, e.g. "1,2,3" merges into the map as
        // {1:{2:{3:"3"}}}; the map must be complete before the walk, which removes chosen nodes
        // from uccTreeMap in place so the last step lists only what remains.
        for (FscSkuCategoryPO categoryPo : categories) {
            LinkedList<String> categoryTreeList = new LinkedList<>(Arrays.asList(categoryPo.getCategoryTreePath().split(",")));
            getTreeMap(selectedTreeMap, categoryTreeList);
        }
        //从全量商品类目树中移除已选择类目
        traverseSelectedTreeMap(selected, selectedTreeMap, uccTreeMap);
        //剩余类目树转换为列表
        treeMapToList(unSelected, uccTreeMap);
    }


    /**
     * 将商品类目最末级路径转换为父子节点树
     * @param treeMap 商品类目原子树
     * @param categoryTreeList 商品类目路径列表
     */
    private void getTreeMap(Map<String, Object> treeMap, LinkedList<String> categoryTreeList) {
        // Consumes the queue from the front, one level per recursive call; an empty queue adds
        // nothing.
        if (categoryTreeList.isEmpty()) {
            return;
        }
        String categoryId = categoryTreeList.removeFirst();
        //类目列表空了说明当前id是商品最末级类目，父子节点键同为id
        if (categoryTreeList.isEmpty()) {
            // A leaf is stored as its own ID string instead of a map, overwriting any child map
            // under that key, so a shorter path like "1,2" after "1,2,3" marks node 2 as chosen
            // whole.
            treeMap.put(categoryId, categoryId);
            return;
        }
        Map<String, Object> childMap;
        // If the key holds a leaf string, the cast throws ClassCastException and a new map
        // replaces the leaf, so a longer path turns a node chosen whole back into a partly chosen
        // one.
        try {
            //尝试获取子节点类目
            childMap = (Map<String, Object>) treeMap.get(categoryId);
        } catch (Exception e) {
            childMap = new HashMap<>(1);
        }
        //初始化或者替换子节点
        if (null == childMap) {
            childMap = new HashMap<>(1);
        }
        treeMap.put(categoryId, childMap);
        //递归子节点目录
        getTreeMap(childMap, categoryTreeList);
    }


    /**
     * 遍历已选择商品类目对全量商品类目做过滤
     * @param selected 当前已选类目树
     * @param selectedTreeMap 当前已选类目原子树
     * @param uccTreeMap 全量类目树
     */
    private void traverseSelectedTreeMap(List<FscSkuCategoryBO> selected
            , Map<String, Object> selectedTreeMap, Map<Long, FscUccGuideCatalogTreeMapBO> uccTreeMap) {
        // Walks the selection map level by level against the matching level of the full tree; keys
        // are parsed with Long.valueOf, and IDs absent from the full tree are skipped.
        Iterator<Map.Entry<String, Object>> selectedTreeIterator = selectedTreeMap.entrySet().iterator();
        while (selectedTreeIterator.hasNext()) {
            Map.Entry<String, Object> entry = selectedTreeIterator.next();
            Long categoryId = Long.valueOf(entry.getKey());
            FscUccGuideCatalogTreeMapBO catalogTreeMapBO = uccTreeMap.get(categoryId);
            if (null == catalogTreeMapBO) {
                continue;
            }
            //构建已选类目节点
            FscSkuCategoryBO selectedBo = new FscSkuCategoryBO();
            // Every selected ID found in the full tree gets a node in the selected list, whether
            // chosen whole or in part.
            BeanUtils.copyProperties(catalogTreeMapBO,selectedBo);
            List<FscSkuCategoryBO> child = new ArrayList<>();
            selectedBo.setChilds(child);
            selected.add(selectedBo);
            // A map value recurses into the node's children, so only nodes chosen whole are
            // removed while partly chosen parents stay in the full tree.
            Map<String, Object> childMap;
            //尝试获取选中目录下的子节点原子树  若获取失败既判定子节点全量选中
            try {
                // A leaf string fails this cast, meaning the whole node is chosen: it is removed
                // from the full tree and its complete subtree is copied under the selected node.
                childMap = (Map<String, Object>) entry.getValue();
            } catch (Exception e) {
                //当前节点既是末级目录移除子节点
                Map<Long, FscUccGuideCatalogTreeMapBO> uccChildMap = uccTreeMap.remove(categoryId).getChildMap();
                if (!CollectionUtils.isEmpty(uccChildMap)) {
                    treeMapToList(child, uccChildMap);
                }
                continue;
            }
            //递归选中目录
            traverseSelectedTreeMap(child, childMap, catalogTreeMapBO.getChildMap());
        }
    }


    /**
     * 类目树 转换为 类目列表
     * @param target 已过滤全量类目
     * @param source 全量类目树
     */
    private void treeMapToList(List<FscSkuCategoryBO> target, Map<Long, FscUccGuideCatalogTreeMapBO> source) {
        // Builds a nested copy rather than a flat list: each entry's childs list is attached
        // before recursion fills it, so leaves get an empty list rather than null, and order
        // follows the source map's iteration order.
        Iterator<Map.Entry<Long, FscUccGuideCatalogTreeMapBO>> iterator = source.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, FscUccGuideCatalogTreeMapBO> entry = iterator.next();
            FscUccGuideCatalogTreeMapBO uccBo = entry.getValue();
            FscSkuCategoryBO categoryBo = new FscSkuCategoryBO();
            BeanUtils.copyProperties(uccBo, categoryBo);
            List<FscSkuCategoryBO> childCategories = new ArrayList<>();
            categoryBo.setChilds(childCategories);
            target.add(categoryBo);
            if (CollectionUtils.isEmpty(uccBo.getChildMap())) {
                continue;
            }
            treeMapToList(childCategories, uccBo.getChildMap());
        }
    }

}
