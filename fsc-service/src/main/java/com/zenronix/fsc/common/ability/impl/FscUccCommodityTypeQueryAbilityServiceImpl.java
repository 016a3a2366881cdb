/*
 * Lists the commodity categories a supplier has signed for and, when a merchant id is given, the
 * category ids that merchant already has saved. Each query method validates the request and calls
 * the UCC client. If the client's code is not "0000", the method returns the client's result at
 * once. Otherwise it converts the categories into data entries and adds the merchant's selections,
 * which it reads through the category mapper.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscUccCommodityTypeQueryDataBO;
import com.zenronix.fsc.busibase.external.api.ucc.FscUccCommodityTypeQueryService;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCommodityTypeQueryReqBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccCommodityTypeQueryRspBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccUmcItemCategoryBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccUmcSupSignContractCategoryBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccUmcSupSignContractCategoryReqBO;
import com.zenronix.fsc.busibase.external.api.ucc.bo.FscUccUmcSupSignContractCategoryRspBO;
import com.zenronix.fsc.common.ability.api.FscUccCommodityTypeQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscUccCommodityTypeQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUccCommodityTypeQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscSkuCategoryMapper;
import com.zenronix.fsc.po.FscSkuCategoryPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.uac.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* 查询商品类型
*/
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscUccCommodityTypeQueryAbilityService")
public class FscUccCommodityTypeQueryAbilityServiceImpl implements FscUccCommodityTypeQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUccCommodityTypeQueryAbilityServiceImpl.class);

    /**
     * Client for the UCC category queries; both query methods check its response code before they
     * touch the mapper.
     */
    @Autowired
    private FscUccCommodityTypeQueryService fscUccCommodityTypeQueryService;

    /**
     * Reads the merchant's stored category rows, whose tree paths become the selected ids.
     */
    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;
    @Override
    @PostMapping("queryCommodityType")
    public FscUccCommodityTypeQueryAbilityRspBO queryCommodityType(@RequestBody FscUccCommodityTypeQueryAbilityReqBO reqBo) {
        // Starts as a success response, so only the early-failure branch or a thrown exception
        // changes the code.
        FscUccCommodityTypeQueryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscUccCommodityTypeQueryAbilityRspBO.class);
        // Throws BusinessException 191000 before any remote call when the request or its supplier
        // id is null.
        validateReqArgs(reqBo);

        /** 调UCC 查询签约绑定类目*/
        FscUccUmcSupSignContractCategoryReqBO fscUccUmcSupSignCategoryReqBo = new FscUccUmcSupSignContractCategoryReqBO();
        List<Long> supplierIds = new ArrayList<>();
        // The UCC query takes a list, but only the one requested supplier is sent, so only the
        // first result entry is read below.
        supplierIds.add(reqBo.getSupplierId());
        fscUccUmcSupSignCategoryReqBo.setSupplierIds(supplierIds);
        FscUccUmcSupSignContractCategoryRspBO uccRetBo = fscUccCommodityTypeQueryService.getSupSignContractCategoryList(fscUccUmcSupSignCategoryReqBo);

        // On any code other than "0000", properties with matching names are copied from the UCC
        // response, and the method returns with data and selected left unset.
        if (!"0000".equals(uccRetBo.getRespCode())){
            BeanUtils.copyProperties(uccRetBo,retBo);
            return retBo;
        }
        /**
         * 查询完之后，进行数据转换
         */
        List<FscUccCommodityTypeQueryDataBO> data = new ArrayList<>();
        // Data is attached before it is filled, so a supplier with no signed categories still gets
        // an empty list rather than null.
        retBo.setData(data);
        if(!CollectionUtils.isEmpty(uccRetBo.getSupSignCategoryBos())){
            // Only the first contract category entry is used.
            FscUccUmcSupSignContractCategoryBO contractCategoryBO = uccRetBo.getSupSignCategoryBos().get(0);
            if(!CollectionUtils.isEmpty(contractCategoryBO.getItemCategoryBOs())){
                for(FscUccUmcItemCategoryBO itemCategory:contractCategoryBO.getItemCategoryBOs()){
                    FscUccCommodityTypeQueryDataBO item = new FscUccCommodityTypeQueryDataBO();
                    item.setCommodityTypeId(itemCategory.getItemCategoryId());
                    item.setCommodityTypeName(itemCategory.getItemCategoryName());
                    // A null catalog code stays null; otherwise the code must be numeric, e.g.
                    // "3001" becomes 3001L, and a non-numeric code makes Long.valueOf throw
                    // NumberFormatException.
                    item.setCatalogId(Optional.ofNullable(itemCategory.getCatalogCode()).map(Long::valueOf).orElse(null));
                    // The value comes from the signed category's catalog name.
                    item.setCatalogName(itemCategory.getCatalogName());
                    data.add(item);
                }
            }

        }

        List<FscSkuCategoryPO> selectedPos = new ArrayList<>();
        // The merchant id arrives as text; a null or empty value skips the lookup, and a
        // non-numeric one throws NumberFormatException from Long.valueOf.
        if(!StringUtils.isEmpty(reqBo.getMerchantId())){
            FscSkuCategoryPO queryPo = new FscSkuCategoryPO();
            queryPo.setMerchantId(Long.valueOf(reqBo.getMerchantId()));
            selectedPos = fscSkuCategoryMapper.getList(queryPo);
        }
        List<Long> selected = new ArrayList<>();
        if (!CollectionUtils.isEmpty(selectedPos)){
            // Each stored tree path is parsed as a single Long, so a path of "1024" yields 1024,
            // while a path holding anything else, such as separators, throws.
            selected = selectedPos.stream().map(item -> Long.valueOf(item.getCategoryTreePath())).collect(Collectors.toList());
        }
        // Selected is always set on the success path, and it is empty when there is no merchant id
        // or no stored rows.
        retBo.setSelected(selected);
        // The guard keeps the JSON serialization of the whole response from running when debug
        // logging is off.
        if (log.isDebugEnabled()) {
            log.debug("======商品类型查询结束：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * @param reqBO 入参
     * @return com.zenronix.fsc.common.ability.bo.FscUccCommodityTypeQueryAbilityRspBO
     * @description 查询商品类型
     */
    @Override
    @Deprecated
    public FscUccCommodityTypeQueryAbilityRspBO queryCommodityTypeOld(FscUccCommodityTypeQueryAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("======商品类型查询开始");
        }
        FscUccCommodityTypeQueryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscUccCommodityTypeQueryAbilityRspBO.class);
        validateReqArgs(reqBO);

        // Unlike the newer method, this sends an empty request, so the category list does not
        // depend on the supplier id validated above.
        FscUccCommodityTypeQueryRspBO uccRetBo = fscUccCommodityTypeQueryService.getCommondityType(new FscUccCommodityTypeQueryReqBO());
        if (!"0000".equals(uccRetBo.getRespCode())) {
            BeanUtils.copyProperties(uccRetBo, retBo);
            return retBo;
        }
        // 通过JSON转换为本中心的数据对象
        List<FscUccCommodityTypeQueryDataBO> data = JSON.parseArray(JSON.toJSONString(uccRetBo.getData()), FscUccCommodityTypeQueryDataBO.class);
        retBo.setData(data);

        List<FscSkuCategoryPO> selectedPos = new ArrayList<>();
        // Same merchant-selection lookup as the newer method, with the same numeric parsing of the
        // merchant id and tree paths.
        if(!StringUtils.isEmpty(reqBO.getMerchantId())){
            FscSkuCategoryPO queryPo = new FscSkuCategoryPO();
            queryPo.setMerchantId(Long.valueOf(reqBO.getMerchantId()));
            selectedPos = fscSkuCategoryMapper.getList(queryPo);
        }
        List<Long> selected = new ArrayList<>();
        if (!CollectionUtils.isEmpty(selectedPos)){
            selected = selectedPos.stream().map(item -> Long.valueOf(item.getCategoryTreePath())).collect(Collectors.toList());
        }
        retBo.setSelected(selected);
        if (log.isDebugEnabled()) {
            log.debug("======商品类型查询结束：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * Shared precondition check for both query methods: it rejects only a null request or a null
     * supplier id, and the merchant id stays optional.
     */
    private void validateReqArgs(FscUccCommodityTypeQueryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new BusinessException("191000", "入参对象不能为空");
        }
        if(reqBO.getSupplierId()==null){
            throw new BusinessException("191000", "供应商ID不能为空");
        }
    }
}
