/*
 * Queries the commodity and supplier services and reshapes their results into this service's
 * transfer objects. `getCommondityType` fetches all commodity types, copies them into FSC data
 * objects and also builds an id-to-name map. `getSupSignContractCategoryList` fetches the signed
 * contract categories of the requested suppliers. It then makes one catalog search per supplier to
 * resolve those category ids into names and catalog codes. The two methods share no state beyond
 * the injected remote services.
 */
package com.zenronix.fsc.busibase.external.impl.ucc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zenronix.commodity.common.ability.api.UccCommodityTypeDropDownQryService;
import com.zenronix.commodity.common.ability.api.UccMdmCatalogDropDownSearchAbilityService;
import com.zenronix.commodity.common.ability.bo.UccCommodityTypeDropDownBO;
import com.zenronix.commodity.common.ability.bo.UccCommodityTypeDropDownReqBO;
import com.zenronix.commodity.common.ability.bo.UccCommodityTypeDropDownRspBO;
import com.zenronix.commodity.common.ability.bo.UccMdmCatalogDropDownSearchAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccMdmCatalogDropDownSearchAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccMdmCatalogDropDownSearchBO;
import com.zenronix.fsc.busibase.external.api.ucc.FscUccCommodityTypeQueryService;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCommodityTypeDataBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCommodityTypeQueryReqBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCommodityTypeQueryRspBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccUmcItemCategoryBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccUmcSupSignContractCategoryBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccUmcSupSignContractCategoryReqBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccUmcSupSignContractCategoryRspBO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.umc.supplier.ability.api.UmcSupSignContractAbilityService;
import com.zenronix.umc.supplier.ability.bo.ItemCategoryBO;
import com.zenronix.umc.supplier.ability.bo.SupSignContractCategoryBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupSignContractCategoryAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupSignContractCategoryAbilityRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("fscUccCommodityTypeQueryService")
public class FscUccCommodityTypeQueryServiceImpl implements FscUccCommodityTypeQueryService {

    private static final Logger log = LoggerFactory.getLogger(FscUccCommodityTypeQueryServiceImpl.class);

    @Autowired
    private UccCommodityTypeDropDownQryService uccCommodityTypeDropDownQryService;

    @Autowired
    private UmcSupSignContractAbilityService umcSupSignContractAbilityService;

    @Autowired
    private UccMdmCatalogDropDownSearchAbilityService uccMdmCatalogDropDownSearchAbilityService;

    @Override
    public FscUccCommodityTypeQueryRspBO getCommondityType(FscUccCommodityTypeQueryReqBO reqBO) {


        //初始化返回
        FscUccCommodityTypeQueryRspBO retBo = FscRspUtil.getSuccessRspBo(FscUccCommodityTypeQueryRspBO.class);
        // The empty map and list are set first so that an early return on failure still gives
        // callers non-null, empty collections.
        Map<Long, String> commodityTypeMap = new HashMap<>(1);
        List<FscUccCommodityTypeDataBO> data = new ArrayList<>();
        retBo.setCommodityTypeMap(commodityTypeMap);
        retBo.setData(data);

        UccCommodityTypeDropDownRspBO uccRetBo = uccCommodityTypeDropDownQryService
                .queryCommodityType(new UccCommodityTypeDropDownReqBO());

        // Only "0000" counts as success; any other code returns the empty result built above, with
        // the success code from getSuccessRspBo.
        if (!"0000".equals(uccRetBo.getRespCode())) {
            log.error("调用商品类型查询服务失败：{}", uccRetBo.getRespDesc());
            return retBo;
        }
        // The serialize-then-parse round trip copies each type into the FSC class by matching JSON
        // field names, so a field absent from FscUccCommodityTypeDataBO is dropped.
        data = JSON.parseArray(JSON.toJSONString(uccRetBo.getData()), FscUccCommodityTypeDataBO.class);
        retBo.setData(data);

        List<UccCommodityTypeDropDownBO> typeList = uccRetBo.getData();
        // Collectors.toMap throws on a repeated key and on a null value. For example, two entries
        // both with id 5, or any entry with a null name, make this method throw instead of
        // returning.
        commodityTypeMap = typeList.stream()
                .collect(Collectors.toMap(UccCommodityTypeDropDownBO::getCommodityTypeId,
                        UccCommodityTypeDropDownBO::getCommodityTypeName)
                );
        retBo.setCommodityTypeMap(commodityTypeMap);

        return retBo;
    }

    @Override
    public FscUccUmcSupSignContractCategoryRspBO getSupSignContractCategoryList(FscUccUmcSupSignContractCategoryReqBO reqBo) {
        // The list is attached to the response before it is filled, so the entries added in the
        // loop are already visible through the response.
        FscUccUmcSupSignContractCategoryRspBO rspBo = FscRspUtil.getSuccessRspBo(FscUccUmcSupSignContractCategoryRspBO.class);
        List<FscUccUmcSupSignContractCategoryBO> dycSupSignContractCategoryBos = new ArrayList<>();
        rspBo.setSupSignCategoryBos(dycSupSignContractCategoryBos);
        UmcSupSignContractCategoryAbilityReqBO umcSupSignReqBo = new UmcSupSignContractCategoryAbilityReqBO();
        umcSupSignReqBo.setSupplierIds(reqBo.getSupplierIds());
        UmcSupSignContractCategoryAbilityRspBO umcSupSignRspBo = umcSupSignContractAbilityService.getSupSignContractCategoryList(umcSupSignReqBo);
        log.debug("查询供应商签约出参：{}", JSON.toJSONString(umcSupSignRspBo));
        // Supplier entries are produced only when the call succeeds and returns at least one
        // contract record; otherwise the response keeps its empty list.
        if (FscRspUtil.isSuccess(umcSupSignRspBo.getRespCode()) && !CollectionUtils.isEmpty(umcSupSignRspBo.getSupSignContractCategoryBOs())) {
            for (SupSignContractCategoryBO item : umcSupSignRspBo.getSupSignContractCategoryBOs()) {
                FscUccUmcSupSignContractCategoryBO dycSupSignContractCategoryBo = new FscUccUmcSupSignContractCategoryBO();
                dycSupSignContractCategoryBos.add(dycSupSignContractCategoryBo);
                dycSupSignContractCategoryBo.setSupplierId(item.getSupplierId());
                dycSupSignContractCategoryBo.setSupplierCode(item.getSupplierCode());
                dycSupSignContractCategoryBo.setSupplierName(item.getSupplierName());
                // The supplier's item category ids are sent to the catalog search as commodity
                // type ids. Each supplier costs one extra remote call, so ten suppliers mean
                // eleven calls in total.
                List<Long> collectCategoryIds = item.getItemCategoryBOs().stream().map(ItemCategoryBO::getItemCategoryId).collect(Collectors.toList());
                UccMdmCatalogDropDownSearchAbilityReqBO uccReqBo = new UccMdmCatalogDropDownSearchAbilityReqBO();
                uccReqBo.setCommodityTypeIds(collectCategoryIds);
                uccReqBo.setPageNo(-1);
                uccReqBo.setPageSize(-1);
                UccMdmCatalogDropDownSearchAbilityRspBO uccRspBo = uccMdmCatalogDropDownSearchAbilityService.qeueryDropDownmdmSearch(uccReqBo);
                log.debug("查询物料分类数据：{}", JSON.toJSONString(uccRspBo));
                // When the search returns no rows, itemCategoryBOs is left unset on that supplier
                // entry rather than set to an empty list.
                if (!CollectionUtils.isEmpty(uccRspBo.getRows())) {
                    // The rows are converted into UccMdmCatalogDropDownSearchBO through a JSON
                    // round trip, matching fields by name.
                    List<UccMdmCatalogDropDownSearchBO> rows = JSONArray.parseArray(JSONArray.toJSONString(uccRspBo.getRows()), UccMdmCatalogDropDownSearchBO.class);
                    List<FscUccUmcItemCategoryBO> itemCategoryBOs = new ArrayList<>();
                    dycSupSignContractCategoryBo.setItemCategoryBOs(itemCategoryBOs);
                    rows.forEach(row -> {
                        FscUccUmcItemCategoryBO bo = new FscUccUmcItemCategoryBO();
                        // The catalog's commodity type id and name become the item category id and
                        // name, and the catalog code and name are carried alongside them.
                        bo.setItemCategoryId(row.getCommodityTypeId());
                        bo.setItemCategoryName(row.getCommodityTypeName());
                        bo.setCatalogCode(row.getCatalogCode());
                        bo.setCatalogName(row.getCatalogName());
                        itemCategoryBOs.add(bo);
                    });
                }
            }
        }
        return rspBo;
    }

}
